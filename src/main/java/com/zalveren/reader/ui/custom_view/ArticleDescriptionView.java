/*
 * Builds one article's description row by inflating a layout and filling three labels from the
 * Article's flags: a media icon, a plan label and a reading-mode label; the one static method
 * keeps no state.
 */
package com.zalveren.reader.ui.custom_view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Article;

public class ArticleDescriptionView {

	private static final String TAG = ArticleDescriptionView.class.getSimpleName();

	/**
	 * Inflates with a null parent, so the returned view is detached and the caller must add it to
	 * a hierarchy; each call inflates a new view.
	 */
	public static View generateView(Activity activity, Article article) {
		View view = View.inflate(activity, R.layout.article_description, null);
		TextView articPlanView = view.findViewById(R.id.article_plan);
		TextView articModeView = view.findViewById(R.id.article_mode);
		TextView articMediaView = view.findViewById(R.id.article_media);

		// set audio/video icon visibility
		articMediaView.setVisibility(
				(article.has_audio || article.has_video) ?
						View.VISIBLE : View.GONE);

		// set free/vip label
		if (article.plan_type < 0) {
			// A negative plan_type hides the label, zero shows the free text and any positive
			// value shows VIP, so plan_type 2 gives the VIP label.
			articPlanView.setVisibility(View.GONE);
		} else {
			if (article.plan_type == 0) {
				articPlanView.setVisibility(View.VISIBLE);
				articPlanView.setText(R.string.free);
			} else {
				articPlanView.setVisibility(View.VISIBLE);
				articPlanView.setText(R.string.vip);
			}
		}

		// set article mode view
		if (article.has_pdf && article.has_fit_reading) {
			// The connect format string receives the PDF text and the fit-reading text as its two
			// arguments.
			articModeView.setText(activity.getString(R.string.connect,
					activity.getString(R.string.pdf), activity.getString(R.string.fit_reading)));
		} else {
			// With neither flag set, the mode label keeps whatever text the layout gives it.
			if (article.has_pdf) {
				articModeView.setText(R.string.pdf);
			} else if (article.has_fit_reading){
				articModeView.setText(R.string.fit_reading);
			}
		}
		return view;
	}

}
