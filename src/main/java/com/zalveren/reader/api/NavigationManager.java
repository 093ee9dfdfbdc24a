/*
 * Drives the shared chrome of an activity's layout: the action bar, the collapsing app bar, the
 * banner fragment, the spinner, the sliding tabs, the bottom bar, and the notice views for email
 * confirmation, lost connection and past-due membership. It finds each view by id and toggles it,
 * skipping views a layout lacks, so the same calls work across activities. Each public toolbar
 * entry point calls the private helpers in a fixed set, so one screen's setup undoes the previous
 * screen's spinner, tabs and banner. The single instance keeps two flags across calls: whether the
 * app bar was last seen collapsed while the banner listener was attached, and whether the user
 * closed the past-due notice.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Spinner;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.BottomBarAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;
import com.zalveren.reader.ui.banner.BannerFragment;
import com.zalveren.reader.ui.widget.AppBarStateChangeListener;
import com.zalveren.reader.ui.widget.actionbar.KonoActionBar;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class NavigationManager {

    private final Context mContext;
    private final KonoUserManager mKonoUserManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final NetworkManager mNetworkManager;

    /**
     * Written only by mAppBarStateChangeListener, which is attached while the banner is shown;
     * showToolbarWithBanner reads it to restore the last collapse state instead of forcing the bar
     * open.
     */
    private boolean isToolbarCollapsed;
    /**
     * Set once the user taps close on the past-due notice and never reset in this class, so the
     * notice stays hidden for the life of this instance even while the membership is still past
     * due.
     */
    private boolean isPastDueDialogShown;

    @Inject
    public NavigationManager(Context context, KonoUserManager konoUserManager, KonoMembershipManager konoMembershipManager, NetworkManager networkManager) {
        mContext = context;
        mKonoUserManager = konoUserManager;
        mKonoMembershipManager = konoMembershipManager;
        mNetworkManager = networkManager;
    }

    /**
     * Replaces the app bar's CoordinatorLayout behavior with one whose drag callback refuses every
     * drag, so the bar collapses or expands only through content scrolling, not by dragging the
     * bar itself; the cast assumes the app bar is a direct child of a CoordinatorLayout.
     */
    public void initBannerField(final FragmentActivity activity) {
        AppBarLayout appBarLayout = activity.findViewById(R.id.appbar);

        if (appBarLayout != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return false;
                }
            });


            // Until the behavior is set on the params, the default behavior, which allows
            // dragging, stays in place.
            params.setBehavior(behavior);
        }
    }

    /**
     * Lays the bottom bar out as a vertical grid of four columns, so the first four adapter items
     * share one row; does nothing when the layout has no bottom bar.
     */
    public void initBottomBar(final Activity activity) {

        RecyclerView bottomBar = activity.findViewById(R.id.bottom_bar);

        if (bottomBar != null) {
            bottomBar.setLayoutManager(new GridLayoutManager(
                    activity,
                    4,
                    GridLayoutManager.VERTICAL,
                    false
            ));
            bottomBar.setAdapter(new BottomBarAdapter(activity));
        }
    }

    /**
     * Every screen that shows the bottom bar also re-checks the email, connection and past-due
     * notices, because the three checks run after the tab is selected.
     */
    public void showBottomBar(final Activity activity, GoToFragmentEvent.TargetFragment targetFragment) {
        ViewGroup bottomBarField = activity.findViewById(R.id.bottom_bar_field);
        RecyclerView bottomBar = activity.findViewById(R.id.bottom_bar);

        if (bottomBarField != null) {
            bottomBarField.setVisibility(View.VISIBLE);
        }

        if (bottomBar != null) {
            // The adapter exists only after initBottomBar ran for this activity, so selection is
            // skipped before that; the cast assumes that adapter.
            if (bottomBar.getAdapter() != null) {
                ((BottomBarAdapter) bottomBar.getAdapter()).setSelectedTab(targetFragment);
            }
        }

        checkEmailConfirmationStatus(activity);
        checkInternetStatus(activity);
        checkPastDueStatus(activity);
    }

    /**
     * Disables the adapter rather than clearing the selection, and leaves the three notice views
     * untouched.
     */
    public void hideBottomBar(Activity activity) {
        ViewGroup bottomBarField = activity.findViewById(R.id.bottom_bar_field);
        RecyclerView bottomBar = activity.findViewById(R.id.bottom_bar);

        if (bottomBarField != null) {
            bottomBarField.setVisibility(View.GONE);
        }

        if (bottomBar != null) {
            if (bottomBar.getAdapter() != null) {
                ((BottomBarAdapter) bottomBar.getAdapter()).setDisabled();
            }
        }
    }

    /**
     * The notice is visible exactly when the current user's email is unconfirmed; getUserInfo() is
     * expected to return a user here.
     */
    public void checkEmailConfirmationStatus(Activity activity) {
        View notifyEmailConfirm = activity.findViewById(R.id.notifyEmailConfirm);
        if (notifyEmailConfirm != null) {
            notifyEmailConfirm.setVisibility(
                    mKonoUserManager.getUserInfo().isEmailConfirmed() ? View.GONE : View.VISIBLE
            );
        }
    }

    /**
     * The slide animations run only on a real visibility change, because each helper first checks
     * the notice's current visibility.
     */
    public void checkInternetStatus(Activity activity) {
        if (mNetworkManager.hasValidInternet()) {
            headerSlideOut(activity);
        } else {
            headerSlideIn(activity);
        }
    }

    private void headerSlideOut(Activity activity) {
        View noInternetNotify = activity.findViewById(R.id.no_internet_notify);
        // The VISIBLE guard keeps repeated online checks from replaying the slide-out; the click
        // listener is dropped along with the notice.
        if (noInternetNotify != null && noInternetNotify.getVisibility() == View.VISIBLE) {
            noInternetNotify.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_slide_out));
            noInternetNotify.setVisibility(View.GONE);

            noInternetNotify.setOnClickListener(null);
        }
    }

    private void headerSlideIn(Activity activity) {
        View noInternetNotify = activity.findViewById(R.id.no_internet_notify);
        // The GONE guard keeps repeated offline checks from replaying the slide-in; a notice left
        // INVISIBLE is ignored by both helpers.
        if (noInternetNotify != null && noInternetNotify.getVisibility() == View.GONE) {
            noInternetNotify.setVisibility(View.VISIBLE);
            noInternetNotify.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_slide_in));
            // A tap dismisses the notice only until the next checkInternetStatus call that finds
            // no active network.
            noInternetNotify.setOnClickListener(v -> headerSlideOut(activity));
        }
    }

    /**
     * Shows the notice only while the membership is past due and the user has not closed it,
     * otherwise hides it; the close and modify views are expected to exist whenever the notice
     * layout does.
     */
    synchronized public void checkPastDueStatus(Activity activity) {
        View pastDueLayout = activity.findViewById(R.id.member_past_due_layout);
        if (pastDueLayout != null) {
            View closePastDueDialog = activity.findViewById(R.id.close);
            View modifyCreditCard = activity.findViewById(R.id.modify_credit_card);

            if (mKonoMembershipManager.isPastDue() && !isPastDueDialogShown) {
                pastDueLayout.setVisibility(View.VISIBLE);
                closePastDueDialog.setOnClickListener(v -> {
                    // The flag is recorded so that later showBottomBar calls keep the notice
                    // hidden.
                    isPastDueDialogShown = true;

                    pastDueLayout.setVisibility(View.GONE);
                });
                // Opens the profile screen through the default EventBus; the notice itself stays
                // visible.
                modifyCreditCard.setOnClickListener(v -> EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PROFILE)));
            } else {
                pastDueLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the spinner, or null when the layout has none, so the caller fills in the adapter
     * and listener that hideSpinner later clears; gravity is written into its Toolbar layout
     * params.
     */
    public Spinner showSpinner(final Activity activity, int gravity) {
        Spinner spinner = activity.findViewById(R.id.spinner);

        if (spinner != null) {
            spinner.setVisibility(View.VISIBLE);
            Toolbar.LayoutParams param = (Toolbar.LayoutParams) spinner.getLayoutParams();
            param.gravity = gravity;
        }

        return spinner;
    }

    /**
     * Clearing the adapter and listener, not just hiding, keeps a spinner set up by one screen
     * from firing callbacks into the next.
     */
    private void hideSpinner(Activity activity) {
        Spinner spinner = activity.findViewById(R.id.spinner);

        if (spinner != null) {
            spinner.setVisibility(View.GONE);
            spinner.setAdapter(null);
            spinner.setOnItemSelectedListener(null);
        }
    }

    public Toolbar getToolbar(Activity activity) {
        return activity.findViewById(R.id.toolbar);
    }

    public void showToolbar(FragmentActivity activity, @StringRes int title, boolean displayBack, boolean scrollable) {
        showToolbar(activity, activity.getString(title), displayBack, scrollable);
    }

    /**
     * The action bar is shown first, then banner, spinner and tabs are cleared, status-bar padding
     * is restored and the app bar is expanded without animation before scroll flags are set. For
     * example, scrollable=true in MainActivity gives the collapsing toolbar SCROLL|ENTER_ALWAYS,
     * while false clears the flags to 0 and pins it.
     */
    public void showToolbar(FragmentActivity activity, String title, boolean displayBack, boolean scrollable) {
        showActionbar(activity, title, displayBack);
        hideBanner(activity);
        hideSpinner(activity);
        hideSlidingTabLayout(activity);
        setStatusBarPadding(activity);
        setToolbarExpanded(activity, true);

        if (activity instanceof MainActivity) {
            setCollapsingToolbarScrollable(activity, scrollable, true);
        } else {
            setToolbarScrollable(activity, scrollable);
        }
    }

    /**
     * Same sequence as the String overload, but the action bar shows the given custom view instead
     * of a title.
     */
    public void showToolbar(FragmentActivity activity, KonoActionBar bar, boolean displayBack, boolean scrollable) {
        showActionbar(activity, bar, displayBack);
        hideBanner(activity);
        hideSpinner(activity);
        hideSlidingTabLayout(activity);
        setStatusBarPadding(activity);
        setToolbarExpanded(activity, true);

        if (activity instanceof MainActivity) {
            setCollapsingToolbarScrollable(activity, scrollable, true);
        } else {
            setToolbarScrollable(activity, scrollable);
        }
    }

    /**
     * Drops the status-bar padding so content starts at the very top; in MainActivity the
     * collapsing toolbar is also set GONE with its scroll flags cleared.
     */
    public void hideToolbar(FragmentActivity activity) {
        hideActionbar(activity);
        hideBanner(activity);
        hideSpinner(activity);
        hideSlidingTabLayout(activity);
        removeStatusBarPadding(activity);

        if (activity instanceof MainActivity) {
            setCollapsingToolbarScrollable(activity, false, false);
        } else {
            setToolbarScrollable(activity, false);
        }
    }

    /**
     * Unlike showToolbar, this keeps the app bar collapsed if the listener last reported
     * COLLAPSED, so returning to a banner screen preserves how far it was scrolled.
     */
    public void showToolbarWithBanner(FragmentActivity activity, String title, boolean displayBack) {
        showActionbar(activity, title, displayBack);
        showBanner(activity);
        hideSpinner(activity);
        hideSlidingTabLayout(activity);
        setStatusBarPadding(activity);
        setToolbarExpanded(activity, !isToolbarCollapsed);

        CollapsingToolbarLayout collapsingToolbarLayout = activity.findViewById(R.id.collapsing_toolbar);
        if (collapsingToolbarLayout != null) {
            collapsingToolbarLayout.setVisibility(View.VISIBLE);

            AppBarLayout.LayoutParams p =
                    (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
            // EXIT_UNTIL_COLLAPSED lets the banner scroll away while the collapsed toolbar stays,
            // where the other screens use ENTER_ALWAYS so the whole bar leaves and returns.
            p.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        }
    }

    /**
     * A BannerFragment is added only when the container is empty, so repeated calls keep the
     * existing one.
     */
    private void showBanner(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.banner_field);
        AppBarLayout appBarLayout = activity.findViewById(R.id.appbar);

        if (fragment == null) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.banner_field, new BannerFragment())
                    .commit();
        }

        if (appBarLayout != null) {
            // Removing before adding keeps the listener from being registered twice when banner
            // screens follow each other.
            appBarLayout.removeOnOffsetChangedListener(mAppBarStateChangeListener);
            appBarLayout.addOnOffsetChangedListener(mAppBarStateChangeListener);
        }
    }

    private void hideBanner(final FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.banner_field);
        AppBarLayout appBarLayout = activity.findViewById(R.id.appbar);

        // Only an added fragment is removed. Detaching the listener below freezes
        // isToolbarCollapsed at its last value for the next banner screen.
        if (fragment != null && fragment.isAdded()) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .remove(fragment)
                    .commit();
        }

        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(mAppBarStateChangeListener);
        }
    }

    /**
     * showActionbar resets the indicator to icon_back, so this must be called after it to take
     * effect.
     */
    public void setCustomNavigationIcon(FragmentActivity activity, @DrawableRes int icon) {
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(icon);
        }
    }

    /**
     * Switches the bar to title mode and turns off any custom view left by the KonoActionBar
     * overload.
     */
    public void showActionbar(FragmentActivity activity, String title, boolean displayBack) {
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
            actionBar.setDisplayHomeAsUpEnabled(displayBack);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayShowCustomEnabled(false);
            actionBar.setTitle(title);

            actionBar.setHomeAsUpIndicator(R.drawable.icon_back);
        }
    }

    /**
     * Custom-view mode turns the title off, the reverse of the String overload.
     */
    public void showActionbar(FragmentActivity activity, KonoActionBar bar, boolean displayBack) {
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
            actionBar.setDisplayHomeAsUpEnabled(displayBack);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(bar.getView(), bar.getLayoutParams());

            actionBar.setHomeAsUpIndicator(R.drawable.icon_back);
        }
    }

    private void hideActionbar(FragmentActivity activity) {
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    private void setToolbarScrollable(Activity activity, boolean scrollable) {
        Toolbar toolbar = getToolbar(activity);
        if (toolbar != null) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
            // SCROLL|ENTER_ALWAYS makes the toolbar scroll off with the content and return as soon
            // as scrolling reverses, while 0 pins it; the cast assumes the toolbar is a direct
            // child of the AppBarLayout.
            params.setScrollFlags(scrollable ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS : 0);
        }
    }

    /**
     * visible is separate from scrollable so hideToolbar can hide the collapsing toolbar while
     * showToolbar keeps it shown but pinned.
     */
    private void setCollapsingToolbarScrollable(Activity activity, boolean scrollable, boolean visible) {
        CollapsingToolbarLayout collapsingToolbarLayout = activity.findViewById(R.id.collapsing_toolbar);
        if (collapsingToolbarLayout != null) {
            collapsingToolbarLayout.setVisibility(visible ? View.VISIBLE : View.GONE);

            AppBarLayout.LayoutParams p =
                    (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
            p.setScrollFlags(scrollable ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS : 0);
        }
    }

    private void setToolbarExpanded(Activity activity, boolean expanded) {
        AppBarLayout appBarLayout = activity.findViewById(R.id.appbar);
        if (appBarLayout != null) {
            // The false argument jumps to the new state without animating.
            appBarLayout.setExpanded(expanded, false);
        }
    }

    private void setStatusBarPadding(Activity activity) {
        ViewGroup mainFrame = activity.findViewById(R.id.main_frame);
        if (mainFrame != null) {
            // A top padding of the status bar height keeps the main frame's content from drawing
            // under the status bar while a toolbar is shown.
            mainFrame.setPadding(0, LayoutUtils.getStatusBarHeight(mContext), 0, 0);
        }
    }

    private void removeStatusBarPadding(Activity activity) {
        ViewGroup mainFrame = activity.findViewById(R.id.main_frame);
        if (mainFrame != null) {
            mainFrame.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Returns the tab layout, or null when absent, for the caller to set up.
     */
    public SlidingTabLayout showSlidingTabLayout(Activity activity) {
        SlidingTabLayout slidingTabLayout = activity.findViewById(R.id.sliding_tabs);
        if (slidingTabLayout != null) {
            slidingTabLayout.setVisibility(View.VISIBLE);
        }
        return slidingTabLayout;
    }

    private void hideSlidingTabLayout(Activity activity) {
        SlidingTabLayout slidingTabLayout = activity.findViewById(R.id.sliding_tabs);
        if (slidingTabLayout != null) {
            slidingTabLayout.setVisibility(View.GONE);
            slidingTabLayout.onDestroy();
        }
    }


    /**
     * The same instance must be used for add and remove, because the app bar matches listeners by
     * identity.
     */
    private final AppBarStateChangeListener mAppBarStateChangeListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(State state) {
            isToolbarCollapsed = state == State.COLLAPSED;
        }
    };
}
