/*
 * Lists reading actions in a bottom sheet, one row per entry of an item list supplied by the
 * caller. Text rows handle article and magazine sharing, magazine info, a night-mode switch, and a
 * font entry that swaps the whole list for a single font-size slider row. Sharing is handed to
 * ReadingActionSheetAdapterInterface. The slider and the switch write to SharedPreferences and
 * then send a local "notify_layout_change" broadcast. The item list is the caller's own list and
 * is changed in place when the font row is opened.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.ui.bottomsheet.ReadingActionSheet;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;

import java.util.List;

public class ReadingActionSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ReadingActionSheetAdapter";
    private final FragmentActivity mActivity;
    /**
     * Held by reference, so the clear and add in showFontExpandView also change the list the
     * caller passed in.
     */
    private final List<ReadingActionSheet.Item> mItems;
    private final ReadingActionSheet.DismissListener mListener;
    private final SharedPreferences mSharedPreferences;
    private final List<Article> mArticles;
    private final Magazine mMagazine;
    private final Article mHighlightArticle;
    private final String mSource;
    private final ReadingActionSheetAdapterInterface readingActionSheetAdapterInterface;

    class FontViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.resize_seek_bar)
        SeekBar mFontSeekBar;

        FontViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ButterKnife must bind before this line, since the seek bar field is empty until
            // then. A maximum of 8 gives positions 0 to 8, which map to scales 0.7 to 1.5 in steps
            // of 0.1.
            mFontSeekBar.setMax(8);
        }

        private void setContent() {
            final float textScale = mSharedPreferences.getFloat("fit_reading_text_scale", 1f);
            // Reverses the mapping in onProgressChanged. The default scale 1.0 gives 10 - 7 = 3,
            // and 1.5 gives 15 - 7 = 8.
            mFontSeekBar.setProgress((int)((textScale*10) - 7));
            mFontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Turns a slider position back into a scale. For example, progress 5 gives 0.7
                    // + 0.5 = 1.2.
                    float scale = 0.7f + (progress/10f);
                    // Compares against the currently stored scale. A progress equal to that stored
                    // value writes and broadcasts nothing.
                    if (Math.abs(scale - mSharedPreferences.getFloat("fit_reading_text_scale", 1f)) >= 0.01) {
                        mSharedPreferences.edit().putFloat("fit_reading_text_scale", scale).apply();

                        // Sent after the preference is updated, so receivers that read
                        // "fit_reading_text_scale" see the new value.
                        Intent intent = new Intent("notify_layout_change");
                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {}

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {}
            });
        }
    }

    public ReadingActionSheetAdapter(
            FragmentActivity activity,
            List<ReadingActionSheet.Item> items,
            final Magazine magazine,
            List<Article> articles,
            Article highlightArticle,
            String source,
            SharedPreferences sharedPreferences,
            ReadingActionSheet.DismissListener listener,
            ReadingActionSheetAdapterInterface readingActionSheetAdapterInterface) {
        mActivity = activity;
        mItems = items;
        mMagazine = magazine;
        mArticles = articles;
        mHighlightArticle = highlightArticle;
        mSource = source;
        mSharedPreferences = sharedPreferences;
        mListener = listener;
        this.readingActionSheetAdapterInterface = readingActionSheetAdapterInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only FONT_EXPAND items produce view type 0. Every other item uses the shared text row
        // layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.font_sheet_cell, parent, false);
            return new FontViewHolder(view);
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.reading_action_sheet_cell, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (mItems.get(position) == ReadingActionSheet.Item.FONT_EXPAND) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type decides the holder class, so each cast matches the holder created in
        // onCreateViewHolder.
        if (getItemViewType(position) == 0) {
            ((FontViewHolder)holder).setContent();
        } else {
            ((TextViewHolder)holder).setContent(mItems.get(position));
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.switch_icon)
        SwitchCompat mSwitch;

        private TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(ReadingActionSheet.Item item) {
            // Every case except THEME hides the switch, so a recycled holder that last showed the
            // theme row does not keep a visible switch. FONT_EXPAND needs no case because its rows
            // always go to FontViewHolder.
            switch (item) {
                case SHARE_ARTICLE:
                    mText.setText(R.string.share_article);
                    mText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mActivity, R.drawable.btn_share_normal),
                            null,
                            null,
                            null);
                    mSwitch.setVisibility(View.GONE);
                    itemView.setOnClickListener(v -> shareArticle());
                    break;
                case SHARE_MAGAZINE:
                    mText.setText(R.string.share_magazine);
                    mText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mActivity, R.drawable.btn_share_normal),
                            null,
                            null,
                            null);
                    mSwitch.setVisibility(View.GONE);
                    itemView.setOnClickListener(v -> shareMagazine());
                    break;
                case FONT:
                    mText.setText(R.string.font_title);
                    mText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mActivity, R.drawable.btn_resize_font_normal),
                            null,
                            null,
                            null);
                    mSwitch.setVisibility(View.GONE);
                    itemView.setOnClickListener(v -> showFontExpandView());
                    break;
                case THEME:
                    mText.setText(R.string.theme_title);
                    mText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mActivity, R.drawable.night_mode_icon),
                            null,
                            null,
                            null);
                    setupSwitch();
                    // Tapping anywhere on the row toggles the switch. That fires the checked
                    // listener set in setupSwitch, which stores the mode and broadcasts.
                    itemView.setOnClickListener(v -> mSwitch.toggle());
                    break;
                case MAGAZINE_INFO:
                    mText.setText(R.string.magazine_info);
                    mText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mActivity, R.drawable.btn_toc_info_normal),
                            null,
                            null,
                            null);
                    mSwitch.setVisibility(View.GONE);
                    itemView.setOnClickListener(v -> showMagazineInfo());
                    break;
            }
        }
        private void shareArticle() {
            readingActionSheetAdapterInterface.onShareArticle();
        }

        private void shareMagazine() {
            // Sharing the magazine needs the magazine, a highlight article and a source. If any is
            // null, the tap does nothing.
            if (mMagazine != null &&
                    mHighlightArticle != null &&
                    mSource != null) {
                readingActionSheetAdapterInterface.onShareMagazine();
            }
        }

        private void showFontExpandView() {
            // Replaces every item with the single slider row and rebinds. The sheet then shows
            // only the font control, and this adapter has no step that restores the earlier items.
            mItems.clear();
            mItems.add(ReadingActionSheet.Item.FONT_EXPAND);
            notifyDataSetChanged();
        }

        private void setupSwitch() {
            mSwitch.setVisibility(View.VISIBLE);
            // Night mode defaults to off when the preference has never been written.
            mSwitch.setChecked(mSharedPreferences.getBoolean("is_night_mode", false));
            mSwitch.setOnCheckedChangeListener((compoundButton, isOn) -> {
                mSharedPreferences.edit().putBoolean("is_night_mode", isOn).apply();
                Intent intent = new Intent("notify_layout_change");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
            });
        }

        private void showMagazineInfo() {
            // The info sheet needs both a name for its title and a description for its body. If
            // either is missing, the tap does nothing and the sheet stays open.
            if (mMagazine == null ||
                    mMagazine.description == null ||
                    mMagazine.name == null) {
                return;
            }

            SettingSheet settingSheet = SettingSheet.newInstance(
                    mActivity.getString(R.string.about, mMagazine.name),
                    mMagazine.description.trim());
            // The settings sheet is shown first, and then this sheet is dismissed through the
            // listener.
            settingSheet.show(mActivity.getSupportFragmentManager());
            mListener.onDismiss();
        }
    }

    /**
     * Lets the host perform the two share actions, which this adapter only triggers.
     */
    public interface ReadingActionSheetAdapterInterface {
        void onShareArticle();
        void onShareMagazine();
    }
}
