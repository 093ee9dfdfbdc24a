/*
 * Declares the HTTP endpoints of a remote magazine-reading service as a Retrofit interface, so
 * Retrofit generates the implementation and turns each call into a request. The path placeholders,
 * query parameters, form fields and headers of that request are filled from the annotated
 * arguments. Every method returns an RxJava 1 Observable, and the request is only sent when
 * something subscribes; each new subscription sends it again. Methods typed
 * Observable<Response<T>> emit the response for any status, so the caller must check it. The
 * others emit the parsed body on a 2xx and an error otherwise. Calls made for a user usually carry
 * the user id in the path or a field and the session token in the X-Kono-Token header.
 */
package com.zalveren.reader.api;

import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.BraintreeSubscription;
import com.zalveren.reader.model.CreditCard;
import com.zalveren.reader.model.GetTempLoginTokenResultEntity;
import com.zalveren.reader.model.Ip;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.OnBoardingResultEntity;
import com.zalveren.reader.model.PlanInfo;
import com.zalveren.reader.model.Quota;
import com.zalveren.reader.model.SearchResult;
import com.zalveren.reader.model.SupportedVersion;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.TrendingTitle;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.banner.Banner;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.braintree.BraintreeClientToken;
import com.zalveren.reader.model.braintree.BraintreePlan;
import com.zalveren.reader.model.category.CategoryGroup;
import com.zalveren.reader.model.config.AWSClient;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.model.curation.RecommendArticle;
import com.zalveren.reader.model.gifting.GiftingPlanInfo;
import com.zalveren.reader.model.gifting.GiftingRecord;
import com.zalveren.reader.model.home.FeaturedSection;
import com.zalveren.reader.model.notification.UserNotificationItem;
import com.zalveren.reader.model.recently_read.ReadingProgress;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.ui.mykono.purchase.model.GoogleSubscriptionResultEntity;
import com.zalveren.reader.ui.mykono.purchase.model.UserGoogleSubscriptionResultEntity;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL given when the
 * Retrofit instance is built, and any path prefix of that base URL is kept. The order of a
 * method's parameters only matters to its callers. Retrofit places each argument by its
 * annotation, so redeemCoupon and purchaseGift can list the token before the fields and still
 * build the same kind of request.
 */
public interface KonoApiService {

    /**
     * POST with no fields and no body: Retrofit sends an empty request body. A non-2xx status
     * arrives as onError, because the return type does not wrap Response.
     */
    @POST("users/{user_id}/activate")
    rx.Observable<Void> activate(@Path("user_id") String userId,
                                 @Header("X-Kono-Token") String token);

    @FormUrlEncoded
    @POST("users/{user_id}/activate")
    rx.Observable<Void> activate(@Path("user_id") String userId,
                                 @Field("network_operator") String networkOperator,
                                 @Header("X-Kono-Token") String token);


    @FormUrlEncoded
    @PUT("fcm_devices/{device_token}")
    rx.Observable<Void> bindFcmToken(@Path("device_token") String deviceToken,
                                     @Field("bundle_id") String bundleId,
                                     @Field("user_id") String userId,
                                     @Header("X-Kono-Token") String token);

    /**
     * Sends the confirmation code and user id as form fields; only the collection path separates
     * this from bindTstarMembership below.
     */
    @FormUrlEncoded
    @POST("aptg_users")
    rx.Observable<Void> bindGtMembership(@Field("confirmation_code") String confirmationCode,
                                         @Field("user_id") String userId,
                                         @Header("X-Kono-Token") String token);

    /**
     * Same shape as bindGtMembership, posted to the tstar_users collection.
     */
    @FormUrlEncoded
    @POST("tstar_users")
    rx.Observable<Void> bindTstarMembership(@Field("confirmation_code") String confirmationCode,
                                            @Field("user_id") String userId,
                                            @Header("X-Kono-Token") String token);

    /**
     * Retrofit repeats an array field once per element, e.g. {"1","2"} becomes
     * article_ids[]=1&article_ids[]=2, and an empty array sends no article field. The Response
     * wrapper lets the caller read the status and the returned list together.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/bookmarks")
    rx.Observable<Response<List<BookmarkItem>>> bookmark(@Path("user_id") String userId,
                                                         @Field("article_ids[]") String[] articleIds,
                                                         @Header("X-Kono-Token") String token);

    /**
     * Emits the Response for every status, so a failed cancel shows up through isSuccessful()
     * rather than as onError.
     */
    @DELETE("users/{kid}/braintree_subscription")
    rx.Observable<Response<Void>> cancelBraintreeSubscription(@Path("kid") String kid,
                                                              @Header("X-Kono-Token") String token);

