/*
 * Turns an ImageLoaderOptions into one Picasso request and starts it, through a single shared
 * instance. A placeholder of zero means no placeholder is set, and fit is applied only when the
 * options ask for it.
 */
package com.zalveren.reader.ui.widget.imageloader;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads images into ImageViews through Picasso.
 */
public class ImageLoader {
    private static final ImageLoader sInstance = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return sInstance;
    }

    public void loadImage(ImageLoaderOptions options) {
        loadImage(options, null);
    }

    /**
     * The callback, when given, is told whether the image reached the view.
     */
    public void loadImage(ImageLoaderOptions options, Callback callback) {
        RequestCreator request = Picasso.get().load(options.mUrl);
        if (options.mPlaceHolder != 0) {
            request.placeholder(options.mPlaceHolder);
        }
        if (options.mFit) {
            request.fit();
        }
        // A null callback, which the one-argument overload passes, means nothing is told the
        // outcome.
        request.into(options.mImageView, callback);
    }
}
