package com.zalveren.reader.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The mobile network the device is on, as its MCC+MNC code (for example "46692"), and the
 * carriers the app has offers with.
 */
@Singleton
public class TelephonyTool {

    private static final String CARRIER_CHT = "46692";
    private static final String CARRIER_TSTAR = "46689";
    private static final String CARRIER_GT = "46605";

    private final Context mContext;

    @Inject
    public TelephonyTool(Context context) {
        mContext = context;
    }

    /**
     * "" without a mobile network.
     */
    public String getCarrier() {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephonyManager != null ? telephonyManager.getNetworkOperator() : null;
        return operator != null ? operator : "";
    }

    public boolean isCarrierCht() {
        return CARRIER_CHT.equals(getCarrier());
    }

    public boolean isCarrierTstar() {
        return CARRIER_TSTAR.equals(getCarrier());
    }

    public boolean isCarrierGt() {
        return CARRIER_GT.equals(getCarrier());
    }

    /**
     * Identifies this install's device in reading progress sent to the server.
     */
    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
