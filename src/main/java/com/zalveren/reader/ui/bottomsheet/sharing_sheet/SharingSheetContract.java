package com.zalveren.reader.ui.bottomsheet.sharing_sheet;

import android.app.Activity;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Contract between the share sheet and its presenter.
 */
interface SharingSheetContract {

    interface ActionListener {
        /**
         * Answers later through View.onQuerySuccess or View.onQueryFail.
         */
        void queryIntentActivities(Activity activity);
        /**
         * Lower values sort first.
         */
        Integer getResolveInfoPriority(ResolveInfo resolveInfo);
    }

    interface View {
        void onQuerySuccess(List<ResolveInfo> resolveInfoList);
        void onQueryFail();
    }
}
