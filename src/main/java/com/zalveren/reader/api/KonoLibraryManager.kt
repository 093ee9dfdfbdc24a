/*
 * Sits between the UI and the remote API: each method either builds a URL string from
 * mApiManager.baseUrl, preferring a file under the book folder when one exists, or wraps an
 * mApiManager.konoApi call in an RxJava Observable that does its work on the io scheduler and
 * delivers on the Android main thread. Banners, titles and category groups go through MemoryCache
 * first, and a network result is stored there inside map before it is emitted. The cached titles
 * list also drives the filterTitle overloads, so filtering a result may itself start a titles
 * request. Authenticated requests read kid and token from mKonoUserManager.userInfo when the
 * method is called, and an unsuccessful HTTP Response becomes an ApiException carrying its status
 * code.
 */
package com.zalveren.reader.api

import android.content.Context
import android.content.SharedPreferences
import android.widget.ImageView

import com.google.gson.Gson
import com.zalveren.reader.R
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem
import com.zalveren.reader.model.AccessKey
import com.zalveren.reader.model.Article
import com.zalveren.reader.model.HasTitle
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.PagingResponse
import com.zalveren.reader.model.Thumbnail
import com.zalveren.reader.model.Title
import com.zalveren.reader.model.banner.Banner
import com.zalveren.reader.model.category.CategoryGroup
import com.zalveren.reader.model.cover.ArticleCover
import com.zalveren.reader.model.exception.ApiException
import com.zalveren.reader.tools.FilePath
import com.zalveren.reader.tools.MemoryCache
import com.zalveren.reader.tools.json_tools.JsonParser
import com.zalveren.reader.ui.issuecontent.ArticleResultEntity
import com.zalveren.reader.ui.widget.imageloader.ImageLoader
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions
import com.squareup.picasso.Callback

import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONArray
import org.json.JSONObject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Singleton
class KonoLibraryManager @Inject
/**
 * All collaborators come in through the injected constructor, and the class holds no mutable
 * fields of its own; its cached data lives in MemoryCache and mSharedPreferences.
 */
