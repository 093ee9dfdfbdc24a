package com.zalveren.reader.api;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Owns the Retrofit services of the V1 API. The base URL is the one ApiV2Manager reads: the
 * "base_url" preference, or the built-in address when it is unset.
 */
@Singleton
public class ApiManager {

    private static final String SP_BASE_URL = "base_url";
    private static final String DEFAULT_BASE_URL = "https://api.magreader.example/KPI2/";

    /**
     * Raw requests by absolute URL. The body is handed over unread, so the caller must read or
     * close it.
     */
    public interface CustomApi {
        @GET
        Observable<ResponseBody> requestByUrl(@Url String url);

        /**
         * Streamed, so a large download is not held in memory.
         */
        @Streaming
        @GET
        Observable<ResponseBody> requestByUrlWithToken(@Url String url,
                                                       @Header("X-Kono-Token") String token);
    }

    private final OkHttpClient mOkHttpClient;
    private final SharedPreferences mSharedPreferences;

    private String mBaseUrl;
    private KonoApiService mKonoApi;
    private CustomApi mCustomApi;

    @Inject
    public ApiManager(OkHttpClient okHttpClient, SharedPreferences sharedPreferences) {
        mOkHttpClient = okHttpClient;
        mSharedPreferences = sharedPreferences;
        setBaseUrl(sharedPreferences.getString(SP_BASE_URL, DEFAULT_BASE_URL));
    }

    private synchronized void setBaseUrl(String baseUrl) {
        Retrofit retrofit = createRetrofit(baseUrl);
        mBaseUrl = baseUrl;
        mKonoApi = retrofit.create(KonoApiService.class);
        mCustomApi = retrofit.create(CustomApi.class);
        LoopbackRedirectInterceptor.setBaseUrl(baseUrl);
    }

    /**
     * Scalars goes before Gson because Gson accepts any type, so String responses stay raw text.
     * Retrofit rejects a base URL that does not end in "/".
     */
    private Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(mOkHttpClient)
                .build();
    }

    public synchronized KonoApiService getKonoApi() {
        return mKonoApi;
    }

    public synchronized String getBaseUrl() {
        return mBaseUrl;
    }

    /**
     * Saved as well, so ApiV2Manager, which reads the preference once, uses it from the next
     * start.
     */
    public void updateBaseUrl(String baseUrl) {
        mSharedPreferences.edit().putString(SP_BASE_URL, baseUrl).apply();
        setBaseUrl(baseUrl);
    }

    /**
     * A one-off service on another base URL. The current base URL is left unchanged.
     */
    public KonoApiService createKonoApi(String baseUrl) {
        return createRetrofit(baseUrl).create(KonoApiService.class);
    }

    public synchronized CustomApi getCustomApi() {
        return mCustomApi;
    }
}
