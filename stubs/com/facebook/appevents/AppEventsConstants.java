// Stand-in for Facebook's AppEventsConstants (com.facebook.android:facebook-core).
package com.facebook.appevents;

public final class AppEventsConstants {
    public static final String EVENT_NAME_COMPLETED_REGISTRATION = "fb_mobile_complete_registration";
    public static final String EVENT_PARAM_REGISTRATION_METHOD = "fb_registration_method";
    public static final String EVENT_PARAM_CONTENT_ID = "fb_content_id";

    private AppEventsConstants() {
    }
}
