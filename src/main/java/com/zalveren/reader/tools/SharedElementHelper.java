package com.zalveren.reader.tools;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

/**
 * Helper class to add scroll state restoration for RecyclerView during
 * shared element activity transitions.
 */
public class SharedElementHelper {
    private static final String TAG = "SharedElementHelper";

    /**
     * Interface that must be implemented so that the SharedElementHelper can
     * retrieve the views.
     */
    public interface Listener {
        /**
         * Get the RecyclerView.
         */
        RecyclerView getRecyclerView();

        /**
         * Get the View associated with the item at the position.
         *
         * @param position The position of the view in the RecyclerView.
         *
         * @return View associated with the item at position or null if no
         *         View can be found for that item.
         */
        View getTransitionView(int position);
    }

    /**
     * Extra key written by getReenterIntent and read back in both callbacks. A missing extra reads
     * as -1.
     */
    private static final String PARAM_POSITION = "param_position";

    private final Activity mActivity;

    private Listener mListener;

    private Intent mReenterState;

    public SharedElementHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * Creates an Intent to be received by SharedElementHelper.onActivityReenter
     * that contains needed state.
     *
     * @param currentPosition The current position in the RecyclerView.
     */
    public static Intent getReenterIntent(int currentPosition) {
        Intent result = new Intent();
        result.putExtra(PARAM_POSITION, currentPosition);
        return result;
    }

    /**
     * Postpones the enter transition and starts it right before the given view
     * is drawn next.
     */
    public static void startEnterTransition(Activity activity, View view) {
        // Holds the enter transition until the view's next pre-draw, so the transition starts once
        // layout is done. The listener removes itself so it runs once, and returning true lets
        // that frame draw.
        ActivityCompat.postponeEnterTransition(activity);
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Exceptions are printed and swallowed. The frame is still drawn because true is
                // returned.
                try {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    ActivityCompat.startPostponedEnterTransition(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
    }

    /**
     * Sets the ExitSharedElementCallback of the activity.
     *
     * @param transitionName The shared element name to map.
     * @param listener The Listener used to look up the transition view.
     */
    public void setExitSharedElementCallback(final String transitionName, final Listener listener) {
        // The callback below uses the listener captured here. The field copy is what
        // onActivityReenter uses, on every return for as long as the callback is set.
        mListener = listener;
        ActivityCompat.setExitSharedElementCallback(mActivity,
                new SharedElementCallback() {
                    @Override
                    public void onMapSharedElements(List<String> names,
                                                    Map<String, View> sharedElements) {
                        super.onMapSharedElements(names, sharedElements);
                        // Replace the name -> View in sharedElements returned to the transition
                        // library with the name -> View from the ViewHolder for the currently selected
                        // position.
                        if (mReenterState != null) {
                            // Runs only after onActivityReenter stored an intent. The state is
                            // cleared once used, so later plain exits keep the default mapping.
                            int currentPosition = mReenterState.getIntExtra(PARAM_POSITION, -1);

                            // Get the transition view and put it into the map.
                            View transitionView = listener.getTransitionView(currentPosition);
                            if (transitionView != null) {
                                sharedElements.put(transitionName, transitionView);
                            } else {
                                // With no view at that position, the name is dropped so that
                                // element does not animate.
                                sharedElements.remove(transitionName);
                            }
                            mReenterState = null;
                        }
                    }
                });
    }

    /**
     * Call this from Activity.onActivityReenter(int, Intent intent).
     *
     * @param intent Expects the Intent to include the current position in the RecyclerView
     *               under PARAM_POSITION.
     */
    public void onActivityReenter(Intent intent) {
        // Need to force the RecyclerView to layout the views before they can be retrieved
        // in SharedElementCallback.onMapSharedElements when the user backs out of the detail
        // Activity.
        if (mListener == null) {
            // Nothing to map before setExitSharedElementCallback has run.
            return;
        }
        mReenterState = intent;
        if (mReenterState != null) {
            final int currentPosition = intent.getIntExtra(PARAM_POSITION, -1);
            View transitionView = mListener.getTransitionView(currentPosition);
            // Only when the item is off-screen: scroll to it, hold the transition, and release it
            // on the next pre-draw after layout.
            if (transitionView == null) {
                final RecyclerView recyclerView = mListener.getRecyclerView();
                recyclerView.scrollToPosition(currentPosition);
                ActivityCompat.postponeEnterTransition(mActivity);
                recyclerView.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                                recyclerView.requestLayout();
                                ActivityCompat.startPostponedEnterTransition(mActivity);
                                return true;
                            }
                        });
            }
        }
    }
}
