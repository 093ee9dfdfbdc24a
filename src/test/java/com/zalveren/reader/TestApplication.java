package com.zalveren.reader;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

import server.ReplacementServer;

/**
 * The app as the tests run it: the replacement server started once, and the app's base_url
 * setting pointed at it before the app builds its graph.
 */
public class TestApplication extends KonoApplication {
    private static ReplacementServer sServer;

    public static synchronized ReplacementServer server() {
        if (sServer == null) {
            try {
                sServer = ReplacementServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return sServer;
    }

    @Override
    public void onCreate() {
        freshProcessState();
        createManifestProviders();
        getSharedPreferences("kono", Context.MODE_PRIVATE).edit()
                .putString("base_url", server().baseUrl()).commit();
        super.onCreate();
    }

    /**
     * Android creates the manifest's content providers before the application (Picasso takes its
     * context from its provider); Robolectric creates them only when first queried.
     */
    @SuppressWarnings("unchecked")
    private void createManifestProviders() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(
                        (Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each test is a new start of the app, but Robolectric keeps static state between tests: the
     * app's memory cache would still hold the earlier user's lists.
     */
    private static void freshProcessState() {
        com.zalveren.reader.tools.MemoryCache.clear();
    }
}
