// Stand-in for Branch's entry class (io.branch.sdk.android:library): sessions open with no link data, as no Branch host is reached.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class Branch {
    private static final Branch INSTANCE = new Branch();

    private Branch() {
    }

    public static Branch getInstance() {
        return INSTANCE;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder();
    }

    /** Links are not tied to users anywhere here, so the identity is not kept. */
    public void setIdentity(String userIdentity) {
    }

    /** No link was resolved through Branch, so there are no referring parameters. */
    public JSONObject getLatestReferringParams() {
        return new JSONObject();
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }

    public static final class InitSessionBuilder {
        private BranchReferralInitListener mCallback;

        private InitSessionBuilder() {
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            mCallback = callback;
            return this;
        }

        /** The link is not sent to Branch to resolve, so it is not kept. */
        public InitSessionBuilder withData(Uri data) {
            return this;
        }

        /** The session opens on the main thread after this call returns, with no link data. */
        public void init() {
            BranchReferralInitListener callback = mCallback;
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() ->
                        callback.onInitFinished(INSTANCE.getLatestReferringParams(), null));
            }
        }
    }
}
