/*
 * Declares the Retrofit endpoints, which are resolved against the base URL set in ApiV2Manager.
 * Every method is a suspend function returning Response, so non-2xx statuses come back as values
 * for callers to check, while network failures throw. Calls for a user take its id in the path or
 * a query and the session token in the X-Kono-Token header. The generic get, put, patch, post and
 * delete methods take the URL, headers and body from the caller.
 */
package com.zalveren.reader.api

import com.zalveren.reader.model.Article
import com.zalveren.reader.model.GetTempLoginTokenResultEntity
import com.zalveren.reader.model.GetUserSubscriptionInfoResultEntity
import com.zalveren.reader.model.Ip
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.OnBoardingResultEntity
import com.zalveren.reader.model.PlanInfo
import com.zalveren.reader.model.Title
import com.zalveren.reader.model.User
import com.zalveren.reader.model.banner.Banner
import com.zalveren.reader.model.category.CategoryGroup
import com.zalveren.reader.model.curation.CurationPost
import com.zalveren.reader.model.curation.FreeMagazine
import com.zalveren.reader.model.curation.RecommendArticle
import com.zalveren.reader.model.home.FeaturedSection
import com.zalveren.reader.model.home.WeeklyIssueResponseData
import com.zalveren.reader.model.notification.UserNotificationItem
import com.zalveren.reader.model.recently_read.ReadingProgress
import com.zalveren.reader.model.recently_read.ReadingStatus
import com.zalveren.reader.ui.mykono.purchase.model.UserGoogleSubscriptionResultEntity

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface KonoApiV2Service {
    @GET("book_lists/{book_list_id}/titles")
    suspend fun getTitles(@Path("book_list_id") book_list_id: String): Response<List<Title>>

    @GET("book_lists/{book_list_id}/category_groups")
    suspend fun getCategoryGroups(
        @Path("book_list_id") book_list_id: String,
        @Query("language") language: String
    ): Response<List<CategoryGroup>>

    @GET("users/{user_id}/reading_progresses")
    suspend fun getReadingProgress(
        @Path("user_id") kid: String, @Header("X-Kono-Token") token: String
    ): Response<List<ReadingProgress>>

    /**
     * Uses the same path as getReadingProgress; issue_id narrows the result, and a null issue_id
     * or token is simply left out of the request.
     */
    @GET("users/{user_id}/reading_progresses")
    suspend fun getIssueReadingProgress(
        @Path("user_id") kid: String?, @Query("issue_id") issue_id: String?, @Header("X-Kono-Token") token: String?
    ): Response<List<ReadingProgress>>

    /**
     * The count is returned as raw text by the scalars converter, so the caller parses the number.
     */
    @GET("users/{kid}/user_notifications/count")
    suspend fun getUserNotificationsCount(
        @Path("kid") kid: String?, @Query("status") status: Int, @Header("X-Kono-Token") token: String?
    ): Response<String>

    @GET("users/{kid}/user_notifications")
    suspend fun getUserNotifications(
    @Path("kid") kid: String, @Query("limit") limit: Int, @Header("X-Kono-Token") token: String
    ): Response<List<UserNotificationItem>>

    /**
     * Overload of the call above that adds the before query, passing a notification id as the
     * paging cursor.
     */
    @GET("users/{kid}/user_notifications")
    suspend fun getUserNotifications(
        @Path("kid") kid: String,
        @Query("before") beforeId: Long,
        @Query("limit") limit: Int, @Header("X-Kono-Token") token: String
    ): Response<List<UserNotificationItem>>

    /**
     * Response<Void> discards the body; only the status tells whether the notification was marked
     * as read.
     */
    @PUT("users/{kid}/user_notifications/{notification_id}")
    suspend fun setUserNotificationAsRead(
    @Path("kid") kid: String,
    @Path("notification_id") notification_id: String,
    @Header("X-Kono-Token") token: String
    ): Response<Void>

    @GET("magazines/{bid}/reading_status")
    suspend fun getReadingStatusByBid(
    @Path("bid") bid: String?,
    @Query("user_id") kid: String?,
    @Header("X-Kono-Token") token: String?
    ): Response<ReadingStatus>

    /**
     * Sends no token or user id.
     */
    @GET("client_info")
    suspend fun getIp(): Response<Ip>

    @GET("recommended_articles")
    suspend fun getRecommendedArticlesWithUser(
        @Query("user_id") kid: String?, @Query("limit") limit: Int, @Header("X-Kono-Token") token: String?
    ): Response<List<RecommendArticle>>

    /**
     * The channel id is fixed in the path here, unlike getCurationPosts below, which takes it as a
     * parameter.
     */
    @GET("curation_channels/3/curation_posts")
    suspend fun getCurationPost(@Header("X-Kono-Token") token: String?): Response<List<CurationPost>>

    /**
     * This path is declared three times; Gson maps the same JSON into FeaturedSection or
     * CurationPost depending on the overload, and reverse is sent as an integer query.
     */
    @GET("curation_channels/{id}/curation_posts")
    suspend fun getFeaturedSections(
        @Path("id") id: Int, @Query("limit") limit: Int, @Query("reverse") reverse: Int
    ): Response<List<FeaturedSection>>

    @GET("curation_channels/{id}/curation_posts")
    suspend fun getCurationPosts(
    @Path("id") id: Int,
    @Query("limit") limit: Int,
    @Query("reverse") reverse: Int
    ): Response<List<CurationPost>>

    /**
     * Paging form of getFeaturedSections that adds a before cursor given as a string.
     */
    @GET("curation_channels/{id}/curation_posts")
    suspend fun getFeaturedSections(
    @Path("id") id: Int, @Query("before") beforeId: String, @Query("limit") limit: Int, @Query("reverse") reverse: Int
    ): Response<List<FeaturedSection>>

    @FormUrlEncoded
    @POST("users/{kid}/followed_titles")
    suspend fun followTitle(
    @Path("kid") kid: String?, @Field("title") titleId: String?, @Header("X-Kono-Token") token: String?
    ): Response<Void>

    /**
     * Form-encoded like the overload above, with an extra recommended_by field; all of its
     * arguments are non-null.
     */
    @FormUrlEncoded
    @POST("users/{kid}/followed_titles")
    suspend fun followTitle(
        @Path("kid") kid: String,
        @Field("title") titleId: String,
        @Field("recommended_by") recommendedBy: String, @Header("X-Kono-Token") token: String
    ): Response<Void>

    /**
     * The title id moves from a form field on follow to the path on unfollow.
     */
    @DELETE("users/{kid}/followed_titles/{titleId}")
    suspend fun unFollowTitle(
    @Path("kid") kid: String?, @Path("titleId") titleId: String?, @Header("X-Kono-Token") token: String?
    ): Response<Void>

    @GET("users/{kid}/followed_magazines")
    suspend fun getFollowedMagazines(
    @Path("kid") kid: String?, @Header("X-Kono-Token") token: String?
    ): Response<List<Magazine>>

    @GET("users/{user_id}/recommended_articles")
    suspend fun getRecommendedArticles(
        @Path("user_id") kid: String, @Query("limit") limit: Int, @Query("reverse") reverse: Int, @Header("X-Kono-Token") token: String
    ): Response<List<RecommendArticle>>

    @GET("curation_posts/{id}/articles")
    suspend fun getCurationArticles(@Path("id") id: String?): Response<List<Article>>

    @GET("similar_titles")
    suspend fun getSimilarTitle(@Query("title_ids") titleId: String?, @Query("limit") limit: Int): Response<List<Title>>

    /**
     * Uses size_limit rather than limit as the query name.
     */
    @GET("recommended_titles")
    suspend fun getRecommendTitle(
        @Header("X-Kono-Token") token: String?, @Query("user_id") kid: String?, @Query("size_limit") size_limit: Int
        ): Response<List<Title>>

    /**
     * Despite its name, this overload requests es_popular_magazines and returns Magazine items;
     * the overload taking a country requests es_popular_articles.
     */
    @GET("es_popular_magazines")
    suspend fun getPopularArticles(@Query("limit") limit: Int): Response<List<Magazine>>

    @GET("es_popular_magazines")
    suspend fun getPopularMagazines(
        @Query("limit") limit: Int,
        @Query("country") country: String?, @Header("X-Kono-Token") token: String?
    ): Response<List<Magazine>>

    @GET("es_popular_articles")
    suspend fun getPopularArticles(
        @Query("limit") limit: Int, @Query("country") country: String?
    ): Response<List<Article>>

    @GET("magazines/expiring_issues")
    suspend fun getExpireIssue(@Header("X-Kono-Token") token: String?): Response<List<Magazine>>

    @GET("featured_magazines")
    suspend fun getFeaturedMagazine(
        @Header("X-Kono-Token") token: String?, @Query("theme") theme: String?
    ): Response<List<Magazine>>

    @GET("magazines/current_issues")
    suspend fun getLatestMagazines(
        @Header("X-Kono-Token") token: String?,
        @Query("user_id") kid: String?,
        @Query("limit") limit: Int
    ): Response<List<Magazine>>

    @GET("weekly_issues")
    suspend fun getWeeklyIssue(
        @Header("X-Kono-Token") token: String?, @Query("user_id") kid: String?
    ): Response<List<WeeklyIssueResponseData>>

    /**
     * platform is required, while the user id and token may be null and are then left out.
     */
    @GET("campaign_banners")
    suspend fun getBanners(@Query("platform") platform: String, @Query("user_id") kid: String?, @Header("X-Kono-Token") token: String?): Response<List<Banner>>

    @GET("free_magazines/current")
    suspend fun getCurrFreeMagazine(@Header("X-Kono-Token") token: String?): Response<FreeMagazine>

    @GET("categories/{categoryId}/magazines")
    suspend fun getAllMagazinesByCategoryId(@Path("categoryId") categoryId: String?): Response<List<Magazine>>

    @PUT("users/{user_id}/task_groups/{task_group_id}/reward")
    suspend fun putOnBoardingReward(
    @Path("user_id") kid: String, @Path("task_group_id") group_id: Int, @Header("X-Kono-Token") token: String
    ): Response<Void>

    @GET("users/{user_id}/tasks")
    suspend fun getOnBoardingTask(
      @Path("user_id") kid: String, @Header("X-Kono-Token") token: String
    ): Response<List<OnBoardingResultEntity>>

    @GET("users/{user_id}/referral_link")
    suspend fun getReferralLink(
        @Path("user_id") kid: String, @Header("X-Kono-Token") token: String
        ): Response<String>

    @GET("users/{user_id}/subscription_info")
    suspend fun getUserSubscriptionInfo(
        @Path("user_id") kid: String, @Header("X-Kono-Token") token: String
    ): Response<GetUserSubscriptionInfoResultEntity>

    /**
     * The Cache-Control header comes from the caller, so each call sets how any OkHttp cache
     * treats this response.
     */
    @GET("users/{kid}/vip_periods")
    suspend fun getUserVipPeriods(
        @Path("kid") kid: String,
        @Header("X-Kono-Token") token: String,
        @Query("previous") previous: Int,
        @Header("Cache-Control") cacheControl: String
    ): Response<List<PlanInfo>>

    /**
     * The user id goes in a kid query here, not user_id as elsewhere.
     */
    @GET("magazines/{bid}")
    suspend fun getMagazine(@Path("bid") bid: String, @Query("kid") userId: String, @Header("X-Kono-Token") token: String): Response<Magazine>

    @GET
    suspend fun get(
      @HeaderMap headers: Map<String, String>, @Url url: String, @QueryMap params: Map<String, String>
    ):  Response<String>

    @GET
    suspend fun get(
        @HeaderMap headers: Map<String, String>,
        @Url url: String
    ):  Response<String>

    /**
     * The body is sent as the caller built it, and the response comes back as raw text.
     */
    @PUT
    suspend fun put(@HeaderMap headers: Map<String, String>, @Url url: String, @Body requestBody: RequestBody):  Response<String>

    @PATCH
    suspend fun patch(@HeaderMap headers: Map<String, String>, @Url url: String, @Body requestBody: RequestBody):  Response<String>

    @POST
    suspend fun post(@HeaderMap headers: Map<String, String>, @Url url: String, @Body requestBody: RequestBody):  Response<String>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun delete(@HeaderMap headers: Map<String, String>, @Url url: String, @Body requestBody: RequestBody):  Response<String>

    /**
     * The form fields plan_id and purchase_token carry the subscription id and the purchase token;
     * the path keeps its trailing slash.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/google_subscriptions/")
    suspend fun postGooglePurchase(@Path("user_id") kid: String, @Field("plan_id") subscriptionId: String, @Field("purchase_token") purchaseToken: String, @Header("X-Kono-Token") token: String): Response<UserGoogleSubscriptionResultEntity>

    @GET("users/{kid}/login_token")
    suspend fun getTempLoginToken(@Path("kid") kid: String, @Header("X-Kono-Token") token: String): Response<GetTempLoginTokenResultEntity>

    /**
     * Response<String> hands back any reply body as raw text; a null user id fails as a path
     * value.
     */
    @DELETE("users/{user_id}/disable")
    suspend fun deleteUserAccount(@Path("user_id") kid: String?, @Header("X-Kono-Token") token: String?): Response<String>

    /**
     * Here too the user id goes in a kid query.
     */
    @GET("me")
    suspend fun me(@Query("kid") kid: String, @Header("X-Kono-Token") token: String): Response<User>
}
