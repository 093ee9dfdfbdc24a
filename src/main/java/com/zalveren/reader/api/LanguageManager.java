/*
 * Picks the app's display language and supplies downloaded translations of category names and
 * other keyed strings. The language code comes from a saved preference or else the device locale,
 * and maps to an index into a fixed four-entry list. That index selects both the settings dialog
 * entry and the slot read from each translation array. Translations are per-language JSON files
 * unpacked under the app's files directory: initTranslation loads a cached copy, and
 * getOnlineTranslation downloads a fresh zip and reloads the same map that getTranslatedName
 * reads.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.category.Category;
import com.zalveren.reader.model.category.CategoryGroup;
import com.zalveren.reader.tools.Unzip;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.ui.widget.KonoDialog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;

@Singleton
public class LanguageManager {
    private static final String TAG = "LanguageManager";
    private static final String SP_LANGUAGE_CODE = "language_code";
    /**
     * The order matters. Position i is dialog entry i, the code stored for choice i and slot i of
     * every translation array, and index 2 ("en") is the fallback.
     */
    private static final String[] LANGUAGE_LIST = new String[]{"zh_TW", "zh_CN", "en", "ja"};
    private final Context mContext;
    private final SharedPreferences mSharedPreferences;
    private final FileDownloadTool mFileDownloadTool;
    /**
     * Maps a translation key to an array with one slot per LANGUAGE_LIST entry. A slot stays null
     * when that language's file lacked the key.
     */
    private final Map<String, String[]> mTranslationMap;

    @Inject
    public LanguageManager(Context context, SharedPreferences sharedPreferences, FileDownloadTool fileDownloadTool) {
        mContext = context;
        mSharedPreferences = sharedPreferences;
        mFileDownloadTool = fileDownloadTool;
        mTranslationMap = new HashMap<>();
    }

    public Locale getSystemLocale() {
        return getSystemLocale(mContext);
    }

    public static Locale getSystemLocale(Context context) {
        return getLocale(getSystemLanguage(context));
    }

    public static Locale getLocale(String localeCode) {
        // For example, "zh_TW" becomes Locale("zh", "TW") and "ja" becomes Locale("ja"). The "en"
        // branch is reached only when split yields no parts, as for a string made only of
        // underscores.
        final String[] languageCode = localeCode.split("_");

        if (languageCode.length > 1)
            return new Locale(languageCode[0].toLowerCase(), languageCode[1].toUpperCase());
        else if (languageCode.length > 0)
            return new Locale(languageCode[0].toLowerCase());
        else
            return new Locale("en");
    }

    // The saved choice wins; otherwise the language is derived from the device locale.
    private static String getSystemLanguage(Context context) {
        // Reads the "kono" preferences file by name because this static method has no injected
        // instance. saveLanguageIndex writes through mSharedPreferences, so a saved choice is seen
        // here only if that instance is this same file.
        final SharedPreferences sharedPreferences = context.getSharedPreferences("kono", Context.MODE_PRIVATE);
        final String sp_language = sharedPreferences.getString(SP_LANGUAGE_CODE, null);

        if (sp_language != null)
            return sp_language;

        // A device locale of zh-HK, zh-MO or zh-TW gives "zh_TW", any other Chinese region gives
        // "zh_CN", Japanese gives "ja" and every other language gives "en".
        switch (Locale.getDefault().getLanguage()) {
            case "zh":
                switch (Locale.getDefault().getCountry()) {
                    case "MO":
                    case "HK":
                    case "TW":
                        return LANGUAGE_LIST[0];
                    default:
                        return LANGUAGE_LIST[1];
                }
            case "ja":
                return LANGUAGE_LIST[3];
            default:
                return LANGUAGE_LIST[2];
        }
    }

    public void showSettingDialog(Activity activity) {
        new KonoDialog.Builder(activity)
                .setTitle(R.string.my_kono_title_language)
                .setAdapter(getLanguageTitles(), getLanguageIndex(), which -> {
                    saveLanguageIndex(which);
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.RESTART_ACTIVITY, "restart_to_set_language"));
                })
                .show();
    }

    public String[] getLanguageTitles() {
        // These titles must stay in LANGUAGE_LIST order, because the dialog position the user
        // picks is saved as LANGUAGE_LIST at that position.
        return new String[]{mContext.getString(R.string.language_chinese), mContext.getString(R.string.language_simplified_chinese), mContext.getString(R.string.language_english), mContext.getString(R.string.language_japanese)};
    }

    public int getLanguageIndex() {
        final String systemLanguage = getSystemLanguage(mContext);
        // A stored code outside the list, such as "fr" written elsewhere, gives -1 and falls back
        // to English at index 2.
        int index = Arrays.asList(LANGUAGE_LIST).indexOf(systemLanguage);
        return index >= 0 ? index : 2;
    }

    private void saveLanguageIndex(int index) {
        // An index at or beyond the list length is ignored, which leaves the previous choice in
        // place.
        if (index < LANGUAGE_LIST.length)
            mSharedPreferences.edit().putString(SP_LANGUAGE_CODE, LANGUAGE_LIST[index]).apply();
    }

    public String getTranslatedName(Category category) {
        return getTranslatedName(category.dict_key, category.name);
    }

    public String getTranslatedName(CategoryGroup categoryGroup) {
        return getTranslatedName(categoryGroup.dict_key, categoryGroup.name);
    }

    public String getTranslatedName(String key, String defaultTranslation, Object... objects) {
        final String[] translations = mTranslationMap.get(key);
        // The preference is re-read on every lookup, so a newly saved language takes effect
        // without reloading the map.
        final int languageIndex = getLanguageIndex();

        // Example: with "ja" (index 3) and a key found only in ja.json, slot 3 is used. Under
        // "en", slot 2 is null, so defaultTranslation is returned.
        if (translations != null && languageIndex < translations.length) {
            final String translation = translations[languageIndex];
            // Only translations pass through String.format, so a literal percent sign in one must
            // be written as %%. The default is returned unformatted.
            if (translation != null)
                return String.format(translation, objects);
        }

        return defaultTranslation;
    }

    public void getOnlineTranslation() {
        // The zip is unpacked into the folder initTranslation reads, then deleted, then loaded
        // into the map. All observer callbacks are empty, so download, unzip or parse errors reach
        // onError and go no further.
        mFileDownloadTool.downloadFile("https://locales.example/locales/android/aycr_locale.zip", "locale.zip")
                .flatMap(zipFile -> Observable.fromCallable(() -> {
                    final File folder = new File(mContext.getFilesDir(), "locale");
                    Unzip.unZip(zipFile, folder);
                    FileUtils.deleteQuietly(zipFile);
                    loadTranslation(folder);
                    return folder;
                }))
                .subscribe(new Observer<File>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(File folder) {

                    }
                });
    }

    public void initTranslation() {
        final File folder = new File(mContext.getFilesDir(), "locale");
        if (folder.exists()) {
            try {
                // Loads what a previous download left on disk. A failure is only printed, and keys
                // read before it stay in the map.
                loadTranslation(folder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadTranslation(File folder) throws IOException, JSONException {
        for (int i = 0; i < LANGUAGE_LIST.length; i++) {
            // Files are named after the codes, such as ja.json. A missing file leaves that
            // language's slots as they were.
            final File languageFile = new File(folder, LANGUAGE_LIST[i] + ".json");

            if (languageFile.exists()) {
                final JSONObject jsonObject = new JSONObject(FileUtils.readFileToString(languageFile));
                final Iterator<String> keys = jsonObject.keys();

                while (keys.hasNext()) {
                    final String key = keys.next();
                    // Entries merge into the existing map: a reload overwrites slots for keys in
                    // the new files but keeps keys and slots those files omit.
                    String[] translations = mTranslationMap.get(key);

                    if (translations == null) {
                        translations = new String[LANGUAGE_LIST.length];
                        mTranslationMap.put(key, translations);
                    }

                    translations[i] = jsonObject.getString(key);
                }
            }
        }
    }
}
