package com.zalveren.reader.ui.widget.imageloader;

import android.widget.ImageView;

/**
 * What ImageLoader loads: the url, the ImageView it goes into, the placeholder shown until it is
 * loaded (a drawable or colour resource, 0 for none) and whether it is resized to fit the view.
 */
public class ImageLoaderOptions {
    final String mUrl;
    final ImageView mImageView;
    final int mPlaceHolder;
    final boolean mFit;

    private ImageLoaderOptions(Builder builder) {
        mUrl = builder.mUrl;
        mImageView = builder.mImageView;
        mPlaceHolder = builder.mPlaceHolder;
        mFit = builder.mFit;
    }

    public static class Builder {
        private String mUrl;
        private ImageView mImageView;
        private int mPlaceHolder;
        private boolean mFit;

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            mImageView = imageView;
            return this;
        }

        public Builder placeHolder(int resId) {
            mPlaceHolder = resId;
            return this;
        }

        public Builder fit() {
            mFit = true;
            return this;
        }

        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
