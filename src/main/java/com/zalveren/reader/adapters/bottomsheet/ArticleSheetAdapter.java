/*
 * Shows a list of articles as centred text rows in a bottom sheet and turns a tap on a row into an
 * event bus request whose target depends on the sheet's single mode. The activity, list, mode and
 * dismiss listener are fixed at construction. Each holder styles its row once, then rebinds the
 * title, icon and click action for each position. After posting the event, the row asks the
 * listener to close the sheet.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.bottomsheet.ArticleSheet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArticleSheetAdapter extends RecyclerView.Adapter<ArticleSheetAdapter.ViewHolder> {
    private static final String TAG = "ArticleSheetAdapter";

    private final Activity mActivity;
    /**
     * Read by position on every bind and count query; the reference is stored as given, so later
     * changes by the caller show only once the adapter is notified.
     */
    private final List<Article> mArticles;
    private final ArticleSheet.Mode mode;
    private final ArticleSheet.DismissListener mListener;

    public ArticleSheetAdapter(Activity activity, List<Article> articles, ArticleSheet.Mode mode,
                               ArticleSheet.DismissListener listener) {
        mActivity = activity;
        mArticles = articles;
        this.mode = mode;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are plain TextViews built in code, with no layout resource; all styling is applied
        // once in the holder constructor.
        return new ViewHolder(new TextView(mActivity));
    }

    @Override
    public int getItemCount() {
        return mArticles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setContent(mArticles.get(position));
    }


    /**
     * Inner class so it can read the adapter's activity, mode and listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTextView;

        private ViewHolder(@NonNull TextView itemView) {
            super(itemView);
            mTextView = itemView;
            mTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mTextView.setTextSize(16);
            mTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_light_black));
            // 16 dp converted to pixels for the screen density serves as both the vertical padding
            // and the gap between the text and the bookmark icon.
            int padding = LayoutUtils.dpToPx(mActivity, 16);
            mTextView.setPadding(0, padding, 0, padding);
            mTextView.setCompoundDrawablePadding(padding);
        }

        private void setContent(Article article) {
            mTextView.setText(article.title);
            // Only bookmark mode shows an end icon: the selected image when the article has a
            // bookmark id, the normal one when it is null. Other modes clear the compound
            // drawables.
            if (mode == ArticleSheet.Mode.BOOKMARK) {
                int right = article.bookmark_id != null ? R.drawable.btn_collect_selected : R.drawable.btn_collect_normal;
                mTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, right, 0);
            } else {
                mTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            itemView.setOnClickListener(v -> {
                // The tapped article is wrapped in a one-element ArrayList, so the event carries a
                // modifiable list rather than the fixed-size singleton.
                List<Article> articles = new ArrayList<>(Collections.singletonList(article));
                switch (mode) {
                    case SHARE_ARTICLE:
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHARE_ARTICLE, articles));
                        break;
                    case FIT_READING:
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_FIT_READING, articles));
                        break;
                    case BOOKMARK:
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CLICK_BOOKMARK, articles));
                        break;
                    case AUDIO:
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_AUDIO_SHEET, articles));
                        break;
                }
                // Dismissal runs after the switch in every case, including a mode with no matching
                // case, which posts nothing.
                mListener.onDismiss();
            });
        }
    }
}
