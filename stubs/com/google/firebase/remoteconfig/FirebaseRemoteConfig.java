// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): fetches the values from the replacement server at the host of the app's base_url setting (no Firebase host is reached), activates them, and reads each key from them, else from its in-app default; a failed fetch leaves what was active.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> mDefaults = new HashMap<>();
    private final Map<String, String> mActive = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        mDefaults.clear();
        mDefaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fetches on a worker thread; succeeds with true when the fetched values changed what is active. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(command -> new Thread(command, "remote-config").start(), this::fetchAndActivateNow);
    }

    private Boolean fetchAndActivateNow() throws IOException, JSONException {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        String baseUrl = context.getSharedPreferences("kono", Context.MODE_PRIVATE).getString("base_url", null);
        if (baseUrl == null) {
            throw new IOException("no base_url: the replacement server is unknown");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(baseUrl), "/remote_config/config.json").openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            JSONObject entries = new JSONObject(body.toString(StandardCharsets.UTF_8.name())).getJSONObject("entries");
            Map<String, String> fetched = new HashMap<>();
            for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fetched.put(key, entries.getString(key));
            }
            synchronized (this) {
                boolean changed = !fetched.equals(mActive);
                mActive.clear();
                mActive.putAll(fetched);
                return changed;
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The active value, else the default; a key with neither reads false. */
    public synchronized boolean getBoolean(String key) {
        String value = mActive.containsKey(key) ? mActive.get(key) : String.valueOf(mDefaults.get(key));
        return Boolean.parseBoolean(value);
    }
}
