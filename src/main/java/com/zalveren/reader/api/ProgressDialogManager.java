package com.zalveren.reader.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A modal spinner over an activity while a request runs. Each screen gets its own instance, so one
 * screen's hide does not close another's dialog.
 */
public class ProgressDialogManager {

    private Dialog mDialog;

    public ProgressDialogManager() {
    }

    /**
     * Does nothing while the dialog is already up or the activity is closing.
     */
    public void show(Activity activity) {
        if ((mDialog != null && mDialog.isShowing()) || activity.isFinishing()) {
            return;
        }
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(new ProgressBar(activity));
        mDialog.setCancelable(false);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mDialog.show();
    }

    public void hide() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
