/*
 * Lists apps that can receive a share, with one centred label and icon per ResolveInfo, and
 * reports the tapped app to a SharingSheetView listener. Rows are plain TextViews built in code.
 * Styling is fixed once in the holder constructor, and each bind loads the app's label and icon
 * from the PackageManager.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;

import java.util.List;

public class SharingSheetAdapter extends RecyclerView.Adapter<SharingSheetAdapter.ShareTextSheetHolder> {
    private static final String TAG = SharingSheetAdapter.class.getSimpleName();
    private final Activity mActivity;
    private final List<ResolveInfo> mResolveInfos;
    private final PackageManager mPackageManager;
    private final SharingSheetView.ResolveInfoListener mListener;

    public SharingSheetAdapter(
            Activity activity,
            List<ResolveInfo> infos,
            SharingSheetView.ResolveInfoListener listener) {
        mActivity = activity;
        mResolveInfos = infos;
        // Fetched once and reused for every label and icon lookup in setContent.
        mPackageManager = mActivity.getPackageManager();
        mListener = listener;
    }

    @Override
    public ShareTextSheetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No layout is inflated, and every view type gets the same bare TextView.
        return new ShareTextSheetHolder(new TextView(mActivity));
    }

    @Override
    public int getItemCount() {
        return mResolveInfos.size();
    }

    @Override
    public void onBindViewHolder(ShareTextSheetHolder holder, int position) {
        holder.setContent(mResolveInfos.get(position));
    }

    class ShareTextSheetHolder extends RecyclerView.ViewHolder {
        private final TextView mTextView;

        ShareTextSheetHolder(TextView textView) {
            super(textView);
            mTextView = textView;
            mTextView.setTextSize(14); // 14sp
            mTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
            mTextView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            TypedValue outValue = new TypedValue();
            // Resolves the theme's borderless selectable background to a resource id, giving each
            // row touch feedback without a drawn frame.
            mActivity.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
            mTextView.setBackgroundResource(outValue.resourceId);
        }

        void setContent(final ResolveInfo info) {
            String name = info.loadLabel(mPackageManager).toString();
            mTextView.setText(name);
            // The listener receives the same label text that is shown in the row.
            mTextView.setOnClickListener(v -> mListener.onParse(info, name));

            Drawable icon = info.loadIcon(mPackageManager);
            int size = LayoutUtils.dpToPx(mActivity, 48);
            // setCompoundDrawables draws the icon with the bounds already set, so they are fixed
            // here to a 48dp square. Placing it in the top slot puts the icon above the label.
            icon.setBounds(0, 0, size, size);
            mTextView.setCompoundDrawables(null, icon, null, null);
            mTextView.setCompoundDrawablePadding(LayoutUtils.dpToPx(mActivity, 10));
        }
    }
}
