package com.zalveren.reader.model;

/**
 * Media opened full screen: a cover image and the address the video plays from.
 */
public class FullScreenMediaItem {

    public final String coverUrl;
    public final String videoUrl;

    private FullScreenMediaItem(String coverUrl, String videoUrl) {
        this.coverUrl = coverUrl;
        this.videoUrl = videoUrl;
    }

    public static FullScreenMediaItem getVideoItem(String coverUrl, String videoUrl) {
        return new FullScreenMediaItem(coverUrl, videoUrl);
    }
}