    /**
     * Both arrays are sent as repeated fields in one form body, so one request can copy several
     * bookmarks into several groups.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/bookmarks/copy")
    rx.Observable<Void> copyBookmarkToGroups(@Path("user_id") String userId,
                                             @Field("bookmark_ids[]") String[] bookmarkIds,
                                             @Field("bookmark_group_ids[]") String[] bookmarkGroupIds,
                                             @Header("X-Kono-Token") String token);

    /**
     * The body returned by the server is parsed as the new BookmarkGroup. Nothing is cached here,
     * so callers that hold group lists must refresh or add it themselves.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/bookmark_groups")
    rx.Observable<BookmarkGroup> createBookmarkGroup(@Path("user_id") String userId,
                                                     @Field("name") String name,
                                                     @Header("X-Kono-Token") String token);

    /**
     * Carries only the kid in the path and sends no X-Kono-Token header.
     */
    @DELETE("google_iaps/{kid}")
    rx.Observable<Response<Void>> deleteGooglePurchase(@Path("kid") String kid);

    /**
     * PUT to one group, carrying only the new name as a form field.
     */
    @FormUrlEncoded
    @PUT("users/{user_id}/bookmark_groups/{id}")
    rx.Observable<Void> editBookmarkGroup(@Path("user_id") String userId,
                                          @Path("id") String id,
                                          @Field("name") String name,
                                          @Header("X-Kono-Token") String token);

    /**
     * PUT to one bookmark, sending its group ids as a repeated bookmark_group_ids[] field.
     */
    @FormUrlEncoded
    @PUT("users/{user_id}/bookmarks/{id}")
    rx.Observable<Void> editGroupsOfBookmark(@Path("user_id") String userId,
                                             @Path("id") String id,
                                             @Field("bookmark_group_ids[]") String[] bookmarkGroupIds,
                                             @Header("X-Kono-Token") String token);

    /**
     * Follows a title by sending its value in the title form field.
     */
    @FormUrlEncoded
    @POST("users/{kid}/followed_titles")
    rx.Observable<Response<Void>> followTitle(@Path("kid") String kid,
                                              @Field("title") String title,
                                              @Header("X-Kono-Token") String token);

    /**
     * A null recommendedBy is skipped by Retrofit, which makes this request identical to the
     * overload above.
     */
    @FormUrlEncoded
    @POST("users/{kid}/followed_titles")
    rx.Observable<Response<Void>> followTitle(@Path("kid") String kid,
                                              @Field("title") String title,
                                              @Field("recommended_by") String recommendedBy,
                                              @Header("X-Kono-Token") String token);


    /**
     * Here kid travels as a query parameter while the article id is in the path, unlike the many
     * endpoints that put the user in the path.
     */
    @GET("articles/{aid}/access_key")
    rx.Observable<AccessKey> getAccessKey(@Path("aid") String articleId,
                                          @Query("kid") String kid,
                                          @Header("X-Kono-Token") String token);

    /**
     * Needs no user or token; the whole list is parsed into FreeMagazine objects.
     */
    @GET("free_magazines")
    rx.Observable<List<FreeMagazine>> getAllFreeMagazines();

    /**
     * limit is a primitive int, so it is always sent, e.g. limit=0 as well as limit=20.
     */
    @GET("titles/{titleId}/magazines")
    rx.Observable<List<Magazine>> getAllMagazines(@Path("titleId") String titleId,
                                                  @Query("limit") int limit);

    /**
     * Takes only the category id; no limit or paging parameter is sent.
     */
    @GET("categories/{categoryId}/magazines")
    rx.Observable<List<Magazine>> getAllMagazinesByCategoryId(@Path("categoryId") String categoryId);

    /**
     * The year is a String placed straight into the path.
     */
    @GET("titles/{titleId}/years/{year}/magazines")
    rx.Observable<List<Magazine>> getAllMagazinesByYear(@Path("titleId") String titleId,
                                                        @Path("year") String year);

    /**
     * 取得单篇文章
     *
     * @param articleId the articled id
     * @param requireKey require a fresh access key
     * @param kid user kid
     * @param accessToken user auth token
     * @return an Observable wrapping a response with article object
     */
    @GET("articles/{aid}")
    rx.Observable<Response<Article>> getArticle(@Path("aid") String articleId,
                                                @Query("require_key") int requireKey,
                                                @Query("kid") String kid,
                                                @Header("X-Kono-Token") String accessToken);

    /**
     * Returns the free-article quota for the kid, parsed into Quota.
     */
    @GET("users/{kid}/free_article_quotas")
    rx.Observable<Quota> getArticleQuotas(@Path("kid") String kid,
                                          @Header("X-Kono-Token") String accessToken);

    /**
     * Fetches an AWSClient configuration for the article_reads queue. The calls for task_records,
     * reading_progresses and reading_records differ only in that last path segment.
     */
    @GET("users/{user_id}/aws_queues/article_reads")
    rx.Observable<AWSClient> getArticleReadClient(@Path("user_id") String userId,
                                                    @Header("X-Kono-Token") String token);

    /**
     * Returns the raw body, which the caller must read and parse itself. OkHttp expects a
     * ResponseBody to be closed, which reading it with string() does.
     */
    @GET("hami_members/article_reads/count")
    rx.Observable<ResponseBody> getArticleReadsCount(@Query("user_id") String userKid,
                                                     @Header("X-Kono-Token") String accessToken);

    /**
     * The raw article body is wrapped in Response so the caller can check the status before
     * parsing it. require_key is sent as an int.
     */
    @GET("magazines/{bid}/articles")
    rx.Observable<Response<ResponseBody>> getArticles(@Path("bid") String bundleId,
                                                      @Query("require_key") int requireKey,
                                                      @Query("user_id") String userId,
                                                      @Header("X-Kono-Token") String token);

