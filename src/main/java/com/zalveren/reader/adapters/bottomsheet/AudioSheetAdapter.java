/*
 * Lists the audio tracks of one article in a bottom sheet and drives play, pause, progress and
 * autoplay of the next track through the audio manager passed in. Each holder builds its track's
 * playback URL from the item id, the current user's kid and the article's access-key token, then
 * registers itself as that URL's UI handler. The manager's prepare, play, pause, buffer and stop
 * callbacks switch the row between an idle info layout and a playing layout. When a row sees
 * playback reach its end, it reports its index to the adapter. The adapter then rebinds the next
 * position with a payload, so that holder starts its own track.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.List;

public class AudioSheetAdapter extends RecyclerView.Adapter<AudioSheetAdapter.AudioSheetHolder> implements AudioSheetInterface {

    private static final String TAG = "AudioSheetAdapter";

    private final Activity mActivity;
    private final Article mArticle;

    /**
     * Order matters: a finished track at index i hands over to i + 1, so autoplay follows list
     * order.
     */
    private final List<AudioDataItem> mAudioDataItems;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final AudioManager mAudioManager;
    private final KonoMembershipManager mKonoMembershipManager;

    /**
     * Source of the magazine fields sent with each analytics play event.
     */
    private final Magazine magazine;


    public AudioSheetAdapter(Activity activity, Article article, List<AudioDataItem> audioDataItems,
                             KonoUserManager userManager, KonoLibraryManager libraryManager,
                             AudioManager audioManager, KonoMembershipManager membershipManager, Magazine magazine) {
        mActivity = activity;
        mArticle = article;
        mAudioDataItems = audioDataItems;
        mKonoUserManager = userManager;
        mKonoLibraryManager = libraryManager;
        mAudioManager = audioManager;
        mKonoMembershipManager = membershipManager;
        this.magazine = magazine;
    }


    @NonNull
    @Override
    public AudioSheetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.audio_sheet_cell, parent, false);
        return new AudioSheetHolder(view, this);
    }

    @Override
    public int getItemCount() {
        return mAudioDataItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AudioSheetHolder holder, int position) {
        // Full binds go through setContent, which also brings the row in line with the manager's
        // status for its URL.
        holder.setContent(mAudioDataItems.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioSheetHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // An empty payload list falls through to the superclass, which calls the two-argument
            // bind above.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // a payload means the previous track finished: start playing this one
            holder.onStartPlay();
        }
    }


    class AudioSheetHolder extends RecyclerView.ViewHolder implements AudioManager.UIHandler {

        private final ImageView mIcon;
        private final TextView mTitle;
        private final TextView mCurrentProgressText;
        private final TextView mTotalProgressText;
        private final SeekBar mSeekBar;
        private final TextView mCurrentPlayingProgressText;
        private final TextView mTotalPlayingProgressText;

        private final View infoView;
        private final View playingStateView;
        private final AudioSheetInterface audioSheetInterface;
        /**
         * Position captured at bind time and reported through onCompleted; it is reassigned on
         * every rebind because holders are recycled.
         */
        private int index;


        AudioSheetHolder(@NonNull View itemView, AudioSheetInterface audioSheetInterface) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mTitle = itemView.findViewById(R.id.title);
            mCurrentProgressText = itemView.findViewById(R.id.current_progress);
            mTotalProgressText = itemView.findViewById(R.id.total_progress);
            mSeekBar = itemView.findViewById(R.id.seek_bar);
            mCurrentPlayingProgressText = itemView.findViewById(R.id.current_progress_text);
            mTotalPlayingProgressText = itemView.findViewById(R.id.total_progress_text);
            infoView = itemView.findViewById(R.id.info);
            playingStateView = itemView.findViewById(R.id.playing_state);
            this.audioSheetInterface = audioSheetInterface;

        }

        /**
         * Last bound track; it is null until the first setContent, which onStartPlay checks for.
         */
        private AudioDataItem item;

        void setContent(AudioDataItem audioDataItem, int index) {
            Log.e("indext::", index + "");
            item = audioDataItem;
            this.index = index;
            // The token argument is null when the article has no access key, so the URL is still
            // requested for such articles.
            String url = mKonoLibraryManager.getAudioPlayback(item.id,
                    mKonoUserManager.getUserInfo().kid,
                    mArticle.access_key != null ? mArticle.access_key.token : null);
            mTitle.setText(item.title);
            // Until playback reports a duration, both total labels show the item's own time after
            // a slash separator.
            String text = " / " + item.getTime();
            mTotalProgressText.setText(text);
            mTotalPlayingProgressText.setText(text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The play event is logged only when isPlayNewTrack returns true for this URL;
                    // processAudio runs either way.
                    if (mAudioManager.isPlayNewTrack(url)) {
                        // Any exception while collecting the logged fields, for instance from a
                        // null magazine, is caught, so processAudio below is still reached.
                        try {
                            AmplitudeEventLogger.playArticleContent("audio", item.title, item.id, String.valueOf(item.length), "pdf", mKonoMembershipManager.getVipEvent(), mArticle.article_id, mArticle.title,
                                    magazine.bid, magazine.issue, magazine.getTitle() != null ? magazine.getTitle().title : "",
                                    MemoryCache.getTitle(magazine.title) != null ? MemoryCache.getTitle(magazine.title).name : ""
                            );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    mAudioManager.processAudio(url, mArticle.article_id, AudioSheetHolder.this);
                }
            });

            // Without an access token, the row is forced to its idle state and its tag is cleared.
            // Otherwise this holder is handed to syncCurrentStatusByUrl, so a recycled row bound
            // to the current track can reflect the manager's status.
            if (mArticle.access_key == null || mArticle.access_key.token == null) {
                itemView.setTag(null);
                onStop();
            } else {
                mAudioManager.syncCurrentStatusByUrl(url, this);
            }

            // The seek bar works in percent: onPlay and onPause set it to currentTime * 100 /
            // totalTime, and a finished drag passes that 0 to 100 value to seekTo.
            mSeekBar.setMax(100);
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mAudioManager.seekTo(seekBar.getProgress());
                }
            });

            // Registered on every bind, with the URL of the track the holder now shows, after the
            // listeners are in place.
            mAudioManager.registerUIHandler(url, this);
        }

        /**
         * Entry point for autoplay from the payload bind. It rebuilds the URL from the bound item
         * and follows the same log-then-processAudio path as a tap.
         */
        public void onStartPlay() {
            if (item == null) {
                return;
            }
            String url = mKonoLibraryManager.getAudioPlayback(item.id,
                    mKonoUserManager.getUserInfo().kid,
                    mArticle.access_key != null ? mArticle.access_key.token : null);
            if (mAudioManager.isPlayNewTrack(url)) {
                try {
                    AmplitudeEventLogger.playArticleContent("audio", item.title, item.id, String.valueOf(item.length), "pdf", mKonoMembershipManager.getVipEvent(), mArticle.article_id, mArticle.title,
                            magazine.bid, magazine.issue, magazine.getTitle() != null ? magazine.getTitle().title : "",
                            MemoryCache.getTitle(magazine.title) != null ? MemoryCache.getTitle(magazine.title).name : ""
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mAudioManager.processAudio(url, mArticle.article_id, this);
        }

        @Override
        public void onPrepare() {
            // Posted to the UI thread. The row turns non-clickable and shows a spinner until
            // onPlay, onPause or onStop makes it clickable again.
            mActivity.runOnUiThread(() -> {
                itemView.setClickable(false);
                // A 15 dp padding shrinks the spinner inside the icon; the other states reset the
                // padding to zero.
                int padding = LayoutUtils.dpToPx(mActivity, 15);
                mIcon.setPadding(padding, padding, padding, padding);
                mIcon.setImageResource(R.drawable.loading_spinner_animated);
                mCurrentProgressText.setText("-:--");
                mCurrentPlayingProgressText.setText("-:--");
                mSeekBar.setProgress(0);
                mSeekBar.setEnabled(false);
                infoView.setVisibility(View.GONE);
                mTitle.setVisibility(View.GONE);
                playingStateView.setVisibility(View.VISIBLE);
            });
        }

        @Override
        public void onPlay(int currentTime, int totalTime) {
            itemView.setClickable(true);
            mIcon.setPadding(0, 0, 0, 0);
            mIcon.setImageResource(R.drawable.ic_media_pause);
            mCurrentProgressText.setText(TimeStampConverter.convertToMinute(currentTime));
            mCurrentPlayingProgressText.setText(TimeStampConverter.convertToMinute(currentTime));
            String text = " / " + TimeStampConverter.convertToMinute(totalTime);
            mTotalProgressText.setText(text);
            mTotalPlayingProgressText.setText(text);
            // Integer percent with a zero guard. For example, 45 of 180 gives 4500 / 180 = 25, and
            // a total of 0 gives 0 instead of dividing by zero.
            int progress = totalTime > 0 ? currentTime * 100 / totalTime : 0;
            mSeekBar.setProgress(progress);
            mSeekBar.setEnabled(true);
            infoView.setVisibility(View.GONE);
            mTitle.setVisibility(View.GONE);
            playingStateView.setVisibility(View.VISIBLE);
            if (audioSheetInterface != null) {
                // Completion is reported only when both times are positive and the current time
                // has reached the total, e.g. 180 of 180, so a 0 of 0 report does not trigger
                // autoplay. Each such onPlay call reports again.
                if (currentTime > 0 && totalTime > 0) {
                    if (currentTime >= totalTime) {
                        audioSheetInterface.onCompleted(index);
                    }
                }
            }
        }

        @Override
        public void onPause(int currentTime, int totalTime) {
            itemView.setClickable(true);
            mIcon.setPadding(0, 0, 0, 0);
            mIcon.setImageResource(R.drawable.selector_media_play);
            mCurrentProgressText.setText(TimeStampConverter.convertToMinute(currentTime));
            mCurrentPlayingProgressText.setText(TimeStampConverter.convertToMinute(currentTime));
            String text = " / " + TimeStampConverter.convertToMinute(totalTime);
            mTotalProgressText.setText(text);
            mTotalPlayingProgressText.setText(text);
            int progress = totalTime > 0 ? currentTime * 100 / totalTime : 0;
            mSeekBar.setProgress(progress);
            mSeekBar.setEnabled(true);
        }

        @Override
        public void onBufferedProgress(int progress) {
            // Only the secondary, buffered bar changes; the value is posted to the UI thread.
            mActivity.runOnUiThread(() -> mSeekBar.setSecondaryProgress(progress));
        }

        @Override
        public void onStop() {
            itemView.setClickable(true);
            mIcon.setPadding(0, 0, 0, 0);
            mIcon.setImageResource(R.drawable.selector_media_play);
            mCurrentProgressText.setText("-:--");
            mCurrentPlayingProgressText.setText("-:--");
            mSeekBar.setProgress(0);
            mSeekBar.setSecondaryProgress(0);
            mSeekBar.setEnabled(false);
            infoView.setVisibility(View.VISIBLE);
            mTitle.setVisibility(View.VISIBLE);
            playingStateView.setVisibility(View.GONE);
        }
    }

    /**
     * Example with three items: index 1 finishing rebinds position 2, while index 2 finishing does
     * nothing, since 3 is not less than 3.
     */
    @Override
    public void onCompleted(int index) {
        // ask the next item, if any, to start playing
        if (index + 1 < mAudioDataItems.size()) {
            // The rebind is posted to the main looper rather than run inside the onPlay callback.
            // The string is only a payload marker, and the payload bind checks only that the list
            // is non-empty.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    AudioSheetAdapter.this.notifyItemChanged(index + 1, "play_next");
                }
            });
        }
    }
}
