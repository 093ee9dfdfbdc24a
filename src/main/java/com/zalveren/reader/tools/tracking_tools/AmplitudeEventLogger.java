/*
 * Turns reader actions into Amplitude analytics calls. Methods log named events with a JSONObject
 * of properties through Amplitude.getInstance().logEvent, or set user properties through
 * setUserProperties and Identify.setOnce. Most methods build their own JSONObject and catch
 * exceptions from put locally, so a failing value usually drops only the keys after it. Two static
 * lists hold what the latest viewArticle and openArticle calls accepted, so a call can skip
 * articles that the call just before it already handled; clearRecordCache and clearCache reset
 * them. setUserKid, updateAccountUserProperty and updateUserProperty set the user identity, and
 * clearUserProperty drops it.
 */
package com.zalveren.reader.tools.tracking_tools;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.model.curation.RecommendArticle;
import com.zalveren.reader.tools.MemoryCache;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the two lists are shared by all callers in the process; viewArticle
 * is the only method that takes the class lock on them.
 */
public class AmplitudeEventLogger {
    private static final String TAG = "AmplitudeEventLogger";
    /**
     * Holds the records that the latest openArticle call accepted. openArticle replaces the whole
     * list on every call, so a record is only ever compared with the batch just before it.
     */
    private static final List<OpenArticleRecord> mRecords = new ArrayList<>();
    /**
     * Holds the article ids that the latest viewArticle call logged. viewArticle leaves this list
     * untouched when a call logs nothing.
     */
    private static final List<String> listOpenArticleId = new ArrayList<>();

    /**
     * Ties events logged afterwards to user.kid; a null user throws NullPointerException before
     * Amplitude is reached.
     */
    public static void setUserKid(User user) {
        Amplitude.getInstance().setUserId(user.kid);
    }

