/*
 * Holds the shared setup for the issue-list fragments. A setData overload must run before a
 * fragment uses mData, because each call replaces the one class-wide Data that subclasses read.
 * onCreate hooks a shared-element enter transition only when mTransitionName is set, and the
 * callback drops that element once getOrientation() no longer matches its first mapping.
 */
package com.zalveren.reader.ui.issue_list;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.SharedElementCallback;

import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.List;
import java.util.Map;

public abstract class IssueListBaseView extends BaseFragment implements IssueListContract.View {
    private static final String TAG = "IssueListBaseView";

    /**
     * Static, so one Data instance is shared by every fragment of this kind, and each setData call
     * replaces it for all of them.
     */
    static Data mData;
    String mTransitionName;
    private final SharedElementCallback mCallback = new SharedElementCallback() {
        private int mState;

        @Override
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
            super.onMapSharedElements(names, sharedElements);

            // The first mapping records getOrientation(). A later mapping under a different value
            // removes mTransitionName, so that element is no longer animated after the value
            // changes.
            if (mState == 0) {
                mState = getOrientation();
            } else if (mState != getOrientation()) {
                sharedElements.remove(mTransitionName);
            }
        }
    };

    public static void setData(String titleId, String source, Magazine selectedMagazine, String transitionName) {
        mData = new Data();
        mData.titleId = titleId;
        mData.source = source;
        mData.magazine = selectedMagazine;
        mData.transitionName = transitionName;
    }

    public static void setData(String titleId, String source, Magazine selectedMagazine, String transitionName, String targetBid) {
        mData = new Data();
        mData.titleId = titleId;
        mData.source = source;
        mData.magazine = selectedMagazine;
        mData.transitionName = transitionName;
        mData.targetBid = targetBid;
    }

    /**
     * This overload also records a search rank, and it explicitly clears targetBid.
     */
    public static void setData(String titleId, String source, Magazine selectedMagazine, String transitionName, int searchRank) {
        mData = new Data();
        mData.titleId = titleId;
        mData.source = source;
        mData.magazine = selectedMagazine;
        mData.transitionName = transitionName;
        mData.targetBid = null;
        mData.searchRank = searchRank;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 250 is in milliseconds, the unit of Transition.setDuration. Nothing is hooked while
        // mTransitionName is null.
        if (getActivity() != null && mTransitionName != null) {
            getActivity().getWindow()
                    .getSharedElementEnterTransition()
                    .setDuration(250);

            getActivity().setEnterSharedElementCallback(mCallback);
        }
    }

    static class Data {
        String titleId, source, transitionName, targetBid;
        Magazine magazine;
        int searchRank;
    }
}
