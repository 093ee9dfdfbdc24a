/*
 * Gives every screen its injected managers and turns GoToFragmentEvent posts on the default
 * EventBus into navigation. onCreate injects through AndroidInjection before calling super, then
 * builds the LocalBroadcastManager and TipsHelper, and the bus subscription lasts from onStart to
 * onStop. onMessageEvent reads the event's target and casts its msg to the payload that target
 * carries. It then starts ReadingActivity or MainActivity with extras, or hands the payload to a
 * screen's static setData and starts CustomActivity with the target, or acts in place with a
 * dialog, share sheet, browser intent or logout. Launches made for a result use request codes 11,
 * 12, 20, 21 and 24 to 28.
 */
package com.zalveren.reader

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalveren.reader.api.ArticleReadManager
import com.zalveren.reader.api.BookmarkManager
import com.zalveren.reader.api.CurationManager
import com.zalveren.reader.api.DynamicLinkManager
import com.zalveren.reader.api.ErrorMessageManager
import com.zalveren.reader.api.FollowManager
import com.zalveren.reader.api.KonoLibraryManager
import com.zalveren.reader.api.KonoMembershipManager
import com.zalveren.reader.api.KonoUserManager
import com.zalveren.reader.api.LanguageManager
import com.zalveren.reader.api.NavigationManager
import com.zalveren.reader.api.NetworkManager
import com.zalveren.reader.api.NotificationManager
import com.zalveren.reader.api.PhotoManager
import com.zalveren.reader.api.ProgressDialogManager
import com.zalveren.reader.api.RecentlyReadManager
import com.zalveren.reader.api.SDCardManager
import com.zalveren.reader.api.SmsManager
import com.zalveren.reader.api.TelecomManager
import com.zalveren.reader.api.UserReferralManager
import com.zalveren.reader.api.VersionManager
import com.zalveren.reader.api.login.FacebookManager
import com.zalveren.reader.api.login.GoogleServiceManager
import com.zalveren.reader.api.login.WechatManager
import com.zalveren.reader.bus.GoToFragmentEvent
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment
import com.zalveren.reader.db.DbSynchronizeModule
import com.zalveren.reader.hami.HamiTools
import com.zalveren.reader.main.MainActivity
import com.zalveren.reader.tools.TelephonyTool
import com.zalveren.reader.tools.TipsHelper
import com.zalveren.reader.ui.widget.ContextWrapper
import com.zalveren.reader.tools.download_tool.BookDownloadTool
import com.zalveren.reader.tools.downloadmanager.IssueDownloadManager
import com.zalveren.reader.tools.encrypter.DHKeyAgreement
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger
import com.zalveren.reader.ui.bookmark.CreateGroupView
import com.zalveren.reader.ui.bookmark.UpdateGroupFragment
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView
import com.zalveren.reader.ui.curation.CurationPostView
import com.zalveren.reader.ui.fragments.WebPage
import com.zalveren.reader.ui.intro.LoginSignUpView
import com.zalveren.reader.ui.issue_list.IssueListBaseView
import com.zalveren.reader.ui.issue_list.IssueListTabView
import com.zalveren.reader.ui.issuecontent.ReadingActivity
import com.zalveren.reader.ui.media.FullScreenMediaView
import com.zalveren.reader.ui.search.SearchArticleView
import com.zalveren.reader.ui.telecom.TelecomBindingHintView
import com.zalveren.reader.ui.telecom.TelecomBindingView
import com.zalveren.reader.ui.telecom.TelecomIntroView
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of every activity: injection, the shared managers, and the router of the
 * GoToFragmentEvent targets that the activities leave to it. Screens of CustomActivity get their
 * data through their static setData before the activity starts; the results come back to
 * onActivityResult, which hands them on to the fragments.
 */
open class BaseActivity : AppCompatActivity(), HasAndroidInjector {

