// Stand-in for Google Play services' PendingResult (com.google.android.gms:play-services-basement): a result that is already known, handed to the callback at once.
package com.google.android.gms.common.api;

public class PendingResult<R> {
    private final R mResult;

    public PendingResult(R result) {
        mResult = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(mResult);
    }
}
