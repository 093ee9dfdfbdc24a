/*
 * Callback a track row uses to report that its track finished playing.
 */
package com.zalveren.reader.adapters.bottomsheet;

interface AudioSheetInterface {
    void onCompleted(int currentIndex);
}
