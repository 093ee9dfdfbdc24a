/*
 * Runs magazine downloads one at a time in request order and reports each magazine's state to
 * registered observers. download checks for internet and queues the magazine. addToDownloadQueue
 * fetches the magazine's HTML key spec, writes the magazine to the database and then marks it
 * ready. startDownloadProcess hands the queue head to BookDownloadTool once that head is ready and
 * no task is running. The task callbacks send state to every observer whose magazine is equal,
 * then clear mCurrentTask and try the next head. The queue, the ready set and mCurrentTask are
 * shared between the public methods and the Rx and task callbacks.
 */
package com.zalveren.reader.tools.downloadmanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.collection.ArraySet;

import com.zalveren.reader.R;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.db.DbSynchronizeModule;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.exception.DownloadException;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.download_tool.BookDownloadTool;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

@Singleton
public class IssueDownloadManager {
    private static final String TAG = "IssueDownloadManager";
    private static final String STORAGE_SETTING_HAS_SHOWN = "storage_setting_has_shown";

    private final BookDownloadTool mBookDownloadTool;
    /**
     * Events reach observers by Magazine equality, so several observers can watch the same
     * magazine.
     */
    private final Set<DownloadObserver> mObservers = new ArraySet<>();
    /**
     * Magazines waiting to download, in request order; only index 0 can start next.
     */
    private final List<Magazine> mDownloadQueue = new ArrayList<>();
    /**
     * Queued magazines whose key spec fetch and database write have finished; the head starts only
     * once it is in this set.
     */
    private final Set<Magazine> mReadyMagazines = new ArraySet<>();
    private final Context mContext;
    private final SharedPreferences mSharedPreferences;
    private final SDCardManager mSDCardManager;
    private final NetworkManager mNetworkManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final DbSynchronizeModule mDbSynchronizeModule;
    private final DHKeyAgreement mDHKeyAgreement;

    /**
     * The running download, or null when idle; at most one exists because startDownloadProcess
     * starts a task only while this is null.
     */
    private BookDownloadTool.Task mCurrentTask;

    @Inject
    public IssueDownloadManager(Context context,
                                SharedPreferences sharedPreferences,
                                BookDownloadTool bookDownloadTool,
                                SDCardManager sdCardManager,
                                NetworkManager networkManager,
                                ErrorMessageManager errorMessageManager,
                                DbSynchronizeModule dbSynchronizeModule,
                                DHKeyAgreement dhKeyAgreement) {

        mContext = context;
        mSharedPreferences = sharedPreferences;
        mBookDownloadTool = bookDownloadTool;
        mSDCardManager = sdCardManager;
        mNetworkManager = networkManager;
        mErrorMessageManager = errorMessageManager;
        mDbSynchronizeModule = dbSynchronizeModule;
        mDHKeyAgreement = dhKeyAgreement;
    }

    /**
     * Sends the current state to the new observer before registering it, so it shows the right
     * state at once instead of waiting for the next event.
     */
    public synchronized void addDownloadObserver(DownloadObserver observer) {
        syncDownloadStatus(observer);
        mObservers.add(observer);
    }

    public synchronized void removeDownloadObserver(DownloadObserver observer) {
        mObservers.remove(observer);
    }

    /**
     * Chooses a state from the running task's progress: above 100 (say 101) means processing, 0 to
     * 100 means downloading at that percent, and -1 (not the current task) falls through to the
     * queue check.
     */
    private void syncDownloadStatus(DownloadObserver observer) {
        int progress = getCurrentDownloadStatus(observer.getMagazine());
        Magazine magazine = observer.getMagazine();

        if (progress > 100) {
            observer.onProcessing();
        } else if (progress >= 0) {
            observer.onDownloading(progress);
        } else if (mDownloadQueue.contains(magazine)) {
            observer.onPending();
        } else {
            // Neither running nor queued: the magazine counts as downloaded only when the database
            // returns a record and its files are on disk, otherwise idle; a database error leaves
            // the observer without any state.
            mDbSynchronizeModule.getAMagazine(magazine.bid, true)
                    .subscribe(new Observer<Magazine>() {
                        @Override
                        public void onCompleted() {
                            // ignore
                        }

                        @Override
                        public void onError(Throwable e) {
                            // ignore
                        }

                        @Override
                        public void onNext(Magazine dbMagazine) {
                            if ((dbMagazine != null) && mBookDownloadTool.isMagazineDownloaded(magazine.bid)) {
                                observer.onDownloaded();
                            } else {
                                observer.onIdle();
                            }
                        }
                    });
        }
    }

    private void onDownloadPercentageChanged(Magazine magazine, int progress) {
        for (DownloadObserver observer : mObservers) {
            if (magazine.equals(observer.getMagazine())) {
                observer.onDownloading(progress);
            }
        }
    }

    /**
     * HANDLING is sent while the key spec is being fetched, and observers show it as pending.
     */
    private void onDownloadStateChanged(Magazine magazine, DownloadObserver.STATE state) {
        for (DownloadObserver observer : mObservers) {
            if (magazine.equals(observer.getMagazine())) {
                switch (state) {
                    case DOWNLOADING:
                        observer.onDownloading(0);
                        break;
                    case PROCESSING:
                        observer.onProcessing();
                        break;
                    case HANDLING:
                        observer.onPending();
                        break;
                    case COMPLETE:
                        observer.onDownloaded();
                        break;
                    case NONE:
                        observer.onIdle();
                        break;
                    default:
                        // ignore
                }
            }
        }
    }

