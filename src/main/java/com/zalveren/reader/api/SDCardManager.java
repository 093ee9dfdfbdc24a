package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Storage of downloaded issues. Issues are kept in the app's internal files folder (see
 * FilePath.getBookFolder), so there is no storage choice to make yet.
 */
@Singleton
public class SDCardManager {

    private final Context mContext;
    private final SharedPreferences mSharedPreferences;

    @Inject
    public SDCardManager(Context context, SharedPreferences sharedPreferences) {
        mContext = context;
        mSharedPreferences = sharedPreferences;
    }
}