    /**
     * The platform string and user id go in the query and the token in the header.
     */
    @GET("campaign_banners")
    rx.Observable<List<Banner>> getBanners(@Query("platform") String platform,
                                           @Query("user_id") String userId,
                                           @Header("X-Kono-Token") String token);

    /**
     * Returns the user's bookmark groups wrapped in Response, so the caller checks the status
     * itself.
     */
    @GET("users/{user_id}/bookmark_groups")
    rx.Observable<Response<List<BookmarkGroup>>> getBookmarkGroups(@Path("user_id") String userId,
                                                                   @Header("X-Kono-Token") String token);

    /**
     * First-page form of the bookmark listing: only limit is sent, with no before cursor.
     */
    @GET("users/{user_id}/bookmarks")
    rx.Observable<Response<List<BookmarkItem>>> getBookmarkItems(@Path("user_id") String userId,
                                                                 @Query("limit") int limit,
                                                                 @Header("X-Kono-Token") String token);

    /**
     * Adds a before cursor to the listing. Passing null for before drops that parameter, which
     * makes the request identical to the overload above.
     */
    @GET("users/{user_id}/bookmarks")
    rx.Observable<Response<List<BookmarkItem>>> getBookmarkItems(@Path("user_id") String userId,
                                                                 @Query("before") String before,
                                                                 @Query("limit") int limit,
                                                                 @Header("X-Kono-Token") String token);

    /**
     * Lists the bookmarks of one group; the group id fills the bookmark_groups_id path segment.
     */
    @GET("users/{user_id}/bookmark_groups/{bookmark_groups_id}/bookmarks")
    rx.Observable<Response<List<BookmarkItem>>> getBookmarkItemsFromGroup(@Path("user_id") String userId,
                                                                          @Path("bookmark_groups_id") String groupId,
                                                                          @Query("limit") int limit,
                                                                          @Header("X-Kono-Token") String token);

    /**
     * The before overload for a group; a null before again falls back to the request of the
     * overload above.
     */
    @GET("users/{user_id}/bookmark_groups/{bookmark_groups_id}/bookmarks")
    rx.Observable<Response<List<BookmarkItem>>> getBookmarkItemsFromGroup(@Path("user_id") String userId,
                                                                          @Path("bookmark_groups_id") String groupId,
                                                                          @Query("before") String before,
                                                                          @Query("limit") int limit,
                                                                          @Header("X-Kono-Token") String token);

    /**
     * The statistics response is parsed into the BookmarkGroup type rather than a separate
     * statistics model.
     */
    @GET("users/{user_id}/bookmarks/statistics")
    rx.Observable<BookmarkGroup> getBookmarkStatistics(@Path("user_id") String userId,
                                                       @Header("X-Kono-Token") String token);

    /**
     * Sends no user id or token, so the plan list cannot depend on the user.
     */
    @GET("braintree_plans")
    rx.Observable<Response<List<BraintreePlan>>> getBraintreePlan();

    /**
     * A null promotionCode or userId is dropped from the query, and a null token is dropped from
     * the headers.
     */
    @GET("braintree_plans")
    rx.Observable<Response<List<BraintreePlan>>> getBraintreePlan(@Query("user_id") String userId,
                                                                  @Query("promotion_code") String promotionCode,
                                                                  @Header("X-Kono-Token") String token);

    /**
     * Returns the user's subscription parsed into BraintreeSubscription.
     */
    @GET("users/{kid}/braintree_subscription")
    rx.Observable<BraintreeSubscription> getBraintreeSubscription(@Path("kid") String kid,
                                                                  @Header("X-Kono-Token") String token);

    /**
     * The three values are forwarded unchanged as the p, g and A query parameters, and the
     * response is returned as a raw body for the caller to process.
     */
    @GET("magazines/{bid}/bundle_password")
    rx.Observable<ResponseBody> getBundleSecretKey(@Path("bid") String bundleId,
                                                   @Query("p") String queryP,
                                                   @Query("g") String queryG,
                                                   @Query("A") String queryA,
                                                   @Query("user_id") String userId,
                                                   @Header("X-Kono-Token") String token);

    /**
     * language is an optional query; null leaves it out.
     */
    @GET("book_lists/{book_list_id}/category_groups")
    rx.Observable<List<CategoryGroup>> getCategoryGroups(@Path("book_list_id") String bookListId,
                                                         @Query("language") String language);

    /**
     * Returns a client token for the kid, parsed into BraintreeClientToken.
     */
    @GET("users/{kid}/braintree_client_token")
    rx.Observable<BraintreeClientToken> getClientToken(@Path("kid") String kid,
                                                       @Header("X-Kono-Token") String token);

    /**
     * The stored payment methods are parsed into a list of CreditCard.
     */
    @GET("users/{kid}/braintree_payment_methods")
    rx.Observable<List<CreditCard>> getCreditCardInfo(@Path("kid") String kid,
                                                      @Header("X-Kono-Token") String token);

