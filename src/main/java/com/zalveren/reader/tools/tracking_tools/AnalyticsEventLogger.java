/*
 * Forwards app events to Firebase Analytics, Firebase Crashlytics and the Facebook app-events
 * logger, with one instance marked for sharing through @Singleton. The constructor binds the
 * Firebase and Facebook loggers to the given context, while Crashlytics comes from its
 * process-wide instance in a field initializer. Sign-up and purchase events go to both Firebase
 * and Facebook. User identity, custom keys and login errors go only to Crashlytics.
 */
package com.zalveren.reader.tools.tracking_tools;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalveren.reader.model.braintree.BraintreePlan;

import java.math.BigDecimal;
import java.util.Currency;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnalyticsEventLogger {

    private final FirebaseAnalytics mFirebaseAnalytics;
    private final AppEventsLogger mLogger;

    /**
     * Field initializers run before the constructor body, so Crashlytics is ready even though the
     * constructor never touches it.
     */
    private final FirebaseCrashlytics mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();

    @Inject
    public AnalyticsEventLogger(Context context) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mLogger = AppEventsLogger.newLogger(context);
    }

    public void setUserKid(String userKid) {
        // The id is attached to crash reports recorded after this call.
        mFirebaseCrashlytics.setUserId(userKid);
    }

    public void setCrashlytics(String key, String value) {
        mFirebaseCrashlytics.setCustomKey(key, value);
    }

    public void logLoginErrorEvent(String error) {
        // The same key is rewritten on each login error, so only the latest message travels with
        // this and any later report.
        mFirebaseCrashlytics.setCustomKey("error data", error);
        // A fresh Throwable is recorded as a non-fatal report so the failure shows up without a
        // crash. The key is set first so the report carries it.
        mFirebaseCrashlytics.recordException(new Throwable("login error"));
        // Asks Crashlytics to upload any reports still queued, including the one just recorded.
        mFirebaseCrashlytics.sendUnsentReports();
    }

    public void register(String type) {
        // Firebase gets the sign-up with no parameters; the registration method is only sent to
        // Facebook.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, null);

        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, type);
        mLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
    }

    public void purchase(BraintreePlan braintreePlan) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, braintreePlan.currency_iso_code);
        // The price string is stored under both value and price, unparsed.
        params.putString(FirebaseAnalytics.Param.VALUE, braintreePlan.price);
        params.putString(FirebaseAnalytics.Param.PRICE, braintreePlan.price);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);

        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, braintreePlan.id);
        // Unlike the Firebase bundle, Facebook needs a number and a Currency, e.g. "4.99" and
        // "USD". A price that is not a decimal string throws NumberFormatException, and a code
        // that is not ISO 4217 throws IllegalArgumentException. The Firebase purchase is already
        // logged by then.
        mLogger.logPurchase(new BigDecimal(braintreePlan.price), Currency.getInstance(braintreePlan.currency_iso_code), bundle);
    }
}
