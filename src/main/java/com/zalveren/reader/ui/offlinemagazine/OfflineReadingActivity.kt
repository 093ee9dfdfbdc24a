/*
 * Shows a magazine that is already stored on the device, loading its content locally instead of
 * from the server. getArticleSpec decrypts the HTML key, then loads the offline articles and
 * thumbnails that the PDF and web views are built from. Once the user status is checked, and again
 * on each "renew_filter" local broadcast, it fetches the server's article list and copies
 * bookmark, access-key and highlight state onto the local articles. If the server reports the
 * magazine as not found (HTTP 404), a dialog is shown, and dismissing it deletes the magazine from
 * the database and closes the screen.
 */
package com.zalveren.reader.ui.offlinemagazine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zalveren.reader.R
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem
import com.zalveren.reader.model.Article
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.exception.ApiException
import com.zalveren.reader.tools.FilePath
import com.zalveren.reader.ui.bottomsheet.ArticleSheet
import com.zalveren.reader.ui.bottomsheet.AudioSheet
import com.zalveren.reader.ui.issuecontent.ReadingActivity
import java.net.HttpURLConnection
import rx.Observable
import rx.Observer

class OfflineReadingActivity : ReadingActivity() {

    /**
     * Set once and never cleared, so repeated 404 responses, such as one per renew broadcast, show
     * at most one dialog per activity instance.
     */
    private var isShowingErrorDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLocalBroadcastManager.registerReceiver(mConnectivityReceiver, IntentFilter("renew_filter"))
    }

    /**
     * The offline copy needs no fetch, so this simply emits the magazine already held.
     */
    override fun getMagazine(): Observable<Magazine?> {
        return Observable.just(mMagazine)
    }

    /**
     * The steps must run in this order: the decrypted key is stored in mHtmlKey and is also needed
     * to read the offline articles, and the thumbnails are looked up for those articles. A null
     * result becomes an empty list, so mArticles and mThumbnails are never null afterwards.
     */
    override fun getArticleSpec(): Observable<Void?> {
        return mDHKeyAgreement.getDecryptedKey(mMagazine.htmlKeySpec)
                .flatMap { decryptedKey ->
                    mHtmlKey = decryptedKey
                    mBookDownloadTool.getOfflineArticle(mMagazine, decryptedKey)
                }
                .flatMap { articles ->
                    mArticles = ArrayList(if(articles != null) articles else ArrayList<Article>())
                    mBookDownloadTool.getOfflineThumbnails(mMagazine, articles ?: ArrayList<Article>())
                }
                .map {
                    mThumbnails = ArrayList(if(it != null) it else ArrayList())
                    // Void has no instances, so null is the only value this can emit to signal
                    // that loading finished.
                    null
                }
    }

    override fun checkUserStatus() {
        super.checkUserStatus()
        getArticlesFromServer()
    }

    override fun getPdfView(page: Int): Fragment {
        // mHtmlKey and mThumbnails are only set by getArticleSpec, so this expects that chain to
        // have completed.
        return OfflinePdfView.newInstance(mMagazine, mArticles, mThumbnails, mSource, mHtmlKey, page)
    }

    override fun getWebContentView(aid: String): Fragment {
        return OfflineWebContentView.newInstance(mMagazine, mArticles, mSource, aid)
    }

    private fun getArticlesFromServer() {
        mKonoLibraryManager.getArticles(mMagazine.bid).subscribe(object : Observer<List<Article>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                // Only a 404 ApiException counts as the magazine no longer being available; other
                // errors are dropped and the offline copy stays readable.
                if(e is ApiException && e.code == HttpURLConnection.HTTP_NOT_FOUND) {
                    showNoAvailableDialog()
                }
            }

            override fun onNext(articles: List<Article>) {
                syncArticles(articles)
                syncBookmarkItemStatus(false)
                // The access tokens are written to disk from the server list, keyed by the
                // magazine's bid.
                FilePath.saveAccessTokenToDisk(applicationContext, mMagazine.bid, articles)
            }
        })
    }

    private fun syncArticles(articles: List<Article>) {
        for (article in articles) {
            // Matching uses Article.equals. Server articles missing locally are skipped, local
            // articles missing from the server keep their old values, and only these three fields
            // are copied.
            val index = mArticles.indexOf(article)
            if (index >= 0) {
                mArticles[index].bookmark_id = article.bookmark_id
                mArticles[index].access_key = article.access_key
                mArticles[index].is_highlight = article.is_highlight
            }
        }
    }

    private fun showNoAvailableDialog() {
        // Skipped while the activity is finishing, so no dialog is attached to a closing window.
        if(!isFinishing && !isShowingErrorDialog) {
            isShowingErrorDialog = true
            val alertDialog = AlertDialog.Builder(this)
                    .setTitle(R.string.kono_error)
                    .setMessage(R.string.magazine_no_available_delete)
                    .setPositiveButton(R.string.ok) { dialog, which -> }
                    .setOnDismissListener { removeMagazine() }
                    .create()

            // Stops outside taps from closing the dialog.
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }

    private fun removeMagazine() {
        mDbSynchronizeModule.removeMagazinesFromDb(listOf(mMagazine))
                .subscribe(object : Observer<Void> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(aVoid: Void?) {
                        // finish happens only when the removal emits a value; on an error the
                        // screen stays open.
                        finish()
                    }
                })
    }

    override fun openAudioSheet(articles: ArrayList<Article>) {
        // Several articles open a picker sheet, and exactly one goes straight to its offline audio
        // items. An empty list does nothing.
        if(articles.size > 1) {
            ArticleSheet.newInstance(articles, ArticleSheet.Mode.AUDIO).show(supportFragmentManager)
        } else if(articles.size == 1) {
            val article = articles[0]
            mKonoLibraryManager.getOfflineAudioItems(article).subscribe(object : Observer<List<AudioDataItem>> {
                override fun onError(e: Throwable) {
                    mErrorMessageManager.showDefaultError(this@OfflineReadingActivity)
                }

                override fun onNext(items: List<AudioDataItem>) {
                    if(mMagazine != null) {
                        AudioSheet.newInstance(article, items, mMagazine).show(supportFragmentManager)
                    }
                }

                override fun onCompleted() {}
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        mLocalBroadcastManager.unregisterReceiver(mConnectivityReceiver)
    }

    // Refreshes the article state from the server when the renew broadcast arrives
    private val mConnectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each broadcast starts a new subscription and does not cancel an earlier one.
            getArticlesFromServer()
        }
    }

}