    /**
     * The post id is a String here, while the curation channel endpoints take an int id.
     */
    @GET("curation_posts/{id}/articles")
    rx.Observable<List<Article>> getCurationArticles(@Path("id") String id);

    /**
     * The int id is converted to text for the path.
     */
    @GET("curation_channels/{id}")
    rx.Observable<CurationChannel> getCurationChannel(@Path("id") int id);

    /**
     * Lists all curation channels; no parameters are sent.
     */
    @GET("curation_channels")
    rx.Observable<List<CurationChannel>> getCurationChannels();

    /**
     * Wrapped in Response so the caller can tell a missing post from other failures by its status.
     */
    @GET("curation_posts/{id}")
    rx.Observable<Response<CurationPost>> getCurationPostById(@Path("id") String postId);

    /**
     * reverse is a primitive int, so a value such as 0 or 1 is always sent along with limit.
     */
    @GET("curation_channels/{id}/curation_posts")
    rx.Observable<List<CurationPost>> getCurationPosts(@Path("id") int channelId,
                                                       @Query("limit") int pageSize,
                                                       @Query("reverse") int reverse);

    /**
     * The before overload of the curation posts listing; a null before produces the same request
     * as the overload above.
     */
    @GET("curation_channels/{id}/curation_posts")
    rx.Observable<List<CurationPost>> getCurationPosts(@Path("id") int channelId,
                                                       @Query("before") String before,
                                                       @Query("limit") int pageSize,
                                                       @Query("reverse") int reverse);

    /**
     * Returns a single FreeMagazine rather than a list.
     */
    @GET("free_magazines/current")
    rx.Observable<FreeMagazine> getCurrFreeMagazine();

    /**
     * Requests the same path as getCurationPosts, but the converter parses the response as
     * FeaturedSection. The shape of the JSON therefore has to suit both models.
     */
    @GET("curation_channels/{id}/curation_posts")
    rx.Observable<List<FeaturedSection>> getFeaturedSections(@Path("id") int channelId,
                                                             @Query("limit") int pageSize,
                                                             @Query("reverse") int reverse);

    /**
     * The before overload of getFeaturedSections; a null before drops it, as in the other cursor
     * pairs.
     */
    @GET("curation_channels/{id}/curation_posts")
    rx.Observable<List<FeaturedSection>> getFeaturedSections(@Path("id") int channelId,
                                                             @Query("before") String before,
                                                             @Query("limit") int pageSize,
                                                             @Query("reverse") int reverse);

    /**
     * The user id and access token are sent as query parameters, not as the X-Kono-Token header,
     * so they appear in the request URL.
     */
    @GET("articles/{aid}/text.json")
    rx.Observable<ResponseBody> getFitReadingJson(@Path("aid") String articleId,
                                                  @Query("reader_id") String kid,
                                                  @Query("access_token") String accessToken);

    /**
     * Returns the followed magazines wrapped in Response, so the caller checks the status.
     */
    @GET("users/{kid}/followed_magazines")
    rx.Observable<Response<List<Magazine>>> getFollowedMagazines(@Path("kid") String kid,
                                                                 @Header("X-Kono-Token") String token);

    /**
     * Lists the gifting plans; no user or token is sent.
     */
    @GET("gifting_plans")
    rx.Observable<List<GiftingPlanInfo>> getGiftingPlans();

    /**
     * Lists the gifts sent by the user, parsed into GiftingRecord.
     */
    @GET("users/{user_id}/sent_gifts")
    rx.Observable<List<GiftingRecord>> getGiftingRecords(@Path("user_id") String userId,
                                                         @Header("X-Kono-Token") String token);

    /**
     * Sends no arguments; the plans come back wrapped in Response.
     */
    @GET("google_plans")
    rx.Observable<Response<List<GoogleSubscriptionResultEntity>>> getGoogleSubscription();

    /**
     * Lists the groups that contain one bookmark.
     */
    @GET("users/{user_id}/bookmarks/{bookmark_id}/bookmark_groups")
    rx.Observable<List<BookmarkGroup>> getGroupsOfBookmark(@Path("user_id") String userId,
                                                           @Path("bookmark_id") String bookmarkId,
                                                           @Header("X-Kono-Token") String token);


    /**
     * Same query trio as getBundleSecretKey but with no user id or token, against the
     * html_password path.
     */
    @GET("magazines/{bid}/html_password")
    rx.Observable<ResponseBody> getHtmlSecretKey(@Path("bid") String bundleId,
                                                 @Query("p") String queryP,
                                                 @Query("g") String queryG,
                                                 @Query("A") String queryA);

    /**
     * The client_info body is parsed into Ip.
     */
    @GET("client_info")
    rx.Observable<Ip> getIp();

    /**
     * Only the limit is sent.
     */
    @GET("magazines/current_issues")
    rx.Observable<List<Magazine>> getLatestMagazines(@Query("limit") int limit);

    /**
     * Same path as getReadingProgresses below but without issue_id.
     */
    @GET("users/{user_id}/reading_progresses")
    rx.Observable<List<ReadingProgress>> getLatestReadingProgresses(@Path("user_id") String userId,
                                                                    @Header("X-Kono-Token") String token);

