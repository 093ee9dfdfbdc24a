/*
 * Renders an article's blocks as a list of cells, each built for the block's type field and filled
 * through setDataItem with the article, the stored text scale and the night-mode flag. The
 * activity, managers and listener are only handed through to the cells that need them.
 * Text-to-speech progress arrives through setTTSTextInfo, which stores the current range and
 * redraws the affected rows. On bind that range is then laid as a background span over the shown
 * text of the text cell at that index.
 */
package com.zalveren.reader.adapters.reading;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.DynamicLinkManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingAudioCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingBaseCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingNextCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingRelevantCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingVideoCell;
import com.zalveren.reader.cells.fit_reading_cells.paragraph.ArticleRenderingH2Cell;
import com.zalveren.reader.cells.fit_reading_cells.paragraph.ArticleRenderingQuoteCell;
import com.zalveren.reader.cells.fit_reading_cells.paragraph.ArticleRenderingTextCell;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.tts.TTSTextInfo;
import com.zalveren.reader.ui.issuecontent.FitReadingContract;
import com.zalveren.reader.ui.issuecontent.FitReadingView;

import java.util.List;

/**
 * The blocks of one fit-reading article, one cell per block chosen by the block's type. Text size
 * and night mode are read from the preferences on every bind, so a layout-change broadcast followed
 * by notifyDataSetChanged redraws with new settings. While the article is read aloud, the spoken
 * range is marked in its paragraph.
 */
public class FitReadingAdapter extends RecyclerView.Adapter<ArticleRenderingBaseCell> {

    private final Activity mActivity;
    private final Article mArticle;
    /**
     * List order is row order, and TTSTextInfo.index is compared with these positions.
     */
    private final List<BaseDataItem> mItems;
    private final SharedPreferences mSharedPreferences;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final AudioManager mAudioManager;
    private final DynamicLinkManager mDynamicLinkManager;
    private final FitReadingContract.ParentActionListener mParentActionListener;
    private final KonoMembershipManager mKonoMembershipManager;
    private final Magazine mMagazine;

    /**
     * The range now read aloud, or null until the first one is set; only its index, start and end
     * are read.
     */
    private TTSTextInfo mTTSTextInfo;

    public FitReadingAdapter(Activity activity, Article article, List<BaseDataItem> items,
                             SharedPreferences sharedPreferences, KonoUserManager konoUserManager,
                             KonoLibraryManager konoLibraryManager, AudioManager audioManager,
                             DynamicLinkManager dynamicLinkManager,
                             FitReadingContract.ParentActionListener parentActionListener,
                             KonoMembershipManager konoMembershipManager, Magazine magazine) {
        mActivity = activity;
        mArticle = article;
        mItems = items;
        mSharedPreferences = sharedPreferences;
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mAudioManager = audioManager;
        mDynamicLinkManager = dynamicLinkManager;
        mParentActionListener = parentActionListener;
        mKonoMembershipManager = konoMembershipManager;
        mMagazine = magazine;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's own type is the view type, so cells are recycled only among blocks of the
        // same type.
        return mItems.get(position).type;
    }