    /**
     * Maps a User to registration type, gender bucket, birth year and the three UTM values; gender
     * and birthday go through getGenderType and getBirthdayType.
     */
    private static void setUserProperty(User user) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Putting the constant first keeps a null platform out of this branch; a null platform
            // then reaches the else, and put with a null value leaves the key out.
            if ("kono".equals(user.platform)) {
                jsonObject.put("registration_type", "email");
            } else {
                jsonObject.put("registration_type", user.platform);
            }
            jsonObject.put("gender", getGenderType(user.gender));
            jsonObject.put("birthday_year", getBirthdayType(user.birthday));
            // UTM fields are copied as stored on the User; a null value leaves its key out of the
            // object.
            jsonObject.put("utm_source", user.utm_source);
            jsonObject.put("utm_medium", user.utm_medium);
            jsonObject.put("utm_campaign", user.utm_campaign);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Campaign example: calling with "spring" and then "summer" leaves the initial value at
     * "spring" and the latest value at "summer", because setOnce ignores any later value.
     */
    public static void setUserPropertyCampaign(String key) {
        JSONObject jsonObject = new JSONObject();
        //Now we keep track of the first "utm_campaign" and the last "utm_campaign" of the user
        try {
            Identify identify = new Identify().setOnce("initial utm_campaign", key);
            Amplitude.getInstance().identify(identify);

            jsonObject.put("latest utm_campaign", key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs even when the try block failed, so a failure before the put sends an empty
        // property object.
        Amplitude.getInstance().setUserProperties(jsonObject);
    }

    public static void setUserPropertySource(String key) {
        JSONObject jsonObject = new JSONObject();
        //Now we only keep track of the latest utm_source
        try {

            jsonObject.put("latest utm_source", key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Amplitude.getInstance().setUserProperties(jsonObject);
    }

    /**
     * Follows the same pattern as setUserPropertySource, for the medium; a null key leaves the
     * property out and sends an empty object.
     */
    public static void setUserPropertyMedium(String key) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("latest utm_medium", key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Amplitude.getInstance().setUserProperties(jsonObject);
    }

    /**
     * Follows the same latest-only pattern for utm_term; no initial value is kept.
     */
    public static void setUserPropertyTerm(String key) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("latest utm_term", key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Amplitude.getInstance().setUserProperties(jsonObject);
    }

    /**
     * Follows the same latest-only pattern for utm_content.
     */
    public static void setUserPropertyContent(String key) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("latest utm_content", key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Amplitude.getInstance().setUserProperties(jsonObject);
    }

    public static void homePageViewed() {
        Amplitude.getInstance().logEvent("home page viewed");
    }

    public static void logout() {
        Amplitude.getInstance().logEvent("logged out");
    }

    /**
     * Logs "account created" under the "account type" key, the same key login(String) uses, so
     * both events can be filtered on it.
     */
    public static void accountCreate(String accountType) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("account type", accountType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Amplitude.getInstance().logEvent("account created", jsonObject);
    }

    public static void register() {
    }

    public static void clickKonoMembership() {
    }

    public static void login() {
    }

    /**
     * Logs "logged in" with the account type under the same key that accountCreate uses.
     */
    public static void login(String accountType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("account type", accountType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("logged in", jsonObject);
    }

    /**
     * Stores the followed magazine list and its size as user properties. The size is read from the
     * list directly, so a null list throws NullPointerException, which the JSONException catch
     * does not stop.
     */
    public static void setUserPropertyMagazineFollowed(List<String> list) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("magazine followed", list);
            jsonObject.put("total magazines followed", list.size());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().setUserProperties(jsonObject);
    }

    /**
     * Sets the user id, then sends the creation date, platform, plan type and an experiment bucket
     * as user properties. The plan type is chosen in order: trial beats paying and paying beats
     * free, so a user who is in trial and also paying is reported as "trial".
     */
    public static void updateAccountUserProperty(User user, Boolean isPaying) {
        Amplitude.getInstance().setUserId(user.kid);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("account creation date", user.getCreateDate());
            jsonObject.put("account type", user.platform);

            // If the user is not in trial and isPaying is null, unboxing it throws
            // NullPointerException. The catch stops it, so plan type and experiments are left out
            // while the earlier keys are still sent.
            if(user.isIn_trial()) {
                jsonObject.put("plan type", "trial");
            } else if(isPaying) {
                jsonObject.put("plan type", "paid");
            } else {
                jsonObject.put("plan type", "free");
            }

            //Experiment IDs
            jsonObject.put("experiments", getExperimentsValue(user.kid));

        } catch (Exception e) {
            e.printStackTrace();
        }

        Amplitude.getInstance().setUserProperties(jsonObject);
    }

    /**
     * Buckets a user by the parity of the numeric kid: "1234" gives "even_kid" and "1235" gives
     * "odd_kid". A null, non-numeric or out-of-int-range kid makes parseInt throw, and the empty
     * string is returned instead.
     */
    private static String getExperimentsValue(String kid) {

        try{
            int kidInt = Integer.parseInt(kid);
            // Tests the lowest bit. In two's complement this still matches parity for negatives:
            // -3 has its low bit set and gives "odd_kid".
            if((kidInt & 0x01) == 0){
                return "even_kid";

            } else {
                return "odd_kid";
            }
        } catch (Exception ignored){
        }
        return "";
    }
    /**
     * Sets the user id, then maps the user and the trial and pay flags to property keys. isPay is
     * stored as the given int, not turned into a boolean.
     */
    public static void updateUserProperty(User user, boolean isTrial, boolean tookTrial, int isPay ) {
        Amplitude.getInstance().setUserId(user.kid);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", user.platform);
            jsonObject.put("gender", getGenderType(user.gender));
            jsonObject.put("birthday_year", getBirthdayType(user.birthday));
            jsonObject.put("utm_source", user.utm_source);
            jsonObject.put("utm_medium", user.utm_medium);
            jsonObject.put("utm_campaign", user.utm_campaign);
            jsonObject.put("is_trial", isTrial);
            jsonObject.put("taken_trial", tookTrial);
            jsonObject.put("paying", isPay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the notification setting under "notifications enabled" as a JSON boolean.
     */
    public static void updateNotificationEnableUserProperty(boolean isEnable) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("notifications enabled", isEnable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void screenShotTook() {
        Amplitude.getInstance().logEvent("screenshot took");
    }

    /**
     * Formats an epoch-millisecond time in the device's default time zone and locale, because both
     * Calendar and SimpleDateFormat use the defaults. With "yyyy-MM-dd" the result is a four-digit
     * year, two-digit month and two-digit day joined by hyphens. An invalid pattern makes the
     * SimpleDateFormat constructor throw IllegalArgumentException to the caller.
     */
    public static String getDate(long milliSeconds, String dateFormat)
    {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Overwrites "last article session date" on every call, unlike the set-once first date below.
     * The day boundary follows the device time zone, as set by getDate.
     */
    public static void setUserPropertyLastArticleSessionDate() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("last article session date", getDate(System.currentTimeMillis(), "yyyy-MM-dd"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().setUserProperties(jsonObject);
    }

    /**
     * A null keywords value leaves the key out, so the event is then logged with an empty property
     * object.
     */
    public static void searchCompleted(String keywords) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keywords", keywords);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("search completed", jsonObject);
    }
    
    /**
     * Fills properties from the article branch first and then from the title branch. When both are
     * non-null, the title branch overwrites magazine id, magazine name, content type and category
     * id, and it overwrites the issue fields only if searchResultMagazine is also non-null. The
     * event then reports "magazine". When both are null, only "search rank" is sent.
     */
    public static void searchResultClick(int index, Title searchResultTitle, Article searchResultArticle, Magazine searchResultMagazine) {
        JSONObject jsonObject = new JSONObject();
        try {
            // index is logged as passed; the caller decides whether ranks start at 0 or 1.
            jsonObject.put("search rank", index);
            if(searchResultArticle != null) {
                jsonObject.put("article id", searchResultArticle.article_id);
                jsonObject.put("article name", searchResultArticle.title);
                jsonObject.put("content type", "article");
                jsonObject.put("issue name", searchResultArticle.magazine.issue);
                jsonObject.put("issue id", searchResultArticle.magazine.bid);
                // The "magazine id" value is the magazine's title field, the same value that is
                // passed to MemoryCache.getMagazineCategory for the category.
                jsonObject.put("magazine id", searchResultArticle.magazine.title);
                jsonObject.put("magazine name", searchResultArticle.magazine.name);
                jsonObject.put("category id", MemoryCache.getMagazineCategory(searchResultArticle.magazine.title));

            }
            if(searchResultTitle != null) {
                jsonObject.put("magazine id", searchResultTitle.title);
                jsonObject.put("magazine name", searchResultTitle.name);
                jsonObject.put("content type", "magazine");
                jsonObject.put("category id", MemoryCache.getMagazineCategory(searchResultTitle.title));
                if(searchResultMagazine != null) {
                    jsonObject.put("issue name", searchResultMagazine.issue);
                    jsonObject.put("issue id", searchResultMagazine.bid);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Amplitude.getInstance().logEvent("search result clicked", jsonObject);
    }
    
    /**
     * Identify.setOnce writes the date only when the user has no value yet, so the day of the
     * first call is kept and later calls leave it unchanged.
     */
    public static void setUserPropertyFirstArticleSessionDate() {
        Identify identify = new Identify().setOnce("first article session date", getDate(System.currentTimeMillis(), "yyyy-MM-dd"));
        Amplitude.getInstance().identify(identify);
    }

    /**
     * Unlike most methods here, the logEvent call sits inside the try. Any exception while
     * building the properties, including one from MemoryCache.getMagazineCategory, therefore skips
     * the event entirely instead of sending a partial one.
     */
    public static void encounteredWall(String wallType,
                                       String articleId,
                                       String articleName,
                                       String issueId,
                                       String issueName,
                                       String magazineId,
                                       String magazineName,
                                       String deviceDefaultReadingMode,
                                       boolean isLandscape,
                                       String readingMode,
                                       String ctaComponent,
                                       String articleAuthor) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("wall type", wallType);
            jsonObject.put("article id", articleId);
            jsonObject.put("article name", articleName);
            jsonObject.put("issue id", issueId);
            jsonObject.put("issue name", issueName);
            jsonObject.put("magazine id", magazineId);
            jsonObject.put("magazine name", magazineName);
            jsonObject.put("device default reading mode", deviceDefaultReadingMode);
            jsonObject.put("reading mode", readingMode);
            // Orientation is stored as the string "landscape" or "portrait", the same encoding
            // that viewArticle and openArticle use.
            jsonObject.put("device orientation", isLandscape ? "landscape" : "portrait");
            jsonObject.put("CTA", ctaComponent);
            jsonObject.put("category id", MemoryCache.getMagazineCategory(magazineId));
            jsonObject.put("author", articleAuthor);
            Amplitude.getInstance().logEvent("wall encountered", jsonObject);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears only the viewArticle id list, so the next viewArticle call logs every article again
     * while openArticle's records stay. clearCache clears both lists.
     */
    public static void clearRecordCache(){
        listOpenArticleId.clear();
    }

    /**
     * Stamps the first and last session dates, then logs one "article viewed" event for each
     * article id that is non-null, was not in the previous logged batch and has not been logged
     * earlier in this call. The method is synchronized on the class, so two viewArticle calls
     * cannot interleave their check of and update to listOpenArticleId.
     */
    public static synchronized void viewArticle(Magazine magazine, List<Article> articles, boolean isFitReading, boolean isLandscape, String keywords) {
        setUserPropertyFirstArticleSessionDate();
        setUserPropertyLastArticleSessionDate();
        // Collects the ids logged in this call. The list serves as the duplicate check within the
        // call and then becomes the comparison list for the next call.
        List<String> listOpen = new ArrayList<>();
        for (Article article : articles) {
            if (article.article_id != null) {
                // Only the most recent logged batch is compared, not all history. Example:
                // previous batch [a, b], this call [b, c, c] logs c once; the stored batch becomes
                // [c], so a later call with [b] logs b again.
                if (!listOpenArticleId.contains(article.article_id)){
                    if(!listOpen.contains(article.article_id)){
                        JSONObject jsonObject = new JSONObject();
                        try {

                            jsonObject.put("article id", article.article_id);
                            jsonObject.put("article name", article.title);
                            jsonObject.put("issue id", magazine.bid);
                            jsonObject.put("issue name", magazine.issue);
                            jsonObject.put("magazine id", magazine.title);
                            jsonObject.put("magazine name", magazine.name);
                            // Both the device default reading mode and the current reading mode
                            // come from isFitReading, so the two keys always hold the same value
                            // in this event.
                            jsonObject.put("device default reading mode", isFitReading ? "fit-reading" : "pdf");
                            jsonObject.put("reading mode", isFitReading ? "fit-reading" : "pdf");
                            jsonObject.put("device orientation", isLandscape ? "landscape" : "portrait");
                            // The keywords argument is stored under "CTA", the key that
                            // encounteredWall uses for its call-to-action component.
                            jsonObject.put("CTA", keywords);
                            // The login flag is always true here; the method takes no login state.
                            jsonObject.put("reader is login", true);
                            jsonObject.put("category id", MemoryCache.getMagazineCategory(magazine.title));
                            jsonObject.put("author", article.author);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Logging happens even if a put failed, so a partial property object can
                        // be sent for that article.
                        Amplitude.getInstance().logEvent("article viewed", jsonObject);
                        listOpen.add(article.article_id);
                    }
                }
            }
        }
        // A call that logs nothing keeps the previous batch, so repeating the same articles stays
        // suppressed. A call that logs anything replaces the batch with what it logged.
        if (listOpen.size() > 0){
            listOpenArticleId.clear();
        }
        //Update to list check cache;
        listOpenArticleId.addAll(listOpen);

    }

    /**
     * Clears the user id and asks Amplitude for a fresh device id, so events logged afterwards are
     * tied to neither the previous user nor the previous device id.
     */
    public static void clearUserProperty(){
        Amplitude.getInstance().setUserId(null);
        Amplitude.getInstance().regenerateDeviceId();
    }

    /**
     * Maps the integer gender code: 1 gives "male", 2 gives "female", and any other value,
     * including 0 or a negative, gives "unknown".
     */
    private static String getGenderType(int gender) {
        String str;
        switch (gender) {
            case 1:
                str = "male";
                break;
            case 2:
                str = "female";
                break;
            default:
                str = "unknown";
        }
        return str;
    }

    /**
     * Takes the first four characters as the birth year without checking that they are digits. A
     * string starting with four digits yields those digits, "n/a-x" yields "n/a-", and null or a
     * string shorter than four characters yields "unknown".
     */
    private static String getBirthdayType(String date){
        return date !=null && date.length() >= 4 ? date.substring(0,4) : "unknown";
    }

    /**
     * Reads the first-launch flag from KonoApplication when called and stores it under
     * "first_open".
     */
    public static void openLandingPage(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("first_open", KonoApplication.Companion.isFirstLaunch());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs under the upper-case name "PRESS_REGISTER_BTN", unlike lower-case names such as "logged
     * in", so queries must use that exact string.
     */
    public static void clickRegister() {
        Amplitude.getInstance().logEvent("PRESS_REGISTER_BTN");
    }

    /**
     * Wraps the membership status under "status", the same key that startHomePage uses for its
     * membership argument.
     */
    public static void setMembership(String status){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void firstOpenIssueList(){
    }

    /**
     * Accepts an article only if it has an access key with a non-null token and its record (id,
     * reading mode, orientation) was not accepted by the previous call; the accepted records then
     * replace mRecords. Example: after a call accepted article a in pdf portrait, a call with a in
     * pdf landscape accepts it again, because orientation is part of the match.
     */
    public static void openArticle(Magazine magazine, List<Article> articles, boolean isFitReading, boolean isLandscape, String componentId, String membership) {
        List<OpenArticleRecord> newRecords = new ArrayList<>();
        for (Article article : articles) {
            // The record is built before the access-key check, but only records that pass the
            // check are kept.
            OpenArticleRecord record = new OpenArticleRecord(article.article_id, isFitReading, isLandscape);
            // mRecords is not updated during the loop, so an article listed twice in one call
            // passes this check both times.
            if (article.access_key != null && article.access_key.token != null && !mRecords.contains(record)) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // Keys here are snake_case and the reading mode value is "fit_reading", while
                    // viewArticle writes "fit-reading" with a hyphen, so the two events cannot be
                    // matched on that value as they stand.
                    jsonObject.put("source", componentId);
                    jsonObject.put("article_name", article.title);
                    jsonObject.put("article_id", article.article_id);
                    jsonObject.put("issue_name", magazine.issue);
                    jsonObject.put("issue_id", magazine.bid);
                    jsonObject.put("title", magazine.title);
                    jsonObject.put("title_name", magazine.name);
                    jsonObject.put("reader_vip_status", membership);
                    jsonObject.put("reader_is_login", true);
                    jsonObject.put("device_orientation", isLandscape ? "landscape" : "portrait");
                    jsonObject.put("reading_mode", isFitReading ? "fit_reading" : "pdf");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                "".equals(article.access_key.token);
                newRecords.add(record);
            }
        }
        // The list is replaced even when nothing was accepted, so an empty or fully locked call
        // resets the comparison and the next call accepts everything again; viewArticle keeps its
        // list in that case.
        mRecords.clear();
        mRecords.addAll(newRecords);
    }

    /**
     * Resets both the openArticle records and the viewArticle ids, so the next call to either
     * method treats every article as new.
     */
    public static void clearCache() {
        mRecords.clear();
        listOpenArticleId.clear();
    }

    /**
     * Builds the title id, title name and source under the snake_case keys that unFollowTitle also
     * uses.
     */
    public static void followTitle(String titleId, String titleName, String componentId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", titleId);
            jsonObject.put("title_name", titleName);
            jsonObject.put("source", componentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void unFollowTitle(String titleId, String titleName, String componentId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", titleId);
            jsonObject.put("title_name", titleName);
            jsonObject.put("source", componentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void upgradeTryPurchase(String componentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("source", componentId);
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plan and cost are kept as the strings given; cost is not parsed into a number.
     */
    public static void upgradePlanSelected(String plan, String cost){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("plan", plan);
            jsonObject.put("cost", cost);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void upgradeTryUsePromotionCode(String promotionCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("promotion_code", promotionCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void upgradeCoupon(String couponCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("coupon_code", couponCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void upgradeReferralAlert(String componentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("source", componentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void upgradeReferral(String componentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("source", componentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * UTM values arrive here as arguments instead of being read from the User as in
     * updateUserProperty.
     */
    public static void enterPurchasePage(String componentId, String utm_source, String utm_campaign){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("source", componentId);
            jsonObject.put("utm_source", utm_source);
            jsonObject.put("utm_campaign", utm_campaign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void clickPurchase(String plan, String cost, String discount_code, String payment_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("plan", plan);
            jsonObject.put("cost", cost);
            jsonObject.put("discount_code", discount_code);
            jsonObject.put("payment_type", payment_type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This four-argument overload carries the UTM source and campaign; the three-argument overload
     * below carries cost instead. Both share the plan and discount_code keys.
     */
    public static void upgradeSuccess(String plan, String discount_code, String utm_source, String utm_campaign) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("plan", plan);
            jsonObject.put("discount_code", discount_code);
            jsonObject.put("utm_source", utm_source);
            jsonObject.put("utm_campaign", utm_campaign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void upgradeSuccess(String plan, String cost, String discount_code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("plan", plan);
            jsonObject.put("cost", cost);
            jsonObject.put("discount_code", discount_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void vipCancelled() {
    }

    public static void googlePlayServerError(String componentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("source", componentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * share_to is used for the step where a link is shared and share_through for the success step.
     * The referral, article, issue and post methods below keep the same split.
     */
    public static void shareReferralLink(String shareTo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("share_to", shareTo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void shareReferralSuccess(String shareThrough)
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("share_through", shareThrough);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This overload has no destination; the five-argument overload below adds share_to.
     */
    public static void shareArticleLink(String titleId, String titleName, String articleId, String articleName)
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", titleId);
            jsonObject.put("title_name", titleName);
            jsonObject.put("article_id", articleId);
            jsonObject.put("article_name", articleName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void shareArticleLink(String titleId, String titleName, String articleId, String articleName, String shareTo)
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", titleId);
            jsonObject.put("title_name", titleName);
            jsonObject.put("article_id", articleId);
            jsonObject.put("article_name", articleName);
            jsonObject.put("share_to", shareTo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void shareArticleSuccess(String titleId, String titleName, String articleId, String articleName, String shareThrough)
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", titleId);
            jsonObject.put("title_name", titleName);
            jsonObject.put("article_id", articleId);
            jsonObject.put("article_name", articleName);
            jsonObject.put("share_through", shareThrough);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * issueName comes before issueId in the parameters; both are strings, so swapping them at a
     * call site would still compile.
     */
    public static void shareIssueLink(String titleId, String titleName, String issueName, String issueId, String componentId)
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", titleId);
            jsonObject.put("title_name", titleName);
            jsonObject.put("issue_name", issueName);
            jsonObject.put("issue_id", issueId);
            jsonObject.put("source", componentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void shareIssueLink(String titleId, String titleName, String issueName, String issueId, String componentId, String shareTo)
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", titleId);
            jsonObject.put("title_name", titleName);
            jsonObject.put("issue_name", issueName);
            jsonObject.put("issue_id", issueId);
            jsonObject.put("source", componentId);
            jsonObject.put("share_to", shareTo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void shareIssueSuccess(String titleId, String titleName, String issueName, String issueId, String componentId, String shareThrough)
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", titleId);
            jsonObject.put("title_name", titleName);
            jsonObject.put("issue_name", issueName);
            jsonObject.put("issue_id", issueId);
            jsonObject.put("source", componentId);
            jsonObject.put("share_through", shareThrough);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * channelId is an int stored as a JSON number, while postId is stored as a string.
     */
    public static void sharePostLink(int channelId, String channelName, String postId, String postTitle)
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("channel_id", channelId);
            jsonObject.put("channel_name", channelName);
            jsonObject.put("post_id", postId);
            jsonObject.put("post_title", postTitle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void sharePostLink(int channelId, String channelName, String postId, String postTitle, String shareTo)
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("channel_id", channelId);
            jsonObject.put("channel_name", channelName);
            jsonObject.put("post_id", postId);
            jsonObject.put("post_title", postTitle);
            jsonObject.put("share_to", shareTo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void sharePostSuccess(int channelId, String channelName, String postId, String postTitle, String shareThrough)
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("channel_id", channelId);
            jsonObject.put("channel_name", channelName);
            jsonObject.put("post_id", postId);
            jsonObject.put("post_title", postTitle);
            jsonObject.put("share_through", shareThrough);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null bannerType is stored as "no_action", so the key is always present; bannerId is stored
     * as the int given.
     */
    public static void clickBannerLink(String bannerType, int bannerId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("banner_type", bannerType == null ? "no_action" : bannerType);
            jsonObject.put("banner_id", bannerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * first_open is read from KonoApplication on each call, next to the source component.
     */
    public static void clickSearch(String componentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("first_open", KonoApplication.Companion.isFirstLaunch());
            jsonObject.put("source", componentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void clickKeyBoardUpOnArticleView() {
    }

    public static void clickKeyBoardDownOnArticleView() {
    }

    public static void clickKeyBoardLeftOnArticleView() {
    }

    public static void clickKeyBoardRightOnArticleView() {
    }

    /**
     * The "magazine_id" key takes the magazine's bid, the field that other methods store as
     * "issue_id".
     */
    public static void clickDownload(Magazine magazine, String componentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("magazine_name", magazine.name);
            jsonObject.put("magazine_id", magazine.bid);
            jsonObject.put("source", componentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * type selects the source: 0 gives "start_read", 1 gives "open_bookshelf" and 2 gives
     * "delete_issue". Any other value adds no source key and raises no error.
     */
    public static void clickDownloadSheet(Magazine magazine, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("magazine_name", magazine.name);
            jsonObject.put("magazine_id", magazine.bid);

            switch (type)
            {
                case 0:
                    jsonObject.put("source", "start_read");
                    break;
                case 1:
                    jsonObject.put("source", "open_bookshelf");
                    break;
                case 2:
                    jsonObject.put("source", "delete_issue");
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void startDownload(Magazine magazine) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("magazine_name", magazine.name);
            jsonObject.put("magazine_id", magazine.bid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void endDownload(Magazine magazine) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("magazine_name", magazine.name);
            jsonObject.put("magazine_id", magazine.bid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * bookmarkBehavior picks the intention: 4000 or more gives "collect", 1 to 3999 gives
     * "read_later", and 0 or below adds no intention key. Example: 4000 gives "collect" and 3999
     * gives "read_later".
     */
    public static void bookmarkAction(BookmarkItem item, long bookmarkBehavior, String componentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title_name", item.magazine.name);
            jsonObject.put("source", componentId);
            jsonObject.put("article_name", item.article.title);
            jsonObject.put("article_id", item.article.article_id);
            if (bookmarkBehavior >= 4000) {
                jsonObject.put("intention", "collect");
            } else if (bookmarkBehavior > 0) {
                jsonObject.put("intention", "read_later");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void createBookmarkGroup(String componentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("source", componentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The "title" key holds the magazine name here, while bookmarkAction stores the same value
     * under "title_name".
     */
    public static void addBookmarkToGroup(BookmarkItem item, String componentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", item.magazine.name);
            jsonObject.put("article_name", item.article.title);
            jsonObject.put("article_id", item.article.article_id);
            jsonObject.put("source", componentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the link, action and data strings as given; a null argument leaves its key out.
     */
    public static void openHyperLink(String originalLink, String action, String data) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("original_link", originalLink);
            jsonObject.put("action", action);
            jsonObject.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void openApn(String apnId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apn_id", apnId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void clickShortcuts(String payload) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("payload", payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The titleId argument is written under the "title_name" key.
     */
    public static void openMagazineIntro(String issueId, String titleId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("issue_id", issueId);
            jsonObject.put("title_name", titleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void clickMagazineIntro(String issueId, String actionType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("issue_id", issueId);
            jsonObject.put("action_type", actionType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the article and magazine fields from the RecommendArticle's nested objects and copies
     * its recommended_by value unchanged.
     */
    public static void openRecommendArticle(RecommendArticle article) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("article_id", article.article.article_id);
            jsonObject.put("article_name", article.article.title);
            jsonObject.put("issue_name", article.magazine.issue);
            jsonObject.put("issue_id", article.magazine.bid);
            jsonObject.put("title", article.magazine.title);
            jsonObject.put("title_name", article.magazine.name);
            jsonObject.put("recommended_by", article.recommended_by);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * componentId goes under "promote_channel" rather than "source", the key most other methods
     * use for this argument; openCurationPostArticle does the same.
     */
    public static void openCurationPost(CurationChannel channel, CurationPost curationPost, String componentId, String membership)
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("channel_id", channel.id);
            jsonObject.put("channel_name", channel.name);
            jsonObject.put("post_id", curationPost.id);
            jsonObject.put("post_title", curationPost.title);
            jsonObject.put("promote_channel", componentId);
            jsonObject.put("reader_vip_status", membership);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The post id and title come from the RecommendArticle itself, and the article and issue
     * fields from its nested article and magazine.
     */
    public static void openCurationPostArticle(CurationChannel channel, RecommendArticle article, String componentId, String membership) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("channel_id", channel.id);
            jsonObject.put("channel_name", channel.name);
            jsonObject.put("post_id", article.id);
            jsonObject.put("post_title", article.title);
            jsonObject.put("article_id", article.article.article_id);
            jsonObject.put("article_name", article.article.title);
            jsonObject.put("issue_name", article.magazine.issue);
            jsonObject.put("issue_id", article.magazine.bid);
            jsonObject.put("title", article.magazine.title);
            jsonObject.put("title_name", article.magazine.name);
            jsonObject.put("promote_channel", componentId);
            jsonObject.put("reader_vip_status", membership);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void clickHomeSearch() {
    }

    /**
     * The title filter keys are added only when filterTitle is non-null; the other filters are
     * written as given, and a null value leaves its key out.
     */
    public static void search(String term, String sort, String language, String time, Title filterTitle) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("term", term);
            jsonObject.put("sort", sort);
            jsonObject.put("filter_language", language);
            jsonObject.put("filter_time", time);
            if (filterTitle != null) {
                jsonObject.put("filter_title_id", filterTitle.title);
                jsonObject.put("filter_title_name", filterTitle.name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the Title's title field as magazine_id and its name as magazine_name; openSearchIssue
     * uses the same mapping.
     */
    public static void openTrendingIssue(Title title) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("magazine_id", title.title);
            jsonObject.put("magazine_name", title.name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Issue and title fields come from the article's own magazine, not from a separate argument;
     * openSearchArticle uses the same mapping.
     */
    public static void openTrendingArticle(Article article) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("article_name", article.title);
            jsonObject.put("article_id", article.article_id);
            jsonObject.put("issue_name", article.magazine.issue);
            jsonObject.put("issue_id", article.magazine.bid);
            jsonObject.put("title", article.magazine.title);
            jsonObject.put("title_name", article.magazine.name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void openSearchIssue(Title title) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("magazine_id", title.title);
            jsonObject.put("magazine_name", title.name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void openSearchArticle(Article article) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("article_name", article.title);
            jsonObject.put("article_id", article.article_id);
            jsonObject.put("issue_name", article.magazine.issue);
            jsonObject.put("issue_id", article.magazine.bid);
            jsonObject.put("title", article.magazine.title);
            jsonObject.put("title_name", article.magazine.name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the issue and title with a caller-supplied source component.
     */
    public static void startReadInIssueList(Magazine magazine, String componentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("issue_name", magazine.issue);
            jsonObject.put("issue_id", magazine.bid);
            jsonObject.put("title", magazine.title);
            jsonObject.put("title_name", magazine.name);
            jsonObject.put("source", componentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This overload fixes the source to "article_cell" instead of taking a component id, and adds
     * the article fields.
     */
    public static void startReadInIssueList(Magazine magazine, Article article) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("article_id", article.article_id);
            jsonObject.put("article_name", article.title);
            jsonObject.put("issue_name", magazine.issue);
            jsonObject.put("issue_id", magazine.bid);
            jsonObject.put("title", magazine.title);
            jsonObject.put("title_name", magazine.name);
            jsonObject.put("source", "article_cell");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void openAllIssue(String titleId, String titleName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", titleId);
            jsonObject.put("title_name", titleName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The category array is converted by getJSONArray, which keeps its order;
     * total_selected_category is stored as passed and is not checked against the array length.
     */
    public static void showOobeResult(long duration, String selected_lang,
                                      int total_selected_category, String[] selected_category) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("duration",duration);
            jsonObject.put("selected_language",selected_lang);
            jsonObject.put("selected_category_count",total_selected_category);
            jsonObject.put("category",getJSONArray(selected_category));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The counts are the array lengths, so they always match the arrays stored beside them. A null
     * array throws NullPointerException at .length, which the JSONException catch does not stop.
     */
    public static void sendOobeResult(long duration, String[] recommendTitles,
                                      String[] pickupTitles) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("duration", duration);
            jsonObject.put("total_recommend_count", recommendTitles.length);
            jsonObject.put("total_pickup_count", pickupTitles.length);
            jsonObject.put("recommend_titles", getJSONArray(recommendTitles));
            jsonObject.put("pickup_titles", getJSONArray(pickupTitles));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void hamiUserValidation() {
    }

    public static void openOobeView() {
    }

    public static void closeOobeView() {
    }

    public static void telecomInputField(String flow, String inputField) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("input_field", inputField);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void telecomBindingFlow(String flow, String currentStep) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current_step", currentStep);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The identifier itself is used as the event name, with no properties, so each distinct
     * identifier appears as a separate event.
     */
    public static void telecomBindingSuccess(String identifier) {
        Amplitude.getInstance().logEvent(identifier);
    }

    public static void telecomBindingFail(String flow, String errorReason) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("error_reason", errorReason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * speed is a float widened to double by put. A NaN or infinite speed makes put throw
     * JSONException, which is caught, so duration, written after it, is left out.
     */
    public static void playTTS(Article article, Magazine magazine, String membership, float speed, long duration) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("article_id", article.article_id);
            jsonObject.put("article_name", article.title);
            jsonObject.put("issue_id", magazine.bid);
            jsonObject.put("issue_name", magazine.issue);
            jsonObject.put("title_id", magazine.title);
            jsonObject.put("title_name", magazine.name);
            jsonObject.put("reader_vip_status", membership);
            jsonObject.put("speed", speed);
            jsonObject.put("duration", duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Membership is stored under "status", the key setMembership also uses.
     */
    public static void startHomePage(String membership) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", membership);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void endHomePage(long duration) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("duartion", duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same field mapping as openHomeTagArticle and openHomePopularArticle below, reading
     * issue and title from the article's magazine.
     */
    public static void openHomeRecommendArticle(Article article) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("article_id", article.article_id);
            jsonObject.put("article_name", article.title);
            jsonObject.put("issue_id", article.magazine.bid);
            jsonObject.put("issue_name", article.magazine.issue);
            jsonObject.put("title", article.magazine.title);
            jsonObject.put("title_name", article.magazine.name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void openHomeTagArticle(Article article) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("article_id", article.article_id);
            jsonObject.put("article_name", article.title);
            jsonObject.put("issue_id", article.magazine.bid);
            jsonObject.put("issue_name", article.magazine.issue);
            jsonObject.put("title", article.magazine.title);
            jsonObject.put("title_name", article.magazine.name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void openHomePopularArticle(Article article) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("article_id", article.article_id);
            jsonObject.put("article_name", article.title);
            jsonObject.put("issue_id", article.magazine.bid);
            jsonObject.put("issue_name", article.magazine.issue);
            jsonObject.put("title", article.magazine.title);
            jsonObject.put("title_name", article.magazine.name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * channel_id is fixed to 3 rather than taken from an argument, and the login flag is always
     * true.
     */
    public static void openHomeCurationArticle(String postId, String postTitle, Article article, String membership) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("channel_id", 3);
            jsonObject.put("post_id", postId);
            jsonObject.put("post_title", postTitle);
            jsonObject.put("article_id", article.article_id);
            jsonObject.put("article_name", article.title);
            jsonObject.put("issue_id", article.magazine.bid);
            jsonObject.put("issue_name", article.magazine.issue);
            jsonObject.put("title", article.magazine.title);
            jsonObject.put("title_name", article.magazine.name);
            jsonObject.put("reader_vip_status", membership);
            jsonObject.put("reader_is_login", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes bid as issue_id and title as title; openHomeLatestTitle and openHomePopularTitle
     * below use the same mapping.
     */
    public static void openHomeFollowedTitle(Magazine magazine) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("issue_id", magazine.bid);
            jsonObject.put("issue_name", magazine.issue);
            jsonObject.put("title", magazine.title);
            jsonObject.put("title_name", magazine.name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void openHomeLatestTitle(Magazine magazine) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("issue_id", magazine.bid);
            jsonObject.put("issue_name", magazine.issue);
            jsonObject.put("title", magazine.title);
            jsonObject.put("title_name", magazine.name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void openHomePopularTitle(Magazine magazine) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("issue_id", magazine.bid);
            jsonObject.put("issue_name", magazine.issue);
            jsonObject.put("title", magazine.title);
            jsonObject.put("title_name", magazine.name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the strings into a JSONArray in their original order. An empty array gives an empty
     * JSONArray, and a null array throws NullPointerException from the loop.
     */
    private static JSONArray getJSONArray(String[] data)
    {
        JSONArray jsonArray = new JSONArray();
        for (String value : data) {
            jsonArray.put(value);
        }

        return jsonArray;
    }

    /**
     * first_open is read from KonoApplication each time the trial page opens, next to the source
     * component.
     */
    public static void openTrialPurchase(String componentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("first_open", KonoApplication.Companion.isFirstLaunch());
            jsonObject.put("source", componentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A true flag gives plan "annual" and false gives "monthly".
     */
    public static void clickTrialPurchase(boolean isSelectedAnnual) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("first_open", KonoApplication.Companion.isFirstLaunch());
            jsonObject.put("plan", isSelectedAnnual ? "annual" : "monthly");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void skipTrialPurchase() {
    }

    /**
     * contentName goes under "content_title" and the contentDuration string under
     * "content_length"; no value is converted.
     */
    public static void playArticleContent(String contentType, String contentName, String contentId, String contentDuration, String readingMode, String membership, String articleId, String articleName, String issueId, String issueName, String titleId, String titleName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content_type", contentType);
            jsonObject.put("content_title", contentName);
            jsonObject.put("content_id", contentId);
            jsonObject.put("content_length", contentDuration);
            jsonObject.put("reading_mode", readingMode);
            jsonObject.put("reader_vip_status", membership);
            jsonObject.put("article_id", articleId);
            jsonObject.put("article_name", articleName);
            jsonObject.put("issue_id", issueId);
            jsonObject.put("issue_name", issueName);
            jsonObject.put("title_id", titleId);
            jsonObject.put("title_name", titleName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Identifies one accepted article open by article id, reading mode and orientation, so the
     * same article reopened in another mode or orientation counts as new.
     */
    private static class OpenArticleRecord {
        private final String aid;
        private final boolean isFitReading;
        private final boolean isLandscape;

        OpenArticleRecord(String id, boolean isFitReading, boolean isLandscape) {
            this.aid = id;
            this.isFitReading = isFitReading;
            this.isLandscape = isLandscape;
        }

        /**
         * Two records match when id, reading mode and orientation all match; lookups go through
         * ArrayList.contains, which uses equals alone.
         */
        @Override
        public boolean equals(Object obj) {
            // instanceof is false for null, so comparing with null returns false instead of
            // throwing.
            if (obj instanceof OpenArticleRecord) {
                OpenArticleRecord record = (OpenArticleRecord) obj;
                return this.aid.equals(record.aid) && this.isFitReading == record.isFitReading && this.isLandscape == record.isLandscape;
            }
            return false;
        }
    }
}
