/*
 * Tracks connectivity and the client IP, and chooses the API base URL. updateBaseUrl downloads a
 * config list, picks the entry for a fixed bundle id, asks that entry's API for the client IP, and
 * hands the region's URL to ApiManager; that lookup also fills cachedIp, which getIp then serves
 * without a request. notifyInternetChanged compares live connectivity with hasInternet and sends a
 * local broadcast on each transition, NO_INTERNET_FILTER on loss and RENEW_FILTER once the IP is
 * re-fetched after regain.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.model.Ip;
import com.zalveren.reader.model.config.ApiConfig;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

@Singleton
public class NetworkManager {
    private static final String TAG = NetworkManager.class.getSimpleName();

    /**
     * Local broadcast action sent when connectivity goes from present to absent.
     */
    public static final String NO_INTERNET_FILTER = "no_internet_filter";
    /**
     * Local broadcast action sent once the IP has been re-fetched after connectivity returns.
     */
    public static final String RENEW_FILTER = "renew_filter";

    private final Context mContext;
    private final ApiManager mApiManager;
    private final FileDownloadTool mFileDownloadTool;

    /**
     * Written by findBaseUrl and getIp, cleared by notifyInternetChanged; getIp reads it once into
     * a local so its null check and returned value agree.
     */
    private Ip cachedIp;
    /**
     * Flips only in notifyInternetChanged, so each broadcast fires once per transition rather than
     * on every call.
     */
    private boolean hasInternet;

    public Ip getCachedIp() {
        return cachedIp;
    }

    public void setCachedIp(Ip cachedIp) {
        this.cachedIp = cachedIp;
    }

    @Inject
    public NetworkManager(Context context, ApiManager apiManager, FileDownloadTool fileDownloadTool) {
        mContext = context;
        mApiManager = apiManager;
        mFileDownloadTool = fileDownloadTool;

        // Seeded from the live state so the first notifyInternetChanged reports a change relative
        // to startup.
        hasInternet = hasValidInternet();
    }

    public void updateBaseUrl() {
        // Only prod builds fetch the remote config; any failure in the chain ends without changing
        // the base URL.
        if (KonoApplication.Companion.isProdBuild()) {
            mFileDownloadTool.downloadJson("https://config.example/api_endpoint_config/config.json", ApiConfig[].class)
                    .flatMap(this::findApiConfig)
                    .flatMap(this::findBaseUrl)
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(String s) {
                            mApiManager.updateBaseUrl(s);
                        }
                    });
        }
    }

    /**
     * Returns the first entry whose bundle id matches; an empty or unmatched array yields an
     * error, so the chain stops before any IP lookup.
     */
    private Observable<ApiConfig> findApiConfig(ApiConfig[] apiConfigs) {
        for (ApiConfig apiConfig : apiConfigs) {
            if ("com.thekono.kono".equals(apiConfig.bundle_id)) {
                return Observable.just(apiConfig);
            }
        }
        return Observable.error(new Exception());
    }

    // Picks the CN endpoint for clients located in China, the TW one otherwise.
    private Observable<String> findBaseUrl(ApiConfig apiConfig) {
        // The entry's original URL is used only to ask for the IP, on the io scheduler, and the
        // result also refreshes cachedIp.
        return mApiManager.createKonoApi(apiConfig.api.original)
                .getIp()
                .map(ip -> {
                    cachedIp = ip;
                    return "CN".equals(ip.country_code) ? apiConfig.api.CN : apiConfig.api.TW;
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * A cached IP is returned at once without scheduling; otherwise it is fetched through the
     * current API on the io scheduler and cached. Concurrent misses may each fetch, and the last
     * write wins.
     */
    public Observable<Ip> getIp() {
        Ip ip = cachedIp;
        if (ip != null) {
            return Observable.just(ip);
        }
        return mApiManager.getKonoApi().getIp().map(newIp -> {
            cachedIp = newIp;
            return newIp;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Synchronized so two quick callbacks cannot both see the old state and broadcast twice. For
     * example, with hasInternet true and no active network, the first call sends
     * NO_INTERNET_FILTER and a repeat call sends nothing.
     */
    synchronized public void notifyInternetChanged() {
        boolean nowInternet = hasValidInternet();

        if (hasInternet && !nowInternet) {
            hasInternet = false;

            LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(NO_INTERNET_FILTER));
        } else if (!hasInternet && nowInternet) {
            hasInternet = true;

            // Clearing the cache forces getIp to fetch over the new connection, whose IP may
            // differ.
            cachedIp = null;

            getIp().subscribe(new Observer<Ip>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Ip ip) {
                    // RENEW_FILTER goes out only if the fetch emits an IP, although hasInternet is
                    // already true either way.
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(RENEW_FILTER));
                }
            });
        }
    }

    /**
     * Any active network counts, whether or not it reaches the internet; a missing service gives
     * false.
     */
    public boolean hasValidInternet() {
        Object service = mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (service != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) service;
            if (connectivityManager.getActiveNetworkInfo() != null) {
                return true;
            }
        }

        return false;
    }

    public boolean isWifiConnection() {
        Object service = mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (service != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) service;

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null) {
                // The type name is compared ignoring case; with no active network the result is
                // false.
                return "WIFI".equalsIgnoreCase(networkInfo.getTypeName());
            }
        }

        return false;
    }


    public boolean isCellularConnection() {
        Object service = mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (service != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) service;

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null) {
                // Same test as isWifiConnection but against the mobile type name.
                return "MOBILE".equalsIgnoreCase(networkInfo.getTypeName());
            }
        }

        return false;
    }
}
