/*
 * Cancel-VIP screen with two buttons: the survey button opens the survey, and the cancel button
 * stays disabled until the survey returns RESULT_OK. Cancelling sends Google Play subscribers to
 * the Play Store subscriptions page for their plan; for anyone else the presenter cancels the
 * Braintree subscription. On success the buttons show their completed states and the activity
 * result is set to RESULT_OK, with the refreshed plans under plan_infos.
 */
package com.zalveren.reader.ui.mykono.cancel_vip;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CancelVipView extends BaseFragment implements CancelVipContract.View {

    private static final String TAG = CancelVipView.class.getSimpleName();
    @BindView(R.id.cancel_vip_survey) TextView mCancelVipSurveyBtn;
    @BindView(R.id.cancel_vip) TextView mCancelVipBtn;

    private CancelVipContract.ActionListener mActionListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so it already exists before any click can reach onClickCancelVip.
        mActionListener = new CancelVipPresenter(this, mKonoMembershipManager, mProgressDialogManager, mErrorMessageManager);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cancel_vip_view, container, false);
        bindView(view);
        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), R.string.cancel_vip_title, true, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Sets the initial state: the survey is available and cancel is disabled. This runs on
        // every view creation, so a recreated view falls back to this state even after the survey
        // was done.
        mCancelVipSurveyBtn.setEnabled(true);
        mCancelVipSurveyBtn.setBackgroundResource(R.drawable.tstar_btn_bg);
        mCancelVipSurveyBtn.setText(R.string.cancel_vip_survey_btn);

        mCancelVipBtn.setEnabled(false);
        mCancelVipBtn.setBackgroundResource(R.drawable.tstar_btn_bg_disabled);
        mCancelVipBtn.setText(R.string.cancel_vip_btn);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 25: request code of the cancel VIP survey screen
        if (requestCode == 25 && resultCode == Activity.RESULT_OK) {
            mCancelVipSurveyBtn.setEnabled(false);
            mCancelVipSurveyBtn.setBackgroundResource(R.drawable.tstar_btn_gray_bg);
            mCancelVipSurveyBtn.setText(R.string.cancel_vip_survey_completed);

            mCancelVipBtn.setEnabled(true);
            mCancelVipBtn.setBackgroundResource(R.drawable.tstar_btn_bg);
            mCancelVipBtn.setText(R.string.cancel_vip_btn);
        }
    }

    @OnClick(R.id.cancel_vip_survey) void onClickCancelVipSurvey() {
        // Only posts an event on the default EventBus, and the screen change is left to its
        // subscriber.
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CANCEL_VIP_SURVEY));
    }

    @OnClick(R.id.cancel_vip) void onClickCancelVip() {
        // This branch does not cancel anything itself; it opens a view intent with the plan id as
        // sku, and the package name is fixed in the URL.
        if(mKonoMembershipManager.hasGoogleVIP()) {
            try {
                String sku = mKonoMembershipManager.getGoogleSubscriptionResultEntity().getGoogle_plan_id();
                String url = "https://play.google.com/store/account/subscriptions?sku=" + sku + "&package=com.zalveren.reader";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch(ActivityNotFoundException anfe) {
                anfe.printStackTrace();
            } catch(Exception e) {
                e.printStackTrace();
            }
        } else if (getActivity() != null) {
            // Skipped when the fragment is detached, because the presenter needs an activity for
            // its dialog and error display.
            mActionListener.cancelBraintreeSubscription(getActivity());
        }
    }

    @Override
    public void onCancelSuccess(List<PlanInfo> planInfoList) {
        mCancelVipSurveyBtn.setEnabled(false);
        mCancelVipSurveyBtn.setBackgroundResource(R.drawable.tstar_btn_gray_bg);
        mCancelVipSurveyBtn.setText(R.string.cancel_vip_survey_completed);

        mCancelVipBtn.setEnabled(true);
        mCancelVipBtn.setBackgroundResource(R.drawable.tstar_btn_gray_bg);
        mCancelVipBtn.setText(R.string.cancel_vip_completed);

        if (getActivity() != null) {
            Intent intent = new Intent();
            // Copied into an ArrayList because putParcelableArrayListExtra takes that type; only
            // the result is set here and the activity is not finished.
            intent.putParcelableArrayListExtra("plan_infos", new ArrayList<>(planInfoList));
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
    }
}
