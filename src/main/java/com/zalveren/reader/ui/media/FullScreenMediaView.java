package com.zalveren.reader.ui.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.databinding.FullScreenMediaLayoutBinding;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.ArrayList;

/**
 * Full-screen pager over media items: an item with a video address plays it, any other shows its
 * cover. Create it with setData followed by getInstance, not with the constructor.
 */
public class FullScreenMediaView extends BaseFragment {

    private static final String TAG = "FullScreenMediaView";

    ArrayList<FullScreenMediaItem> mItems;
    int mIndex;

    private FullScreenMediaLayoutBinding viewBinding;

    /**
     * One-shot handoff shared by all instances. setData fills it and getInstance consumes and
     * clears it.
     */
    private static GoToFragmentEvent.FullScreenData mData;

    public static void setData(GoToFragmentEvent.FullScreenData data) {
        mData = data;
    }

    /**
     * Returns null unless setData ran since the last call.
     */
    public static Fragment getInstance() {
        if (mData == null) {
            return null;
        }
        FullScreenMediaView fragment = new FullScreenMediaView();
        fragment.mItems = new ArrayList<>(mData.fullScreenMediaItems);
        fragment.mIndex = mData.index;
        mData = null;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FullScreenMediaLayoutBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The items are not kept in saved state; a screen recreated without them closes.
        if (mItems == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        viewBinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                FullScreenMediaItem item = mItems.get(position);
                if (item.videoUrl != null && item.videoUrl.length() > 0) {
                    return FullScreenVideoView.newInstance(item);
                }
                return FullScreenPhotoView.newInstance(item);
            }

            @Override
            public int getCount() {
                return mItems.size();
            }
        });
        viewBinding.viewPager.setCurrentItem(mIndex, false);
        // The dots are only worth showing for more than one item.
        if (mItems.size() > 1) {
            viewBinding.indicator.setViewPager(viewBinding.viewPager);
            viewBinding.indicator.setVisibility(View.VISIBLE);
        } else {
            viewBinding.indicator.setVisibility(View.GONE);
        }
        // The items carry no caption.
        viewBinding.photoCaption.setVisibility(View.GONE);
        viewBinding.closeBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        viewBinding.viewPager.setAdapter(null);
        super.onDestroyView();
    }
}
