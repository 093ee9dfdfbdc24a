/*
 * Holds an account's profile, attribution and trial state, and moves it through Android Parcels.
 * The Parcel constructor mirrors writeToParcel field by field, so reordering either one breaks
 * unparcelling. updateUserInfo merges a newer copy of the same account into this one. The
 * remaining methods derive flags such as email confirmation, login platform and onboarding group
 * from the stored fields.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class User implements Parcelable {

    public static final String PLATFORM_KONO = "kono";
    public static final String PLATFORM_FACEBOOK = "facebook";

    public String kid = "";

    public String platform= "";

    public String nickname = "";

    public String token = "";

    public boolean is_new = false;

    public String primary_email = "";

    /**
     * Read by isEmailConfirmed, where any value above zero counts as confirmed, so the default of
     * 2 already counts as confirmed.
     */
    public int email_confirmation = 2;

    public int adult = 2;

    public int gender = 0;

    public String birthday;

    public String utm_source;

    public String utm_medium;

    public String utm_campaign;

    public String trial_group;

    public boolean onboarding_progress_bar = false;

    private boolean taken_trial = false;
    private boolean in_trial = false;
    /**
     * getCreateDate multiplies this by 1000 to get milliseconds, so it holds seconds since the
     * epoch.
     */
    public long created_at = 0;

    public User() {

    }

    private User(Parcel in) {
        kid = in.readString();
        platform = in.readString();
        nickname = in.readString();
        token = in.readString();
        is_new = in.readByte() != 0;
        primary_email = in.readString();
        email_confirmation = in.readInt();
        adult = in.readInt();
        gender = in.readInt();
        birthday = in.readString();
        utm_source = in.readString();
        utm_medium = in.readString();
        utm_campaign = in.readString();
        trial_group = in.readString();
        onboarding_progress_bar = in.readByte() != 0;
        taken_trial = in.readByte() != 0;
        in_trial = in.readByte() != 0;
    }

    public User(String kid, String platform, String nickname, boolean is_new, String primary_email, int email_confirmation, int adult) {
        this.kid = kid;
        this.platform = platform;
        this.nickname = nickname;
        this.is_new = is_new;
        this.primary_email = primary_email;
        this.email_confirmation = email_confirmation;
        this.adult = adult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kid);
        dest.writeString(platform);
        dest.writeString(nickname);
        dest.writeString(token);
        dest.writeByte((byte) (is_new ? 1 : 0));
        dest.writeString(primary_email);
        dest.writeInt(email_confirmation);
        dest.writeInt(adult);
        dest.writeInt(gender);
        dest.writeString(birthday);
        dest.writeString(utm_source);
        dest.writeString(utm_medium);
        dest.writeString(utm_campaign);
        dest.writeString(trial_group);
        dest.writeByte((byte) (onboarding_progress_bar ? 1 : 0));
        dest.writeByte((byte) (taken_trial ? 1 : 0));
        dest.writeByte((byte) (in_trial ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Update user info, not id, when both users have the same kid.
     */
    public void updateUserInfo(User newUser) {
        // Copies only when the kid strings match. This object's kid, token, is_new, created_at,
        // utm fields and trial flags are left as they were.
        if (newUser.kid.equals(this.kid)) {
            this.platform = newUser.platform;
            this.nickname = newUser.nickname;
            this.primary_email = newUser.primary_email;
            this.email_confirmation = newUser.email_confirmation;
            this.adult = newUser.adult;
            this.gender = newUser.gender;
            this.birthday = newUser.birthday;
            this.trial_group = newUser.trial_group;
            this.onboarding_progress_bar = newUser.onboarding_progress_bar;
        }
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public boolean isIn_trial() {
        return this.in_trial;
    }

    public boolean isTaken_trial() {
        return this.taken_trial;
    }

    public void setIn_trial(boolean in_trial) {
        this.in_trial = in_trial;
    }

    public void setTaken_trial(boolean taken_trial) {
        this.taken_trial = taken_trial;
    }

    public boolean isEmailConfirmed() {
        return email_confirmation > 0;
    }

    public boolean isEmailLogin() {
        // True only for the platform "kono"; a null platform gives false.
        return platform != null && PLATFORM_KONO.equals(platform);
    }


    // Shown when the last digit found in kid is even.
    public boolean isShowOOBE() {
        if (kid.isEmpty()) {
            return false;
        }
        // Scans backwards past non-digit characters to the last digit in kid. For "ab37x" the scan
        // stops at 7, which is odd, so the result is false, while "ab4" gives true. A kid with no
        // digits gives false.
        int lastDigitIndex = kid.length() - 1;
        while (lastDigitIndex >= 0 && !Character.isDigit(kid.charAt(lastDigitIndex))) {
            lastDigitIndex--;
        }
        if (lastDigitIndex < 0) {
            return false;
        }
        // Character.isDigit also accepts digits from other scripts, and getNumericValue maps them
        // to their values 0 to 9.
        int digit = Character.getNumericValue(kid.charAt(lastDigitIndex));
        return digit % 2 == 0;
    }

    public boolean isTrialPurchaseGroup() {
        return true;
    }

    public boolean isShowOnBoardingGroup() {
        // Case-sensitive: only the exact trial_group "d" selects this group, and a null group
        // gives false.
        return "d".equals(trial_group);
    }

    public boolean isOnBoardingNeedShowUp() {
        return onboarding_progress_bar;
    }

    public String getCreateDate() {
        // Converts seconds to milliseconds. For example, created_at 86400 becomes 86400000, which
        // formats as 1970-01-02 in UTC.
        long timestampLong = created_at * 1000L;
        try {
            return getDate(timestampLong, "yyyy-MM-dd");
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    private String getDate(long timeStamp, String dateFormat){
        // Formats in the default locale and time zone; the Calendar carries only the instant.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp);
        return sdf.format(cal.getTime());
    }
}