    /**
     * Lists the user's reading statuses.
     */
    @GET("users/{user_id}/reading_progresses/reading_statuses")
    rx.Observable<List<ReadingStatus>> getLatestReadingStatuses(@Path("user_id") String userId,
                                                                @Header("X-Kono-Token") String token);

    /**
     * Wrapped in Response; kid goes in the query.
     */
    @GET("magazines/{bid}")
    rx.Observable<Response<Magazine>> getMagazine(@Path("bid") String bundleId,
                                                  @Query("kid") String kid,
                                                  @Header("X-Kono-Token") String token);

    /**
     * Fetches an AWSClient configuration for the task_records queue.
     */
    @GET("users/{user_id}/aws_queues/task_records")
    rx.Observable<AWSClient> getOnBoardingAWSClient(@Path("user_id") String userId,
                                                    @Header("X-Kono-Token") String token);

    /**
     * Returns the user's onboarding tasks wrapped in Response.
     */
    @GET("users/{user_id}/tasks")
    rx.Observable<Response<List<OnBoardingResultEntity>>> getOnBoardingTask(@Path("user_id") String userId,
                                                                            @Header("X-Kono-Token") String token);

    /**
     * Takes no parameters.
     */
    @GET("popular_articles")
    rx.Observable<List<Article>> getPopularArticles();

    /**
     * The response is parsed as TrendingTitle rather than Title.
     */
    @GET("popular_titles")
    rx.Observable<List<TrendingTitle>> getPopularTitles();

    /**
     * Returns the years as a raw body that the caller parses.
     */
    @GET("titles/{titleId}/years")
    rx.Observable<ResponseBody> getPublishYears(@Path("titleId") String titleId);

    /**
     * Fetches an AWSClient configuration for the reading_progresses queue.
     */
    @GET("users/{user_id}/aws_queues/reading_progresses")
    rx.Observable<AWSClient> getReadingProgressClient(@Path("user_id") String userId,
                                                      @Header("X-Kono-Token") String token);


    /**
     * A null issueId drops the query, which makes the request identical to
     * getLatestReadingProgresses.
     */
    @GET("users/{user_id}/reading_progresses")
    rx.Observable<List<ReadingProgress>> getReadingProgresses(@Path("user_id") String userId,
                                                              @Query("issue_id") String issueId,
                                                              @Header("X-Kono-Token") String token);

    /**
     * Fetches an AWSClient configuration for the reading_records queue.
     */
    @GET("users/{user_id}/aws_queues/reading_records")
    rx.Observable<AWSClient> getReadingRecordClient(@Path("user_id") String userId,
                                                      @Header("X-Kono-Token") String token);

    /**
     * Returns a single ReadingStatus for one magazine.
     */
    @GET("magazines/{bid}/reading_status")
    rx.Observable<ReadingStatus> getReadingStatusByBid(@Path("bid") String bundleId,
                                                       @Query("user_id") String userId,
                                                       @Header("X-Kono-Token") String token);

    /**
     * limit is always sent because it is a primitive int.
     */
    @GET("titles/{title_id}/reading_statuses")
    rx.Observable<List<ReadingStatus>> getReadingStatusesByTitleId(@Path("title_id") String titleId,
                                                                   @Query("user_id") String userId,
                                                                   @Query("limit") int limit,
                                                                   @Header("X-Kono-Token") String token);

    /**
     * The year is a path segment here, while the user id stays in the query.
     */
    @GET("titles/{title_id}/years/{year_id}/reading_statuses")
    rx.Observable<List<ReadingStatus>> getReadingStatusesByYear(@Path("title_id") String titleId,
                                                                @Path("year_id") String year,
                                                                @Query("user_id") String userId,
                                                                @Header("X-Kono-Token") String token);

    /**
     * Sends limit and reverse as ints; the result is wrapped in Response.
     */
    @GET("users/{user_id}/recommended_articles")
    rx.Observable<Response<List<RecommendArticle>>> getRecommendedArticles(@Path("user_id") String userId,
                                                                           @Query("limit") int pageSize,
                                                                           @Query("reverse") int reverse,
                                                                           @Header("X-Kono-Token") String token);

    /**
     * The before overload; a null before produces the same request as the overload above.
     */
    @GET("users/{user_id}/recommended_articles")
    rx.Observable<Response<List<RecommendArticle>>> getRecommendedArticles(@Path("user_id") String userId,
                                                                               @Query("before") String before,
                                                                               @Query("limit") int pageSize,
                                                                               @Query("reverse") int reverse,
                                                                               @Header("X-Kono-Token") String token);



    /**
     * Returns the link as a raw body that the caller reads.
     */
    @GET("users/{user_id}/referral_link")
    rx.Observable<ResponseBody> getReferralLink(@Path("user_id") String userId,
                                                @Header("X-Kono-Token") String accessToken);

    /**
     * Both values are optional queries; null leaves them out.
     */
    @GET("relevant_articles")
    rx.Observable<List<Article>> getRelevantArticles(@Query("article_id") String articleId,
                                                     @Query("book_list_id") String bookListId);

    /**
     * Sends only the email as a query, with no token.
     */
    @GET("users/search_platforms")
    rx.Observable<ResponseBody> getSearchPlatforms(@Query("email") String email);

