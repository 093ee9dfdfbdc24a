/*
 * Holds a user's subscription flags and debit time as read by Gson, whose @SerializedName
 * annotations map the snake_case JSON keys onto these camelCase fields. Keys absent from the JSON
 * leave false or 0, and plain getters and setters expose the values.
 */
package com.zalveren.reader.model;

import com.google.gson.annotations.SerializedName;

public class GetUserSubscriptionInfoResultEntity {
    @SerializedName("auto_renewal")
    private boolean autoRenewal;
    @SerializedName("trial")
    private boolean trial;
    @SerializedName("in_trial")
    private boolean inTrial;
    @SerializedName("debit_time")
    private long debitTime;

    public boolean getAutoRenewal() {
        return autoRenewal;
    }

    public void setAutoRenewal(boolean autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public boolean getTrial() {
        return trial;
    }

    public void setTrial(boolean trial) {
        this.trial = trial;
    }

    public boolean getInTrial() {
        return inTrial;
    }

    public void setInTrial(boolean inTrial) {
        this.inTrial = inTrial;
    }

    public long getDebitTime() {
        return debitTime;
    }

    public void setDebitTime(long debitTime) {
        this.debitTime = debitTime;
    }

}
