/*
 * Shows a fixed four-tab bottom bar and highlights the tab that matches the current selection.
 * Each tab posts a GoToFragmentEvent when clicked. setSelectedTab and setDisabled set the shared
 * selection and enabled flag, then rebind every row, so each tab's colour, icon and click handling
 * are rebuilt from that state. Tapping the tab that is already selected clears the whole fragment
 * back stack instead of posting an event.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.databinding.ItemMainBottomTabBinding;
import com.zalveren.reader.tools.LayoutUtils;

import org.greenrobot.eventbus.EventBus;

public class BottomBarAdapter extends RecyclerView.Adapter<BottomBarAdapter.MainTabViewHolder> {

    private static final String TAG = BottomBarAdapter.class.getSimpleName();
    private final Activity mActivity;
    /**
     * Starts as null, so no tab is highlighted until setSelectedTab is called.
     */
    private GoToFragmentEvent.TargetFragment mSelection;
    /**
     * Starts as false, so clicks do nothing until setSelectedTab has been called at least once.
     */
    private boolean layout_enabled;

    public BottomBarAdapter(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public MainTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_main_bottom_tab, parent, false);
        return new MainTabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainTabViewHolder holder, int position) {
        // Each of the positions 0 to 3 from getItemCount has a case; changing the tab count means
        // changing both places.
        switch (position) {
            case 0:
                holder.setContent(R.drawable.tab_home, R.drawable.tab_home_active, R.string.home_string, GoToFragmentEvent.TargetFragment.HOME);
                break;
            case 1:
                holder.setContent(R.drawable.tab_library, R.drawable.tab_library_active, R.string.magazine_string, GoToFragmentEvent.TargetFragment.LIBRARY);
                break;
            case 2:
                holder.setContent(R.drawable.tab_download, R.drawable.tab_download_active, R.string.downloaded, GoToFragmentEvent.TargetFragment.BOOKSHELF_TAB);
                break;
            case 3:
                holder.setContent(R.drawable.tab_mykono, R.drawable.tab_mykono_active, R.string.account_string, GoToFragmentEvent.TargetFragment.MY_KONO);
                break;
        }

    }

    /**
     * Selecting a tab also re-enables clicks, which undoes an earlier setDisabled.
     */
    public void setSelectedTab(GoToFragmentEvent.TargetFragment selection) {
        mSelection = selection;
        layout_enabled = true;
        notifyDataSetChanged();
    }

    public void setDisabled(){
        layout_enabled = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    public class MainTabViewHolder extends RecyclerView.ViewHolder {

        private ItemMainBottomTabBinding viewBinding;

        MainTabViewHolder(View itemView) {
            super(itemView);
            viewBinding = ItemMainBottomTabBinding.bind(itemView);
        }

        public void setContent(@DrawableRes int itemRes, @DrawableRes int activeRes, @StringRes int titleRes, GoToFragmentEvent.TargetFragment fragment) {

            // Compares enum identity; when mSelection is null or names a fragment with no tab,
            // every tab is drawn unselected.
            boolean isSelected = mSelection == fragment;
            viewBinding.itemMainBottomTabTextView.setText(titleRes);
            viewBinding.itemMainBottomTabTextView.setTextColor(ContextCompat.getColor(mActivity, isSelected ? R.color.kono_light_black : R.color.kono_light_gray_2));
            // On tablets the icon goes to the left of the label, and on phones it goes above it.
            if(LayoutUtils.isTablet(mActivity)) {
                viewBinding.itemMainBottomTabTextView.setCompoundDrawablesWithIntrinsicBounds(isSelected ? activeRes : itemRes, 0, 0, 0);
            } else {
                viewBinding.itemMainBottomTabTextView.setCompoundDrawablesWithIntrinsicBounds(0, isSelected ? activeRes : itemRes, 0, 0);
            }
            // When disabled, the listener is replaced with null, so a recycled row keeps no
            // handler from an earlier bind.
            itemView.setOnClickListener( layout_enabled ? (View view) -> {
                FragmentManager manager = ((FragmentActivity) mActivity).getSupportFragmentManager();
                if (!isSelected) {
                    EventBus.getDefault().post(new GoToFragmentEvent(fragment));
                } else {
                    /* Click back on current tab = pop back stack */
                    if (manager.getBackStackEntryCount() > 0) {
                        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry
                        // right away. The count check skips the call when the stack is already
                        // empty.
                        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                }
            } : null);
        }
    }

}