    /**
     * Each titles element becomes its own titles[] pair. Each entry of the tag map is added as
     * another query pair, and Retrofit throws if the map, or any key or value in it, is null.
     */
    @GET("search_articles")
    rx.Observable<Response<SearchResult>> getSearchResult(@Query("q") String queryString,
                                                          @Query("user_id") String kid,
                                                          @Query("limit") int pageSize,
                                                          @Query("offset") int offset,
                                                          @Query("titles[]") String[] titles,
                                                          @QueryMap Map<String, String> tag,
                                                          @Header("X-Kono-Token") String accessToken);

    /**
     * Same as the overload above, except that the search is narrowed by book_list_id instead of
     * titles[].
     */
    @GET("search_articles")
    rx.Observable<Response<SearchResult>> getSearchResult(@Query("q") String queryString,
                                                          @Query("user_id") String kid,
                                                          @Query("limit") int pageSize,
                                                          @Query("offset") int offset,
                                                          @Query("book_list_id") String bookListId,
                                                          @QueryMap Map<String, String> tag,
                                                          @Header("X-Kono-Token") String accessToken);

    /**
     * The bundle id goes in the query, and the response is parsed into a list of SupportedVersion.
     */
    @GET("supported_versions")
    rx.Observable<List<SupportedVersion>> getSupportedVersion(@Query("bundle_id") String bundleId);

    /**
     * Returns a temporary login token wrapped in Response.
     */
    @GET("users/{kid}/login_token")
    rx.Observable<Response<GetTempLoginTokenResultEntity>> getTempLoginToken(@Path("kid") String kid,
                                                                           @Header("X-Kono-Token") String accessToken);

    /**
     * Lists the thumbnails of one magazine.
     */
    @GET("magazines/{bid}/thumbnails")
    rx.Observable<List<Thumbnail>> getThumbnails(@Path("bid") String bundleId);

    /**
     * Fetches one title by its id.
     */
    @GET("titles/{titleId}")
    rx.Observable<Title> getTitle(@Path("titleId") String titleId);

    /**
     * Lists the titles of one book list.
     */
    @GET("book_lists/{book_list_id}/titles")
    rx.Observable<List<Title>> getTitles(@Path("book_list_id") String bookListId);

    /**
     * Returns the achievements as a raw body that the caller parses.
     */
    @GET("users/{kid}/achievements")
    rx.Observable<ResponseBody> getTrialVipStatus(@Path("kid") String kid,
                                                  @Header("X-Kono-Token") String accessToken);

    /**
     * Returns the user's subscription wrapped in Response.
     */
    @GET("users/{user_id}/google_subscription")
    rx.Observable<Response<UserGoogleSubscriptionResultEntity>> getUserGoogleSubscription(@Path("user_id") String userId,
                                                                                         @Header("X-Kono-Token") String token);
    /**
     * First-page form of the notification listing.
     */
    @GET("users/{kid}/user_notifications")
    rx.Observable<Response<List<UserNotificationItem>>> getUserNotifications(@Path("kid") String kid,
                                                                             @Query("limit") int limit,
                                                                             @Header("X-Kono-Token") String accessToken);

    /**
     * Here before is a long, not a String, so the cursor is numeric. As a primitive it is always
     * sent.
     */
    @GET("users/{kid}/user_notifications")
    rx.Observable<Response<List<UserNotificationItem>>> getUserNotifications(@Path("kid") String kid,
                                                                             @Query("before") long before,
                                                                             @Query("limit") int limit,
                                                                             @Header("X-Kono-Token") String accessToken);

    /**
     * status is an int that is always sent; the count comes back as a raw body.
     */
    @GET("users/{kid}/user_notifications/count")
    rx.Observable<ResponseBody> getUserNotificationsCount(@Path("kid") String kid,
                                                          @Query("status") int queryStatus,
                                                          @Header("X-Kono-Token") String token);

    /**
     * The caller supplies the Cache-Control request header. OkHttp's cache obeys it, e.g. no-cache
     * forces a network fetch; a null value omits the header.
     */
    @GET("users/{kid}/vip_periods")
    rx.Observable<Response<List<PlanInfo>>> getVipPeriods(@Path("kid") String kid,
                                                          @Query("previous") int previous,
                                                          @Header("X-Kono-Token") String token,
                                                          @Header("Cache-Control") String cacheControl);

    /**
     * Sends the credentials as form fields, with the password in the validator field. The Response
     * wrapper lets the caller read an error body on a rejected login.
     */
    @FormUrlEncoded
    @POST("users/login")
    rx.Observable<Response<User>> login(@Field("platform") String platformString,
                                        @Field("account") String account,
                                        @Field("validator") String password);

    /**
     * Builds exactly the same request as login; only the method name differs.
     */
    @FormUrlEncoded
    @POST("users/login")
    rx.Observable<Response<User>> loginApple(@Field("platform") String platformString,
                                        @Field("account") String account,
                                        @Field("validator") String password);

    /**
     * Sends kid as a query and the token in the header; a non-2xx status arrives as onError.
     */
    @GET("me")
    rx.Observable<User> me(@Query("kid") String kid,
                           @Header("X-Kono-Token") String accessToken);

