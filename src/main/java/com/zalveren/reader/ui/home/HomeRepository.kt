/*
 * Wraps the home screen's server calls, plus reads and writes of a local reading-status store, in
 * suspend functions that catch any Exception and report every outcome as a BaseResultEntity.
 * Nearly every method has the same shape. It makes one request through mApiV2Manager.apiService.
 * It returns ApiSuccess with the HTTP code and body when the check passes, ApiError with the code
 * and message when it fails, and ApiException with the cause for anything thrown. The class keeps
 * no mutable fields of its own, only the three injected collaborators and the companion constants,
 * so its methods need no particular call order. The reading-status methods are the exception: they
 * go through the database behind mRecentlyReadManager.
 */
package com.zalveren.reader.ui.home

import android.content.Context
import com.google.gson.Gson
import com.zalveren.reader.R
import com.zalveren.reader.api.ApiV2Manager
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.api.RecentlyReadManager
import com.zalveren.reader.model.Article
import com.zalveren.reader.model.Ip
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.Title
import com.zalveren.reader.model.banner.Banner
import com.zalveren.reader.model.curation.CurationPost
import com.zalveren.reader.model.curation.FreeMagazine
import com.zalveren.reader.model.curation.RecommendArticle
import com.zalveren.reader.model.home.FeaturedSection
import com.zalveren.reader.model.home.TagArticle
import com.zalveren.reader.model.home.WeeklyIssueResponseData
import com.zalveren.reader.model.recently_read.ReadingProgress
import com.zalveren.reader.model.recently_read.ReadingStatus
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Built by the injector with its three collaborators, and scoped as a singleton, so every consumer
 * in that component shares one instance.
 */
