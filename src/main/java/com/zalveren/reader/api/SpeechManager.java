package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.zalveren.reader.model.tts.TTSTextBlock;
import com.zalveren.reader.model.tts.TTSTextInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads fit-reading text aloud with the system text-to-speech engine, in the app's language. The
 * handler hears which block, and which part of it, is being spoken; after the last block it gets
 * index -1 with an empty range.
 */
@Singleton
public class SpeechManager {

    private static final String TAG = "SpeechManager";

    public interface TextUIHandler {
        /**
         * Called on the speech engine's thread.
         */
        void onTextSpeaking(TTSTextInfo textInfo);
    }

    private final Context mContext;
    private TextToSpeech mTextToSpeech;
    private boolean mIsReady;
    private List<TTSTextBlock> mBlocks = new ArrayList<>();
    private TextUIHandler mTextUIHandler;

    @Inject
    public SpeechManager(Context context, SharedPreferences sharedPreferences, KonoUserManager konoUserManager) {
        mContext = context;
    }

    /**
     * Replaces whatever is being read. The engine starts on first use, and the text waits until
     * it is ready.
     */
    public synchronized void processText(List<TTSTextBlock> blocks, TextUIHandler handler) {
        stop();
        mBlocks = new ArrayList<>(blocks);
        mTextUIHandler = handler;
        if (mTextToSpeech == null) {
            mTextToSpeech = new TextToSpeech(mContext, this::onInit);
        } else if (mIsReady) {
            speak();
        }
    }

    private synchronized void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            Log.e(TAG, "Text-to-speech unavailable: " + status);
            if (mTextToSpeech != null) {
                mTextToSpeech.shutdown();
            }
            mTextToSpeech = null;
            return;
        }
        mIsReady = true;
        mTextToSpeech.setLanguage(LanguageManager.getSystemLocale(mContext));
        mTextToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                TTSTextBlock block = getBlock(utteranceId);
                if (block != null) {
                    notifyHandler(new TTSTextInfo(block.index, 0, block.text.length()));
                }
            }

            @Override
            public void onRangeStart(String utteranceId, int start, int end, int frame) {
                TTSTextBlock block = getBlock(utteranceId);
                if (block != null) {
                    notifyHandler(new TTSTextInfo(block.index, start, end));
                }
            }

            @Override
            public void onDone(String utteranceId) {
                synchronized (SpeechManager.this) {
                    if (String.valueOf(mBlocks.size() - 1).equals(utteranceId)) {
                        notifyHandler(new TTSTextInfo(-1, 0, 0));
                    }
                }
            }

            @Override
            public void onError(String utteranceId) {
                Log.e(TAG, "Speech failed at block " + utteranceId);
            }
        });
        speak();
    }

    /**
     * Utterance ids are the blocks' positions in the list being read.
     */
    private void speak() {
        for (int i = 0; i < mBlocks.size(); i++) {
            mTextToSpeech.speak(mBlocks.get(i).text, i == 0 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD,
                    null, String.valueOf(i));
        }
    }

    private synchronized TTSTextBlock getBlock(String utteranceId) {
        int position = Integer.parseInt(utteranceId);
        return position < mBlocks.size() ? mBlocks.get(position) : null;
    }

    private synchronized void notifyHandler(TTSTextInfo textInfo) {
        if (mTextUIHandler != null) {
            mTextUIHandler.onTextSpeaking(textInfo);
        }
    }

    /**
     * Silences the engine and forgets the text and its handler.
     */
    public synchronized void stop() {
        if (mTextToSpeech != null && mIsReady) {
            mTextToSpeech.stop();
        }
        mBlocks = new ArrayList<>();
        mTextUIHandler = null;
    }
}
