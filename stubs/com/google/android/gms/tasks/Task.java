// Stand-in for Google Play services' Task (com.google.android.gms:play-services-tasks): a task the stand-ins hand out already succeeded; listeners run on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<TResult> {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final TResult mResult;

    Task(TResult result) {
        mResult = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        mMainHandler.post(() -> listener.onSuccess(mResult));
        return this;
    }

    /** The stand-ins' tasks never fail, so a failure listener is never called. */
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return this;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        mMainHandler.post(() -> listener.onComplete(this));
        return this;
    }
}