@Singleton
class HomeRepository @Inject constructor(
    private val mContext: Context,
    private val mApiV2Manager: ApiV2Manager,
    private val mRecentlyReadManager: RecentlyReadManager
) {
    /**
     * Values sent with requests below. Each limit is passed unchanged into one API call, so
     * editing it changes only that request.
     */
    companion object {
        private const val PLATFORM = "aycr"
        /**
         * Base for the tag-article address. getTagArticles appends the user's kid and a path to it
         * and sends it through the generic get call rather than a typed endpoint.
         */
        private const val TAG_ARTICLE_URL = "https://nlp-api.example/users/"
        private const val LATEST_ISSUE_LIMIT = 10
        private const val POPULAR_ISSUE_LIMIT = 5
        private const val POPULAR_ARTICLE_LIMIT = 5
        private const val RECOMMEND_ARTICLE_LIMIT = 4
        private const val TAG_ARTICLE_LIMIT = 3
    }

    /**
     * A null beforeId selects the three-argument overload. A non-null one is sent as an extra
     * argument to the four-argument overload, and the three fixed numbers are the same in both.
     */
    suspend fun getFeaturedSections(beforeId: String?): BaseResultEntity<out List<FeaturedSection>> {
        return try {
            val response = if (beforeId == null) mApiV2Manager.apiService.getFeaturedSections(
                3,
                1,
                1
            ) else
                mApiV2Manager.apiService.getFeaturedSections(3, beforeId, 1, 1)
            // Without a beforeId only the presence of a body is checked
            if ((beforeId == null || response.isSuccessful) && response.body() != null) {
                // The !! is covered by the null check in the same condition, so it cannot throw
                // here.
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            // Any exception from the request or from building the result, such as a network
            // failure, ends here with the original cause kept.
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * Sends the same getCurationArticles(id) request as getCurationArticle and reports it the same
     * way.
     */
    suspend fun getFeaturedArticle(id: String?): BaseResultEntity<out List<Article>> {
        return try {
            val response = mApiV2Manager.apiService.getCurationArticles(id)
            if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * Sends kid, RECOMMEND_ARTICLE_LIMIT (4) and userToken in that order. A successful response
     * with an empty list is still ApiSuccess.
     */
    suspend fun getRecommendedArticles(
        kid: String?,
        userToken: String?
    ): BaseResultEntity<out List<RecommendArticle>> {
        return try {
            val response = mApiV2Manager.apiService.getRecommendedArticlesWithUser(
                kid, RECOMMEND_ARTICLE_LIMIT, userToken
            )
            if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * Takes no caller input. The only argument is the fixed PLATFORM value.
     */
    suspend fun getTitles(): BaseResultEntity<out List<Title>> {
        return try {
            val response = mApiV2Manager.apiService.getTitles(PLATFORM)
            if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * ApiError results here from a non-2xx status or a missing body. An empty list in the body
     * counts as success.
     */
    suspend fun getFollowMagazine(
        kid: String?,
        userToken: String?
    ): BaseResultEntity<out List<Magazine>> {
        return try {
            val response = mApiV2Manager.apiService.getFollowedMagazines(kid, userToken)
            if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * Sends the fixed PLATFORM value together with the caller's kid and userToken.
     */
    suspend fun getBanners(kid: String?, userToken: String?): BaseResultEntity<out List<Banner>> {
        return try {
            val response = mApiV2Manager.apiService.getBanners(PLATFORM, kid, userToken)
            if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * Calls a separate service by absolute address with its own key header and decodes the body
     * with Gson. Callers therefore receive an Array<TagArticle> rather than a List.
     */
    suspend fun getTagArticles(kid: String?): BaseResultEntity<Array<TagArticle>> {
        return try {
            // With kid "u1" the address becomes the base followed by "u1/tag_articles?limit=3".
            val url = "$TAG_ARTICLE_URL$kid/tag_articles?limit=$TAG_ARTICLE_LIMIT"
            val headers: MutableMap<String, String> = HashMap()
            // The header map is built fresh on each call. Each request carries only this one
            // header, read from string resources.
            headers["x-api-key"] = mContext.getString(R.string.nlp_service_key)
            val response = mApiV2Manager.apiService.get(headers, url)
            // Only the status is checked before decoding. A body that is not a JSON array of
            // TagArticle makes Gson throw, and the catch turns that into ApiException.
            if (response.isSuccessful) {
                val gson = Gson()
                val result = gson.fromJson(
                    response.body(),
                    Array<TagArticle>::class.java
                )
                BaseResultEntity.ApiSuccess(response.code(), result)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * Returns a single FreeMagazine object rather than a list, keyed only by the token.
     */
    suspend fun getFeaturedIssue(token: String?): BaseResultEntity<out FreeMagazine> {
        return try {
            val response = mApiV2Manager.apiService.getCurrFreeMagazine(token)
            if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * Sends token, kid and LATEST_ISSUE_LIMIT (10) in that order.
     */
    suspend fun getLatestIssue(token: String?, kid: String?): BaseResultEntity<out List<Magazine>> {
        return try {
            val response = mApiV2Manager.apiService.getLatestMagazines(
                token,
                kid, LATEST_ISSUE_LIMIT
            )
            if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * Takes no arguments and returns the server's Ip model through the usual success and error
     * checks.
     */
    suspend fun getIp(): BaseResultEntity<Ip> {
        return try {
            val response = mApiV2Manager.apiService.getIp()
            if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * The third argument is the literal 12, not one of the companion constants.
     */
    suspend fun getRecommendTitle(token: String?, kid: String?): BaseResultEntity<out List<Title>> {
        return try {
            val response = mApiV2Manager.apiService.getRecommendTitle(token, kid, 12)
            if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    suspend fun getSimilarTitle(
        token: String?,
        kid: String?,
        title: String?
    ): BaseResultEntity<out List<Title>> {
        return try {
            // The request carries only title and the literal 12. The token and kid parameters do
            // not reach it.
            val response = mApiV2Manager.apiService.getSimilarTitle(title, 12)
            if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * Keyed only by the token. The result is a list of CurationPost.
     */
    suspend fun getCurationPost(token: String?): BaseResultEntity<out List<CurationPost>> {
        return try {
            val response = mApiV2Manager.apiService.getCurationPost(token)
            if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * Issues the same request as getFeaturedArticle, so both return identical data for the same
     * id.
     */
    suspend fun getCurationArticle(id: String?): BaseResultEntity<out List<Article>> {
        return try {
            val response = mApiV2Manager.apiService.getCurationArticles(id)
            if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * Sends POPULAR_ISSUE_LIMIT (5) first, then the country code and user token.
     */
    suspend fun getPopularIssue(
        countryCode: String?,
        userToken: String?
    ): BaseResultEntity<out List<Magazine>> {
        return try {
            val response = mApiV2Manager.apiService.getPopularMagazines(
                POPULAR_ISSUE_LIMIT, countryCode, userToken
            )
            if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * This overload is told apart from the one below by its countryCode parameter. It returns
     * Article items.
     */
    suspend fun getPopularArticle(countryCode: String?): BaseResultEntity<out List<Article>> {
        return try {
            val response = mApiV2Manager.apiService.getPopularArticles(
                POPULAR_ARTICLE_LIMIT,
                countryCode
            )
            if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * Calls the one-argument getPopularArticles and is typed to return Magazine items, unlike the
     * countryCode overload above.
     */
    suspend fun getPopularArticle(): BaseResultEntity<out List<Magazine>> {
        return try {
            val response = mApiV2Manager.apiService.getPopularArticles(POPULAR_ARTICLE_LIMIT)
            if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    suspend fun getUserNotificationCount(kid: String?, token: String?): BaseResultEntity<Int> {
        return try {
            // The literal 0 is sent as the second argument between kid and token.
            val response = mApiV2Manager.apiService.getUserNotificationsCount(kid, 0, token)
            if (response.isSuccessful && response.body() != null) {
                // The body is treated as JSON text and reduced to one integer rather than mapped
                // to a model.
                val json = JSONObject(response.body()!!)
                // A body of {"count":7} yields 7 and {} yields 0. A body that is not a JSON
                // object, or a count that cannot be read as an int, throws JSONException and ends
                // as ApiException.
                val count: Int = if (json.has("count")) json.getInt("count") else 0
                BaseResultEntity.ApiSuccess(response.code(), count)
            } else BaseResultEntity.ApiError(response.code(), response.message())
        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    suspend fun fetchIssueProgress(
        kid: String?,
        token: String?,
        issueId: String?
    ): BaseResultEntity<out List<ReadingProgress>> {
        return try {
            val response = mApiV2Manager.apiService.getIssueReadingProgress(kid, issueId, token)
            // A non-2xx status is thrown and then caught below. Callers therefore get ApiException
            // with a fixed message instead of ApiError with the code.
            if (response.isSuccessful) {
                val data = ArrayList<ReadingProgress>()
                // A successful response with no body gives ApiSuccess with an empty list rather
                // than null. Otherwise the body's items are added to a new ArrayList.
                if (response.body() != null) data.addAll(response.body()!!)
                BaseResultEntity.ApiSuccess(response.code(), data)
            } else throw Exception("fetch issue reading progress error")
        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * Syncs the server's reading status for issueId into the local store, then answers from the
     * store instead of from the response.
     */
    suspend fun fetchIssueReadingStatus(
        kid: String?,
        token: String?,
        issueId: String?
    ): BaseResultEntity<out ReadingStatus> {
        return try {
            val response = mApiV2Manager.apiService.getReadingStatusByBid(issueId, kid, token)
            // Only a successful response with a body is written. Any other response leaves the
            // stored status as it was.
            if (response.isSuccessful && response.body() != null)
                mRecentlyReadManager.getRecentlyReadDb().updateReadingStatus(kid, response.body()!!)

            // The read comes after the write, so a fresh server value is the one returned. A
            // failed request still yields ApiSuccess: a 500 response returns ApiSuccess(500,
            // stored status).
            BaseResultEntity.ApiSuccess(
                response.code(),
                mRecentlyReadManager.getRecentlyReadDb().getReadingStatus(issueId, kid)
            )

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    suspend fun fetchIssueReadingStatusFromDb(
        kid: String?,
        token: String?,
        issueId: String?
    ): BaseResultEntity<out ReadingStatus> {
        return try {
            // No request is made, and the code 200 is set by hand so the result matches
            // fetchIssueReadingStatus's shape. Only issueId and kid reach the read.
            BaseResultEntity.ApiSuccess(
                200,
                mRecentlyReadManager.getRecentlyReadDb().getReadingStatus(issueId, kid)
            )

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    suspend fun getWeeklyIssue(
        token: String?,
        kid: String?
    ): BaseResultEntity<out List<WeeklyIssueResponseData>> {
        return try {
            val response = mApiV2Manager.apiService.getWeeklyIssue(token, kid)
            if (response.isSuccessful) {
                // Only isSuccessful is checked. A 2xx response with no body makes !! throw
                // NullPointerException, which the catch turns into ApiException.
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    suspend fun getExpiredWeeklyIssue(
        token: String?,
        kid: String?
    ): BaseResultEntity<out List<Magazine>> {
        return try {
            // Only the token is sent. A 2xx response with no body ends as ApiException through !!,
            // as in getWeeklyIssue.
            val response = mApiV2Manager.apiService.getExpireIssue(token)
            if (response.isSuccessful) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    suspend fun getFeaturedMagazine(
        token: String?,
        theme: String?
    ): BaseResultEntity<out List<Magazine>> {
        return try {
            // Sends token and theme. A 2xx response with no body ends as ApiException through !!,
            // as in getWeeklyIssue.
            val response = mApiV2Manager.apiService.getFeaturedMagazine(token, theme)
            if (response.isSuccessful) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else BaseResultEntity.ApiError(response.code(), response.message())

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }
}
