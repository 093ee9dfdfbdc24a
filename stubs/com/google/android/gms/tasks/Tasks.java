// Stand-in for Google Play services' Tasks (com.google.android.gms:play-services-tasks): makes the finished tasks the other stand-ins answer with.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result);
    }
}