    /**
     * Posts the payment nonce to the chosen plan's subscriptions.
     */
    @FormUrlEncoded
    @POST("braintree_plans/{planId}/subscriptions")
    rx.Observable<Response<Void>> postBraintreeNonce(@Path("planId") String planId,
                                                     @Field("user_id") String userId,
                                                     @Field("payment_method_nonce") String nonce,
                                                     @Header("X-Kono-Token") String token);

    /**
     * A null promotionCode is skipped, which makes this the same request as the overload above.
     */
    @FormUrlEncoded
    @POST("braintree_plans/{planId}/subscriptions")
    rx.Observable<Response<Void>> postBraintreeNonce(@Path("planId") String planId,
                                                     @Field("user_id") String userId,
                                                     @Field("payment_method_nonce") String nonce,
                                                     @Field("promotion_code") String promotionCode,
                                                     @Header("X-Kono-Token") String token);

    /**
     * The path ends with a slash, unlike putGooglePurchase, so the two calls reach different URLs.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/google_subscriptions/")
    rx.Observable<Response<UserGoogleSubscriptionResultEntity>> postGooglePurchase(@Path("user_id") String kid,
                                                                                   @Field("plan_id") String planId ,
                                                                                   @Field("purchase_token") String token,
                                                                                   @Header("X-Kono-Token") String accessToken);

    /**
     * planId is an int path value. Every gift detail is a separate form field, and any null field
     * is left out.
     */
    @FormUrlEncoded
    @POST("gifting_plans/{plan_id}/gifts")
    rx.Observable<Response<Void>> purchaseGift(@Path("plan_id") int planId,
                                               @Header("X-Kono-Token") String accessToken,
                                               @Field("user_id") String userId,
                                               @Field("giver_name") String giverName,
                                               @Field("giver_email") String giverEmail,
                                               @Field("recipient_name") String recipientName,
                                               @Field("recipient_email") String recipientEmail,
                                               @Field("message") String message,
                                               @Field("payment_method_nonce") String nonce);

    /**
     * PUT adds the subscription id in the id field, along with plan_id and purchase_token.
     */
    @FormUrlEncoded
    @PUT("users/{user_id}/google_subscriptions")
    rx.Observable<Response<UserGoogleSubscriptionResultEntity>> putGooglePurchase(@Path("user_id") String userId,
                                                                                  @Field("id") String googleSubscriptionId,
                                                                                  @Field("plan_id") String planId,
                                                                                  @Field("purchase_token") String token,
                                                                                  @Header("X-Kono-Token") String accessToken);

    /**
     * PUT with no fields, so Retrofit sends an empty body; taskGroupId is an int path value.
     */
    @PUT("users/{user_id}/task_groups/{task_group_id}/reward")
    rx.Observable<Response<Void>> putOnBoardingReward(@Path("user_id") String userId,
                                                           @Path("task_group_id") int taskGroupId,
                                                           @Header("X-Kono-Token") String token);

    /**
     * The coupon code is a path segment, so a null code throws before any request is sent.
     */
    @FormUrlEncoded
    @POST("coupons/{couponCode}/redeem")
    rx.Observable<Response<Void>> redeemCoupon(@Field("user_id") String userKid,
                                               @Header("X-Kono-Token") String accessToken,
                                               @Path("couponCode") String couponCode);

    /**
     * The map entries are added as form fields after platform, account and validator. A map key
     * equal to one of those names sends that field twice, and a null map or value throws.
     */
    @FormUrlEncoded
    @POST("users")
    rx.Observable<Response<User>> register(@Field("platform") String platformString,
                                           @Field("account") String account,
                                           @Field("validator") String password,
                                           @FieldMap Map<String, String> userInfoFields);

    /**
     * Posts the openid, unionid and access_token fields; the map entries are added as extra form
     * fields.
     */
    @FormUrlEncoded
    @POST("users/wechat/login")
    rx.Observable<Response<User>> registerWechat(@Field("openid") String openId,
                                                 @Field("unionid") String unionId,
                                                 @Field("access_token") String accessToken,
                                                 @FieldMap Map<String, String> userInfoFields);

    /**
     * Deletes every reading progress of the user, because no issue filter is sent.
     */
    @DELETE("users/{user_id}/reading_progresses")
    rx.Observable<Void> removeAllReadingProgresses(@Path("user_id") String kid,
                                                     @Header("X-Kono-Token") String token);

    /**
     * Deletes one bookmark group by its id.
     */
    @DELETE("users/{user_id}/bookmark_groups/{id}")
    rx.Observable<Void> removeBookmarkGroup(@Path("user_id") String userId,
                                            @Path("id") String bookmarkGroupId,
                                            @Header("X-Kono-Token") String token);

    /**
     * The ids go in the query as repeated article_ids[] pairs. An empty array sends none, leaving
     * a DELETE on the whole bookmarks path.
     */
    @DELETE("users/{user_id}/bookmarks")
    rx.Observable<Void> removeBookmarkItems(@Path("user_id") String userId,
                                            @Query("article_ids[]") String[] articleIds,
                                            @Header("X-Kono-Token") String token);