    /**
     * All injected fields are lateinit, so reading one before AndroidInjection.inject in onCreate
     * throws UninitializedPropertyAccessException. This class itself reads only mInjector,
     * mKonoUserManager, mKonoMembershipManager, mSharedPreferences, mFollowManager,
     * mFacebookManager, mGoogleServiceManager, mSmsManager and mPhotoManager.
     */
    @Inject lateinit var mInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var mKonoUserManager: KonoUserManager
    @Inject lateinit var mKonoLibraryManager: KonoLibraryManager
    @Inject lateinit var mKonoMembershipManager: KonoMembershipManager
    /**
     * Handed to TipsHelper in onCreate, which is why TipsHelper is built only after injection.
     */
    @Inject lateinit var mSharedPreferences: SharedPreferences
    @Inject lateinit var mFollowManager: FollowManager
    @Inject lateinit var mIssueDownloadedManager: IssueDownloadManager
    @Inject lateinit var mCurationManager: CurationManager
    @Inject lateinit var mBookmarkManager: BookmarkManager
    @Inject lateinit var mLanguageManager: LanguageManager
    @Inject lateinit var mNotificationManager: NotificationManager
    @Inject lateinit var mNetworkManager: NetworkManager
    @Inject lateinit var mErrorMessageManager: ErrorMessageManager
    @Inject lateinit var mRecentlyReadManager: RecentlyReadManager
    @Inject lateinit var mArticleReadManager: ArticleReadManager
    @Inject lateinit var mSDCardManager: SDCardManager
    @Inject lateinit var mDynamicLinkManager: DynamicLinkManager
    @Inject lateinit var mHamiTools: HamiTools
    @Inject lateinit var mDbSynchronizeModule: DbSynchronizeModule
    @Inject lateinit var mBookDownloadTool: BookDownloadTool
    @Inject lateinit var mVersionManager: VersionManager
    @Inject lateinit var mDHKeyAgreement: DHKeyAgreement
    @Inject lateinit var mFacebookManager: FacebookManager
    @Inject lateinit var mGoogleServiceManager: GoogleServiceManager
    @Inject lateinit var mWechatManager: WechatManager
    @Inject lateinit var mSmsManager: SmsManager
    @Inject lateinit var mNavigationManager: NavigationManager
    @Inject lateinit var mUserReferralManager: UserReferralManager
    @Inject lateinit var mPhotoManager: PhotoManager
    @Inject lateinit var mTelecomManager: TelecomManager
    @Inject lateinit var mTelephonyTool: TelephonyTool
    @Inject lateinit var mProgressDialogManager: ProgressDialogManager
    @Inject lateinit var mAnalyticsEventLogger: AnalyticsEventLogger

    /**
     * Both are assigned at the end of onCreate, so a subclass must call super.onCreate before it
     * touches either.
     */
    lateinit var mLocalBroadcastManager: LocalBroadcastManager
    lateinit var tipsHelper: TipsHelper

