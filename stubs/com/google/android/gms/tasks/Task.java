// Stand-in for Google Play services' Task (com.google.android.gms:play-services-tasks): a task the stand-ins hand out has succeeded or completes from a worker (Tasks.call); listeners run on the main thread once it is complete.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Task<TResult> {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> mWaiting = new ArrayList<>();
    private boolean mComplete;
    private TResult mResult;
    private Exception mException;

    Task() {
    }

    Task(TResult result) {
        complete(result, null);
    }

    /** Completes the task with a result, or with the exception that failed it. */
    synchronized void complete(TResult result, Exception exception) {
        mResult = result;
        mException = exception;
        mComplete = true;
        for (Runnable listener : mWaiting) {
            mMainHandler.post(listener);
        }
        mWaiting.clear();
    }

    public synchronized boolean isSuccessful() {
        return mComplete && mException == null;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return whenComplete(() -> {
            if (mException == null) {
                listener.onSuccess(mResult);
            }
        });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return whenComplete(() -> {
            if (mException != null) {
                listener.onFailure(mException);
            }
        });
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return whenComplete(() -> listener.onComplete(this));
    }

    private synchronized Task<TResult> whenComplete(Runnable listener) {
        if (mComplete) {
            mMainHandler.post(listener);
        } else {
            mWaiting.add(listener);
        }
        return this;
    }
}
