/*
 * Loads a curation post and its recommended articles and hands them to the post view, either
 * straight from objects the caller already has or by fetching them by id. A fetch by id runs in
 * sequence: the post and its article list are requested together and joined, then the post's
 * channel is fetched, and only then is the view filled. Each request goes through callApi from
 * ApiCallingPresenter. Articles are stored back onto the post's recommendArticles field, so a
 * later call with the same post can show them without fetching again. Sharing builds a share sheet
 * from the post and logs analytics events.
 */
package com.zalveren.reader.ui.curation;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.model.curation.RecommendArticle;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;

class CurationPostPresenter extends ApiCallingPresenter implements CurationContract.PostActionListener {

    private static final String TAG = CurationPostPresenter.class.getSimpleName();

    private final CurationContract.PostView mCurationPostView;

    private final CurationManager mCurationManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final KonoUserManager mKonoUserManager;
    /**
     * Origin label passed unchanged to every analytics event this presenter logs.
     */
    private final String mSource;

    CurationPostPresenter(
            CurationContract.PostView postView,
            CurationManager curationManager,
            KonoUserManager konoUserManager,
            KonoMembershipManager konoMembershipManager,
            ErrorMessageManager errorMessageManager,
            String source) {
        mCurationPostView = postView;
        mCurationManager = curationManager;
        mKonoUserManager = konoUserManager;
        mKonoMembershipManager = konoMembershipManager;
        mErrorMessageManager = errorMessageManager;
        mSource = source;
    }

    @Override
    public void getCurationPost(
            final Activity activity,
            final CurationChannel channel,
            final CurationPost post,
            final String curationId) {
        // Both objects are needed to show the post at once. If either is missing the id is used
        // instead. If the id is also null, nothing is shown and no progress appears.
        if (channel != null && post != null) {
            mCurationPostView.showCurationPost(post);
            AmplitudeEventLogger.openCurationPost(channel, post, mSource, mKonoMembershipManager.getVipEvent());
            // If the articles are not attached yet, nothing is done here. The view's
            // showCurationPost then requests them through getCurationArticles.
            if (post.recommendArticles != null) {
                mCurationPostView.showCurationArticles(channel, getCurationDataItem(post));
            }
        } else if (curationId != null) {
            getCurationPostById(activity, curationId);
        }
    }

    /**
     * On success, progress is hidden only once the channel has arrived in getCurationChannel, not
     * when this zip completes.
     */
    private void getCurationPostById(final Activity activity, String curationId) {
        mCurationPostView.showProgress();
        Observable<CurationPost> curationPostObservable = mCurationManager.getCurationPostById(curationId);
        Observable<List<Article>> recommendPostObservable = mCurationManager.getCurationArticles(curationId);

        // zip emits only after both requests have emitted a value, so the post reaching onNext
        // already carries its article list. If either request fails, onError runs once and no
        // channel is fetched.
        callApi(Observable.zip(
                curationPostObservable,
                recommendPostObservable, (post, recommendArticles) -> {
                    post.recommendArticles = recommendArticles;
                    return post;
                }).subscribe(new Observer<CurationPost>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mCurationPostView.hideProgress();
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(CurationPost post) {
                // The post's channel is needed for the analytics event and the article adapter. It
                // is fetched as a second request instead of being shown now.
                getCurationChannel(activity, post);
            }
        }));
    }

    private void getCurationChannel(final Activity activity, final CurationPost post) {
        // Uses the channel id stored on the fetched post, so this only runs after the post has
        // arrived.
        callApi(mCurationManager.getCurationChannel(post.curation_channel_id).subscribe(new Observer<CurationChannel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mCurationPostView.hideProgress();
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(CurationChannel channel) {
                // Progress ends here on success, after both the joined request and this channel
                // request have finished.
                mCurationPostView.hideProgress();
                mCurationPostView.showCurationPost(post);
                AmplitudeEventLogger.openCurationPost(channel, post, mSource, mKonoMembershipManager.getVipEvent());
                if (post.recommendArticles != null) {
                    mCurationPostView.showCurationArticles(channel, getCurationDataItem(post));
                }
             }
        }));
    }

    @Override
    public void getCurationArticles(CurationChannel channel, CurationPost post) {
        // Uses the post's own id, not a curation id argument. Errors are ignored, so a failed
        // request leaves the post shown with no article row.
        callApi(mCurationManager.getCurationArticles(post.id).subscribe(new Observer<List<Article>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Article> recommendArticles) {
                // Caches the list on the post so later calls with this post object skip the fetch.
                post.recommendArticles = recommendArticles;
                mCurationPostView.showCurationArticles(channel, getCurationDataItem(post));
            }
        }));
    }

    /**
     * Wraps each recommended article together with its post, keeping the list order, so an empty
     * list gives an empty row. Callers check that recommendArticles is not null first, because the
     * loop would fail on null.
     */
    private List<CurationDataItem.Base> getCurationDataItem(CurationPost post) {
        List<CurationDataItem.Base> dataItems = new ArrayList<>();
        for (Article article: post.recommendArticles) {
            dataItems.add(new CurationDataItem.ArticleItem(
                    new RecommendArticle(post, article), false));
        }
        return dataItems;
    }

    @Override
    public void openSharingView(
            FragmentActivity activity,
            final CurationChannel channel,
            final CurationPost post,
            String bodyText) {
        // The user's nickname goes into the email title and email body as the sender name.
        String subject = mKonoUserManager.getUserInfo().nickname;
        String link = post.getSharingUrl();
        // The same link appears in the plain text, the email text and as the URL itself. The
        // Facebook quote leaves the link out and takes the URL separately.
        new SharingSheetView.Builder()
                .setSharingText(activity.getString(R.string.post_share_text, post.title, bodyText, link))
                .setSharingUrl(link)
                .setFBQuote(activity.getString(R.string.post_share_fb_text, post.title, bodyText))
                .setEmailTitle(activity.getString(R.string.post_share_email_title, subject, post.title))
                .setEmailText(activity.getString(R.string.post_share_email_text, post.title, bodyText, link, subject))
                .setDismissListener(
                        new SharingSheetView.DismissListener() {
                            @Override
                            public void onShare(String analyticsEventName) {
                                // Logged for each share target picked, with that target's event
                                // name, in addition to the single open event logged below.
                                AmplitudeEventLogger.sharePostLink(channel.id, channel.name, post.id, post.title, analyticsEventName);
                            }

                            @Override
                            public void onShareSuccess(String analyticsEventName) {
                                AmplitudeEventLogger.sharePostSuccess(channel.id, channel.name, post.id, post.title, analyticsEventName);
                            }
                        }
                ).show(activity.getSupportFragmentManager());
        // Logged once when the sheet is opened, before any target is chosen. Channel must not be
        // null, since its id and name are read here and in the listener.
        AmplitudeEventLogger.sharePostLink(channel.id, channel.name, post.id, post.title);
    }

}
