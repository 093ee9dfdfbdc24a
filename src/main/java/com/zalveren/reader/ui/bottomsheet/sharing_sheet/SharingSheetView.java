/*
 * Bottom sheet that lists the apps able to share plain text and sends the chosen app the
 * configured content. onCreate makes a SharingSheetPresenter. Showing the content asks that
 * presenter for the activity list, and the presenter calls back onQuerySuccess to fill a grid or
 * onQueryFail to show an error and close. A tapped entry goes to parseResolveInfo, which uses the
 * presenter's priority number to choose one of three paths and posts intents over the EventBus
 * instead of starting them here.
 */
package com.zalveren.reader.ui.bottomsheet.sharing_sheet;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bottomsheet.SharingSheetAdapter;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.bottomsheet.BaseBottomSheet;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import icepick.State;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SharingSheetView extends BaseBottomSheet implements SharingSheetContract.View {
    private static final String TAG = SharingSheetView.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    /**
     * These fields default to empty strings, but build and show assign every field, so a setter
     * that is never called leaves null.
     */
    @State
    String mSharingText = "";

    @State
    String mSharingUrl = "";

    @State
    String mFbQuote = "";

    @State
    String mEmailTitle = "";

    @State
    String mEmailText = "";

    private DismissListener mDismissListener;

    private SharingSheetContract.ActionListener mActionListener;

    /**
     * onShare is called for every handled pick, and onShareSuccess only from the Facebook
     * callback.
     */
    public interface DismissListener {
        void onShare(String shareType);

        void onShareSuccess(String shareType);
    }

    public interface ResolveInfoListener {
        void onParse(ResolveInfo info, String shareType);
    }

    public static class Builder {
        private String sharingText;
        private String sharingUrl;
        private String fbQuote;
        private String emailTitle;
        private String emailText;
        private DismissListener listener;

        public Builder setSharingText(String sharingText) {
            this.sharingText = sharingText;
            return this;
        }

        public Builder setSharingUrl(String sharingUrl) {
            this.sharingUrl = sharingUrl;
            return this;
        }

        public Builder setFBQuote(String fbQuote) {
            this.fbQuote = fbQuote;
            return this;
        }

        public Builder setEmailTitle(String emailTitle) {
            this.emailTitle = emailTitle;
            return this;
        }

        public Builder setEmailText(String emailText) {
            this.emailText = emailText;
            return this;
        }

        public Builder setDismissListener(DismissListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * build and show copy the same fields; show passes the sheet to the given FragmentManager
         * instead of returning it.
         */
        public SharingSheetView build() {
            SharingSheetView sheetFragment = new SharingSheetView();
            sheetFragment.mSharingText = sharingText;
            sheetFragment.mSharingUrl = sharingUrl;
            sheetFragment.mFbQuote = fbQuote;
            sheetFragment.mEmailTitle = emailTitle;
            sheetFragment.mEmailText = emailText;
            sheetFragment.mDismissListener = listener;
            return sheetFragment;
        }

        public void show(FragmentManager fragmentManager) {
            SharingSheetView sheetFragment = new SharingSheetView();
            sheetFragment.mSharingText = sharingText;
            sheetFragment.mSharingUrl = sharingUrl;
            sheetFragment.mFbQuote = fbQuote;
            sheetFragment.mEmailTitle = emailTitle;
            sheetFragment.mEmailText = emailText;
            sheetFragment.mDismissListener = listener;
            sheetFragment.show(fragmentManager);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionListener = new SharingSheetPresenter(this);
    }

    @Override
    public int getResourceId() {
        return R.layout.bottom_sheet_layout;
    }

    @Override
    public boolean isFullScreen() {
        // when created from Reading Activity, use fullscreen theme
        return getActivity() instanceof ReadingActivity;
    }

    @Override
    public void onInitBehavior(BottomSheetBehavior<View> bottomSheetBehavior) {
        if (getActivity() != null) {
            bottomSheetBehavior.setPeekHeight(LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 1));
        }
    }

    @Override
    public void onShowSheetContent() {
        // mActionListener is null after a dismiss, so no query starts then.
        if (getActivity() != null && mActionListener != null) {
            mActionListener.queryIntentActivities(getActivity());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Dropping the presenter makes parseResolveInfo and onShowSheetContent stop at their null
        // checks once the sheet is dismissed.
        mListView.setAdapter(null);

        mDismissListener = null;
        mActionListener = null;
    }

    @Override
    public void onQuerySuccess(List<ResolveInfo> resolveInfoList) {
        if (getActivity() != null) {
            mListView.addItemDecoration(new SpaceItemDecoration(mContext, 30));

            // With 6 columns on a tablet and 3 otherwise, 7 apps on a phone fill three rows of 3,
            // 3 and 1.
            int columnNumber = LayoutUtils.isTablet(mContext) ? 6 : 3;
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), columnNumber,
                RecyclerView.VERTICAL, false);
            mListView.setLayoutManager(layoutManager);
            mListView.setAdapter(new SharingSheetAdapter(
                getActivity(),
                resolveInfoList,
                this::parseResolveInfo));
        }
    }

    @Override
    public void onQueryFail() {
        if (getActivity() != null) {
            // A failure shows the default error and closes the sheet, so no empty grid stays open.
            mErrorMessageManager.showDefaultError(getActivity());
            dismiss();
        }
    }

    private void parseResolveInfo(ResolveInfo resolveInfo, String type) {
        if (getActivity() != null && mActionListener != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // setComponent and setPackage both point the intent at the exact activity the user
            // picked.
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            intent.setPackage(resolveInfo.activityInfo.packageName);
            intent.setType("text/plain");

            // Priorities come from getResolveInfoPriority: 2 goes to mFacebookManager, 6 to 8
            // build an email intent, and every other value, 0 and 9 included, sends mSharingText.
            final int priority = mActionListener.getResolveInfoPriority(resolveInfo);
            switch (priority) {
                // This path uses mFbQuote and mSharingUrl and never posts the prepared intent.
                case 2:
                    // Facebook
                    mFacebookManager.share(getActivity(), mFbQuote, mSharingUrl, () -> {
                        if (mDismissListener != null) {
                            mDismissListener.onShareSuccess(type);
                        }
                    });
                    break;
                // Email switches the type to message/rfc822 and takes its subject and body from
                // the email fields instead of mSharingText.
                case 6:
                case 7:
                case 8:
                    // Email
                    intent.setType("message/rfc822");
                    intent.putExtra(Intent.EXTRA_SUBJECT, mEmailTitle);
                    intent.putExtra(Intent.EXTRA_TEXT, mEmailText);
                    // The intent is posted as a CREATE_INTENT event for another component to
                    // handle; it is not started here.
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_INTENT, intent));
                    break;
                default:
                    intent.putExtra(Intent.EXTRA_TEXT, mSharingText);
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_INTENT, intent));
                    break;
            }
            if (mDismissListener != null) {
                // Priority 0 is reported as "clipboard" whatever type the adapter passed; onShare
                // fires on every path right after the share action is started.
                mDismissListener.onShare(priority == 0 ? "clipboard" : type);
            }
        }
    }

}
