/*
 * Runs the reading screen for one magazine issue. It works out which magazine to show from the
 * intent extras, then loads the article list, thumbnails and HTML key together. It then opens
 * either the PDF fragment or the fit-reading web fragment, and switches between them by hiding one
 * and showing the other. GoToFragmentEvent messages delivered on the main thread reach
 * onMessageEvent, which routes them to the open* methods; child screens answer through
 * onActivityResult. initReadingData must finish before initFragment, getPdfView or
 * getWebContentView run, because those read the lateinit fields mMagazine, mArticles, mThumbnails
 * and mHtmlKey. The paywall section presents a Superwall paywall to qualifying users and, after a
 * completed transaction, posts the purchase and starts this activity again with its own intent.
 */
package com.zalveren.reader.ui.issuecontent

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.Purchase
import com.zalveren.reader.BaseActivity
import com.zalveren.reader.CustomActivity
import com.zalveren.reader.R
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.bill.BillingViewModel
import com.zalveren.reader.bill.BillingViewModelFactory
import com.zalveren.reader.bill.PurchaseUnBindRecordEntity
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem
import com.zalveren.reader.databinding.ActivityReadingBinding
import com.zalveren.reader.model.Article
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.Thumbnail
import com.zalveren.reader.model.bookmark.BookmarkItem
import com.zalveren.reader.model.curation.FreeMagazine
import com.zalveren.reader.model.recently_read.ReadingProgress
import com.zalveren.reader.tools.FilePath
import com.zalveren.reader.tools.LayoutUtils
import com.zalveren.reader.tools.toast_tools.BookmarkToastTool
import com.zalveren.reader.tools.toast_tools.ReadingProgressToastTool
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger
import com.zalveren.reader.ui.bottomsheet.ArticleSheet
import com.zalveren.reader.ui.bottomsheet.AudioSheet
import com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet
import com.zalveren.reader.ui.bottomsheet.ReadingActionSheet
import com.zalveren.reader.ui.bottomsheet.VipOnboardFragment
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView
import com.zalveren.reader.ui.mykono.MyKonoViewModel
import com.zalveren.reader.ui.mykono.MyKonoViewModelFactory
import com.zalveren.reader.util.SuperwallManager
import com.superwall.sdk.analytics.superwall.SuperwallEvent
import com.superwall.sdk.analytics.superwall.SuperwallEventInfo
import com.superwall.sdk.delegate.SuperwallDelegate
import com.superwall.sdk.paywall.presentation.PaywallInfo
import com.superwall.sdk.paywall.presentation.PaywallPresentationHandler
import com.superwall.sdk.paywall.presentation.internal.state.PaywallResult

import io.branch.referral.util.BranchEvent

import javax.crypto.BadPaddingException
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Declared open so subclasses can override getMagazine, getArticleSpec, checkUserStatus,
 * getPdfView, getWebContentView and openAudioSheet. That lets them change where data comes from
 * and which fragments are built. It implements SuperwallDelegate so handleSuperwallEvent receives
 * transaction events once openRegisterSuperWall registers this instance as the delegate.
 */
open class ReadingActivity : BaseActivity(), SuperwallDelegate {
    /**
     * Number of extra load attempts initReadingData makes after a BadPaddingException before it
     * shows the error. With 3, one call to load runs at most four times in total.
     */
    private val HTMLKEY_DECRPTY_RETRY_LIMIT_COUNT = 3
    /**
     * Values for currentReadMode. dispatchKeyEvent uses them to send arrow keys either to the PDF
     * fragment or to the web content fragment.
     */
    private val READ_MODE_TYPE_PDF = 0
    private val READ_MODE_TYPE_FIT_READ = 1
    /**
     * Minimum gap in milliseconds between handled arrow-key events. It is compared against
     * SystemClock.elapsedRealtime, so changes to the wall clock do not affect it.
     */
    private val KEY_DOWN_INTERVAL: Long = 500
    /**
     * Inflated at the start of onCreate. showProgress and hideProgress depend on it, so neither
     * may run before onCreate.
     */
    protected lateinit var viewBinding: ActivityReadingBinding
    @Inject
    lateinit var billingViewModelFactory: BillingViewModelFactory
    private lateinit var  billingViewModel : BillingViewModel
    @Inject
    lateinit var myKonoViewModelFactory: MyKonoViewModelFactory
    private lateinit var myKonoViewModel: MyKonoViewModel

    /**
     * Read from the BID extra only when there is no saved state. An empty string means the extra
     * was not given; getMagazine tests the length to skip this source.
     */
    lateinit var mBid: String
    /**
     * Article id from the AID extra. When it is non-empty, initFragment opens that article, and
     * showReadingProgressToast skips its resume offer.
     */
    lateinit var mAid: String
    /**
     * Passed unchanged to every PdfView and WebContentView created here.
     */
    lateinit var mSource: String
    /**
     * Page from the PAGE extra. A value above 0 makes initFragment open the PDF at that page when
     * the issue has one, and it also suppresses the resume toast.
     */
    var mTargetPage = 0
    /**
     * Set from the MAGAZINE extra, from the free magazine or from the loaded result. Callers that
     * may run before loading, such as getMagazine, openToc and openAudioSheet, check isInitialized
     * first.
     */
    lateinit var mMagazine: Magazine
    /**
     * Filled by getArticleSpec. It is passed to both fragment factories and to the table of
     * contents, and searched by initFragment and the highlight helpers.
     */
    lateinit var mArticles: ArrayList<Article>
    lateinit var mThumbnails: ArrayList<Thumbnail>
    /**
     * Free issue from the WEEKLY_ISSUE extra. openMagazineIntroSheet consumes it and sets it back
     * to null, after which getMagazine falls through to mMagazine.
     */
    var mFreeMagazine: FreeMagazine? = null
    /**
     * Last action sheet shown, kept so openSocialSheet can dismiss it before showing a new one.
     */
    private var readingActionSheet: ReadingActionSheet? = null

    /**
     * Time of the last handled left or right arrow. Both keys share this value, so a right press
     * within the interval after a left press is ignored too.
     */
    private var mLastClickTime: Long = 0

    /**
     * Separate timestamps for down and up arrows. They only suppress repeated analytics logs; they
     * do not stop the scroll.
     */
    private var mLastClickDownTime: Long = 0
    private var mLastClickUpTime: Long = 0
    /**
     * Switched by openPdfView and openWebContentView, and read by dispatchKeyEvent. It starts as
     * PDF.
     */
    private var currentReadMode = READ_MODE_TYPE_PDF
    /**
     * Comes from the IS_ON_BOARDING_REDIRECTION extra. It lets initFragment open fit reading, and
     * openSocialSheet clears it the first time it finds a highlighted article.
     */
    private var isOnBoardingAction = false

