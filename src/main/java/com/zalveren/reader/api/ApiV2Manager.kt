/*
 * Builds one Retrofit client on the injected OkHttpClient and exposes the KonoApiV2Service made
 * from it, with the base URL read once from SharedPreferences.
 */
package com.zalveren.reader.api

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Singleton
class ApiV2Manager @Inject constructor(
    val okHttpClient: OkHttpClient,
    val sp: SharedPreferences
) {

    private val SP_BASE_URL = "base_url"
    private var retrofit: Retrofit
    var apiService: KonoApiV2Service

    init {
        // Scalars is added before Gson, so String responses reach callers as raw text; the stored
        // base URL is never reread after this point.
        retrofit = Retrofit.Builder()
            .baseUrl(sp.getString(SP_BASE_URL, "https://api.magreader.example/KPI2/")!!)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

        apiService = retrofit.create(KonoApiV2Service::class.java)
    }

}
