/*
 * Shows one still image in the full-screen pager. newInstance copies the item's cover address, and
 * onCreateView builds a black frame with a full-size ImageView and passes both to the shared
 * ImageLoader.
 */
package com.zalveren.reader.ui.media;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

/**
 * One page of the full-screen pager showing an image, fitted to the screen on black. The view is
 * built in code.
 */
public class FullScreenPhotoView extends BaseFragment {

    private static final String TAG = "FullScreenPhotoView";

    /**
     * Set only by newInstance and not stored in arguments. A fragment the system recreates from
     * saved state therefore starts with it null.
     */
    String mImageUrl;

    public static FullScreenPhotoView newInstance(FullScreenMediaItem item) {
        FullScreenPhotoView fragment = new FullScreenPhotoView();
        fragment.mImageUrl = item.coverUrl;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout rootView = new FrameLayout(mContext);
        rootView.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(mContext);
        // FIT_CENTER keeps the aspect ratio and scales the whole image to fit, so a picture that
        // doesn't match the screen's shape leaves black bars.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        rootView.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(mImageUrl)
                .imageView(imageView)
                .build();
        ImageLoader.getInstance().loadImage(options);
        return rootView;
    }
}
