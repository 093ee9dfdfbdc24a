package com.zalveren.reader.tools.downloadmanager;

import com.zalveren.reader.model.Magazine;

/**
 * Watches the download of one magazine through IssueDownloadManager. Calls may come from any
 * thread.
 */
public interface DownloadObserver {

    enum STATE {
        DOWNLOADING, PROCESSING, HANDLING, COMPLETE, NONE
    }

    Magazine getMagazine();

    void onIdle();

    void onPending();

    void onDownloading(int percentage);

    void onProcessing();

    void onDownloaded();
}