    /**
     * The click is logged before the network check, so it is recorded even when missing internet
     * turns the request into an error message.
     */
    public synchronized void download(Activity activity, Magazine magazine, String source) {
        mSharedPreferences.getBoolean(STORAGE_SETTING_HAS_SHOWN, false);

        AmplitudeEventLogger.clickDownload(magazine, source);
        if (!mNetworkManager.hasValidInternet()) {
            mErrorMessageManager.showCustomError(activity, R.string.internet_error_download);
        } else {
            addToDownloadQueue(magazine);
        }
    }

    private void addToDownloadQueue(Magazine magazine) {
        // A magazine already in the queue is ignored, so repeated requests do not fetch its key
        // twice.
        if (!mDownloadQueue.contains(magazine)) {
            onDownloadStateChanged(magazine, DownloadObserver.STATE.HANDLING);
            mDownloadQueue.add(magazine);
            // Clearing readiness means a re-queued magazine cannot start until this new key fetch
            // and database write have finished.
            mReadyMagazines.remove(magazine);

            mDHKeyAgreement.getHtmlKeySpec(magazine.bid)
                    .flatMap(htmlKeySpec -> {
                        // The key spec is set on the magazine before it is saved, so the database
                        // record carries it.
                        magazine.htmlKeySpec = htmlKeySpec;
                        return mDbSynchronizeModule.addMagazinesToDb(magazine);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Void>() {
                        @Override
                        public void onCompleted() {
                            // ignore
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed key fetch or database write drops the magazine and retries
                            // the queue, since the failed magazine may have been the head blocking
                            // the others.
                            mDownloadQueue.remove(magazine);
                            onDownloadStateChanged(magazine, DownloadObserver.STATE.NONE);
                            startDownloadProcess();
                        }

                        @Override
                        public void onNext(Void aVoid) {
                            // Starts the head of the queue once its key is ready, which may be a
                            // different magazine. Does nothing if a task is already running.
                            mReadyMagazines.add(magazine);
                            startDownloadProcess();
                        }
                    });
        }
    }

    /**
     * Starts strictly in queue order: with queue [A, B] and B ready first, nothing starts until A
     * becomes ready or its preparation fails and removes it.
     */
    private synchronized void startDownloadProcess() {
        if ((mCurrentTask == null) && (mDownloadQueue.size() > 0)
                && mReadyMagazines.contains(mDownloadQueue.get(0))) {
            Magazine magazine = mDownloadQueue.remove(0);
            mReadyMagazines.remove(magazine);

            mCurrentTask = mBookDownloadTool.startDownload(magazine, new BookDownloadTool.Callback() {
                @Override
                public void onStart() {
                    onDownloadStateChanged(magazine, DownloadObserver.STATE.DOWNLOADING);
                    AmplitudeEventLogger.startDownload(magazine);
                }

                @Override
                public void onProgress(int percentage, String message) {
                    onDownloadPercentageChanged(magazine, percentage);
                }

                @Override
                public void onProcess() {
                    onDownloadStateChanged(magazine, DownloadObserver.STATE.PROCESSING);
                }

                @Override
                public void onError(DownloadException.Type type) {
                    // On failure the partly written book folder is deleted, then the slot is freed
                    // and the next ready head is tried.
                    onDownloadStateChanged(magazine, DownloadObserver.STATE.NONE);

                    FilePath.deleteBookFolder(mContext, magazine.bid);

                    mCurrentTask = null;
                    startDownloadProcess();
                }

                @Override
                public void onSuccess(String path) {
                    AmplitudeEventLogger.endDownload(magazine);
                    onDownloadStateChanged(magazine, DownloadObserver.STATE.COMPLETE);
                    // The slot must be freed before calling startDownloadProcess, since that
                    // method starts nothing while mCurrentTask is set.
                    mCurrentTask = null;
                    startDownloadProcess();
                }
            });
        }
    }

    /**
     * Returns -1 when the magazine is not the running one, which syncDownloadStatus reads as not
     * downloading.
     */
    private int getCurrentDownloadStatus(Magazine magazine) {
        if ((mCurrentTask != null) && mCurrentTask.mMagazine.equals(magazine)) {
            return mCurrentTask.getProgress();
        } else {
            return -1;
        }
    }

    /**
     * removeAll drops every queued entry equal to a listed magazine; the running task is only
     * cancelled here, and this method does not clear mCurrentTask.
     */
    public synchronized void removeMagazinesFromList(List<Magazine> magazines) {
        mDownloadQueue.removeAll(magazines);
        if ((mCurrentTask != null) && magazines.contains(mCurrentTask.mMagazine)) {
            mCurrentTask.cancel();
        }
    }

    public synchronized void removeCurrentDownloadTask() {
        if (mCurrentTask != null) {
            mCurrentTask.cancel();
        }
    }

    /**
     * The queue is cleared first, so startDownloadProcess has nothing to start if cancelling the
     * task frees its slot.
     */
    public synchronized void removeAllDownloadTask() {
        mDownloadQueue.clear();
        removeCurrentDownloadTask();
    }

    /**
     * True while anything is queued, including magazines still waiting for their key, or while a
     * task is running.
     */
    public boolean hasDownloadTask() {
        return (mDownloadQueue.size() > 0) || (mCurrentTask != null);
    }
}
