/*
 * Builds the list of sections shown on a home screen and publishes it through LiveData, along with
 * a banner list and one-shot error events. getItems runs on the IO dispatcher: it loads the shared
 * titles list once, fetches most sections in parallel with async, and appends the results to a
 * copy of the current list in a fixed order. The order differs for VIP and non-VIP members. The
 * shared titles list acts as a filter for follow, recommended, latest and popular results. Later
 * calls such as refreshFollowedItems, loadReadingStatus and toggleFollow change the FollowSection
 * already inside the posted list in place and then re-post that list so observers redraw.
 */
package com.zalveren.reader.ui.home

import android.app.Activity
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalveren.reader.BaseViewModel
import com.zalveren.reader.KonoApplication
import com.zalveren.reader.R
import com.zalveren.reader.SingleLiveEvent
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.api.FollowManager
import com.zalveren.reader.api.KonoMembershipManager
import com.zalveren.reader.api.KonoUserManager
import com.zalveren.reader.api.NetworkManager
import com.zalveren.reader.api.NotificationManager
import com.zalveren.reader.data_items.HomeDataItem
import com.zalveren.reader.model.Ip
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.Title
import com.zalveren.reader.model.banner.Banner
import com.zalveren.reader.model.exception.ApiException
import com.zalveren.reader.model.recently_read.ReadingStatus
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(
    application: KonoApplication,
    private val mKonoUserManager: KonoUserManager,
    private val mHomeRepository: HomeRepository,
    private val mNetworkManager: NetworkManager,
    private val mNotificationManager: NotificationManager,
    private val mMembershipManager: KonoMembershipManager,
    private val mFollowManager: FollowManager
) : BaseViewModel(application) {

    /**
     * Holds the ordered home sections. getItems appends to a copy of this value, so sections from
     * an earlier load stay in front of the new ones.
     */
    val homeListDataItem = MutableLiveData<MutableList<HomeDataItem.Base>>()
    /**
     * Receives failures from the repository calls. ApiError results are wrapped in ApiException
     * with their code, and ApiException results are posted with their own exception.
     */
    val errorEventSingleLiveEvent = SingleLiveEvent<Throwable>()
    /**
     * Updated only by getBanners, even when the banner list is empty, so observers get the raw
     * banner data apart from the section list.
     */
    val bannerListMutableLiveData = MutableLiveData<List<Banner>>()
    /**
     * The current load job; getItems reads it to avoid starting a second load while one is
     * running.
     */
    var getHomeDataJob: Job? = null

    //titles loaded from the repository, used to filter the home items
    private val titles = arrayListOf<Title>()

    /**
     * A saved Parcelable state for a layout manager, kept here so it lasts as long as the
     * ViewModel. Nothing in this class reads it.
     */
    var layoutManagerState: Parcelable? = null

    /**
     * Starts the list as empty rather than null, because getItems only runs its body when the
     * value is non-null.
     */
    init {
        homeListDataItem.value = arrayListOf()
    }

    @Synchronized
    fun getItems() {

        if (getHomeDataJob?.isActive == true) {
            return
        }

        // At this point the job is either null or no longer active, so this cancel does not stop a
        // running load.
        getHomeDataJob?.cancel()
        getHomeDataJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // Sections are appended to a copy of the list held by homeListDataItem, and the
                // copy is posted at the end.
                val homeListData = homeListDataItem.value?.toMutableList()
                // A null value skips the whole load. The init block sets an empty list, so this
                // only happens if the value is later set to null.
                if (homeListData != null) {

                    // Both branches call getTitles first and in sequence, before any async starts,
                    // so the title filters in the parallel fetches see the loaded titles.
                    if (mMembershipManager.hasVipMembership()) {
                        // Titles are fetched only while the list is empty. If the first request
                        // fails or returns nothing, the next getItems call tries again.
                        if (titles.size == 0) {
                            getTitles()
                        }

                        // All eight VIP fetches start at once here. The awaits below only decide
                        // the order in which their results are appended.
                        val vipExclusiveAsync =
                            async { getExclusiveMagazines() }
                        val vipExpiredAsync =
                            async { getExpiredIssue() }
                        val vipNewAsync =
                            async { getVipFeaturedIssue() }
                        val vipFollowAsync =
                            async { getFollowMagazine() }
                        val vipRecommendAsync =
                            async { getRecommendedArticles() }
                        val vipBannerAsync =
                            async { getBanners() }
                        val vipCurationAsync =
                            async { getCurationPost() }
                        val vipPopularAsync =
                            async { getPopularIssue() }

                        // Each append checks isActive, so a cancelled job stops adding sections.
                        // The list is still posted at the end with whatever was appended so far.
                        if (isActive) homeListData += vipNewAsync.await()

                        // The follow result is read before the latest-issues request because its
                        // size picks the latest-issues title. Example: three followed magazines
                        // give followSize 3 and the guess-you-like title; no FollowSection gives 0
                        // and the latest-issues title.
                        val vipFollowItems = vipFollowAsync.await()
                        val followSection =
                            vipFollowItems.filterIsInstance<HomeDataItem.FollowSection>()
                                .firstOrNull()
                        val followSize = followSection?.magazines?.size ?: 0
                        if (isActive) homeListData += vipFollowItems

                        // getLatestIssues runs inline, not in an async, because it needs
                        // followSize from the finished follow request.
                        if (isActive) homeListData += getLatestIssues(followSize)

                        if (isActive) homeListData += vipRecommendAsync.await()

                        if (isActive) homeListData += vipExpiredAsync.await()

                        if (isActive) homeListData += vipBannerAsync.await()

                        if (isActive) homeListData += vipExclusiveAsync.await()

                        if (isActive) homeListData += vipCurationAsync.await()

                        if (isActive) homeListData += vipPopularAsync.await()
                        // The survey section is always added last and needs no network call.
                        if (isActive) homeListData += HomeDataItem.SurveySection()

                    } else {

                        // The non-VIP order adds a fixed VipSection after the recommendations and
                        // leaves out the expired-issue section.
                        if (titles.size == 0) {
                            getTitles()
                        }

                        // Six fetches start at once. The weekly-issue fetch starts only after the
                        // follow result is awaited below.
                        val followAsync =
                            async { getFollowMagazine() }
                        val recommendAsync =
                            async { getRecommendedArticles() }
                        val bannerAsync =
                            async { getBanners() }
                        val curationAsync =
                            async { getCurationPost() }
                        val popularAsync =
                            async { getPopularIssue() }
                        val exclusiveAsync =
                            async { getExclusiveMagazines() }

                        val followItems = followAsync.await()
                        val newAsync =
                            async { getVipFeaturedIssue() }
                        val followSection =
                            followItems.filterIsInstance<HomeDataItem.FollowSection>()
                                .firstOrNull()
                        val followSize = followSection?.magazines?.size ?: 0

                        // Although its request starts later, the weekly-issue section is still
                        // appended before the follow section, so it appears first in the list.
                        if (isActive) homeListData += newAsync.await()

                        if (isActive) homeListData += followItems

                        if (isActive) homeListData += getLatestIssues(followSize)

                        if (isActive) homeListData += recommendAsync.await()

                        if (isActive) homeListData += HomeDataItem.VipSection()

                        if (isActive) homeListData += bannerAsync.await()

                        if (isActive) homeListData += exclusiveAsync.await()

                        if (isActive) homeListData += curationAsync.await()

                        if (isActive) homeListData += popularAsync.await()

                        if (isActive) homeListData += HomeDataItem.SurveySection()
                    }

                    // postValue is needed because this code runs on an IO thread. Observers get
                    // the new list only here, once all sections are appended.
                    homeListDataItem.postValue(homeListData)
                }
            } catch (e: Exception) {
                // Any exception that reaches here ends the load. Sections appended before the
                // failure are not posted.
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the curation section from the first curation post only: it fetches that post's
     * articles and wraps each one with the post title. It returns an empty list on any failure,
     * and unlike the other loaders it posts no error event.
     */
    suspend fun getCurationPost(): List<HomeDataItem.Base> {

        val curationArticlesList: MutableList<HomeDataItem.Base> = ArrayList()
        try {
            val curationPostListResult = mHomeRepository.getCurationPost(mKonoUserManager.userInfo.token)

            if (curationPostListResult is BaseResultEntity.ApiSuccess) {
                val curationPostData = curationPostListResult.data.firstOrNull()
                curationPostData?.let { curationPost ->

                    val title = curationPost.title
                    // A second request that depends on the post id, so it cannot run alongside the
                    // first one.
                    val curationArticlesData = mHomeRepository.getCurationArticle(curationPost.id!!)

                    if (curationArticlesData is BaseResultEntity.ApiSuccess) {
                        // The last argument marks only the item at index 0. Example: three
                        // articles give flags true, false, false, which lets the first item draw
                        // the section header.
                        curationArticlesData.data.forEach { data ->
                            curationArticlesList.add(
                                HomeDataItem.CurationArticles(
                                    title,
                                    data,
                                    curationArticlesData.data.indexOf(data) == 0
                                )
                            )
                        }
                        return curationArticlesList
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return curationArticlesList
    }

    /**
     * Returns one RecommendArticle per result whose title is in the loaded titles or is null. It
     * returns an empty list on error, after posting the error event.
     */
    suspend fun getRecommendedArticles(): List<HomeDataItem.Base> {

        val recommendedArticlesList: MutableList<HomeDataItem.Base> = ArrayList()
        try {

            val result =
                mHomeRepository.getRecommendedArticles(mKonoUserManager.userInfo.kid, mKonoUserManager.userInfo.token)

            if (result is BaseResultEntity.ApiSuccess) {
                // The filter depends on getTitles having filled titles. With an empty titles list,
                // only items with a null title are kept.
                val recommendedArticlesData = result.data.filter { titles.contains(it.getTitle()) || it.getTitle() == null }

                // The first-item flag is taken from the position in the unfiltered result.data. It
                // is true only when the response's first item passes the title filter.
                recommendedArticlesData.forEach { data ->
                    data.article.magazine = data.magazine
                    recommendedArticlesList.add(
                        HomeDataItem.RecommendArticle(data.article, result.data.indexOf(data) == 0)
                    )
                }

                return recommendedArticlesList

            } else if (result is BaseResultEntity.ApiError) {
                errorEventSingleLiveEvent.postValue(ApiException(result.code))
            } else if (result is BaseResultEntity.ApiException) {
                errorEventSingleLiveEvent.postValue(result.exception)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return recommendedArticlesList
    }

    /**
     * Replaces the shared titles list with the repository result. On failure, titles stays as it
     * was and an error event is posted.
     */
    private suspend fun getTitles() {

        try {

            val result = mHomeRepository.getTitles()

            if (result is BaseResultEntity.ApiSuccess) {
                val data = result.data
                titles.clear()
                titles.addAll(data)
            } else if (result is BaseResultEntity.ApiError) {
                errorEventSingleLiveEvent.postValue(ApiException(result.code))
            } else if (result is BaseResultEntity.ApiException) {
                errorEventSingleLiveEvent.postValue(result.exception)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a single FollowSection that holds the followed magazines that pass the title filter,
     * with the reading status fetched for each one. It returns an empty list on failure, so
     * callers that look for a FollowSection get null.
     */
    suspend fun getFollowMagazine(): List<HomeDataItem.Base> {

        val followMagazinesData: MutableList<HomeDataItem.Base> = ArrayList()
        try {
            val resultFollow =
                mHomeRepository.getFollowMagazine(mKonoUserManager.userInfo.kid, mKonoUserManager.userInfo.token)

            if (resultFollow is BaseResultEntity.ApiSuccess) {
                val magazines = resultFollow.data.filter { titles.contains(it.getTitle()) || it.getTitle() == null }
                val listReadingProgress = ArrayList<ReadingStatus>()

                // Reading statuses are fetched one after another, not in parallel. A magazine
                // whose status request fails adds no entry, so listReadingProgress can be shorter
                // than magazines and is not index-aligned with it.
                magazines.forEach { magazine ->
                    withContext(Dispatchers.IO) {
                        loadFollowMagazineReading(magazine, listReadingProgress)
                    }
                }

                // The section is added even when no magazines pass the filter.
                followMagazinesData.add(HomeDataItem.FollowSection(magazines, listReadingProgress))

                return followMagazinesData
            } else if (resultFollow is BaseResultEntity.ApiError) {
                errorEventSingleLiveEvent.postValue(ApiException(resultFollow.code))
            } else if (resultFollow is BaseResultEntity.ApiException) {
                errorEventSingleLiveEvent.postValue(resultFollow.exception)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return followMagazinesData
    }

    /**
     * Returns a Banners section only when the banner list is non-empty. It always posts the raw
     * list to bannerListMutableLiveData on success.
     */
    suspend fun getBanners(): List<HomeDataItem.Base> {

        val bannerLists: MutableList<HomeDataItem.Base> = ArrayList()
        try {
            val resultBannerList =
                mHomeRepository.getBanners(mKonoUserManager.userInfo.kid, mKonoUserManager.userInfo.token)

            if (resultBannerList is BaseResultEntity.ApiSuccess) {
                bannerListMutableLiveData.postValue(resultBannerList.data)
                if (resultBannerList.data.isNotEmpty()) bannerLists.add(HomeDataItem.Banners(resultBannerList.data))
                return bannerLists
            } else if (resultBannerList is BaseResultEntity.ApiError) {
                errorEventSingleLiveEvent.postValue(ApiException(resultBannerList.code))
            } else if (resultBannerList is BaseResultEntity.ApiException) {
                errorEventSingleLiveEvent.postValue(resultBannerList.exception)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bannerLists
    }

    /**
     * Wraps the weekly issue result in one FeatureIssues section on success, and posts an error
     * event otherwise.
     */
    suspend fun getVipFeaturedIssue(): List<HomeDataItem.Base> {

        val featureIssuesList: MutableList<HomeDataItem.Base> = ArrayList()
        try {
            val resultVipWeeklyIssue =
                mHomeRepository.getWeeklyIssue(
                    mKonoUserManager.userInfo.token,
                    mKonoUserManager.userInfo.kid
                )

            if (resultVipWeeklyIssue is BaseResultEntity.ApiSuccess) {
                val featureIssuesData = resultVipWeeklyIssue.data
                featureIssuesList.add(HomeDataItem.FeatureIssues(featureIssuesData))
                return featureIssuesList
            } else if (resultVipWeeklyIssue is BaseResultEntity.ApiError) {
                errorEventSingleLiveEvent.postValue(ApiException(resultVipWeeklyIssue.code))
            } else if (resultVipWeeklyIssue is BaseResultEntity.ApiException) {
                errorEventSingleLiveEvent.postValue(resultVipWeeklyIssue.exception)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return featureIssuesList
    }

    /**
     * Builds a Magazines section from the expired weekly issue result, using the expired-issue
     * title, description and tag strings and a fixed key. The result is not run through the title
     * filter.
     */
    suspend fun getExpiredIssue(): List<HomeDataItem.Base> {

        val expiringMagazineList: MutableList<HomeDataItem.Base> = ArrayList()
        try {
            val expiredMagazineResult =
                mHomeRepository.getExpiredWeeklyIssue(
                    mKonoUserManager.userInfo.token,
                    mKonoUserManager.userInfo.kid
                )

            if (expiredMagazineResult is BaseResultEntity.ApiSuccess) {
                val expiredMagazinesData = expiredMagazineResult.data
                expiringMagazineList.add(
                    HomeDataItem.Magazines(
                        R.string.home_expired_issue_title,
                        R.string.home_expired_issue_desc,
                        R.string.item_home_list_title_tag,
                        expiredMagazinesData,
                        "home.expiring_title"
                    )
                )
                return expiringMagazineList
            } else if (expiredMagazineResult is BaseResultEntity.ApiError) {
                errorEventSingleLiveEvent.postValue(ApiException(expiredMagazineResult.code))
            } else if (expiredMagazineResult is BaseResultEntity.ApiException) {
                errorEventSingleLiveEvent.postValue(expiredMagazineResult.exception)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return expiringMagazineList
    }

    /**
     * Requests featured magazines with the fixed category exclusive and wraps them in one
     * ExclusiveFeatureIssues section. This result is not filtered by titles either.
     */
    suspend fun getExclusiveMagazines(): List<HomeDataItem.Base> {

        val exclusiveMagazinesList: MutableList<HomeDataItem.Base> = ArrayList()
        try {
            val result = mHomeRepository.getFeaturedMagazine(mKonoUserManager.userInfo.token, "exclusive")

            if (result is BaseResultEntity.ApiSuccess) {
                val data = result.data
                exclusiveMagazinesList.add(
                    HomeDataItem.ExclusiveFeatureIssues(
                        R.string.home_exclusive_issue_title,
                        R.string.home_exclusive_issue_desc,
                        data,
                        "home.onlykono_title"
                    )
                )
                return exclusiveMagazinesList
            } else if (result is BaseResultEntity.ApiError) {
                errorEventSingleLiveEvent.postValue(ApiException(result.code))
            } else if (result is BaseResultEntity.ApiException) {
                errorEventSingleLiveEvent.postValue(result.exception)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return exclusiveMagazinesList
    }

    /**
     * Fetches the featured issue, sets its is_new flag, and wraps it in a FeaturedIssue section.
     * getItems does not call it.
     */
    private suspend fun getFeaturedIssue(): List<HomeDataItem.Base> {

        val featuredIssueList: MutableList<HomeDataItem.Base> = ArrayList()
        try {
            val resultLatestAllWeeklyIssues = mHomeRepository.getFeaturedIssue(mKonoUserManager.userInfo.token)

            if (resultLatestAllWeeklyIssues is BaseResultEntity.ApiSuccess) {
                val featuredIssueData = resultLatestAllWeeklyIssues.data
                //mark the featured issue with the new tag
                featuredIssueData.is_new = true
                featuredIssueList.add(HomeDataItem.FeaturedIssue(featuredIssueData))
                return featuredIssueList
            } else if (resultLatestAllWeeklyIssues is BaseResultEntity.ApiError) {
                errorEventSingleLiveEvent.postValue(ApiException(resultLatestAllWeeklyIssues.code))
            } else if (resultLatestAllWeeklyIssues is BaseResultEntity.ApiException) {
                errorEventSingleLiveEvent.postValue(resultLatestAllWeeklyIssues.exception)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return featuredIssueList
    }

    /**
     * Builds the latest-issues section, using the title filter and a title string chosen by
     * followSize. This function has no try/catch, so an exception from the repository call goes up
     * to the catch in getItems and ends the whole load there.
     */
    private suspend fun getLatestIssues(followSize: Int): List<HomeDataItem.Base> {

        val latestIssuedList: MutableList<HomeDataItem.Base> = ArrayList()
        val resultLatestWeeklyIssues =
            mHomeRepository.getLatestIssue(mKonoUserManager.userInfo.token, mKonoUserManager.userInfo.kid)

        if (resultLatestWeeklyIssues is BaseResultEntity.ApiSuccess) {
            val latestIssuesData = resultLatestWeeklyIssues.data.filter { titles.contains(it.getTitle()) || it.getTitle() == null }
            // The section is added on success even when the filter leaves no issues.
            latestIssuedList.add(
                HomeDataItem.Magazines(
                    if (followSize > 0) (R.string.home_guess_you_like_title)
                    else (R.string.home_latest_issue_title),
                    latestIssuesData,
                    "home.latest_magazines"
                )
            )

            return latestIssuedList
        } else if (resultLatestWeeklyIssues is BaseResultEntity.ApiError) {
            errorEventSingleLiveEvent.postValue(ApiException(resultLatestWeeklyIssues.code))
        } else if (resultLatestWeeklyIssues is BaseResultEntity.ApiException) {
            errorEventSingleLiveEvent.postValue(resultLatestWeeklyIssues.exception)
        }

        return latestIssuedList
    }

    /**
     * Looks up the country code through getIp and passes it to the private overload. Any exception
     * in either step, including a failed lookup of the cached value, gives an empty list.
     */
    suspend fun getPopularIssue(): List<HomeDataItem.Base> {

        val popularIssuesList: MutableList<HomeDataItem.Base> = ArrayList()
        try {
            val ips = getIp()
            val popularWeeklyIssues = getPopularIssue(ips.country_code)
            popularIssuesList.addAll(popularWeeklyIssues)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return popularIssuesList
    }

    /**
     * Returns the IP info cached in the network manager when there is one. Otherwise it fetches it
     * once, stores it in the cache, and returns the cached value.
     */
    private suspend fun getIp(): Ip {

        if (mNetworkManager.getCachedIp() != null) {
            return mNetworkManager.getCachedIp()
        }

        val result = mHomeRepository.getIp()
        if (result is BaseResultEntity.ApiSuccess) {
            val ips = result.data
            mNetworkManager.setCachedIp(ips)
        } else if (result is BaseResultEntity.ApiError) {
            errorEventSingleLiveEvent.postValue(ApiException(result.code))
        } else if (result is BaseResultEntity.ApiException) {
            errorEventSingleLiveEvent.postValue(result.exception)
        }

        // Reads the cache again rather than returning result.data, so the value returned is always
        // whatever the network manager holds.
        return mNetworkManager.getCachedIp()
    }

    /**
     * Adds a RankMagazines section only when at least one popular issue passes the title filter.
     * When the request succeeds but nothing is left after filtering, it returns an empty list with
     * no error event.
     */
    private suspend fun getPopularIssue(countryCode: String): List<HomeDataItem.Base> {

        val popularIssuesList: MutableList<HomeDataItem.Base> = ArrayList()
        try {
            val result = mHomeRepository.getPopularIssue(countryCode, mKonoUserManager.userInfo.token)

            if (result is BaseResultEntity.ApiSuccess) {
                val data = result.data.filter { titles.contains(it.getTitle()) || it.getTitle() == null }
                if (data.isNotEmpty()) {
                    popularIssuesList.add(
                        HomeDataItem.RankMagazines(
                            R.string.home_popular_issue_title,
                            data,
                            "home.popular_title"
                        )
                    )
                }
                return popularIssuesList
            } else if (result is BaseResultEntity.ApiError) {
                errorEventSingleLiveEvent.postValue(ApiException(result.code))
            } else if (result is BaseResultEntity.ApiException) {
                errorEventSingleLiveEvent.postValue(result.exception)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return popularIssuesList
    }

    /**
     * Fetches the unread notification count and stores it in the notification manager. It returns
     * true only when the count is above zero, and false on zero or on any failed request.
     */
    suspend fun isNotificationUnReadCountChange(): Boolean {

        //update unread notification count
        var isExistUnRead = false

        val resultUnReadCount =
            mHomeRepository.getUserNotificationCount(mKonoUserManager.userInfo.kid, mKonoUserManager.userInfo.token)

        if (resultUnReadCount is BaseResultEntity.ApiSuccess) {
            val unReadCount = resultUnReadCount.data
            mNotificationManager.setUnreadNotificationCount(unReadCount)

            if (unReadCount > 0) {
                isExistUnRead = true
            }
        } else if (resultUnReadCount is BaseResultEntity.ApiError) {
            errorEventSingleLiveEvent.postValue(ApiException(resultUnReadCount.code))
        } else if (resultUnReadCount is BaseResultEntity.ApiException) {
            errorEventSingleLiveEvent.postValue(resultUnReadCount.exception)
        }

        return isExistUnRead
    }

    /**
     * Refetches the followed magazines and replaces the contents of the given FollowSection in
     * place, so the same object inside homeListDataItem is updated. It then reloads the reading
     * statuses and re-posts the list.
     */
    suspend fun refreshFollowedItems(followSection: HomeDataItem.FollowSection) {
        val resultFollow =
            mHomeRepository.getFollowMagazine(mKonoUserManager.userInfo.kid, mKonoUserManager.userInfo.token)

        if (resultFollow is BaseResultEntity.ApiSuccess) {
            val magazines = resultFollow.data.filter { titles.contains(it.getTitle()) || it.getTitle() == null }
            followSection.magazines.clear()
            followSection.magazines.addAll(magazines)
            // loadReadingStatus finds the first FollowSection in homeListDataItem. It only updates
            // the section passed in here when that section is the one held in the list.
            loadReadingStatus()
            homeListDataItem.postValue(homeListDataItem.value)
        } else if (resultFollow is BaseResultEntity.ApiError) {
            errorEventSingleLiveEvent.postValue(ApiException(resultFollow.code))
        } else if (resultFollow is BaseResultEntity.ApiException) {
            errorEventSingleLiveEvent.postValue(resultFollow.exception)
        }
    }

    /**
     * Load user reading progress
     */
    suspend fun loadReadingStatus() {
        // Rebuilds the reading progress of the first FollowSection from the
        // fetchIssueReadingStatusFromDb path. It returns without posting anything when there is no
        // such section.
        val homeItem = homeListDataItem.value
        val followSection = homeItem?.firstOrNull { it is HomeDataItem.FollowSection }
        if (followSection == null) return

        if (followSection is HomeDataItem.FollowSection) {
            val newProgressList = ArrayList<ReadingStatus>()
            followSection.magazines.forEach { magazine ->
                withContext(Dispatchers.IO) {
                    loadReadingProgress(magazine, newProgressList)
                }
            }

            // The new statuses are collected in a separate list first. The shared list is cleared
            // and refilled only after every fetch has finished.
            followSection.listReadingProgress.clear()
            followSection.listReadingProgress.addAll(newProgressList)

            // Re-posts the same list object. The sections were changed in place, so this post is
            // what tells observers to redraw.
            homeListDataItem.postValue(homeListDataItem.value)

        } else {
            homeListDataItem.postValue(homeListDataItem.value)
        }
    }

    /**
     * Used while building the follow section; fetches one issue's reading status with
     * fetchIssueReadingStatus and appends it only on success.
     */
    private suspend fun loadFollowMagazineReading(magazine: Magazine, readingProgress: MutableList<ReadingStatus>) {
        val readReadingStatus = mHomeRepository.fetchIssueReadingStatus(
            mKonoUserManager.getUserInfo().kid,
            mKonoUserManager.getUserInfo().token,
            magazine.bid
        )
        if (readReadingStatus is BaseResultEntity.ApiSuccess) {
            readingProgress.add(readReadingStatus.data)
        }
    }

    /**
     * Used when reloading progress; reads through fetchIssueReadingStatusFromDb and appends only
     * on success.
     */
    private suspend fun loadReadingProgress(magazine: Magazine, listReadingProgress: MutableList<ReadingStatus>) {
        val result = mHomeRepository.fetchIssueReadingStatusFromDb(mKonoUserManager.userInfo.kid, mKonoUserManager.userInfo.token, magazine.bid)
        if (result is BaseResultEntity.ApiSuccess) {
            listReadingProgress.add(result.data)
        }
    }

    /**
     * Passes the follow check for a title straight to the follow manager.
     */
    fun isFollowMagazine(title: String): Boolean {
        return mFollowManager.isFollow(title)
    }

    /**
     * Toggles the follow state through the follow manager with the source key home. When the
     * manager reports a refresh, the listener updates the FollowSection to match the new state.
     */
    fun toggleFollow(activity: Activity, magazine: Magazine) {
        mFollowManager.toggleFollow(
            activity,
            magazine.title,
            magazine.name,
            "home",
            object : FollowManager.StateListener() {
                override fun onStateRefresh() {
                    val follows = homeListDataItem.value
                    follows?.firstOrNull { it is HomeDataItem.FollowSection }?.let { followItem ->
                        if (followItem is HomeDataItem.FollowSection) {
                            // The follow state is read again after the toggle. If the magazine is
                            // now followed it is added to the section, and if not it is removed,
                            // using the magazine's equality.
                            if (mFollowManager.isFollow(magazine.title)) {
                                followItem.magazines.add(magazine)
                            } else {
                                followItem.magazines.remove(magazine)
                            }
                        }
                    }
                    // The value is set directly and then posted again, so observers can be
                    // notified twice with the same list.
                    homeListDataItem.value = follows
                    homeListDataItem.postValue(homeListDataItem.value)
                }
            }
        )
    }

    /**
     * True only when the stored flag still allows the popup and the current time is before a fixed
     * cutoff given in epoch milliseconds.
     */
    fun isShowRecommendPopup(): Boolean {
        return (mKonoUserManager.isShowHomeRecommendPopup() && System.currentTimeMillis() < 1725120000000L)
    }

    /**
     * Saves a flag that makes isShowRecommendPopup return false from then on.
     */
    fun setRecommendPopup() {
        mKonoUserManager.setDisableHomeRecommendPopup()
    }


    /**
     * Always returns false, whatever id is passed.
     */
    fun isOpenIntroSheet(id: String): Boolean {
        return false
    }

    /**
     * Saves the given id as the last intro sheet shown, through the user manager.
     */
    fun openIntroSheet(id: String) {
        mKonoUserManager.setSpUserLastShowIntroSheetIssueId(id)
    }

    /**
     * Passes the membership check through. getItems makes the same check when it picks its branch.
     */
    fun isVIP(): Boolean {
        return mMembershipManager.hasVipMembership()
    }

    /**
     * Returns the stored first-show flag for the campaign popup; saveCampaign2026Popup below
     * stores the toggle that goes with it.
     */
    fun isFirstShowCampaign2026Popup(): Boolean {
        return mKonoUserManager.isFirstShow2026Campaign()
    }

    fun saveCampaign2026Popup() {
        mKonoUserManager.save2026CampaignToggle()
    }

    //活動區間2026/02/03 00:01:00 ~ 2026/02/09 23:59:59
    fun isWithinCampaignPeriod(): Boolean {
        // Reads the current time before the Calendar is changed, because the same instance is then
        // reused to build both bounds in the device's default time zone.
        val calendar = Calendar.getInstance()

        val nowTime = calendar.timeInMillis

        // The start bound is at the first minute of its day, so the very start of that day is
        // outside the period.
        calendar.set(2026, Calendar.FEBRUARY, 3, 0, 1, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val campaignStartTime = calendar.timeInMillis

        calendar.set(2026, Calendar.FEBRUARY, 9, 23, 59, 59)
        // Setting milliseconds to 999 makes the end bound cover the whole last second. Together
        // with the inclusive range below, a time at either bound counts as inside the period.
        calendar.set(Calendar.MILLISECOND, 999)
        val campaignEndTime = calendar.timeInMillis

        // nowTime在 (包含頭尾)campaignStartTime 與 campaignEndTime之間
        return nowTime in campaignStartTime..campaignEndTime
    }

}
