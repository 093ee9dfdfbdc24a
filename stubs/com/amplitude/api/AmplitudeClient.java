// Stand-in for Amplitude's AmplitudeClient (com.amplitude:android-sdk): accepts the app's users, properties and events and sends none anywhere.
package com.amplitude.api;

import org.json.JSONObject;

public final class AmplitudeClient {
    AmplitudeClient() {
    }

    public AmplitudeClient setUserId(String userId) {
        return this;
    }

    public void setUserProperties(JSONObject userProperties) {
    }

    public void logEvent(String eventType) {
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
    }

    public void identify(Identify identify) {
    }

    public AmplitudeClient regenerateDeviceId() {
        return this;
    }
}
