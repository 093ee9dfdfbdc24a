// Stand-in for livefront Bridge (com.livefront:bridge): hands each save and restore to the registered SavedStateHandler on the given Bundle.
package com.livefront.bridge;

import android.content.Context;
import android.os.Bundle;

public class Bridge {

    private static SavedStateHandler sSavedStateHandler;

    public static void initialize(Context context, SavedStateHandler savedStateHandler) {
        sSavedStateHandler = savedStateHandler;
    }

    public static void saveInstanceState(Object target, Bundle state) {
        sSavedStateHandler.saveInstanceState(target, state);
    }

    /**
     * A null state means a fresh start, so there is nothing to restore.
     */
    public static void restoreInstanceState(Object target, Bundle state) {
        if (state != null) {
            sSavedStateHandler.restoreInstanceState(target, state);
        }
    }

    /**
     * The state lives only in the Bundle the system keeps, so nothing is held here for the target.
     */
    public static void clear(Object target) {
    }
}
