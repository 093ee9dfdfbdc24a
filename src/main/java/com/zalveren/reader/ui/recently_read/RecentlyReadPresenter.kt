/*
 * Reading progresses are read first from the device and then from the server. Both results pass
 * through showReadingProgresses. Removals go to RecentlyReadManager behind a progress dialog,
 * which is hidden on success and on failure alike. Each request is registered with callApi, or
 * with callApiOnlyOnce for the server read, from ApiCallingPresenter.
 */
package com.zalveren.reader.ui.recently_read

import android.app.Activity
import com.zalveren.reader.api.ErrorMessageManager
import com.zalveren.reader.api.ProgressDialogManager
import com.zalveren.reader.api.RecentlyReadManager
import com.zalveren.reader.model.recently_read.ReadingProgress
import com.zalveren.reader.tools.ApiCallingPresenter
import rx.Observer

/**
 * Loads the reading history, latest first, and removes entries from it. The list handed to the
 * view is kept here and changed in place, so the view only needs to be told what changed.
 */
class RecentlyReadPresenter(
    private val mRecentlyReadView: RecentlyReadContract.View,
    private val mRecentlyReadManager: RecentlyReadManager,
    private val mErrorMessageManager: ErrorMessageManager,
    private val mProgressDialogManager: ProgressDialogManager
) : ApiCallingPresenter(), RecentlyReadContract.ActionListener {

    /**
     * Null until the first result after getReadingProgresses arrives. While it is null, removing
     * one entry changes nothing on screen.
     */
    private var mReadingProgresses: ArrayList<ReadingProgress>? = null

    override fun getReadingProgresses(activity: Activity) {
        // Called for each new view, which needs a list of its own.
        mReadingProgresses = null
        callApi(mRecentlyReadManager.readingProgresses.subscribe(object : Observer<List<ReadingProgress>> {
            override fun onCompleted() {}

            // A failed local read still goes on to the server, so the list can load without a
            // device copy.
            override fun onError(e: Throwable) {
                getReadingProgressesFromServer(activity)
            }

            override fun onNext(readingProgresses: List<ReadingProgress>) {
                showReadingProgresses(readingProgresses)
                // Runs after the local list has been shown, so the server list takes the refill
                // branch of showReadingProgresses.
                getReadingProgressesFromServer(activity)
            }
        }))
    }

    override fun getReadingProgressesFromServer(activity: Activity) {
        callApiOnlyOnce(mRecentlyReadManager.readingProgressesFromServer.subscribe(object : Observer<List<ReadingProgress>> {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                // Unlike the local read, whose failure is passed over, a server failure is shown
                // to the user.
                mErrorMessageManager.showError(activity, e)
            }

            override fun onNext(readingProgresses: List<ReadingProgress>) {
                showReadingProgresses(readingProgresses)
            }
        }))
    }

    override fun removeReadingProgress(activity: Activity, readingProgress: ReadingProgress) {
        mProgressDialogManager.show(activity)
        callApi(mRecentlyReadManager.removeReadingProgress(readingProgress).subscribe(object : Observer<Void?> {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                mProgressDialogManager.hide()
                mErrorMessageManager.showError(activity, e)
            }

            override fun onNext(aVoid: Void?) {
                mProgressDialogManager.hide()
                val progresses = mReadingProgresses ?: return
                // indexOf matches by equals. When no entry matches, nothing is removed and the
                // view is not told.
                val index = progresses.indexOf(readingProgress)
                if (index < 0) return
                // Example: from [a, b, c], removing b takes index 1 and the view gets
                // notifyItemRemoved(1). Removing the only entry leaves an empty list and a full
                // refresh.
                progresses.removeAt(index)
                // The last entry gives way to the single empty row, which a removal can't show.
                if (progresses.isEmpty()) {
                    mRecentlyReadView.notifyDataSetChanged()
                } else {
                    mRecentlyReadView.notifyItemRemoved(index)
                }
            }
        }))
    }

    override fun removeAllReadingProgresses(activity: Activity) {
        mProgressDialogManager.show(activity)
        callApi(mRecentlyReadManager.removeAllReadingProgresses().subscribe(object : Observer<Void?> {
            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                mProgressDialogManager.hide()
                mErrorMessageManager.showError(activity, e)
            }

            override fun onNext(aVoid: Void?) {
                mProgressDialogManager.hide()
                // With no list shown yet there is nothing to clear, but the view is still told to
                // redraw.
                mReadingProgresses?.clear()
                mRecentlyReadView.notifyDataSetChanged()
            }
        }))
    }

    /**
     * The first list is handed to the view; later ones refill it.
     */
    private fun showReadingProgresses(readingProgresses: List<ReadingProgress>) {
        val progresses = mReadingProgresses
        if (progresses == null) {
            // Copied so the later clear and addAll work on a list this presenter owns, not on the
            // one the manager emitted.
            val newProgresses = ArrayList(readingProgresses)
            mReadingProgresses = newProgresses
            mRecentlyReadView.showReadingProgresses(newProgresses)
        } else {
            // Refilling in place keeps the view's reference to this list valid, so a full change
            // notice is enough.
            progresses.clear()
            progresses.addAll(readingProgresses)
            mRecentlyReadView.notifyDataSetChanged()
        }
    }
}