    /**
     * The bookmark_ids[] query repeats once per id; an empty array sends no ids.
     */
    @DELETE("users/{user_id}/bookmark_groups/{bookmark_group_id}/bookmarks")
    rx.Observable<Void> removeBookmarkItemsFromGroup(@Path("user_id") String userId,
                                                     @Path("bookmark_group_id") String bookmarkGroupId,
                                                     @Query("bookmark_ids[]") String[] bookmarkIds,
                                                     @Header("X-Kono-Token") String token);

    /**
     * A null issueId drops the query, so the request becomes exactly that of
     * removeAllReadingProgresses.
     */
    @DELETE("users/{user_id}/reading_progresses")
    rx.Observable<Void> removeReadingProgress(@Path("user_id") String kid,
                                              @Query("issue_id") String issueId,
                                              @Header("X-Kono-Token") String token);

    /**
     * POST with no fields, so Retrofit sends an empty body.
     */
    @POST("users/{kid}/request_confirmations")
    rx.Observable<Void> requestEmailConfirmation(@Path("kid") String kid,
                                                 @Header("X-Kono-Token") String xKonoToken);

    /**
     * Sends the old and new passwords as form fields. The Response wrapper exposes the status of a
     * rejected change.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/change_password")
    rx.Observable<Response<Void>> resetPassword(@Path("user_id") String kid,
                                                @Field("old_password") String originalPassword,
                                                @Field("new_password") String password,
                                                @Header("X-Kono-Token") String accessToken);

    /**
     * PUT with no body, sent as an empty body.
     */
    @PUT("users/{kid}/user_notifications/{notification_id}")
    rx.Observable<Void> setUserNotificationAsRead(@Path("kid") String kid,
                                                  @Path("notification_id") String notificationId,
                                                  @Header("X-Kono-Token") String accessToken);

    /**
     * The argument is named articleId but fills the {id} path segment.
     */
    @DELETE("users/{user_id}/bookmarks/{id}")
    rx.Observable<Response<Void>> unBookmark(@Path("user_id") String userId,
                                             @Path("id") String articleId,
                                             @Header("X-Kono-Token") String token);

    /**
     * Removes one followed title, named by the titleId path segment.
     */
    @DELETE("users/{kid}/followed_titles/{titleId}")
    rx.Observable<Response<Void>> unFollowTitle(@Path("kid") String kid,
                                                @Path("titleId") String titleId,
                                                @Header("X-Kono-Token") String token);

    /**
     * Posts the subno field for the user.
     */
    @FormUrlEncoded
    @POST("users/{user_id}/hami_subnos")
    rx.Observable<Void> updateHamiId(@Path("user_id") String kid,
                                       @Field("subno") String subno,
                                       @Header("X-Kono-Token") String token);

    /**
     * The caller must supply the timestamp and signature; they are sent as the t and signature
     * fields unchanged.
     */
    @FormUrlEncoded
    @POST("hami_members/update")
    rx.Observable<Void> updateHamiMember(@Field("user_id") String kid,
                                           @Field("hami_id") String hamiId,
                                           @Field("t") String timestamp,
                                           @Field("signature") String signature,
                                           @Header("X-Kono-Token") String token);

    /**
     * The new method comes back parsed as CreditCard.
     */
    @FormUrlEncoded
    @POST("users/{kid}/braintree_payment_methods")
    rx.Observable<CreditCard> updatePaymentMethod(@Path("kid") String kid,
                                                  @Header("X-Kono-Token") String token,
                                                  @Field("payment_method_nonce") String nonce);

    /**
     * The part carries no name in its annotation, so the caller must build the MultipartBody.Part
     * with its own form-data name and file body.
     */
    @Multipart
    @POST("users/{kid}/picture")
    rx.Observable<Void> updateUserAvatar(@Path("kid") String kid,
                                         @Part MultipartBody.Part fileName,
                                         @Header("X-Kono-Token") String accessToken);

    /**
     * Shares its PUT path with updateUserIsAdult but sends only nickname.
     */
    @FormUrlEncoded
    @PUT("users/{kid}")
    rx.Observable<Void> updateUserInfo(@Path("kid") String kid,
                                       @Field("nickname") String nickname,
                                       @Header("X-Kono-Token") String token);

    /**
     * adult is a primitive int, so it is always sent.
     */
    @FormUrlEncoded
    @PUT("users/{kid}")
    rx.Observable<Void> updateUserIsAdult(@Path("kid") String kid,
                                          @Header("X-Kono-Token") String token,
                                          @Field("adult") int adultFlag);

    /**
     * Returns a raw body inside Response, so the caller reads both the status and the body.
     */
    @FormUrlEncoded
    @POST("aptg_users/send_sms")
    rx.Observable<Response<ResponseBody>> verifyPhoneNumByGt(@Field("phone_number") String phoneNumber,
                                                             @Field("signature") String signature);

    /**
     * Same shape as verifyPhoneNumByGt, posted to the tstar_users send_sms path.
     */
    @FormUrlEncoded
    @POST("tstar_users/send_sms")
    rx.Observable<Response<ResponseBody>> verifyPhoneNumByTstar(@Field("phone_number") String phoneNumber,
                                                                 @Field("signature") String signature);

}
