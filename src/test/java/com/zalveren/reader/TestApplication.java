package com.zalveren.reader;

import android.content.Context;
import android.content.pm.ProviderInfo;

import com.squareup.picasso.PicassoProvider;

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
        getSharedPreferences("kono", Context.MODE_PRIVATE).edit()
                .putString("base_url", server().baseUrl()).commit();
        // Android creates the manifest's providers before the app starts; Robolectric does not, and
        // Picasso takes its context from its provider.
        ProviderInfo picasso = new ProviderInfo();
        picasso.authority = getPackageName() + ".com.squareup.picasso";
        new PicassoProvider().attachInfo(this, picasso);
        super.onCreate();
    }
}