    /**
     * Makes showReadingProgressToast query the server at most once per activity instance.
     */
    private var isReadingProgressChecked = false
    /**
     * The read_at value of the local progress found in initFragment. Server progress must be newer
     * than this to be offered. It stays 0 when there is no local record, so any server record with
     * a positive read_at qualifies.
     */
    private var mCurrReadAt: Long = 0
    /**
     * Purchase post currently running. Each postPurchase cancels the previous one before starting
     * its own.
     */
    private var postPurchaseJob: Job? = null
    /**
     * Set when a START_READING event arrives. pressBookmark subtracts it from the current time to
     * get the reading time.
     */
    private var startReadingTimeStamp: Long = 0

    // html 解密重試機制計數
    private var htmlDecryptRetryCount: Int = 0
    /**
     * Key delivered together with the articles by getArticleSpec. It is handed to the PDF fragment
     * through getPdfView.
     */
    lateinit var mHtmlKey: String

    // 防止重複解密的狀態旗標
    private var isDecrypting: Boolean = false
    /**
     * Set when loading finishes while the activity is not resumed. onResume then runs
     * checkUserStatus, so no dialog is shown and no fragment is committed while the activity is in
     * the background.
     */
    private var isActivityHidden: Boolean = false

    fun isOnBoardingAction(): Boolean {
        return isOnBoardingAction
    }

    /**
     * The intent extras are only read and loading only starts when savedInstanceState is null. On
     * recreation, the fragments the manager restores are left as they are.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding =
            ActivityReadingBinding.inflate(layoutInflater)
        setContentView(viewBinding.getRoot())
        // Asks the window to hide the status bar while reading.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Pads the root view by the system bar insets so content stays clear of the bars. The
        // insets are returned rather than consumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.getRoot()) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Both view models are scoped to this activity, so they survive configuration changes.
        myKonoViewModel = ViewModelProvider(this, myKonoViewModelFactory).get(
            MyKonoViewModel::class.java
        )
        billingViewModel = ViewModelProvider(this, billingViewModelFactory).get(
            BillingViewModel::class.java
        )
        if (savedInstanceState == null) {
            mBid = lazyExtra(
                BID,
                ""
            ).value
            mAid = lazyExtra(
                AID,
                ""
            ).value
            mSource = lazyExtra(
                SOURCE,
                ""
            ).value
            // A missing MAGAZINE extra leaves mMagazine uninitialized. getMagazine then falls back
            // to a lookup by bid or by aid.
            val magazine: Magazine? =
                getIntent().getParcelableExtra(MAGAZINE)
            if (magazine != null) {
                mMagazine = magazine
            }
            mTargetPage = lazyExtra(
                PAGE,
                0
            ).value
            mFreeMagazine =
                getIntent().getParcelableExtra(WEEKLY_ISSUE)
            isOnBoardingAction = lazyExtra(
                IS_ON_BOARDING_REDIRECTION,
                false
            ).value
            // A free issue goes through the intro sheet, which starts initReadingData itself.
            // Otherwise loading starts at once.
            if (mFreeMagazine != null) {
                openMagazineIntroSheet()
            } else {
                initReadingData()
            }
        }

        // The flag is removed before the onboarding sheet is shown, so the sheet appears only once
        // for this intent even if the intent is reused.
        if (getIntent().getBooleanExtra("isShowVipOnboard", false)) {
            getIntent().removeExtra("isShowVipOnboard")
            VipOnboardFragment().show(
                getSupportFragmentManager(),
                "VipOnboardFragment"
            )
        }
    }


    /**
     * super.onMessageEvent runs first for every event. Each target then casts msg to the type that
     * target carries. A wrong type raises ClassCastException, which is caught and printed so one
     * bad event cannot crash the screen. Targets not listed, such as NOTICE_DIALOG, hit the empty
     * else branch here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: GoToFragmentEvent) {
        super.onMessageEvent(event)
        try {
            when (event.mTargetFragment) {
                // Starts the clock that pressBookmark uses to measure reading time.
                GoToFragmentEvent.TargetFragment.START_READING -> startReadingTimeStamp =
                    System.currentTimeMillis()

                GoToFragmentEvent.TargetFragment.OPEN_TOC -> openToc(event.msg as GoToFragmentEvent.TocData)
                GoToFragmentEvent.TargetFragment.OPEN_PDF -> openPdfView(event.msg as Article)
                // Several targets carry a list of articles. Their handlers show an ArticleSheet
                // picker when the list has more than one entry and act directly when it has
                // exactly one.
                GoToFragmentEvent.TargetFragment.OPEN_FIT_READING -> openWebContentView(event.msg as ArrayList<Article>)
                GoToFragmentEvent.TargetFragment.OPEN_SOCIAL_SHEET -> openSocialSheet(event.msg as ArrayList<Article>)
                GoToFragmentEvent.TargetFragment.OPEN_AUDIO_SHEET -> openAudioSheet(event.msg as ArrayList<Article>)
                GoToFragmentEvent.TargetFragment.OPEN_MAGAZINE_INTRO_SHEET -> openMagazineIntroSheet()
                GoToFragmentEvent.TargetFragment.SHARE_ARTICLE -> shareArticle(event.msg as ArrayList<Article>)
                GoToFragmentEvent.TargetFragment.CLICK_BOOKMARK -> pressBookmark(event.msg as ArrayList<Article>)
                GoToFragmentEvent.TargetFragment.HIDE_PROGRESS -> hideProgress()
                GoToFragmentEvent.TargetFragment.SHOW_HAMI_TOAST -> showHamiToast(event.msg as Int)
                GoToFragmentEvent.TargetFragment.SHOW_READING_PROGRESS_TOAST -> showReadingProgressToast(event.msg as ArrayList<Article>)
                else -> {
                }
            }
        } catch (ex: ClassCastException) {
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns the first available source, in this order: the free magazine, an mMagazine that is
     * already set, a lookup by bid, and finally the magazine of the article looked up by aid. For
     * example, with no magazine extras, an empty bid and aid "A1", the result is getArticle("A1")
     * mapped to its magazine. With no source at all, the returned error reaches initReadingData's
     * onError.
     */
    protected open fun getMagazine(): Observable<Magazine?> {
        if (mFreeMagazine != null) {
            return Observable.just<Magazine?>(mFreeMagazine!!.magazine)
        } else if (this::mMagazine.isInitialized) {
            return Observable.just<Magazine?>(mMagazine)
        } else if (mBid.length > 0) {
            return mKonoLibraryManager.getMagazine(mBid).map<Magazine?> { it }
        } else if (mAid.length > 0) {
            // A null article maps to a null magazine, which initReadingData passes over without
            // assigning.
            return mKonoLibraryManager.getArticle(mAid).map<Magazine?> { art: Article? -> art?.magazine }
        }
        return Observable.error<Magazine?>(Throwable())
    }

