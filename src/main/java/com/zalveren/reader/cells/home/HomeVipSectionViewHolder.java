/*
 * Shows a VIP upgrade prompt on the home list and collapses it for members who need no upgrade.
 * The constructor picks the button label from the store flag and wires the button to post a PLAN
 * GoToFragmentEvent with source "home". setDataItem ignores its item and sizes the row from the
 * membership state held by KonoMembershipManager.
 */
package com.zalveren.reader.cells.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.HomeDataItem;
import com.zalveren.reader.databinding.ItemHomeVipSectionBinding;
import com.zalveren.reader.tools.OnSingleClickListener;

import org.greenrobot.eventbus.EventBus;

public class HomeVipSectionViewHolder extends HomeBaseViewHolder {

    private static final String TAG = "HomeFollowViewHolder";

    private ItemHomeVipSectionBinding viewBinding;

    private final KonoMembershipManager mKonoMembershipManager;

    public HomeVipSectionViewHolder(View itemView, FragmentActivity mActivity, KonoMembershipManager konoMembershipManager, boolean isPlayGooglePlayStore) {
        super(itemView, mActivity);
        this.viewBinding = ItemHomeVipSectionBinding.bind(itemView);
        mKonoMembershipManager = konoMembershipManager;

        // The label depends only on this constructor flag, so it is set once per holder rather
        // than on each bind.
        if(isPlayGooglePlayStore){
            viewBinding.itemHomeVIpSectionUpgradeVipTextView.setText(itemView.getContext().getString(R.string.upgrade_trial_vip));
        }else {
            viewBinding.itemHomeVIpSectionUpgradeVipTextView.setText(itemView.getContext().getString(R.string.home_vip_section_btn));
        }

        viewBinding.itemHomeVIpSectionUpgradeVipTextView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PLAN, "home"));
            }
        });
    }

    @Override
    public void setDataItem(HomeDataItem.Base dataItem) {
        // Height 0 hides the row for VIP members who are not on the common trial; trial VIPs and
        // non-members get WRAP_CONTENT and see the prompt. Both branches write the height because
        // the holder is reused.
        if (mKonoMembershipManager.hasVipMembership() && !mKonoMembershipManager.isCommonTrialVip()) {
            itemView.getLayoutParams().height = 0;

        } else {
            itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Changing the layout params height does not by itself relayout the view; requestLayout
        // makes the new height take effect.
        itemView.requestLayout();
    }
}
