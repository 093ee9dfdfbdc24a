/*
 * Plays one video in the full-screen pager. onCreateView stacks a centred VideoView, a full-size
 * cover and a centred spinner, in that order, so the later two draw over the video. When the
 * player is prepared, both overlays are hidden, playback seeks to mPosition, and it starts only if
 * the page is the visible one. setUserVisibleHint and onPause pause playback, and onPause also
 * records the position. onDestroyView stops playback and releases the view.
 */
package com.zalveren.reader.ui.media;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

/**
 * One page of the full-screen pager playing a video with the system media controls. The cover and
 * a spinner stay over the video until it is ready. The view is built in code.
 */
public class FullScreenVideoView extends BaseFragment {

    private static final String TAG = "FullScreenVideoView";
    /**
     * Argument keys. The addresses are stored in arguments as well as in fields, so a fragment
     * recreated from saved state can recover them in onCreateView.
     */
    private static final String ARG_COVER_URL = "cover_url";
    private static final String ARG_VIDEO_URL = "video_url";

    String mCoverUrl;
    String mVideoUrl;

    private VideoView mVideoView;
    private ImageView mCoverView;
    private ProgressBar mProgressBar;
    /**
     * Playback position in milliseconds. It starts at 0, is saved in onPause and is applied at the
     * next prepare. It is not in arguments, so a recreated fragment starts again from 0.
     */
    private int mPosition;

    public static FullScreenVideoView newInstance(FullScreenMediaItem item) {
        FullScreenVideoView fragment = new FullScreenVideoView();
        fragment.mCoverUrl = item.coverUrl;
        fragment.mVideoUrl = item.videoUrl;
        Bundle args = new Bundle();
        args.putString(ARG_COVER_URL, item.coverUrl);
        args.putString(ARG_VIDEO_URL, item.videoUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields are null when the fragment was recreated rather than built by newInstance. In
        // that case the arguments hold the same two addresses.
        if (mVideoUrl == null && getArguments() != null) {
            mCoverUrl = getArguments().getString(ARG_COVER_URL);
            mVideoUrl = getArguments().getString(ARG_VIDEO_URL);
        }
        FrameLayout rootView = new FrameLayout(mContext);
        rootView.setBackgroundColor(Color.BLACK);

        mVideoView = new VideoView(mContext);
        rootView.addView(mVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mCoverView = new ImageView(mContext);
        mCoverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        rootView.addView(mCoverView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mProgressBar = new ProgressBar(mContext);
        rootView.addView(mProgressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(mCoverUrl)
                .imageView(mCoverView)
                .build();
        ImageLoader.getInstance().loadImage(options);

        // The controller is anchored to the video view so the system controls are placed over it.
        MediaController mediaController = new MediaController(getActivity());
        mediaController.setAnchorView(mVideoView);
        mVideoView.setMediaController(mediaController);
        mVideoView.setOnPreparedListener(mediaPlayer -> {
            mCoverView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            mVideoView.seekTo(mPosition);
            // Only the page on screen plays.
            if (getUserVisibleHint()) {
                mVideoView.start();
            }
        });
        mVideoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            // The cover stays as the page's content.
            mProgressBar.setVisibility(View.GONE);
            // Returning true marks the error as handled. VideoView then shows no error dialog of
            // its own, and no completion is reported.
            return true;
        });
        mVideoView.setVideoURI(Uri.parse(mVideoUrl));
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Swiping away pauses the video; coming back does not restart it on its own.
        if (!isVisibleToUser && mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The place is kept so a resumed page goes on from it.
        mPosition = mVideoView.getCurrentPosition();
        mVideoView.pause();
    }

    @Override
    public void onDestroyView() {
        // stopPlayback releases the media player. The field is nulled so that a later visibility
        // change skips the pause.
        mVideoView.stopPlayback();
        mVideoView = null;
        super.onDestroyView();
    }
}