    /**
     * Subscribes to the article, thumbnail and HTML-key requests together through zip, so nothing
     * is emitted until all three have produced a value. The zip function stores the results in the
     * fields and emits null purely as a completion signal. A null article list becomes an empty
     * list. A null thumbnail list or key throws inside the zip function, and that throw reaches
     * the subscriber as an error. mMagazine must be set before this is called.
     */
    protected open fun getArticleSpec(): Observable<Void?> {
        val articles = mKonoLibraryManager.getArticles(mMagazine.bid)
        val thumbs = mKonoLibraryManager.getThumbnails(mMagazine)
        val key = mDHKeyAgreement.getHtmlKey(mMagazine.bid)
        return Observable.zip<List<Article>, List<Thumbnail>, String, Void?>(
            articles, thumbs, key,
            { artList: List<Article>?, thumbList: List<Thumbnail>?, keyParam: String? ->
                mArticles = ArrayList(artList ?: mutableListOf())
                mThumbnails = ArrayList(thumbList!!)
                mHtmlKey = keyParam!!
                null
            })
    }

    @Synchronized
    private fun initReadingData() {
        // 已在解密流程中直接略过
        if (isDecrypting) return

        // 显示进度并标记解密状态
        showProgress()
        isDecrypting = true

        getMagazine()
            .observeOn(Schedulers.io())
            .flatMap<Void?> { magazine: Magazine? ->
                magazine?.let {
                    mMagazine = it
                    mAnalyticsEventLogger.setCrashlytics(
                        "bid",
                        it.bid
                    )
                    mAnalyticsEventLogger.setCrashlytics(
                        "title",
                        it.name
                    )
                }
                getArticleSpec()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Void?> {
                override fun onCompleted() {
                }

                // Traced with a limit of 3: the first padding failure sets the count to 1 and
                // retries, and the third retry sets it to 3. A fourth failure then falls through
                // to showError. The decryption cache is cleared on every padding failure,
                // including the last one. Any other exception is shown at once.
                override fun onError(e: Throwable) {
                    // 解密结束，重置状态旗标
                    isDecrypting = false
                    // 解密失败时清除快取后重试，超过次数上限才显示错误
                    if (e is BadPaddingException) {
                        // 清除旧的解密缓存
                        mDHKeyAgreement.clearCacheData()
                        if (htmlDecryptRetryCount < HTMLKEY_DECRPTY_RETRY_LIMIT_COUNT) {
                            htmlDecryptRetryCount++
                            initReadingData()
                            return
                        }
                    }
                    mErrorMessageManager.showError(this@ReadingActivity, e)
                }

                // Only the single null emission from getArticleSpec arrives here, once all three
                // parts have loaded.
                override fun onNext(`null`: Void?) {
                    isDecrypting = false
                    // 當 Activity 不在前景時延遲 checkUserStatus 到 onResume
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        checkUserStatus()
                    } else {
                        isActivityHidden = true
                    }
                }
            })
    }


    /**
     * Gates adult issues. When the user's adult value is not 1 and the magazine is marked adult, a
     * dialog asks. Yes stores 1 and continues to initFragment. No stores 0 and finishes. The back
     * key triggers the cancel listener and finishes without storing anything. Any other
     * combination goes straight to initFragment.
     */
    protected open fun checkUserStatus() {
        if (mKonoUserManager.getUserInfo().adult != 1 && mMagazine.is_adult) {
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setTitle(R.string.is_adult_title)
                .setMessage(R.string.is_adult_description)
                .setPositiveButton(
                    R.string.is_adult_yes,
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        mKonoUserManager.updateUserIsAdult(1)
                        initFragment()
                    })
                .setNegativeButton(
                    R.string.is_adult_no,
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        mKonoUserManager.updateUserIsAdult(0)
                        finish()
                    })
                .setOnCancelListener(DialogInterface.OnCancelListener { dialog: DialogInterface? -> finish() })
            val dialog = alertDialog.create()
            // Taps outside the dialog do not close it, so it can only be left through the two
            // buttons or the back key.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } else {
            initFragment()
        }
    }

    /**
     * Chooses the first view in this order: the target page when the issue has a PDF; then the
     * requested article; then saved reading progress; then defaults based on the reading_mode
     * preference. For example, with mAid "A1" found in mArticles, fit reading on that article and
     * no audio on the issue, web content opens at "A1". If the issue has audio but also a PDF, the
     * PDF opens at that article's page_number instead.
     */
    private fun initFragment() {
        if (mTargetPage > 0 && mMagazine.has_pdf) {
            openPdfView(mTargetPage)
            return
        }
        if (mAid.length > 0) {
            // indexOf finds the article only if Article's equals treats an Article built from the
            // id alone as equal to the loaded one. A result of -1 falls through to the saved
            // progress.
            val index = mArticles.indexOf(Article(mAid))
            if (index >= 0 && mArticles[index].has_fit_reading && !mMagazine.has_audio) {
                openWebContentView(mAid)
                return
            } else if (index >= 0 && mMagazine.has_pdf) {
                openPdfView(mArticles[index].page_number)
                return
            }
        }
        // Saved progress takes priority over the preference. Its read_at is kept so
        // showReadingProgressToast can compare it with the server. Any read_format other than
        // "pdf" opens web content at the saved article id.
        mRecentlyReadManager.getReadingProgress(mMagazine.bid)
            .subscribe(object : Observer<ReadingProgress?> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(readingProgress: ReadingProgress?) {
                    if (readingProgress != null) {
                        mCurrReadAt = readingProgress.read_at
                        if ("pdf" == readingProgress.read_format) {
                            openPdfView(readingProgress.page_number)
                        } else  {
                            openWebContentView(readingProgress.article_id)
                        }
                    } else {
                        // reading_mode values as chooseReadingMode writes them: 0 means not chosen
                        // yet, 1 means PDF and 2 means fit reading. Traced example: an issue with
                        // a PDF, no audio and a fit-reading article, with mode 0, goes to
                        // chooseReadingMode. The same issue with mode 1 and no onboarding flag
                        // reaches the last branch and opens PDF page 1.
                        val readingMode =
                            mSharedPreferences.getInt("reading_mode", 0)
                        val fitReadingArt = findFitReadingArticle()
                        if (mMagazine.has_pdf &&
                            mMagazine.has_audio
                        ) {
                            openPdfView(1)
                        } else if (fitReadingArt != null && (!mMagazine.has_pdf || readingMode == 2)) {
                            openWebContentView(fitReadingArt.article_id)
                        } else if (fitReadingArt != null && readingMode == 0) {
                            chooseReadingMode(fitReadingArt.article_id)
                        } else if (mMagazine.has_fit_reading && isOnBoardingAction()) {
                            fitReadingArt?.let { openWebContentView(it.article_id) }
                        } else {
                            openPdfView(1)
                        }
                    }
                }
            })
    }

    /**
     * Asks which format to read in and stores the answer in reading_mode, so later runs of
     * initFragment skip this dialog. Tapping outside does not close it. Cancelling with back
     * finishes the activity without storing a choice.
     */
    private fun chooseReadingMode(aid: String) {
        val alertDialog = AlertDialog.Builder(this)

        alertDialog.setMessage(R.string.reading_mode_dialog)
            .setPositiveButton(
                R.string.reading_mode_fitreading,
                DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                    // First show notice if fit_reading is selected
                    onMessageEvent(
                        GoToFragmentEvent(
                            GoToFragmentEvent.TargetFragment.NOTICE_DIALOG,
                            GoToFragmentEvent.DialogData(
                                R.string.reading_mode_fitreading_title,
                                R.string.reading_mode_fitreading_text
                            )
                        )
                    )
                    // apply updates the in-memory preferences immediately, so the
                    // openWebContentView call below already reads 2 and calls
                    // changeOnBoardingCount(5).
                    mSharedPreferences.edit().putInt("reading_mode", 2).apply()
                    openWebContentView(aid)
                })
            .setNegativeButton(
                R.string.reading_mode_pdf,
                DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                    mSharedPreferences.edit().putInt("reading_mode", 1).apply()
                    openPdfView(1)
                })
            .setOnCancelListener(DialogInterface.OnCancelListener { dialog: DialogInterface? -> finish() })

        val dialog = alertDialog.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Both fragments stay in the manager, and switching only toggles their visibility. The web
     * fragment is hidden. An existing PDF fragment is shown, activated and scrolled to the page
     * without animation; otherwise a new one is created at that page. Rotation follows the user's
     * setting in PDF mode.
     */
    private fun openPdfView(page: Int) {
        currentReadMode = READ_MODE_TYPE_PDF
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        val fm = getSupportFragmentManager()
        val ft = fm.beginTransaction()
        val webContentFragment = fm.findFragmentById(R.id.web_content)
        val pdfFragment = fm.findFragmentById(R.id.pdf_content)

        if (webContentFragment != null) {
            ft.hide(webContentFragment)
        }

        if (pdfFragment != null) {
            ft.show(pdfFragment).commit()
            (pdfFragment as PdfContract.View).setActive()
            pdfFragment.scrollToPage(page, false)
        } else {
            // Creating a new fragment needs mMagazine, mArticles, mThumbnails and mHtmlKey to be
            // loaded already.
            ft.replace(R.id.pdf_content, getPdfView(page)).commit()
        }
    }

    /**
     * Works like the page version, but scrolls to the article instead of a page number. It also
     * clears AmplitudeEventLogger's record cache, as openWebContentView does, whenever the view is
     * switched by article.
     */
    private fun openPdfView(article: Article) {
        currentReadMode = READ_MODE_TYPE_PDF
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        val fm = getSupportFragmentManager()
        val ft = fm.beginTransaction()
        val webContentFragment = fm.findFragmentById(R.id.web_content)
        val pdfFragment = fm.findFragmentById(R.id.pdf_content)

        if (webContentFragment != null) {
            ft.hide(webContentFragment)
        }

        AmplitudeEventLogger.clearRecordCache()

        if (pdfFragment != null) {
            ft.show(pdfFragment).commit()
            (pdfFragment as PdfContract.View).scrollToArticle(article, false)
            pdfFragment.setActive()
        } else {
            ft.replace(R.id.pdf_content, getPdfView(article.page_number)).commit()
        }
    }

    /**
     * Factory hook for the pdf_content container. Subclasses can return a different fragment.
     */
    protected open fun getPdfView(page: Int): Fragment {
        return PdfView.newInstance(mMagazine, mArticles, mThumbnails, mSource, mHtmlKey, page)
    }

    /**
     * Each call made while reading_mode is 2 calls changeOnBoardingCount(5). Phones are locked to
     * portrait, while tablets keep user rotation. The PDF fragment is hidden and set inactive
     * before the web fragment is shown or created. An existing web fragment is scrolled to the
     * article without animation.
     */
    private fun openWebContentView(aid: String) {
        currentReadMode = READ_MODE_TYPE_FIT_READ
        val readingMode = mSharedPreferences.getInt("reading_mode", 0)
        if (readingMode == 2) {
            mKonoUserManager.changeOnBoardingCount(5)
        }
        requestedOrientation =
            if (!isTablet()) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_USER

        val fm = getSupportFragmentManager()
        val ft = fm.beginTransaction()
        val pdfFragment = fm.findFragmentById(R.id.pdf_content)
        val webContentFragment = fm.findFragmentById(R.id.web_content)

        if (pdfFragment != null) {
            ft.hide(pdfFragment)
            (pdfFragment as PdfContract.View).setInactive()
        }

        AmplitudeEventLogger.clearRecordCache()

        if (webContentFragment != null) {
            ft.show(webContentFragment).commit()
            (webContentFragment as WebContentContract.View).scrollToArticle(aid, false)
            webContentFragment.setActive()
        } else {
            ft.replace(R.id.web_content, getWebContentView(aid)).commit()
        }
    }

    /**
     * A list with several articles lets the user pick one from a sheet, and exactly one article
     * opens directly. An empty list opens nothing but still sets currentReadMode to fit reading.
     */
    private fun openWebContentView(articles: ArrayList<Article>) {
        currentReadMode = READ_MODE_TYPE_FIT_READ
        if (articles.size > 1) {
            ArticleSheet.newInstance(articles, ArticleSheet.Mode.FIT_READING)
                .show(getSupportFragmentManager())
        } else if (articles.size == 1) {
            openWebContentView(articles[0].article_id)
        }
    }

    /**
     * Factory hook for the web_content container. Unlike getPdfView, it passes neither thumbnails
     * nor the HTML key.
     */
    protected open fun getWebContentView(aid: String): Fragment {
        return WebContentView.newInstance(mMagazine, mArticles, mSource, aid)
    }

    /**
     * Does nothing until both mMagazine and mArticles are loaded. The table of contents runs in
     * CustomActivity, so its data is handed over through TocView.setData first. It is then started
     * with request code 13, so onActivityResult routes the answer to onTocReturn.
     */
    private fun openToc(tocData: GoToFragmentEvent.TocData) {
        if (this::mMagazine.isInitialized && this::mArticles.isInitialized) {
            TocView.setData(
                mMagazine,
                mArticles,
                mThumbnails,
                tocData.page,
                tocData.oddFirst,
                tocData.aid
            )
            val intent = Intent(this, CustomActivity::class.java)
            intent.putExtra(
                "go_to_fragment",
                GoToFragmentEvent.TargetFragment.OPEN_TOC
            )
            startActivityForResult(intent, 13)
            overridePendingTransition(R.anim.enter_from_bottom, R.anim.activity_no_animation)
        }
    }

    /**
     * Applies the table-of-contents choice to whichever fragment is visible, and a page above 0
     * takes priority over an article. From web content, choosing a page, or an article without fit
     * reading, switches to the PDF. For example, in web content with page 0 and such an article,
     * the PDF opens at that article. If neither fragment is visible, loading restarts through
     * initReadingData.
     */
    private fun onTocReturn(article: Article?, page: Int) {
        val fm = getSupportFragmentManager()
        val pdfFragment = fm.findFragmentById(R.id.pdf_content)
        val webContentFragment = fm.findFragmentById(R.id.web_content)

        if (pdfFragment != null && pdfFragment.isVisible()) {
            if (page > 0) {
                (pdfFragment as PdfContract.View).scrollToPage(page, true)
            } else if (article != null) {
                (pdfFragment as PdfContract.View).scrollToArticle(article, true)
            }
        } else if (webContentFragment != null && webContentFragment.isVisible()) {
            if (page > 0) {
                openPdfView(page)
            } else if (article != null) {
                if (!article.has_fit_reading) {
                    openPdfView(article)
                } else {
                    (webContentFragment as WebContentContract.View).scrollToArticle(article.article_id, true)
                }
            }
        } else {
            initReadingData()
        }
    }

    @Synchronized
    private fun openSocialSheet(articles: List<Article>) {
        for (article in mArticles) {
            if (article.is_highlight) {
                val fm = getSupportFragmentManager()
                val pdfFragment = fm.findFragmentById(R.id.pdf_content)
                val webFragment = fm.findFragmentById(R.id.web_content)
                if (isOnBoardingAction) {
                    isOnBoardingAction = false
                }
                if (readingActionSheet != null) {
                    readingActionSheet!!.dismiss()
                }
                if (pdfFragment != null && pdfFragment.isVisible()) {
                    readingActionSheet = ReadingActionSheet.newInstanceFromPdf(mMagazine, articles, article)

                    if (readingActionSheet != null) {
                        readingActionSheet!!.show(getSupportFragmentManager())
                    }
                } else if (webFragment != null && webFragment.isVisible()) {
                    readingActionSheet = ReadingActionSheet.newInstanceFromWebContent(mMagazine, articles, article)

                    if (readingActionSheet != null) {
                        readingActionSheet!!.show(getSupportFragmentManager())
                    }
                }
                break
            }
        }
    }

    /**
     * Several articles open a picker. One article loads its audio items, hides the progress dialog
     * in both the success and error paths, and shows the audio sheet for the first article. If
     * mMagazine is not loaded yet, getMagazine supplies it. Null items or an empty list show
     * nothing.
     */
    protected open fun openAudioSheet(articles: ArrayList<Article>) {
        if (articles.size > 1) {
            ArticleSheet.newInstance(articles, ArticleSheet.Mode.AUDIO)
                .show(getSupportFragmentManager())
        } else if (articles.size == 1) {
            val art = articles[0]
            mKonoLibraryManager.getAudioItems(art).subscribe(object : Observer<List<AudioDataItem?>?> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    mProgressDialogManager.hide()
                    mErrorMessageManager.showError(this@ReadingActivity, e)
                }

                override fun onNext(items: List<AudioDataItem?>?) {
                    this@ReadingActivity.mProgressDialogManager.hide()

                    items?.let { audioItems ->
                        if (this@ReadingActivity::mMagazine.isInitialized) {
                            AudioSheet.newInstance(articles[0], audioItems, mMagazine)
                                .show(this@ReadingActivity.getSupportFragmentManager())
                        } else {
                            this@ReadingActivity.getMagazine()
                                .subscribe(object : Observer<Magazine?> {
                                    override fun onCompleted() {
                                    }

                                    override fun onError(e: Throwable) {
                                    }

                                    override fun onNext(magazine: Magazine?) {
                                        if (magazine != null) {
                                            AudioSheet.newInstance(articles[0], audioItems, magazine)
                                                .show(this@ReadingActivity.getSupportFragmentManager())
                                        }
                                    }
                                })
                        }
                    }
                }
            })
        }
    }

    /**
     * Runs for result code 23. It refreshes the PDF page components only when the PDF fragment is
     * showing.
     */
    private fun onAudioReturn() {
        val fm = getSupportFragmentManager()
        val pdfFragment = fm.findFragmentById(R.id.pdf_content)

        if (pdfFragment != null && pdfFragment.isVisible()) {
            (pdfFragment as PdfContract.View).setPageComponent()
        }
    }

    /**
     * An empty free issue is replaced by the current one from the curation manager, and
     * mFreeMagazine is cleared first so getMagazine then uses mMagazine. A non-empty free issue is
     * shown directly. initReadingData is called while mFreeMagazine is still set, so getMagazine
     * returns its magazine, and the field is cleared afterwards. In both branches the sheet gets
     * the highlighted articles known at that moment, which is an empty list before loading.
     */
    private fun openMagazineIntroSheet() {
        if (mFreeMagazine != null && mFreeMagazine!!.isEmpty) {
            mFreeMagazine = null
            mCurationManager.currFreeMagazine
                .subscribe(object : Observer<FreeMagazine?> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(next: FreeMagazine?) {
                        if (next != null) {
                            mMagazine = next.magazine
                            // Compares mMagazine with the value assigned on the line above before
                            // showing the sheet and starting the load.
                            if (mMagazine.equals(next.magazine)) {
                                MagazineIntroSheet.newInstance(
                                    next,
                                    this@ReadingActivity.highlightArticles
                                ).show(this@ReadingActivity.getSupportFragmentManager())
                                initReadingData()
                            }
                        }
                    }
                })
        } else if (mFreeMagazine != null) {
            MagazineIntroSheet.newInstance(
                mFreeMagazine!!,
                highlightArticles
            ).show(getSupportFragmentManager())
            if (mFreeMagazine != null) {
                if (mFreeMagazine!!.magazine != null) {
                    mMagazine = mFreeMagazine!!.magazine
                }
            }
            initReadingData()
            mFreeMagazine = null
        }
    }

    /**
     * Same picker-or-direct pattern as the other list handlers. An empty list does nothing.
     */
    private fun shareArticle(articles: ArrayList<Article>) {
        if (articles.size > 1) {
            ArticleSheet.newInstance(articles, ArticleSheet.Mode.SHARE_ARTICLE)
                .show(getSupportFragmentManager())
        } else if (articles.size == 1) {
            val art = articles[0]
            shareArticle(art)
        }
    }

    /**
     * Logs the share action, then builds every share text from string resources using the article
     * title, the magazine name and the article's sharing URL. The dismiss listener logs again with
     * the chosen platform, and once more when sharing succeeds. mMagazine must be loaded.
     */
    private fun shareArticle(article: Article) {
       AmplitudeEventLogger.shareArticleLink(mMagazine.title, mMagazine.name,article.article_id,article.title)
        val nickname = mKonoUserManager.getUserInfo().nickname
        val shareUrl = article.getSharingUrl()
        SharingSheetView.Builder()
            .setSharingText(
                getString(R.string.article_share_text, article.title, mMagazine.name, shareUrl, "")
            )
            .setSharingUrl(shareUrl)
            .setFBQuote(getString(R.string.article_share_fb_text, ""))
            .setEmailTitle(
                getString(R.string.article_share_email_title, nickname, article.title, mMagazine.name)
            )
            .setEmailText(
                getString(
                    R.string.article_share_email_text,
                    article.title,
                    shareUrl,
                    mMagazine.name,
                    mMagazine.issue,
                    mMagazine.description,
                    nickname
                )
            )
            .setDismissListener(object : SharingSheetView.DismissListener {
                override fun onShare(platform: String) {
                    AmplitudeEventLogger.shareArticleLink(mMagazine.title, mMagazine.name, article.article_id, article.title,platform)
                }

                override fun onShareSuccess(platform: String) {
                    AmplitudeEventLogger.shareArticleSuccess(mMagazine.title, mMagazine.name, article.article_id, article.title,platform)
                }
            })
            .show(getSupportFragmentManager())
    }

    /**
     * Reading time is measured from the last START_READING event. For example, an event at
     * 1,000,000 ms and a tap at 1,045,000 ms send 45,000. The format label passed to
     * toggleBookmark follows the visible fragment, and nothing is sent if neither fragment is
     * visible. The callback passes !isSuccess to syncBookmarkItemStatus as showAnimation.
     */
    private fun pressBookmark(articles: ArrayList<Article>) {
        if (articles.size > 1) {
            ArticleSheet.newInstance(articles, ArticleSheet.Mode.BOOKMARK)
                .show(getSupportFragmentManager())
        } else if (articles.size == 1) {
            val readingTime = System.currentTimeMillis() - startReadingTimeStamp
            val fm = getSupportFragmentManager()
            val pdfFragment = fm.findFragmentById(R.id.pdf_content)
            val webFragment = fm.findFragmentById(R.id.web_content)

            if (pdfFragment != null && pdfFragment.isVisible()) {
                mBookmarkManager.toggleBookmark(
                    this,
                    articles.get(0),
                    readingTime,
                    "pdf"
                ) { isSuccess: Boolean ->
                    syncBookmarkItemStatus(!isSuccess)
                }
            } else if (webFragment != null && webFragment.isVisible()) {
                mBookmarkManager.toggleBookmark(
                    this,
                    articles.get(0),
                    readingTime,
                    "fit_reading"
                ) { isSuccess: Boolean ->
                    syncBookmarkItemStatus(!isSuccess)
                }
            }
        }
    }

    /**
     * Forwards to whichever fragment is visible, checking the PDF fragment first. If neither is
     * visible, nothing happens.
     */
    protected fun syncBookmarkItemStatus(showAnimation: Boolean) {
        val fm = getSupportFragmentManager()
        val pdfFragment = fm.findFragmentById(R.id.pdf_content)
        val webContentFragment = fm.findFragmentById(R.id.web_content)

        if (pdfFragment != null && pdfFragment.isVisible()) {
            (pdfFragment as PdfContract.View).syncBookmarkStatus(showAnimation)
        } else if (webContentFragment != null && webContentFragment.isVisible()) {
            (webContentFragment as WebContentContract.View).syncBookmarkStatus(showAnimation)
        }
    }

    /**
     * INVISIBLE keeps the content view's space in the layout while the loading view shows.
     * hideProgress uses GONE for the loading view so it takes no space.
     */
    fun showProgress() {
        viewBinding.activityReadingContentView.setVisibility(View.INVISIBLE)
        viewBinding.activityReadingLoadingView.setVisibility(View.VISIBLE)
    }

    fun hideProgress() {
        viewBinding.activityReadingContentView.setVisibility(View.VISIBLE)
        viewBinding.activityReadingLoadingView.setVisibility(View.GONE)
    }

    /**
     * Inflates the quota layout, fills in the count through a formatted string, and hands the view
     * to the error message manager. It is placed at the top centre, 52 dp from the top.
     */
    private fun showHamiToast(activeQuota: Int) {
        val toastLayout = layoutInflater.inflate(R.layout.hami_quota_toast, findViewById<ViewGroup>(R.id.hami_quota_toast))
        val text = toastLayout.findViewById<TextView>(R.id.hami_quota_text)!!
        text.setText(getString(R.string.hami_member_quota, activeQuota))
        mErrorMessageManager.showCustomError(
            toastLayout,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL,
            0,
            LayoutUtils.dpToPx(applicationContext, 52f)
        )
    }

    /**
     * Offers at most once to resume from the server-side progress, and only when the issue was
     * opened without a target page or article. The toast appears only if the server's read_at is
     * newer than mCurrReadAt and its article is not in the list the event carried. For example, a
     * local value of 100 and a server value of 150 show the toast. Errors are ignored.
     */
    private fun showReadingProgressToast(articles: List<Article>) {
        if (isReadingProgressChecked || mTargetPage > 0 || mAid.length > 0) return
        isReadingProgressChecked = true
        mRecentlyReadManager.getReadingProgressFromServer(mMagazine.bid)
            .subscribe(object : Observer<ReadingProgress?> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(readingProgress: ReadingProgress?) {
                    if (readingProgress != null && readingProgress.read_at > mCurrReadAt &&
                        !articles.contains(readingProgress.article)
                    ) {
                        ReadingProgressToastTool.show(
                            this@ReadingActivity,
                            readingProgress.article
                        ) { _ ->
                            val readingMode: Int =
                                mSharedPreferences.getInt("reading_mode", 0)

                            // Tapping the toast follows the same format rules as initFragment's
                            // fallback. The PDF opens when the issue has both PDF and audio. Fit
                            // reading opens when the article has it and either the issue has no
                            // PDF or the mode is 2. The PDF opens in all other cases.
                            if (mMagazine.has_pdf && mMagazine.has_audio) {
                                openPdfView(readingProgress.article)
                            } else if (readingProgress.article.has_fit_reading &&
                                (!mMagazine.has_pdf || readingMode == 2)
                            ) {
                                openWebContentView(readingProgress.article_id)
                            } else {
                                openPdfView(readingProgress.article)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Before loading, this sets mArticles to an empty list, so it returns an empty list rather
     * than throwing. getArticleSpec later replaces that list.
     */
    private val highlightArticles: List<Article>
        get() {
            val hlArticles: MutableList<Article> = ArrayList<Article>()
            if (!this::mArticles.isInitialized) mArticles = ArrayList<Article>()
            for (article in mArticles) {
                if (article.is_highlight) {
                    hlArticles.add(article)
                }
            }
            return hlArticles
        }

    /**
     * Returns the first article in list order that has fit reading, or null if none has it.
     * mArticles must already be set.
     */
    private fun findFitReadingArticle(): Article? {
        for (article in mArticles) {
            if (article.has_fit_reading) {
                return article
            }
        }
        return null
    }

    /**
     * Runs the check that initReadingData deferred because loading finished while the activity was
     * not resumed.
     */
    override fun onResume() {
        super.onResume()
        if (isActivityHidden) {
            isActivityHidden = false
            checkUserStatus()
        }
    }

    /**
     * Sends the pending article reads on every pause. When the activity is finishing, it also
     * swaps in the exit animation.
     */
    override fun onPause() {
        super.onPause()
        mArticleReadManager.sendAllArticles()
        if (isFinishing()) {
            overridePendingTransition(
                R.anim.activity_no_animation,
                R.anim.activity_exit
            )
        }
    }

    /**
     * Clears AmplitudeEventLogger's cache when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        AmplitudeEventLogger.clearCache()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            12 -> {
                // The cached HTML folder is deleted in a separate coroutine. The code does not
                // wait for it before starting this activity again with its own intent and the
                // CLEAR_TOP and NEW_TASK flags.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        FilePath.deleteHtmlFolder(
                            applicationContext)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                getIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                val intent = getIntent()
                startActivity(intent)
            }

            13 -> {
                if (data != null) {
                    // A page of 0 means no page was chosen. The article extra may be null.
                    // onTocReturn gives a positive page priority over the article.
                    val changeByPage = data.getIntExtra(ACTION_CHANGE_BY_PAGE, 0)
                    onTocReturn(data.getParcelableExtra<Article?>(ACTION_CHANGE_BY_ARTICLE), changeByPage)
                }
            }

            21 -> {
                // Shows a confirmation toast for the bookmark item returned in the result, if
                // there is one.
                val item = data?.getParcelableExtra<BookmarkItem>("bookmark_item")
                if (item != null) {
                    BookmarkToastTool.show(
                        this@ReadingActivity, item,
                        R.string.edit_bookmark_success
                    )
                }
            }

            23 -> {
                onAudioReturn()
            }
        }
    }

    /**
     * Handles the four D-pad arrows itself and returns true for them even when nothing scrolls.
     * Other keys go to the default handling. The action is not checked, so each press delivers
     * both a down event and an up event here. For left and right, an up event arriving 120 ms
     * after the down is inside the 500 ms window and is ignored, so one tap scrolls once.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < KEY_DOWN_INTERVAL) {
                return true
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (currentReadMode == READ_MODE_TYPE_PDF) {
                val pdfFragment = getSupportFragmentManager().findFragmentById(R.id.pdf_content)
                if (pdfFragment is PdfView) {
                    if (pdfFragment.isVisible()) {
                        pdfFragment.scrollLeft()
                        AmplitudeEventLogger.clickKeyBoardLeftOnArticleView()
                    }
                }
            } else {
                val webContentFragment =
                    getSupportFragmentManager().findFragmentById(R.id.web_content)
                if (webContentFragment is WebContentView) {
                    if (webContentFragment.isVisible()) {
                        webContentFragment.scrollLeft()
                        AmplitudeEventLogger.clickKeyBoardLeftOnArticleView()
                    }
                }
            }
            return true
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < KEY_DOWN_INTERVAL) {
                return true
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            if (currentReadMode == READ_MODE_TYPE_PDF) {
                val pdfFragment = getSupportFragmentManager().findFragmentById(R.id.pdf_content)
                if (pdfFragment is PdfView) {
                    if (pdfFragment.isVisible()) {
                        pdfFragment.scrollRight()
                        AmplitudeEventLogger.clickKeyBoardRightOnArticleView()
                    }
                }
            } else {
                val webFragment = getSupportFragmentManager().findFragmentById(R.id.web_content)
                if (webFragment is WebContentView) {
                    if (webFragment.isVisible()) {
                        webFragment.scrollRight()
                        AmplitudeEventLogger.clickKeyBoardRightOnArticleView()
                    }
                }
            }
            return true
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
            // Up and down do nothing in PDF mode and scroll only the visible web fragment in
            // fit-reading mode.
            if (currentReadMode == READ_MODE_TYPE_FIT_READ) {
                val webFragment = getSupportFragmentManager().findFragmentById(R.id.web_content)
                if (webFragment is WebContentView) {
                    if (webFragment.isVisible()) {
                        webFragment.scrollUp()
                        // Logging is skipped when the previous up-arrow event came within the
                        // interval, but the timestamp still moves forward. Holding the key
                        // therefore logs only the first event.
                        if (SystemClock.elapsedRealtime() - mLastClickUpTime < KEY_DOWN_INTERVAL) {
                            mLastClickUpTime = SystemClock.elapsedRealtime()
                            return true
                        }
                        mLastClickUpTime = SystemClock.elapsedRealtime()
                        AmplitudeEventLogger.clickKeyBoardUpOnArticleView()
                    }
                }
            }
            return true
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (currentReadMode == READ_MODE_TYPE_FIT_READ) {
                val webFragment = getSupportFragmentManager().findFragmentById(R.id.web_content)
                if (webFragment is WebContentView) {
                    if (webFragment.isVisible()) {
                        webFragment.scrollDown()
                        // Same log suppression as for the up arrow, using its own timestamp.
                        if (SystemClock.elapsedRealtime() - mLastClickDownTime < KEY_DOWN_INTERVAL) {
                            mLastClickDownTime = SystemClock.elapsedRealtime()
                            return true
                        }
                        mLastClickDownTime = SystemClock.elapsedRealtime()
                        AmplitudeEventLogger.clickKeyBoardDownOnArticleView()
                    }
                }
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    //paywall session start
    fun openRegisterSuperWall(paywallPresentationHandler: PaywallPresentationHandler, source: String) {

        // Logs the entry to the purchase page with the user's UTM fields. In a lifecycle coroutine
        // it then registers this activity as the delegate before presenting the "register"
        // paywall, so handleSuperwallEvent receives its transaction events. The coroutine is
        // cancelled if the activity is destroyed.
        AmplitudeEventLogger.enterPurchasePage(source, mKonoUserManager.userInfo.utm_source, mKonoUserManager.userInfo.utm_campaign )
        lifecycleScope.launch {
            SuperwallManager.getInstance().setupSuperWallDelegated(this@ReadingActivity)
            SuperwallManager.getInstance().showPaywall("register",paywallPresentationHandler)
            BranchEvent("VIEW_PAYWALL").logEvent(this@ReadingActivity)
        }

    }

    override fun openTrialPlanView(intent: Intent, source: String) {
        // Shows the paywall only for users without a trial VIP, without another auto-renewing VIP
        // and with a confirmed email. For other users this call opens nothing.
        if (!myKonoViewModel.hasTrailVip() && !myKonoViewModel.isOtherAutoReNewVip && myKonoViewModel.isEmailConfirmed) {
            val paywallPresentationHandler = PaywallPresentationHandler()

            // Dismiss results are only printed. A completed purchase is handled through
            // handleSuperwallEvent instead.
            paywallPresentationHandler.onDismiss {
                    _: PaywallInfo,
                    presentationResult: PaywallResult ->
                when (presentationResult) {
                    is PaywallResult.Purchased -> {
                    }

                    is PaywallResult.Declined -> {
                        println("User declined to make a purchase.")
                    }

                    is PaywallResult.Restored -> {
                        println("User restored a purchase.")
                    }
                }
            }

            // If the paywall fails, the base class's trial plan screen opens instead.
            paywallPresentationHandler.onError { _: Throwable ->
                super.openTrialPlanView(intent, source)
            }

            openRegisterSuperWall(paywallPresentationHandler, source)
        }
    }

    override fun openVipPlanView(intent: Intent, source: String) {
        // Uses the same gating as openTrialPlanView, but an error falls back to the base VIP plan
        // screen.
        if (!myKonoViewModel.hasTrailVip() && !myKonoViewModel.isOtherAutoReNewVip && myKonoViewModel.isEmailConfirmed) {
            val paywallPresentationHandler = PaywallPresentationHandler()

            paywallPresentationHandler.onDismiss {
                    _: PaywallInfo,
                    presentationResult: PaywallResult ->
                when (presentationResult) {
                    is PaywallResult.Purchased -> {
                    }

                    is PaywallResult.Declined -> {
                        println("User declined to make a purchase.")
                    }

                    is PaywallResult.Restored -> {
                        println("User restored a purchase.")
                    }
                }
            }

            paywallPresentationHandler.onError { _: Throwable ->
                super.openVipPlanView(intent, source)
            }

            openRegisterSuperWall(paywallPresentationHandler, source)
        }
    }




    /**
     * Cancels any post still running, saves an unbind record, then posts the order. On success it
     * refreshes plan info and clears the stored record only if that record holds this same token.
     * It then deletes the cached HTML in the background and starts this activity again with the
     * VIP onboarding flag, which onCreate shows once and removes. Error codes 0 to 7 clear the
     * stored record, while other errors keep it. The progress view is toggled on the main thread
     * because this work runs on the IO dispatcher.
     */
    private fun postPurchase(productId:String, purchaseToken:String){

        postPurchaseJob?.cancel()
        postPurchaseJob = lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                showProgress()
            }

            billingViewModel.savePurchaseUnBindRecord(PurchaseUnBindRecordEntity(productId, purchaseToken))

            val entity = billingViewModel.postPurchaseOrder(productId, purchaseToken)
            if (entity is BaseResultEntity.ApiSuccess) {
                mKonoMembershipManager.refreshPlanInfo()
                val unBindEntity=billingViewModel.purchaseUnBindRecord
                unBindEntity?.apply {
                    // Inside apply, the bare purchaseToken is the function parameter, and
                    // this.purchaseToken is the stored record's token.
                    if(purchaseToken == this.purchaseToken){
                        billingViewModel.clearPurchaseUnBindRecord()
                    }
                }


                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        FilePath.deleteHtmlFolder(applicationContext)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                getIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

                getIntent().putExtra("isShowVipOnboard" , true)
                val intent = getIntent()
                startActivity(intent)
                val intent2 = getIntent()
                startActivity(intent2)
            }
            else if(entity is BaseResultEntity.ApiError){
                // Only codes 0 to 7 clear the stored record. Any other error code, and any result
                // that is neither success nor error, leaves it stored.
                when(entity.code){
                    0, 1, 2, 3, 4, 5, 6, 7 -> {
                        billingViewModel.clearPurchaseUnBindRecord()
                    }
                }
            }
            withContext(Dispatchers.Main) {
                hideProgress()
            }
        }
    }


    /**
     * Only TransactionComplete is handled here. When it carries a transaction, its product
     * identifier and purchase token are saved as an unbind record and posted through postPurchase.
     * A null transaction does nothing. Every other event goes to the base handler.
     */
    override fun handleSuperwallEvent(eventInfo: SuperwallEventInfo) {
        when (val eventInfoEvent = eventInfo.event) {
            is SuperwallEvent.TransactionComplete -> {
                // Handle user purchase event
                val transaction = eventInfoEvent.transaction
                val product = eventInfoEvent.product
                val paywallInfo = eventInfoEvent.paywallInfo
                transaction?.also {
                    billingViewModel.savePurchaseUnBindRecord(PurchaseUnBindRecordEntity(product.productIdentifier,it.purchaseToken))
                    postPurchase(product.productIdentifier, it.purchaseToken)
                }
            }
            else -> {
                super.handleSuperwallEvent(eventInfo)
            }
        }
    }

    /**
     * Variant for a billing library Purchase. It posts the purchase without saving a record first.
     * On success it runs checkUserStatus, which can show the adult dialog or open a fragment, then
     * refreshes plan info. It then clears a stored record that matches this token and starts this
     * activity again without the onboarding flag. Error handling matches the other postPurchase.
     */
    private fun postPurchase(purchase: Purchase){

        postPurchaseJob?.cancel()
        postPurchaseJob = lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                showProgress()
            }

            val entity = billingViewModel.postPurchaseOrder(purchase)
            if (entity is BaseResultEntity.ApiSuccess) {
                checkUserStatus()
                mKonoMembershipManager.refreshPlanInfo()
                val unBindEntity=billingViewModel.purchaseUnBindRecord
                unBindEntity?.apply {
                    // Inside apply, the bare purchaseToken is the stored record's field, and it is
                    // compared with the token of the Purchase being posted.
                    if(purchase.getPurchaseToken() == purchaseToken){
                        billingViewModel.clearPurchaseUnBindRecord()
                    }
                }


                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        FilePath.deleteHtmlFolder(applicationContext)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                getIntent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                val intent = getIntent()
                startActivity(intent)
            }
            else if(entity is BaseResultEntity.ApiError){
                when(entity.code){
                    0, 1, 2, 3, 4, 5, 6, 7 -> {
                        billingViewModel.clearPurchaseUnBindRecord()
                    }
                }
            }
            withContext(Dispatchers.Main) {
                hideProgress()
            }
        }
    }
    //paywall session end

    companion object {
        /**
         * Intent extra keys that onCreate reads. Callers must put their values under these exact
         * keys.
         */
        const val BID = "bid"
        const val AID = "aid"
        const val PAGE = "page"
        const val MAGAZINE = "magazine"
        const val SOURCE = "source"
        const val WEEKLY_ISSUE = "weekly_issue"


        const val IS_ON_BOARDING_REDIRECTION: String = "IS_ON_BOARDING_REDIRECTION"

        /**
         * Result extra keys that onActivityResult reads for request code 13 and passes to
         * onTocReturn.
         */
        const val ACTION_CHANGE_BY_PAGE: String = "change_by_page"

        const val ACTION_CHANGE_BY_ARTICLE: String = "change_by_article"
    }
}