constructor(
    private val mContext: Context,
    private val mSharedPreferences: SharedPreferences,
    private val mKonoUserManager: KonoUserManager,
    private val mKonoMembershipManager: KonoMembershipManager,
    private val mNetworkManager: NetworkManager,
    private val mApiManager: ApiManager
) {

    // The getter runs on every access, so each read checks the cache again. On a cache hit,
    // Observable.just gets no schedulers, so the value is emitted on whatever thread subscribes
    // rather than being moved to the main thread.
    val banners: Observable<List<Banner>>
        get() {
            if (MemoryCache.getBanners() != null) {
                return Observable.just(MemoryCache.getBanners())
            }
            return mApiManager.konoApi
                    .getBanners("aycr",
                            mKonoUserManager.userInfo.kid, mKonoUserManager.userInfo.token)
                    .map<List<Banner>> { banners ->
                        MemoryCache.setBanners(banners)
                        banners
                    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

    val titles: Observable<List<Title>>
        get() {
            // Unlike banners, this checks size rather than null, so an empty cached list counts as
            // missing and every access fetches again until a non-empty list has been stored.
            if (MemoryCache.getTitles().size > 0) {
                return Observable.just(MemoryCache.getTitles())
            }
            return mApiManager.konoApi
                    .getTitles("aycr")
                    .map<List<Title>> { titles ->
                        MemoryCache.setTitles(titles)
                        titles
                    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

    // A cached title is reused, but a title fetched here is not written back to MemoryCache, so
    // repeated misses for the same id each go to the network.
    fun getTitle(titleId: String?): Observable<Title> {
        return if (MemoryCache.getTitle(titleId) != null) {
            Observable.just(MemoryCache.getTitle(titleId))
        } else mApiManager.konoApi
                .getTitle(titleId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    // For title "t1" this yields baseUrl + "titles/t1/current_issue/cover/small"; the title string
    // is appended without any escaping.
    fun getTitleCoverPath(title: String): String {
        return mApiManager.baseUrl + "titles/" +
                title + "/current_issue/cover/small"
    }

    // Falls back to an empty string when nothing has been stored under KONO_LIBRARY_RECORD, so
    // callers never receive null.
    fun getCachedCategoryGroup(): String {
        val id = mSharedPreferences.getString(KONO_LIBRARY_RECORD, "")
        return id ?: ""
    }

    fun setCachedCategoryGroup(id: String) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate getCachedCategoryGroup already sees the new id.
        mSharedPreferences.edit().putString(KONO_LIBRARY_RECORD, id).apply()
    }

    val categoryGroups: Observable<List<CategoryGroup>>
        get() {
            // Same cache-then-network pattern as banners: only null counts as missing here, so an
            // empty cached list is returned as is.
            if (MemoryCache.getCategoryGroups() != null) {
                return Observable.just(MemoryCache.getCategoryGroups())
            }
            return mApiManager.konoApi
                    .getCategoryGroups("aycr", "zh-Hant")
                    .map<List<CategoryGroup>> { list ->
                        MemoryCache.setCategoryGroups(list)
                        list
                    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

    fun getAllMagazinesByCategoryId(categoryId: String?): Observable<List<Magazine>> {
        return mApiManager.konoApi
                .getAllMagazinesByCategoryId(categoryId)
                .flatMap { magazines -> filterTitle<Magazine>(magazines) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getPublishYears(titleId: String?): Observable<List<Int>> {
        return mApiManager.konoApi
                .getPublishYears(titleId)
                .flatMap<List<Int>> { responseBody ->
                    Observable.fromCallable {
                        val yearList = ArrayList<Int>()
                        val publishYears = JSONArray(responseBody.string())
                        for (i in 0 until publishYears.length()) {
                            yearList.add(publishYears.getJSONObject(i).getInt("year"))
                        }
                        // The order is reversed after parsing: a body of
                        // [{"year":2019},{"year":2020}] is emitted as [2020, 2019].
                        Collections.reverse(yearList)
                        yearList
                    }
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getAllMagazinesByYear(titleId: String?, year: Int): Observable<List<Magazine>> {
        return mApiManager.konoApi
                .getAllMagazinesByYear(titleId, Integer.toString(year))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getAllMagazines(titleId: String?, limit: Int): Observable<List<Magazine>> {
        return mApiManager.konoApi
                .getAllMagazines(titleId, limit)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getMagazine(bid: String?): Observable<Magazine> {
        return mApiManager.konoApi
                .getMagazine(bid, mKonoUserManager.userInfo.kid, mKonoUserManager.userInfo.token)
                .flatMap { magazineResponse ->
                    if (magazineResponse.isSuccessful) {
                        return@flatMap Observable.just<Magazine>(magazineResponse.body())
                    } else {
                        return@flatMap Observable.error<Magazine>(ApiException(magazineResponse.code()))
                    }
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getMagazineCoverPath(bid: String): String {
        // getBookFolder may return null; in that case, or when cover.jpg is absent, the remote
        // small cover URL is used.
        val bookFolder = FilePath.getBookFolder(mContext, bid, FilePath.Access_Mode.READ)
        val cover = if (bookFolder != null) File(bookFolder, "cover.jpg") else null
        if (cover != null && cover.exists()) {
            return "file://" + cover.absolutePath
        }
        return mApiManager.baseUrl + "magazines/" + bid + "/cover/small"
    }

    fun getArticle(aid: String?): Observable<Article> {
        // Each subscription reads the current kid and token, so an Observable created before a
        // user change still sends the old credentials only if it was already subscribed.
        return mApiManager.konoApi
                .getArticle(aid, 1, mKonoUserManager.userInfo.kid, mKonoUserManager.userInfo.token)
                .flatMap { articleResponse ->
                    if (articleResponse.isSuccessful) {
                        return@flatMap Observable.just<Article>(articleResponse.body())
                    } else {
                        return@flatMap Observable.error<Article>(ApiException(articleResponse.code()))
                    }
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getArticles(bid: String?): Observable<List<Article>> {
        return mApiManager.konoApi
                .getArticles(bid,
                        if (mKonoMembershipManager.hasVipMembership()) 1 else 0,
                        mKonoUserManager.userInfo.kid, mKonoUserManager.userInfo.token)
                .flatMap { responseBodyResponse ->
                    if (responseBodyResponse.isSuccessful && responseBodyResponse.body() != null) {
                        return@flatMap Observable.fromCallable {
                            // The body is an object whose "articles" array is re-serialised and
                            // handed to Gson; Arrays.asList returns a fixed-size list, so callers
                            // cannot add to or remove from it.
                            val json = JSONObject(responseBodyResponse.body()!!.string())
                            val articlesJsonArray = json.getJSONArray("articles")
                            val articles = Gson().fromJson(articlesJsonArray.toString(), Array<Article>::class.java)
                            Arrays.asList<Article>(*articles)
                        }
                    } else {
                        return@flatMap Observable.error<List<Article>>(ApiException(responseBodyResponse.code()))
                    }
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getAccessKeys(articles: List<Article>): Observable<Array<AccessKey>> {
        val accessKeyObservables = ArrayList<Observable<AccessKey>>()
        for (article in articles) {
            accessKeyObservables.add(mApiManager.konoApi
                    .getAccessKey(article.article_id, mKonoUserManager.userInfo.kid,
                            mKonoUserManager.userInfo.token)
                    .onErrorReturn { AccessKey("", -1) })
        }
        // zip emits a single array whose positions match the order of the articles list; the
        // untyped Object array is copied into a typed AccessKey array.
        return Observable.zip(accessKeyObservables) { objects ->
            Arrays.copyOf(objects, objects.size, Array<AccessKey>::class.java)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getThumbnails(magazine: Magazine): Observable<List<Thumbnail>> {
        // Magazines without has_pdf get an empty list at once, with no request and no scheduler
        // change.
        if (!magazine.has_pdf) {
            return Observable.just(ArrayList<Thumbnail>())
        }
        return mApiManager.konoApi
                .getThumbnails(magazine.bid)
                .onErrorReturn { ArrayList() }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getFitReadingItems(aid: String?, token: String?): Observable<ArticleResultEntity> {
        return mApiManager.konoApi
                .getFitReadingJson(aid, mKonoUserManager.userInfo.kid, token)
                .flatMap { responseBody ->
                    Observable.fromCallable {
                        JsonParser.parseArticleEntity(responseBody.string())
                    }
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getOfflineFitReadingItems(article: Article): Observable<ArticleResultEntity> {
        // Parses the stored JSON copy of the article instead of calling the API; without one, the
        // subscriber receives an error carrying no message.
        return if (article.offline_fitreading_json != null) {
            Observable.fromCallable {
                JsonParser.parseArticleEntity(article.offline_fitreading_json)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        } else {
            Observable.error(Throwable())
        }
    }

    /**
     * Parses the preview items on a new thread.
     */
    fun getPreviewFitReadingItems(article: Article): Observable<List<BaseDataItem>> {
        // Unlike the other methods, this uses newThread, so each subscription starts a fresh
        // thread for the parsing.
        return Observable.fromCallable { JsonParser.parseArticleDataItem(article) }
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getFitReadingImagePath(bid: String?, imageId: String): String {
        val bookFolder = FilePath.getBookFolder(mContext, bid, FilePath.Access_Mode.READ)
        return if (bookFolder != null)
            "file://" + bookFolder.absolutePath + "/images/" + imageId + ".jpg"
        else
            mApiManager.baseUrl + "images/" + imageId + "/large"
    }

    fun getVideoPlayback(vid: String, kid: String, article: Article): String {
        // Without an access key token, an empty string is returned instead of a URL, so callers
        // have to check for it before playback.
        return if (article.access_key != null && article.access_key.token != null) {
            mApiManager.baseUrl + "videos/" + vid + "/playback?reader_id=" + kid +
                    "&access_token=" + article.access_key.token
        } else ""
    }

    fun getVideoThumbnail(vid: String): String {
        return mApiManager.baseUrl + "videos/" + vid + "/thumbnail"
    }

    fun getAudioItems(article: Article): Observable<List<AudioDataItem>> {
        return if (article.access_key != null && article.access_key.token != null) {
            val accessToken = article.access_key.token
            // Uses the same fit-reading endpoint as getFitReadingItems but with the article's own
            // access token, and keeps only the audio items from the parsed body.
            mApiManager.konoApi
                    .getFitReadingJson(article.article_id, mKonoUserManager.userInfo.kid, accessToken)
                    .flatMap { responseBody ->
                        Observable.fromCallable {
                            JsonParser.parseAudioDataItem(responseBody.string())
                        }
                    }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        } else {
            Observable.error(Throwable())
        }
    }

    // Offline counterpart of getAudioItems, reading the JSON stored on the article; it fails the
    // same way when that JSON is null.
    fun getOfflineAudioItems(article: Article): Observable<List<AudioDataItem>> {
        return if (article.offline_fitreading_json != null) {
            Observable.fromCallable { JsonParser.parseAudioDataItem(article.offline_fitreading_json) }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        } else {
            Observable.error(Throwable())
        }
    }

    fun getAudioPlayback(id: String, kid: String, articleToken: String?): String {
        // Builds baseUrl + "audios/<id>/playback?reader_id=<kid>&access_token=<token>" in the same
        // shape as the video playback URL.
        return mApiManager.baseUrl + "audios/" + id + "/playback?reader_id=" + kid +
                "&access_token=" + articleToken
    }

    fun getRelevantArticles(aid: String?): Observable<List<Article>> {
        return mApiManager.konoApi
                .getRelevantArticles(aid, "aycr")
                .flatMap { articles -> filterTitle<Article>(articles) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getHtmlSinglePage(bid: String, page: Int, readerId: String, accessToken: String): String {
        // Page 3 of magazine "b1" yields baseUrl +
        // "magazines/b1/pages/3/html?reader_id=…&access_token=…"; page is inserted as given.
        return mApiManager.baseUrl + "magazines/" + bid +
                "/pages/" + page + "/html?reader_id=" + readerId + "&access_token=" + accessToken
    }

    fun getHtmlBundle(bid: String, kid: String): String {
        return mApiManager.baseUrl + "magazines/" + bid +
                "/bundle?kid=" + kid
    }

    fun loadArticleCover(article: Article, view: ImageView, type: ArticleCover.TYPE) {
        // When online, the article's own main_image path wins over the built URL, and any load
        // error falls back to the local cover. When offline, the local cover is tried straight
        // away.
        if (mNetworkManager.hasValidInternet()) {
            val coverPath: String
            if (article.main_image != null) {
                coverPath = article.main_image.getCoverPath(type)
            } else {
                coverPath = getArticleCoverPath(article.article_id, type)
            }
            loadArticleCover(coverPath, view, object : Callback {
                override fun onSuccess() {}

                override fun onError(e: Exception) {
                    // The fallback load is given no callback, so a second failure is not retried.
                    loadArticleCover(getOfflineArticleCoverPath(article), view, null)
                }
            })
        } else {
            loadArticleCover(getOfflineArticleCoverPath(article), view, null)
        }
    }

    private fun loadArticleCover(path: String?, view: ImageView, callback: Callback?) {
        // Both public code paths end here, so every article cover shows the article_bg colour as
        // placeholder while it loads.
        val options = ImageLoaderOptions.Builder()
                .url(path)
                .placeHolder(R.color.article_bg)
                .imageView(view)
                .build()
        ImageLoader.getInstance().loadImage(options, callback)
    }

    fun getArticleCoverPath(aid: String, type: ArticleCover.TYPE): String {
        var coverPath = mApiManager.baseUrl + "articles/" + aid + "/main_image"
        // Maps the cover type to a query suffix: SQUARE for article "a1" gives
        // .../articles/a1/main_image?size=small&crop=1:1, and any type not listed gets
        // ?size=large.
        coverPath = coverPath + if (type == ArticleCover.TYPE.SQUARE) {
            "?size=small&crop=1:1"
        } else if (type == ArticleCover.TYPE.BIG_SQUARE) {
            "?size=large&crop=1:1"
        } else if (type == ArticleCover.TYPE.CURATION) {
            "?size=small&crop=4:3"
        } else if (type == ArticleCover.TYPE.FIT_READING) {
            "?size=large&crop=4:3"
        } else {
            "?size=large"
        }
        return coverPath
    }

    private fun getOfflineArticleCoverPath(article: Article): String? {
        if (article.image_id != null) { // offline cover detection
            val bid = article.bid
            val bookFolder = FilePath.getBookFolder(mContext, bid, FilePath.Access_Mode.READ)
            val cover = if (bookFolder != null) File(bookFolder, "images/" + article.image_id + ".jpg") else null
            if (cover != null && cover.exists()) {
                return "file://" + cover.absolutePath
            }
        }
        return null
    }

    fun <T : HasTitle> filterTitle(item: T?): Observable<T> {
        // Each call subscribes to titles, which may use the cache or the network.
        return titles.flatMap { titles ->
            if (item != null && (item.title == null || titles.contains(item.title))) {
                return@flatMap Observable.just(item)
            } else {
                // A rejected item ends the stream with an error rather than completing empty, so
                // subscribers must treat onError as "filtered out" as well as a failure.
                return@flatMap Observable.error<T>(Exception())
            }
        }
    }

    fun <T : HasTitle> filterTitle(items: List<T?>): Observable<List<T>> {
        return titles.map { titles ->
            val acceptItems = ArrayList<T>()
            for (item in items) {
                // Null items and items whose title is not in the titles list are dropped, items
                // without any title are kept, and the input order is preserved.
                if (item != null && (item.title == null || titles.contains(item.title))) {
                    acceptItems.add(item)
                }
            }
            acceptItems
        }
    }

    fun <T : HasTitle> filterTitle(items: List<T>, limit: Int): Observable<PagingResponse<T>> {
        return filterTitle<T>(items).map<PagingResponse<T>> { acceptItems ->
            PagingResponse.create(acceptItems ?: ArrayList(), items, limit)
        }
    }

    companion object {
        private val TAG = "KonoLibraryManager"

        /**
         * Preference key under which getCachedCategoryGroup and setCachedCategoryGroup share the
         * stored category group id.
         */
        private val KONO_LIBRARY_RECORD = "kono_library_record"
    }
}
