// Stand-in for Facebook's ShareHashtag (com.facebook.android:facebook-share); the stand-in dialog shares nothing, so the builder keeps nothing.
package com.facebook.share.model;

public final class ShareHashtag {
    private ShareHashtag() {
    }

    public static final class Builder {
        public Builder setHashtag(String hashtag) {
            return this;
        }

        public ShareHashtag build() {
            return new ShareHashtag();
        }
    }
}
