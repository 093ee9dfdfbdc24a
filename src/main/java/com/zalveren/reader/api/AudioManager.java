/*
 * Drives a single shared MediaPlayer for streamed audio tracks identified by a url and an id, and
 * reports state to one UIHandler at a time. processAudio toggles play and pause for the current
 * track, or resets and prepares the player for a new one. The prepared listener starts playback,
 * and a 500 ms loop on mHandler pushes progress while playing. Views call the syncCurrentStatus
 * methods to attach to the current track or receive onStop, and stop releases the player entirely.
 */
package com.zalveren.reader.api;

import android.media.MediaPlayer;
import android.os.Handler;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AudioManager {
    private static final String TAG = "AudioManager";
    private MediaPlayer mPlayer;
    private UIHandler mUIHandler;
    private String mCurrentUrl;
    private String mCurrentId;
    /**
     * Created on the constructing thread, so progress callbacks run on that thread's Looper.
     */
    private final Handler mHandler = new Handler();
    /**
     * Last buffering percent, replayed to a handler that attaches later; reset sets it to zero
     * when the track changes.
     */
    private int currentBuffering;
    /**
     * True from init until the prepared listener fires; while it is true, play and pause toggles
     * are ignored.
     */
    private boolean isPreparing = false;

    @Inject
    public AudioManager() {}

    public boolean isPlayNewTrack(String url) {
        // With no current track mCurrentUrl is null, so any url counts as new.
        return !url.equals(mCurrentUrl);
    }

    public void syncCurrentStatusByUrl(String url, UIHandler uiHandler) {
        boolean isCurrentPlaying = url.equals(mCurrentUrl);
        syncCurrentStatus(isCurrentPlaying, uiHandler);
    }

    public void syncCurrentStatusByIds(String[] ids, UIHandler uiHandler) {
        boolean isCurrentPlaying = false;
        for (String id : ids) {
            if (id.equals(mCurrentId)) {
                isCurrentPlaying = true;
                break;
            }
        }

        // if none of the ids is the current track, pause the player.
        if (!isCurrentPlaying) {
            pause();
        }

        syncCurrentStatus(isCurrentPlaying, uiHandler);
    }

    private void syncCurrentStatus(boolean isCurrentPlaying, UIHandler uiHandler) {
        // 1) There should be a player
        // 2) There should be a current url & id(set in processAudio)
        // 3) Source match url
        // 4) Article match id
        if (mPlayer != null && isCurrentPlaying) {
            // The attaching handler becomes the only one notified; a previously attached handler
            // receives onStop first.
            addUIHandler(uiHandler);

            // Buffering is replayed first so the view shows the loaded portion before the play
            // state.
            uiHandler.onBufferedProgress(currentBuffering);
            if (isPreparing) {
                uiHandler.onPrepare();
            } else if (mPlayer.isPlaying()) {
                uiHandler.onPlay(mPlayer.getCurrentPosition() / 1000, mPlayer.getDuration() / 1000);
            } else {
                uiHandler.onPause(mPlayer.getCurrentPosition() / 1000, mPlayer.getDuration() / 1000);
            }
        } else {
            uiHandler.onStop();
            // clear the last UIHandler if it is this one
            if (mUIHandler == uiHandler) {
                clearUIHandler();
            }
        }
    }

    public void processAudio(String url, String id, UIHandler uiHandler) {
        // Toggling needs both url and id to match; the same url with a different id restarts the
        // track from scratch.
        if ((mPlayer != null) && url.equals(mCurrentUrl) && id.equals(mCurrentId)) {
            if (isPreparing) {
                // The prepared listener starts playback once preparation finishes.
                return;
            }
            if (mPlayer.isPlaying()) {
                pause();
            } else {
                play();
            }
        } else {
            // reset stores the new url and id before init reads mCurrentUrl, so it must run first.
            reset(url, id);
            init(uiHandler);
        }
    }

    public void registerUIHandler(String url, UIHandler uiHandler) {
        if (url.equals(mCurrentUrl)) {
            // Unlike addUIHandler, this replaces the active handler without sending onStop to the
            // old one.
            mUIHandler = uiHandler;
        }
    }

    private void init(UIHandler handler) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
        } else {
            // An existing player is reset and reused rather than released.
            mPlayer.reset();
        }

        addUIHandler(handler);
        handler.onPrepare();
        isPreparing = true;

        try {
            mPlayer.setDataSource(mCurrentUrl);
            mPlayer.prepareAsync();
            // The prepared listener clears isPreparing and starts playback. The completion
            // listener releases the player through stop.
            mPlayer.setOnPreparedListener((player) -> {
                isPreparing = false;
                play();
            });
            mPlayer.setOnCompletionListener((player) -> stop());
            mPlayer.setOnBufferingUpdateListener((player, percent) -> {
                if (mUIHandler != null) {
                    mUIHandler.onBufferedProgress(percent);
                }
                currentBuffering = percent;
            });
        } catch (Exception e) {
            // Any failure while setting up stops everything, which also sends onStop to the
            // handler just attached.
            stop();
        }
    }

    private void play() {
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
            updateProgress();
        }
    }

    private void updateProgress() {
        if ((mPlayer != null) && mPlayer.isPlaying()) {
            if (mUIHandler != null) {
                mUIHandler.onPlay(mPlayer.getCurrentPosition() / 1000, mPlayer.getDuration() / 1000);
            }
            // Reschedules itself every 500 ms while playing; once pause or completion ends
            // playback, the next run does nothing and the loop ends.
            mHandler.postDelayed(this::updateProgress, 500);
        }
    }

    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            if (mUIHandler != null) {
                mUIHandler.onPause(mPlayer.getCurrentPosition() / 1000, mPlayer.getDuration() / 1000);
            }
        }
    }

    public void seekTo(int percent) {
        if (mPlayer != null) {
            // Multiplies before dividing to keep precision in integer math, e.g. a 200000 ms track
            // at 25 gives 50000 ms.
            mPlayer.seekTo(mPlayer.getDuration() * percent / 100);
        }
    }

    public void stop() {
        // Clearing url and id first makes later syncs and isPlayNewTrack treat every track as not
        // current.
        reset(null, null);
        clearUIHandler();

        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void reset(String url, String id) {
        mCurrentUrl = url;
        mCurrentId = id;
        currentBuffering = 0;
    }

    private void addUIHandler(UIHandler uiHandler) {
        // The outgoing handler gets onStop so its view stops showing playback.
        if (mUIHandler != null) {
            mUIHandler.onStop();
        }
        mUIHandler = uiHandler;
    }

    private void clearUIHandler() {
        if (mUIHandler != null) {
            mUIHandler.onStop();
        }
        mUIHandler = null;
    }

    public void toPrevious10Second() {
        if (mPlayer != null) {
            // Offsets are in milliseconds, e.g. at 25000 ms this seeks to 15000 ms.
            mPlayer.seekTo(mPlayer.getCurrentPosition() - 10 * 1000);
        }
    }

    public void toNext10Second() {
        if (mPlayer != null) {
            mPlayer.seekTo(mPlayer.getCurrentPosition() + 10 * 1000);
        }
    }

    public interface UIHandler {
        void onBufferedProgress(int percent);
        /**
         * current and total are whole seconds from integer division of milliseconds, e.g. 61500 ms
         * gives 61.
         */
        void onPlay(int current, int total);
        void onPause(int current, int total);
        void onPrepare();
        void onStop();
    }
}
