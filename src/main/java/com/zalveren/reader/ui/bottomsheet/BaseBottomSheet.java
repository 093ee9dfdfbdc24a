/*
 * Base for the bottom sheet dialogs: it injects shared managers, keeps subclass fields across
 * recreation through Bridge, and builds the dialog from hooks that each subclass supplies.
 * onAttach injects first and onCreate restores saved state. onCreateDialog then inflates the
 * layout, binds views, applies full-screen mode and calls onShowSheetContent. When the dialog
 * shows, the bottom-sheet behavior gets its peek height and then the subclass's onInitBehavior,
 * while onSaveInstanceState and onDestroy save and clear Bridge state.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalveren.reader.R;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.WechatManager;
import com.livefront.bridge.Bridge;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment implements HasAndroidInjector {

    private static final String TAG = "BaseBottomSheet";
    @Inject
    DispatchingAndroidInjector<Object> mInjector;

    @Inject
    protected Context mContext;

    @Inject
    protected SharedPreferences mSharedPreferences;

    @Inject
    protected KonoUserManager mKonoUserManager;

    @Inject
    protected KonoLibraryManager mKonoLibraryManager;

    @Inject
    protected KonoMembershipManager mKonoMembershipManager;

    @Inject
    protected FollowManager mFollowManager;

    @Inject
    protected FacebookManager mFacebookManager;

    @Inject
    protected WechatManager mWechatManager;

    @Inject
    protected AudioManager mAudioManager;

    @Inject
    protected ErrorMessageManager mErrorMessageManager;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach and every later callback, since onCreateDialog and
        // the subclass hooks read the injected managers.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Returns the injected dispatcher for fragments attached under this sheet.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return mInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the subclass fields saved in onSaveInstanceState before any dialog is built.
        Bridge.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bridge.saveInstanceState(this, outState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The layout named by the subclass is inflated without a parent and then set as the
        // dialog's content.
        View view = View.inflate(getActivity(), getResourceId(), null);
        dialog.setContentView(view);
        // Views are bound from the dialog, so subclass @BindView fields are set before
        // onShowSheetContent below uses them.
        ButterKnife.bind(this, dialog);
        // Runs when the dialog is shown; the peek height reads the content view's measured size at
        // that point.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout sheet = d.findViewById(R.id.design_bottom_sheet);
            if (sheet != null) {
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(sheet);
                // The larger of the two measured sides is used; e.g. content 1080 wide and 600
                // tall gives a peek of 1080, which is never less than the content height.
                bottomSheetBehavior.setPeekHeight(Math.max(view.getMeasuredHeight(), view.getMeasuredWidth()));
                // Called after the peek height is set, so a subclass can change it or any other
                // behavior setting.
                onInitBehavior(bottomSheetBehavior);
            }
        });
        // Subclasses that return true get a window without the status bar.
        if (isFullScreen() && dialog.getWindow() != null) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Content is filled while the dialog is still being created, before it is shown.
        onShowSheetContent();
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the state Bridge keeps for this fragment.
        Bridge.clear(this);
    }

    @LayoutRes
    public abstract int getResourceId();

    public abstract void onInitBehavior(BottomSheetBehavior<View> bottomSheetBehavior);

    public void show(FragmentManager fragmentManager) {
        // Uses the fragment's current tag, which stays null until the fragment has been added with
        // one.
        show(fragmentManager, getTag());
    }

    public abstract void onShowSheetContent();

    public abstract boolean isFullScreen();
}
