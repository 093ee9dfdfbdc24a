/*
 * Binds one audio item of an article into a list cell and keeps that cell in step with a shared
 * AudioManager. setDataItem builds the playback URL and wires the play, skip-back and skip-forward
 * buttons and the seek bar to the manager. It then either pulls the manager's current state for
 * that URL or shows the stopped state when the article has no access token. From then on the
 * manager drives the cell through the UIHandler callbacks, each of which posts its view updates to
 * the UI thread. User seeks travel back to the manager as a 0–100 percentage.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.SelectableTextView;

/**
 * The cell is both the manager's UI handler and the seek bar's listener, so state arrives through
 * onPrepare/onPlay/onPause/onStop/onBufferedProgress and user seeks leave through
 * onProgressChanged.
 */
public class ArticleRenderingAudioCell extends ArticleRenderingBaseCell
        implements AudioManager.UIHandler, SeekBar.OnSeekBarChangeListener {
    private final ImageView mPlayIcon;
    private final SelectableTextView mAudioTitle;
    private final SelectableTextView mAudioDescription;
    private final SeekBar mSeekBar;
    private final TextView mCurrentProgressText;
    private final TextView mTotalProgressText;
    private final ViewGroup mAudioSection;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final AudioManager mAudioManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final Magazine mMagazine;
    private final ImageView preButton;
    private final ImageView nextButton;

    public ArticleRenderingAudioCell(View itemView, Activity activity,
                                     KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager,
                                     AudioManager audioManager, KonoMembershipManager konoMembershipManager,
                                     Magazine magazine) {
        super(itemView, activity);
        mPlayIcon = itemView.findViewById(R.id.play);
        mAudioTitle = itemView.findViewById(R.id.audio_title);
        mAudioDescription = itemView.findViewById(R.id.audio_description);
        mSeekBar = itemView.findViewById(R.id.seek_bar);
        mCurrentProgressText = itemView.findViewById(R.id.current_progress);
        mTotalProgressText = itemView.findViewById(R.id.total_progress);
        mAudioSection = itemView.findViewById(R.id.audio_section);
        preButton = itemView.findViewById(R.id.preButton);
        nextButton = itemView.findViewById(R.id.nextButton);
        this.mKonoUserManager = konoUserManager;
        this.mKonoLibraryManager = konoLibraryManager;
        this.mAudioManager = audioManager;
        this.mKonoMembershipManager = konoMembershipManager;
        this.mMagazine = magazine;
    }

    @Override
    public void setDataItem(@NonNull BaseDataItem data, @NonNull final Article article, float ratio, boolean isNightMode) {
        final AudioDataItem audioDataItem = (AudioDataItem) data;
        // The access token is passed as null when the article has no access key; the same
        // condition later decides whether the cell syncs with the player or shows itself as
        // stopped.
        final String url = mKonoLibraryManager.getAudioPlayback(audioDataItem.id, mKonoUserManager.getUserInfo().kid, article.access_key != null ? article.access_key.token : null);
        // Shows the item's own length until onPlay or onPause replaces it with the length the
        // manager reports.
        final String audioTotalTime = " / " + audioDataItem.getTime();
        mTotalProgressText.setText(audioTotalTime);
        // A fixed maximum of 100 makes every progress value a percentage: the callbacks convert
        // positions to percent, and a user drag hands the manager a value from 0 to 100.
        mSeekBar.setMax(100);
        mSeekBar.setOnSeekBarChangeListener(this);
        // Button wiring is skipped when the layout has no play view, so such a layout gets no
        // playback controls.
        if (mPlayIcon != null) {
            preButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    mAudioManager.toPrevious10Second();
                }
            });

            nextButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    mAudioManager.toNext10Second();
                }
            });
            mPlayIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The play event is logged only when isPlayNewTrack returns true for this
                        // URL, and any exception while logging is caught so that processAudio
                        // below still runs.
                        if (mAudioManager.isPlayNewTrack(url)) {
                            AmplitudeEventLogger.playArticleContent(
                                    "audio", audioDataItem.title, audioDataItem.id, String.valueOf(audioDataItem.length), "fit_reading",
                                    mKonoMembershipManager.getVipEvent(), article.article_id, article.title,
                                    mMagazine.bid, mMagazine.issue, mMagazine.getTitle().title,
                                    MemoryCache.getTitle(mMagazine.title).name
                            );
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This call runs on every tap, whether or not logging succeeded, and registers
                    // this cell as the handler that receives the resulting state callbacks.
                    mAudioManager.processAudio(url, article.article_id,
                            ArticleRenderingAudioCell.this
                    );
                }
            });
        }

        // With a token the cell asks the manager for the current state of this URL, so a track
        // already playing shows its progress again when the cell is rebound; without one it is
        // drawn stopped.
        if (article.access_key != null && article.access_key.token != null) {
            mAudioManager.syncCurrentStatusByUrl(url, this);
        } else {
            onStop();
        }

        mAudioSection.setBackgroundColor(ContextCompat.getColor(mActivity, isNightMode ? R.color.kono_night_mode_audio_bg : R.color.kono_dark_gray));
        // The margin scales with ratio; for example, ratio 1.5 gives 20 × 1.5 = 30.
        float marginDp = 20 * ratio;
        setMarginInDp(mAudioSection, 0.028, marginDp);
        // The views persist across setDataItem calls, so each branch sets visibility explicitly; a
        // null or empty title hides the view instead of leaving the previous item's text.
        if (audioDataItem.title != null && audioDataItem.title.length() > 0) {
            mAudioTitle.setVisibility(View.VISIBLE);
            mAudioTitle.setHtml(audioDataItem.title);
            mAudioTitle.setTextSize(12 * ratio);
            mAudioTitle.setTextColor(ContextCompat.getColor(mActivity, isNightMode ? R.color.my_kono_background : R.color.kono_gray_1));
            float topMarginDp = 6 * ratio;
            setMarginInDp(mAudioTitle, 0.045, topMarginDp);
        } else {
            mAudioTitle.setVisibility(View.GONE);
        }
        if (audioDataItem.description != null && audioDataItem.description.length() > 0) {
            mAudioDescription.setVisibility(View.VISIBLE);
            mAudioDescription.setHtml(audioDataItem.description);
            mAudioDescription.setTextSize(12 * ratio);
            mAudioDescription.setTextColor(ContextCompat.getColor(mActivity, !isNightMode ? R.color.kono_gray_2 : R.color.my_kono_background));
            float topMarginDp = 6 * ratio;
            setMarginInDp(mAudioDescription, 0.045, topMarginDp);
        } else {
            mAudioDescription.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The callbacks below also call setProgress, and checking fromUser keeps those updates
        // from being sent back to the manager as seeks.
        if (fromUser) {
            mAudioManager.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onPrepare() {
        // Shows a spinner and disables both the play icon and the seek bar, so no tap or drag
        // reaches the manager while the track is loading.
        mActivity.runOnUiThread(() -> {
            mPlayIcon.setImageResource(R.drawable.loading_spinner_animated);
            mPlayIcon.setClickable(false);
            mCurrentProgressText.setText("-:--");
            mSeekBar.setProgress(0);
            mSeekBar.setEnabled(false);
        });
    }

    @Override
    public void onPlay(final int currentProgress, final int lengthProgress) {
        mActivity.runOnUiThread(() -> {
            mPlayIcon.setImageResource(android.R.drawable.ic_media_pause);
            mPlayIcon.setClickable(true);
            mCurrentProgressText.setText(TimeStampConverter
                    .convertToMinute(currentProgress));
            String fullLength = " / " + TimeStampConverter
                    .convertToMinute(lengthProgress);
            mTotalProgressText.setText(fullLength);
            // Integer percentage of the position: a position of 50 in a length of 120 gives 5000 /
            // 120 = 41, with the remainder dropped.
            int percent = currentProgress * 100 / lengthProgress;
            mSeekBar.setProgress(percent);
            mSeekBar.setEnabled(true);
        });
    }

    @Override
    public void onPause(final int currentProgress, final int lengthProgress) {
        mActivity.runOnUiThread(() -> {
            mPlayIcon.setImageResource(android.R.drawable.ic_media_play);
            mPlayIcon.setClickable(true);
            mCurrentProgressText.setText(TimeStampConverter
                    .convertToMinute(currentProgress));
            String fullLength = " / " + TimeStampConverter
                    .convertToMinute(lengthProgress);
            mTotalProgressText.setText(fullLength);
            // Same percentage calculation as in onPlay, but the icon switches to play so the next
            // tap resumes playback.
            int percent = currentProgress * 100 / lengthProgress;
            mSeekBar.setProgress(percent);
            mSeekBar.setEnabled(true);
        });
    }

    @Override
    public void onStop() {
        // Resets both the played and buffered bars to zero and disables seeking until playback
        // starts again.
        mActivity.runOnUiThread(() -> {
            mPlayIcon.setImageResource(android.R.drawable.ic_media_play);
            mPlayIcon.setClickable(true);
            mCurrentProgressText.setText("-:--");
            mSeekBar.setProgress(0);
            mSeekBar.setSecondaryProgress(0);
            mSeekBar.setEnabled(false);
        });
    }

    @Override
    public void onBufferedProgress(final int bufferedPercentage) {
        // Buffered amount is shown as the secondary bar on the same 0–100 scale set in
        // setDataItem.
        mActivity.runOnUiThread(() -> mSeekBar.setSecondaryProgress(bufferedPercentage));
    }
}
