// Stand-in for Branch's BranchShortLinkBuilder (io.branch.sdk.android:library): no short link can be made without Branch's host, so the link's $desktop_url parameter is handed back as the link.
package io.branch.referral;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class BranchShortLinkBuilder {
    private final Map<String, Object> mParameters = new HashMap<>();

    public BranchShortLinkBuilder(Context context) {
    }

    public BranchShortLinkBuilder addParameters(String key, Object value) {
        mParameters.put(key, value);
        return this;
    }

    /** The link comes on the main thread after this call returns, as it would from Branch. */
    public void generateShortUrl(Branch.BranchLinkCreateListener callback) {
        Object desktopUrl = mParameters.get("$desktop_url");
        String url = desktopUrl == null ? null : desktopUrl.toString();
        new Handler(Looper.getMainLooper()).post(() -> callback.onLinkCreate(url, null));
    }
}
