/*
 * Home row inviting the user to follow titles; its button posts a FOLLOW_OOBE GoToFragmentEvent on
 * the default EventBus.
 */
package com.zalveren.reader.cells.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.HomeDataItem;
import com.zalveren.reader.databinding.ItemHomeFollowBinding;
import com.zalveren.reader.tools.OnSingleClickListener;

import org.greenrobot.eventbus.EventBus;

public class HomeFollowViewHolder extends HomeBaseViewHolder {
    private static final String TAG = HomeFollowViewHolder.class.getSimpleName();

    private ItemHomeFollowBinding viewBinding;

    public HomeFollowViewHolder(@NonNull View itemView, FragmentActivity activity) {
        super(itemView, activity);
        viewBinding = ItemHomeFollowBinding.bind(itemView);
        // The listener is set once here because the button's action does not depend on the bound
        // item, which leaves setDataItem with nothing to do.
        viewBinding.itemHomeFollowButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.FOLLOW_OOBE));
            }
        });
    }

    @Override
    public void setDataItem(HomeDataItem.Base dataItem) {

    }
}
