/*
 * Holds the app's fixed web, CDN and sharing addresses, and picks between production and sandbox
 * hosts by asking KonoApplication.Companion.isProdBuild() at call time. getWebDomain and
 * getForgetPasswordUrl are the only environment-aware lookups. Every other constant is fixed when
 * the class loads, so those built from WEB_DOMAIN_PROD point at production even in a sandbox
 * build. openFileOutsideApp turns a local file into a Uri another app can open, choosing the
 * scheme by platform version.
 */
package com.zalveren.reader.misc;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.zalveren.reader.KonoApplication;

import java.io.File;

@SuppressWarnings("SpellCheckingInspection")
public class Url {

    public static final String WEB_DOMAIN_PROD = "https://www.reader.example/";

    public static final String WEB_DOMAIN_DEV = "https://www-sandbox.reader.example/";

    /**
     * Evaluated on each call rather than cached, so the result follows whatever the build flag
     * reports at that moment.
     */
    public static String getWebDomain() {

        if (KonoApplication.Companion.isProdBuild()) {

            return WEB_DOMAIN_PROD;
        }

        return WEB_DOMAIN_DEV;
    }

    /**
     * FAQ URL
     */
    public static final String FAQ_URL = "https://docs.reader.example/faq";

    public static final String MEMBERSHIP_URL = "https://www.reader.example/membership";

    public static final String GIFTING_URL = "https://www.reader.example/gifting-plans";

    public static final String PAYMENT_URL = "https://www.reader.example/payment";
    private static final String REMIND_PASSWORD_SANDBOX_URL = "https://www-sandbox.reader.example/remind-password";
    private static final String REMIND_PASSWORD_URL = "https://www.reader.example/remind_password";

    /**
     * 試節 URL
     */
    public static final String TRIAL_URL = "https://a.reader.example/aycr_terms/trial_period.html";

    public static final String IOS_CANCEL_VIP_LINK = "http://support.apple.com/zh-tw/HT202039";
    /**
     * Main web host
     */
    public static final String KONO_HOST = "www.reader.example";

    /**
     * 選書 + 篩選 URL
     */
    public static final String OOBE_CATEGORY_URL = "https://cdn.reader.example/follow_recommend/oobe_category_based.json";
    public static final String FB_FANS_PAGE = "https://www.facebook.com/n/?samplemagazine";
    public static final String IG_FANS_PAGE = "https://www.instagram.com/sample_magazine";
    /**
     * WEB_DOMAIN_PROD already ends in a slash, so appending a bare path segment yields a
     * well-formed address; the same holds for RULE_URL, IBON_URL and CURATION_POST_SHARING_URL.
     */
    public static final String PRIVACY_URL = WEB_DOMAIN_PROD + "privacy";
    public static final String API_URL = "https://cdn.reader.example/api_endpoint_config/config.json";
    public static final String SHARE_HOST = "sharing.reader.example";
    public static final String ARTICLE_SHARING_URL = "https://" + SHARE_HOST + "/spiderman/articles/";
    public static final String MAGAZINE_SHARING_URL = "https://" + SHARE_HOST + "/spiderman/magazines/";
    public static final String CURATION_POST_SHARING_URL = WEB_DOMAIN_PROD + "curation-posts/";
    public static final String CONFIG_URL = "https://cdn.reader.example/android_apk/config.json";
    public static final String LOCALE_URL = "https://cdn.reader.example/locales/android/aycr_locale.zip";

	
	public static final String RULE_URL = WEB_DOMAIN_PROD + "policy";
public static final String IBON_URL = WEB_DOMAIN_PROD + "payment/ibon-plans";
    public static final String REFERRAL_INFO_URL = "http://support.reader.example/knowledgebase/articles/1902025-%E5%A5%BD%E5%8F%8B%E9%82%80%E8%AB%8B%E7%8D%8E%E5%8B%B5%E8%A8%88%E7%95%AB%E6%98%AF%E4%BB%80%E9%BA%BC";

    /**
     * Mirrors getWebDomain: production builds get REMIND_PASSWORD_URL and all others get the
     * sandbox variant. The two constants differ in path as well as host.
     */
    public static String getForgetPasswordUrl() {

        if (KonoApplication.Companion.isProdBuild()) {

            return REMIND_PASSWORD_URL;
        }

        return REMIND_PASSWORD_SANDBOX_URL;
    }

    public static Uri openFileOutsideApp(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context,
                    "com.zalveren.reader.provider",
                    file);
        } else {
            return Uri.fromFile(file);
        }
    }
}
