/*
 * Listens to a stream of magazines and, for each non-null magazine, opens an audio bottom sheet
 * built from the first article and the audio items passed in. Completion and errors are ignored.
 */
package com.zalveren.reader.ui.issuecontent

import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem
import com.zalveren.reader.model.Article
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.ui.bottomsheet.AudioSheet

import rx.Observer

class AudioSheetObserver internal constructor(
        private val articles: ArrayList<Article>,
        audioDataItems: List<AudioDataItem>,
        private val activity: ReadingActivity
) : Observer<Magazine?> {
    private val audioItems: List<AudioDataItem>

    override fun onCompleted() {}
    override fun onError(e: Throwable) {}
    /**
     * A null emission shows nothing, and articles must hold at least one entry for articles[0] to
     * succeed.
     */
    override fun onNext(magazine: Magazine?) {
        if (magazine != null) {
            AudioSheet.newInstance(
                            articles[0],
                            audioItems,
                            magazine)
                    .show(activity.supportFragmentManager)
        }
    }

    init {
        audioItems = audioDataItems
    }
}
