package com.zalveren.reader.model.config;

import android.content.Context;

import com.zalveren.reader.R;

/**
 * The published app release: its version code and name, and the release notes with one entry per
 * app language, in the language order of the settings (zh_TW, zh_CN, en, ja).
 * <pre>{"version_code": 74100, "version_name": "7.4.1", "info": ["…", "…", "…", "…"]}</pre>
 */
public class KonoConfig {

    private static final int ENGLISH_INDEX = 2;

    private int version_code;
    private String version_name;
    private String[] info;

    public int getVersionCode() {
        return version_code;
    }

    public String getVersionName() {
        return version_name;
    }

    /**
     * The notes in the given language, else the English ones, else the generic update text.
     */
    public String getInfo(Context context, int languageIndex) {
        String text = getInfo(languageIndex);
        if (text == null) text = getInfo(ENGLISH_INDEX);
        return text != null ? text : context.getString(R.string.update_subtitle);
    }

    private String getInfo(int index) {
        if (info == null || index < 0 || index >= info.length) return null;
        String text = info[index];
        return text == null || text.isEmpty() ? null : text;
    }
}
