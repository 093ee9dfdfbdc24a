// Stand-in for Facebook's Sharer (com.facebook.android:facebook-share): only the Result type is used.
package com.facebook.share;

public interface Sharer {
    final class Result {
        private Result() {
        }
    }
}