    @NonNull
    @Override
    public ArticleRenderingBaseCell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        switch (viewType) {
            case BaseDataItem.TYPE_PARAGRAPH:
                // Body paragraphs and H2 headings share one layout and differ only in how their
                // cells style it.
                return new ParagraphCell(inflater.inflate(R.layout.article_rendering_paragraph_cell, parent, false),
                        mActivity, mDynamicLinkManager);
            case BaseDataItem.TYPE_H2:
                return new ArticleRenderingH2Cell(inflater.inflate(R.layout.article_rendering_paragraph_cell, parent, false),
                        mActivity, mDynamicLinkManager);
            case BaseDataItem.TYPE_QUOTE:
                return new ArticleRenderingQuoteCell(inflater.inflate(R.layout.article_rendering_quote_cell, parent, false),
                        mActivity, mDynamicLinkManager);
            case BaseDataItem.TYPE_AUDIO:
                return new ArticleRenderingAudioCell(inflater.inflate(R.layout.article_rendering_audio_cell, parent, false),
                        mActivity, mKonoUserManager, mKonoLibraryManager, mAudioManager, mKonoMembershipManager, mMagazine);
            case BaseDataItem.TYPE_VIDEO:
                return new ArticleRenderingVideoCell(inflater.inflate(R.layout.article_rendering_video_cell, parent, false),
                        mActivity, mKonoUserManager, mKonoLibraryManager, mKonoMembershipManager, mMagazine);
            case BaseDataItem.TYPE_NEXT_ARTICLE:
                return new ArticleRenderingNextCell(inflater.inflate(R.layout.article_rendering_next_cell, parent, false),
                        mActivity, mKonoLibraryManager, mParentActionListener);
            case BaseDataItem.TYPE_RELEVANT_ARTICLE:
                return new ArticleRenderingRelevantCell(inflater.inflate(R.layout.article_rendering_relevant_cell, parent, false),
                        mActivity, mKonoLibraryManager);
            default:
                // TYPE_RELEVANT_TITLE, the heading over the relevant articles.
                return new RelevantTitleCell(inflater.inflate(R.layout.article_rendering_static_text_cell, parent, false),
                        mActivity);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleRenderingBaseCell holder, int position) {
        // Defaults are scale 1 and day mode when nothing is stored.
        float fontScaling = mSharedPreferences.getFloat(FitReadingView.SP_TEXT_SCALE, 1f);
        boolean isNightMode = mSharedPreferences.getBoolean(FitReadingView.SP_NIGHT_MODE, false);
        holder.setDataItem(mItems.get(position), mArticle, fontScaling, isNightMode);
        // The mark comes after setDataItem because markSpokenText reads the text just set and
        // replaces it with a marked copy; only ArticleRenderingTextCell rows at the spoken index
        // get it, and all other rows keep the plain text setDataItem gave them.
        if (holder instanceof ArticleRenderingTextCell && mTTSTextInfo != null && mTTSTextInfo.index == position) {
            markSpokenText(holder.itemView.findViewById(R.id.text));
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Moves the mark to the range now spoken: the paragraph that had it is redrawn without it and
     * the new one with it. The article heading (index -1) is not in the list and gets no mark.
     */
    public void setTTSTextInfo(TTSTextInfo textInfo) {
        // The old range is kept so its row can be cleared; the field is set first so that row's
        // rebind no longer matches and draws without the mark.
        TTSTextInfo oldInfo = mTTSTextInfo;
        mTTSTextInfo = textInfo;
        // Skipped when the old index lies outside the list, such as -1 for the heading, or equals
        // the new one, which the next call redraws. Going from paragraph 3 to 4 redraws rows 3 and
        // 4; from 3 to 3 only row 3.
        if (oldInfo != null && oldInfo.index >= 0 && oldInfo.index < mItems.size() && oldInfo.index != textInfo.index) {
            notifyItemChanged(oldInfo.index);
        }
        // textInfo is dereferenced, so it must not be null; an index outside the list only records
        // the range and redraws nothing.
        if (textInfo.index >= 0 && textInfo.index < mItems.size()) {
            notifyItemChanged(textInfo.index);
        }
    }

    /**
     * The range counts characters of the paragraph's plain text, which is the text shown; it is
     * cut to the shown length.
     */
    private void markSpokenText(TextView textView) {
        CharSequence text = textView.getText();
        // Both ends are clamped to the text: start 5 and end 40 on 30 characters mark 5 to 30, and
        // an end before start collapses to an empty span at start.
        int start = Math.max(0, Math.min(mTTSTextInfo.start, text.length()));
        int end = Math.max(start, Math.min(mTTSTextInfo.end, text.length()));
        // Copying into a SpannableString keeps the spans already in the shown text, such as those
        // from the HTML, and adds the background on top.
        SpannableString spannable = new SpannableString(text);
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
        spannable.setSpan(new BackgroundColorSpan(ContextCompat.getColor(mActivity, R.color.kono_light_gray_6)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * A body paragraph: regular weight, in the text colour of the mode.
     */
    static class ParagraphCell extends ArticleRenderingTextCell {

        ParagraphCell(View itemView, Activity activity, DynamicLinkManager dynamicLinkManager) {
            super(itemView, activity, dynamicLinkManager);
        }

        @Override
        public void setDataItem(BaseDataItem baseDataItem, Article article, float fontScaling, boolean isNightMode) {
            final ParagraphDataItem item = (ParagraphDataItem) baseDataItem;
            setMarginInDp(mParagraphTextView, 0.045, 16.f * fontScaling);
            // Ruby text gets top padding of one line of the text size, as in the heading cell.
            if (item.paragraph_text.contains("<ruby>")) {
                // The text size of 15 sp times the scale, turned into pixels for setPadding; at
                // scale 1.2 this is 18 sp.
                int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15 * fontScaling,
                        mActivity.getResources().getDisplayMetrics());
                mParagraphTextView.setPadding(0, pixels, 0, 0);
                mParagraphTextView.setRubyHtml(item.paragraph_text, this);
            } else {
                // Padding is reset for plain text because the cell may be recycled from a ruby
                // paragraph.
                mParagraphTextView.setPadding(0, 0, 0, 0);
                mParagraphTextView.setHtml(item.paragraph_text, this);
            }
            // Size, typeface, colour and 1.5 line spacing are all set on every bind, so a changed
            // setting reaches recycled cells too.
            mParagraphTextView.setTextSize(15 * fontScaling);
            mParagraphTextView.setTypeface(Typeface.DEFAULT);
            mParagraphTextView.setTextColor(ContextCompat.getColor(mActivity,
                    isNightMode ? R.color.kono_night_mode_text : R.color.kono_title_text_color));
            mParagraphTextView.setLineSpacing(0, 1.5f);
        }
    }

    /**
     * The heading over the relevant articles, on the same background as the articles below it.
     */
    static class RelevantTitleCell extends ArticleRenderingBaseCell {

        private final TextView mStaticText;

        RelevantTitleCell(View itemView, Activity activity) {
            super(itemView, activity);
            mStaticText = itemView.findViewById(R.id.static_text);
        }

        @Override
        public void setDataItem(BaseDataItem baseDataItem, Article article, float fontScaling, boolean isNightMode) {
            // The background is set on each bind as well, so switching night mode recolours a
            // recycled heading.
            itemView.setBackgroundResource(isNightMode ? R.color.kono_light_black : R.color.kono_light_gray_6);
            mStaticText.setText(R.string.relevant_articles);
            mStaticText.setTextSize(18 * fontScaling);
            mStaticText.setTypeface(Typeface.DEFAULT_BOLD);
            mStaticText.setTextColor(ContextCompat.getColor(mActivity,
                    isNightMode ? R.color.kono_night_mode_text : R.color.kono_title_text_color));
            // The spacing value grows with the text scale: 30 at scale 1, 36 at scale 1.2.
            setMarginInDp(mStaticText, 0.045, 30.f * fontScaling);
        }
    }
}
