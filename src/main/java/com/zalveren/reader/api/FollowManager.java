/*
 * Keeps a local list of followed title ids in step with the server and runs follow, unfollow and
 * toggle requests for the logged-in user. getFollowedMagazines replaces the list with the server's
 * filtered result. followTitle and unFollowTitle change the list first and undo the change on
 * failure, so isFollow answers at once. Network work runs on the io scheduler and delivers on the
 * Android main thread, so the shared list is guarded by this instance's monitor.
 */
package com.zalveren.reader.api;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.exception.ApiException;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class FollowManager {
    private static final String TAG = FollowManager.class.getSimpleName();

    private final KonoLibraryManager mKonoLibraryManager;
    private final KonoUserManager mKonoUserManager;
    private final ApiManager mApiManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final KonoMembershipManager mKonoMembershipManager;
    /**
     * addFollowedTitle skips ids already present, but the refresh in getFollowedMagazines copies
     * the server list as is. Every access is synchronized on this instance.
     */
    private final List<String> mFollowedTitleId = new ArrayList<>();

    @Inject
    public FollowManager(KonoUserManager konoUserManager,
                         KonoLibraryManager konoLibraryManager,
                         ApiManager apiManager,
                         ErrorMessageManager errorMessageManager,
                         KonoMembershipManager konoMembershipManager) {
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mApiManager = apiManager;
        mErrorMessageManager = errorMessageManager;
        mKonoMembershipManager = konoMembershipManager;
    }

    public synchronized boolean isFollow(String titleId) {
        return mFollowedTitleId.contains(titleId);
    }

    public synchronized void addFollowedTitle(String titleId) {
        if (!mFollowedTitleId.contains(titleId)) {
            mFollowedTitleId.add(titleId);
        }
    }

    public synchronized void removeFollowedTitle(String titleId) {
        mFollowedTitleId.remove(titleId);
    }

    public synchronized void clearFollowedTitles() {
        mFollowedTitleId.clear();
    }

    /**
     * Runs only for side effects: it sets the titles as a tracking user property, caches the list
     * and emits one null. Any error, including not being logged in, becomes a null item, so
     * subscribers never get onError.
     */
    public Observable<Void> loadFollowedMagazines() {
        return getFollowedMagazines().<Void>map(magazines -> {
            // send tracking
            if (magazines != null) {
                ArrayList<String> followedMagazines = new ArrayList<>();
                for (Magazine magazine : magazines) {
                    followedMagazines.add(magazine.title);
                }
                AmplitudeEventLogger.setUserPropertyMagazineFollowed(followedMagazines);
            }

            MemoryCache.putCategoryItem(0, magazines);
            return null;
        }).onErrorReturn(throwable -> null);
    }

    /**
     * With no logged-in user this fails at once with a bare Throwable. Otherwise an unsuccessful
     * or empty-body response becomes an ApiException carrying the HTTP status. The list is then
     * filtered by KonoLibraryManager.filterTitle and used to rebuild the local follow list.
     */
    public Observable<List<Magazine>> getFollowedMagazines() {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        return mApiManager.getKonoApi()
                .getFollowedMagazines(mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token)
                .flatMap(magazines -> magazines.isSuccessful() && magazines.body() != null ? Observable.just(magazines
                        .body()) : Observable.error(new ApiException(magazines.code())))
                .flatMap(mKonoLibraryManager::filterTitle)
                .map(magazines -> {
                    // This map runs on the io thread before observeOn, so the lock keeps
                    // main-thread readers from seeing a half-rebuilt list.
                    synchronized (this) {
                        mFollowedTitleId.clear();
                        for (Magazine magazine : magazines) {
                            mFollowedTitleId.add(magazine.title);
                        }
                    }
                    return magazines;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The title is marked as followed before the request is subscribed, so isFollow is already
     * true when this returns. A null itemId selects the endpoint without an item id.
     */
    public Observable<Void> followTitle(String titleId, String titleName, String trigger, String itemId) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        addFollowedTitle(titleId);
        Observable<Response<Void>> api;
        if (itemId == null) {
            api = mApiManager.getKonoApi().followTitle(
                    mKonoUserManager.getUserInfo().kid,
                    titleId,
                    mKonoUserManager.getUserInfo().token);
        } else {
            api = mApiManager.getKonoApi().followTitle(
                    mKonoUserManager.getUserInfo().kid,
                    titleId,
                    itemId,
                    mKonoUserManager.getUserInfo().token);
        }
        return api
                .<Void>flatMap(response -> {
                    if (response.isSuccessful()) {
                        if (itemId == null) {
                            AmplitudeEventLogger.followTitle(
                                    titleId,
                                    titleName,
                                    trigger);
                        } else {
                            // Here itemId takes the place of trigger as the third tracking
                            // argument.
                            AmplitudeEventLogger.followTitle(
                                    titleId,
                                    titleName,
                                    itemId);
                        }
                        return Observable.just(null);
                    } else if (response.code() == 409) {
                        return Observable.just(null);
                    } else {
                        removeFollowedTitle(titleId);
                        return Observable.error(new Throwable());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Mirrors followTitle: the id is removed locally first, and a failed response other than 409
     * puts it back before erroring.
     */
    private Observable<Void> unFollowTitle(String titleId, String titleName, String trigger) {
        if (!mKonoUserManager.isLoggedIn()) {
            return Observable.error(new Throwable());
        }
        removeFollowedTitle(titleId);
        return mApiManager.getKonoApi().unFollowTitle(mKonoUserManager.getUserInfo().kid, titleId, mKonoUserManager.getUserInfo().token)
                .<Void>flatMap(response -> {
                    if (response.isSuccessful()) {
                        AmplitudeEventLogger.unFollowTitle(
                                titleId,
                                titleName,
                                trigger);
                        return Observable.just(null);
                    } else if (response.code() == 409) {
                        return Observable.just(null);
                    } else {
                        addFollowedTitle(titleId);
                        return Observable.error(new Throwable());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Chooses unfollow or follow from the current state, subscribes, and calls onStateRefresh
     * right away so the view can show the change before the response arrives.
     */
    public Subscription toggleFollow(final Activity activity,
                                     final String titleId,
                                     final String titleName,
                                     final String trigger,
                                     StateListener listener) {
        Observable<Void> follow = isFollow(titleId) ?
                unFollowTitle(titleId, titleName, trigger) :
                followTitle(titleId, titleName, trigger, null);

        // Building the observable already changed the list, so this reads the post-toggle state.
        // Example: for a title not followed, followTitle added it, this is true and
        // changeOnBoardingCount(3) runs; after an unfollow it is false.
        if (isFollow(titleId)) {
            mKonoUserManager.changeOnBoardingCount(3);
        }

        Subscription subscription = follow.subscribe(new Observer<Void>() {
            @Override
            public void onCompleted() {
                // Tracking gets a copy taken under the lock, not the live list.
                synchronized (FollowManager.this) {
                    if (mFollowedTitleId != null) {
                        AmplitudeEventLogger.setUserPropertyMagazineFollowed(new ArrayList<>(mFollowedTitleId));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The failing request has already rolled the list back, so onStateRefresh redraws
                // the restored state.
                mErrorMessageManager.showError(activity, e);
                listener.onStateRefresh();
            }

            @Override
            public void onNext(Void aVoid) {
                // Still true here means the toggle was a follow. Non-VIP users get their followed
                // count raised, and a message naming the title is shown.
                if (isFollow(titleId)) {
                    if (!mKonoMembershipManager.hasVip()) {
                        mKonoUserManager.addMagazineFollowedCount(activity, trigger);
                    }
                    mErrorMessageManager.showCustomError(
                            activity.getString(R.string.add_to_myfavo, titleName));
                }
                listener.onComplete();
            }
        });
        listener.onStateRefresh();
        return subscription;
    }

    /**
     * Callback for toggleFollow. onStateRefresh fires after subscribing and again after a failure.
     * onComplete is optional and fires on a successful response.
     */
    public static abstract class StateListener {
        public abstract void onStateRefresh();

        public void onComplete() {
        }
    }
}