    // Every screen reads its resources in the language chosen in the account settings.
    override fun attachBaseContext(newBase: android.content.Context) {
        // attachBaseContext runs before onCreate, so no injected field is set yet and the locale
        // comes from the static LanguageManager.getSystemLocale; the wrapped context is the base
        // that this activity's resource lookups then go through.
        super.attachBaseContext(ContextWrapper.wrap(newBase, LanguageManager.getSystemLocale(newBase)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that fragments restored from
        // savedInstanceState, which attach during super.onCreate, already find mInjector set when
        // they ask this activity for an injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this)
        tipsHelper = TipsHelper(this, mSharedPreferences)
    }

    // Only the activity in front takes the events, so a target opens once.
    override fun onStart() {
        super.onStart()
        // EventBus throws if one subscriber registers twice, so the check keeps a repeated
        // onStart, or a subclass that registered on its own, from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // From here until the next onStart this activity receives no GoToFragmentEvent; events
        // posted meanwhile go only to subscribers still registered.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Fragments and other members hosted here that inject through dagger.android get their
     * injector from this method.
     */
    override fun androidInjector(): AndroidInjector<Any> = mInjector

    /**
     * Meant as a property delegate, e.g. val page by lazyExtra("page", 0): the intent is read on
     * first access, not when the activity object is built, and the value is then cached, so a
     * later setIntent does not change it. A missing key or a null value gives default; because T
     * is erased the cast checks nothing, and an extra of another type fails with
     * ClassCastException only where the value is used as T.
     */
    fun <T> lazyExtra(key: String, default: T): Lazy<T> = lazy {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (intent.extras?.get(key) as T?) ?: default
    }

    /**
     * True only when the is_tablet string resource reads true in any letter case, e.g. "TRUE";
     * every other value gives false.
     */
    fun isTablet(): Boolean = getString(R.string.is_tablet).equals("true", ignoreCase = true)

    fun setStatusBarTint() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The sign-in, SMS and photo pickers answer here; each manager keeps its own codes.
        mFacebookManager.onActivityResult(requestCode, resultCode, data)
        mGoogleServiceManager.onActivityResult(requestCode, resultCode, data)
        mSmsManager.onActivityResult(requestCode, resultCode, data)
        mPhotoManager.onActivityResult(requestCode, resultCode, data)
        // Screens started through events answer to the fragment that asked for them.
        for (fragment in supportFragmentManager.fragments) {
            // Every fragment in the activity's own fragment manager receives every result whatever
            // its request code, so each fragment must filter on requestCode itself; fragments held
            // in child fragment managers are not reached by this loop.
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * MAIN mode runs the handler on the UI thread, so a post from a background thread still starts
     * activities and shows dialogs on the main thread, and a post made on the main thread is
     * handled before post returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: GoToFragmentEvent) {
        // msg is untyped and each branch casts it to what its target carries; a payload of the
        // wrong type, or null where a non-null type is cast, throws on the main thread. PLAN and
        // TRIAL_PLAN cast to String? and turn null into an empty source, while SEARCH and
        // CREATE_GROUP pass msg on uncast.
        val msg = event.msg
        when (val target = event.mTargetFragment) {
            TargetFragment.LINK -> openUrl(msg as String)
            TargetFragment.LOGIN, TargetFragment.REGISTER -> {
                // The flag is true only for REGISTER, so LOGIN and REGISTER open the same screen
                // in two modes; the answer comes back under request code 11.
                LoginSignUpView.setData(target == TargetFragment.REGISTER)
                startActivityForResult(customIntent(target), 11)
            }
            TargetFragment.LOGOUT -> logout()
            // NEW_TASK with CLEAR_TASK finishes every activity of the current task and leaves the
            // new MainActivity as its only one, with msg passed under restart_flags.
            TargetFragment.RESTART_ACTIVITY -> startActivity(
                Intent(this, MainActivity::class.java)
                    .putExtra("restart_flags", msg as String)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            // msg is a ready-made Intent; if no installed app can take it, the
            // ActivityNotFoundException is only printed and nothing visible happens.
            TargetFragment.CREATE_INTENT -> try {
                startActivity(msg as Intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            TargetFragment.NOTICE_DIALOG -> showNoticeDialog(msg as GoToFragmentEvent.DialogData)
            TargetFragment.RESEND_EMAIL_DIALOG -> showNoticeDialog(
                GoToFragmentEvent.DialogData(R.string.user_profile_resend_email, R.string.verify_alert_subtitle)
            )
            // MAGAZINE, ARTICLE and WEEKLY_ISSUE start ReadingActivity directly, with no
            // CustomActivity and no request code; MAGAZINE is the one that passes a page.
            TargetFragment.MAGAZINE -> {
                val data = msg as GoToFragmentEvent.IssueData
                startActivity(
                    Intent(this, ReadingActivity::class.java)
                        .putExtra(ReadingActivity.BID, data.bid)
                        .putExtra(ReadingActivity.PAGE, data.page)
                        .putExtra(ReadingActivity.MAGAZINE, data.magazine)
                        .putExtra(ReadingActivity.SOURCE, data.source)
                )
            }
            // ARTICLE passes the article id under AID in place of PAGE, plus the on-boarding flag
            // from ArticleData.
            TargetFragment.ARTICLE -> {
                val data = msg as GoToFragmentEvent.ArticleData
                startActivity(
                    Intent(this, ReadingActivity::class.java)
                        .putExtra(ReadingActivity.BID, data.bid)
                        .putExtra(ReadingActivity.AID, data.aid)
                        .putExtra(ReadingActivity.MAGAZINE, data.magazine)
                        .putExtra(ReadingActivity.SOURCE, data.source)
                        .putExtra(ReadingActivity.IS_ON_BOARDING_REDIRECTION, data.isOnBoardingAction)
                )
            }
            TargetFragment.WEEKLY_ISSUE -> {
                // WEEKLY_ISSUE sends freeMagazine under WEEKLY_ISSUE and neither PAGE nor AID.
                val data = msg as GoToFragmentEvent.WeeklyIssueData
                startActivity(
                    Intent(this, ReadingActivity::class.java)
                        .putExtra(ReadingActivity.BID, data.bid)
                        .putExtra(ReadingActivity.WEEKLY_ISSUE, data.freeMagazine)
                        .putExtra(ReadingActivity.SOURCE, data.source)
                )
            }
            TargetFragment.SHARE_MAGAZINE -> {
                val data = msg as GoToFragmentEvent.IssueShareData
                // For an article with title A, magazine M and url U, the sharing text formats
                // article_share_text with A, M and U, and the email title uses the user's
                // nickname, A and M.
                share(data.article_title, data.mag_name, data.issue, data.description, data.url)
            }
            TargetFragment.SHARE_WEEKLY_ISSUE -> {
                val data = msg as GoToFragmentEvent.WeeklyIssueShareData
                // With no article title, mag_name fills both the title and the name arguments of
                // share.
                share(data.mag_name, data.mag_name, data.issue, data.description, data.url)
            }
            // Both plan targets go through the open methods below, so a subclass can replace the
            // screen; the defaults launch CustomActivity under request code 12.
            TargetFragment.PLAN -> openVipPlanView(customIntent(target), msg as String? ?: "")
            TargetFragment.TRIAL_PLAN -> openTrialPlanView(customIntent(target), msg as String? ?: "")
            TargetFragment.ISSUE_LIST -> {
                val data = msg as GoToFragmentEvent.TitleData
                // setData receives only the transition name of transitView, null when there is no
                // view, along with the title id, source, magazine and search rank.
                IssueListBaseView.setData(data.titleId, data.source, data.magazine, data.transitView?.transitionName, data.searchRank)
                startActivity(customIntent(target))
            }
            TargetFragment.ALL_ISSUE -> {
                // ALL_ISSUE hands the whole TitleData to setData, unlike ISSUE_LIST, which splits
                // it.
                IssueListTabView.setData(msg as GoToFragmentEvent.TitleData)
                startActivity(customIntent(target))
            }
            TargetFragment.CURATION_POST -> {
                val data = msg as GoToFragmentEvent.CurationPostData
                CurationPostView.setData(data.id, data.channel, data.post, data.source, data.transitView?.transitionName)
                startActivity(customIntent(target))
            }
            TargetFragment.WEBPAGE -> {
                WebPage.setData(msg as GoToFragmentEvent.WebPageUrl)
                startActivity(customIntent(target))
            }
            TargetFragment.SEARCH -> {
                // msg is passed on uncast, so SearchArticleView.setData decides what a null or
                // unexpected payload means.
                SearchArticleView.setData(msg)
                startActivity(customIntent(target))
            }
            TargetFragment.OPEN_FULL_SCREEN_MEDIA -> {
                FullScreenMediaView.setData(msg as GoToFragmentEvent.FullScreenData)
                startActivity(customIntent(target))
            }
            TargetFragment.CREATE_GROUP -> {
                CreateGroupView.setData(msg)
                // CREATE_GROUP and UPDATE_GROUP answer with request codes 20 and 21, so fragments
                // can tell a created group from an updated one in onActivityResult.
                startActivityForResult(customIntent(target), 20)
            }
            TargetFragment.UPDATE_GROUP -> {
                UpdateGroupFragment.setData(msg as GoToFragmentEvent.BookmarkData)
                startActivityForResult(customIntent(target), 21)
            }
            TargetFragment.TELECOM_BINDING, TargetFragment.TELECOM_BINDING_INTRO, TargetFragment.TELECOM_BINDING_HINT -> {
                // One Int cast serves all three telecom targets; the inner else can only be
                // TELECOM_BINDING_HINT because the outer branch admits no other target.
                val carrier = msg as Int
                when (target) {
                    TargetFragment.TELECOM_BINDING -> TelecomBindingView.setData(carrier)
                    TargetFragment.TELECOM_BINDING_INTRO -> TelecomIntroView.setData(carrier)
                    else -> TelecomBindingHintView.setData(carrier)
                }
                startActivity(customIntent(target))
            }
            // These screens need no payload; the fragments see their answers under request codes
            // 26, 27, 28, 24 and 25 respectively.
            TargetFragment.NOTIFICATION -> startActivityForResult(customIntent(target), 26)
            TargetFragment.RECENT_LIST -> startActivityForResult(customIntent(target), 27)
            TargetFragment.BOOKSHELF -> startActivityForResult(customIntent(target), 28)
            TargetFragment.SEARCH_FILTER_TITLE -> startActivityForResult(customIntent(target), 24)
            TargetFragment.CANCEL_VIP_SURVEY -> startActivityForResult(customIntent(target), 25)
            // These targets open CustomActivity with no payload and no result. Any target not
            // named in this when falls into the empty else, so it does something only if a
            // subclass overriding onMessageEvent handles it.
            TargetFragment.FOLLOW_OOBE, TargetFragment.USER_REFERRAL, TargetFragment.GIFTING,
            TargetFragment.CANCEL_VIP, TargetFragment.BOOKMARK_GROUP, TargetFragment.PROFILE,
            TargetFragment.PROFILE_EDIT, TargetFragment.RESET_PASSWORD, TargetFragment.DELETE_ACCOUNT ->
                startActivity(customIntent(target))
            else -> {
            }
        }
    }

    /**
     * The plan pages. Main, Custom and Reading try their paywall first and come back here when
     * it can't be shown.
     */
    open fun openTrialPlanView(intent: Intent, source: String) {
        // Both default plan openers use request code 12, so a returned result does not say which
        // of the two screens was open.
        startActivityForResult(intent, 12)
    }

    open fun openVipPlanView(intent: Intent, source: String) {
        startActivityForResult(intent, 12)
    }

    /**
     * CustomActivity learns which screen to show from this one extra; enums are Serializable, so
     * putExtra accepts the target as it is.
     */
    private fun customIntent(target: TargetFragment): Intent =
        Intent(this, CustomActivity::class.java).putExtra(CustomActivity.GO_TO_FRAGMENT, target)

    private fun openUrl(url: String) {
        try {
            // Uri.parse does no checking, so a url that no app can open ends in the printed
            // ActivityNotFoundException and nothing visible.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun showNoticeDialog(data: GoToFragmentEvent.DialogData) {
        // The OK button has no listener and only closes the dialog; the dismiss listener fires on
        // every way of closing it, including OK, More, back and a tap outside, and calls
        // data.listener when one is set.
        val builder = AlertDialog.Builder(this)
            .setTitle(data.titleId)
            .setMessage(data.messageId)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { data.listener?.onDismiss() }
        // More appears only when data.url is set; tapping it opens the url and also closes the
        // dialog, which still triggers the dismiss listener.
        data.url?.let { url -> builder.setNeutralButton(R.string.more) { _, _ -> openUrl(url) } }
        builder.show()
    }

    private fun share(title: String, name: String, issue: String, description: String, url: String) {
        // Read at share time, so the email texts use the nickname of whoever is signed in when the
        // sheet opens.
        val nickname = mKonoUserManager.userInfo.nickname
        SharingSheetView.Builder()
            .setSharingText(getString(R.string.article_share_text, title, name, url, ""))
            .setSharingUrl(url)
            .setFBQuote(getString(R.string.article_share_fb_text, ""))
            .setEmailTitle(getString(R.string.article_share_email_title, nickname, title, name))
            .setEmailText(getString(R.string.article_share_email_text, title, url, name, issue, description, nickname))
            .show(supportFragmentManager)
    }

    /**
     * Clears the signed-in state and starts over from the landing page.
     */
    private fun logout() {
        // Clears, in this order, the user, the membership, the followed titles, the
        // mFacebookManager session and the analytics user, all before MainActivity is started.
        mKonoUserManager.logout()
        mKonoMembershipManager.logout()
        mFollowManager.clearFollowedTitles()
        mFacebookManager.logout()
        AmplitudeEventLogger.logout()
        // NEW_TASK with CLEAR_TASK drops every screen of the signed-in session from the back
        // stack, so back cannot return to them.
        startActivity(
            Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
