/*
 * Shows a prompt text and one action button, picked from the user's state: an unconfirmed email
 * gets a resend button, while a confirmed user is sent to the trial plan or the plan comparison,
 * depending on the membership manager. Navigation is done by posting a GoToFragmentEvent on the
 * default EventBus, so a subscriber elsewhere opens the target screen. Views are bound in
 * onCreateView and filled in onViewCreated, which relies on the user and membership managers
 * inherited from BaseFragment being injected by then.
 */
package com.zalveren.reader.ui.custom_view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.bill.BillingClientManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.fragments.BaseFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PreviewView extends BaseFragment {

	private static final String TAG = PreviewView.class.getSimpleName();

	@BindView(R.id.preview_text) TextView mPreviewText;
	@BindView(R.id.preview_btn) TextView mPreviewBtn;

	@Inject BillingClientManager billingClientManager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passes false so the inflated layout is not attached to container here; the fragment
		// manager adds the returned view itself.
		View rootView = inflater.inflate(R.layout.preview_layout, container, false);
		// Must run before onViewCreated, because initView reads the two bound TextViews.
		bindView(rootView);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		initView();
	}

	private void initView() {
		// The email check comes first, so a user with an unconfirmed email never sees either
		// upgrade button.
		if (!mKonoUserManager.getUserInfo().isEmailConfirmed()) {
			mPreviewText.setText(R.string.verify_in_app_notify);
			mPreviewBtn.setText(R.string.user_profile_resend_email);
			mPreviewBtn.setOnClickListener(new OnSingleClickListener() {
				@Override
				public void onSingleClick(View v) {
					mKonoUserManager.resendEmailConfirmation(v);
				}
			});
		} else {
			// Both confirmed-user branches show the same upgrade text and differ only in button
			// label and target screen.
			if (mKonoMembershipManager.showTrialPurchase()) {
				mPreviewText.setText(R.string.upgrade_vip_text);
				mPreviewBtn.setText(R.string.upgrade_trial_vip);
				mPreviewBtn.setOnClickListener(new OnSingleClickListener() {
					@Override
					public void onSingleClick(View v) {
						// Both upgrade buttons pass "article" as the second event argument.
						EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.TRIAL_PLAN, "article"));
					}
				});
			} else {
				mPreviewText.setText(R.string.upgrade_vip_text);
				mPreviewBtn.setText(R.string.compare_vip);
				mPreviewBtn.setOnClickListener(new OnSingleClickListener() {
					@Override
					public void onSingleClick(View v) {
						EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, "article"));
					}
				});
			}
		}

		// Only a confirmed user makes the hosting activity report RESULT_OK; the null check skips
		// this when the fragment has no activity.
		if (getActivity() != null && mKonoUserManager.getUserInfo().isEmailConfirmed()) {
			getActivity().setResult(Activity.RESULT_OK);
		}
	}

}
