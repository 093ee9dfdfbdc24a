/*
 * A user notification record that Gson fills from JSON through the SerializedName keys. It is
 * Parcelable, so it can be passed between Android components. writeToParcel and the Parcel
 * constructor write and read the eleven fields in the same order, so adding or moving a field
 * means changing both together. Getters and setters expose the fields, and hasRead interprets the
 * status code.
 */
package com.zalveren.reader.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserNotificationItem implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("userId")
    private long userId;

    @SerializedName("subject")
    private String subject;

    @SerializedName("body")
    private String body;

    @SerializedName("image")
    private String image;

    /*
      status = 1 - read
    */
    @SerializedName("status")
    private int status;

    @SerializedName("action_type")
    private String actionType;

    @SerializedName("action_arg")
    private String actionArg;

    @SerializedName("popup")
    private boolean popup;

    @SerializedName("created_at")
    private long created_at;

    @SerializedName("updated_at")
    private long updated_at;

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch would shift every
     * later value into the wrong field.
     */
    UserNotificationItem(Parcel in) {
        id = in.readString();
        userId = in.readLong();
        subject = in.readString();
        body = in.readString();
        image = in.readString();
        status = in.readInt();
        actionType = in.readString();
        actionArg = in.readString();
        // The boolean travels as a byte: any nonzero byte reads as true, matching the 1 or 0 that
        // writeToParcel writes.
        popup = in.readByte() != 0;
        created_at = in.readLong();
        updated_at = in.readLong();
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single items and arrays of
     * items from a Parcel.
     */
    public static final Creator<UserNotificationItem> CREATOR = new Creator<UserNotificationItem>() {
        @Override
        public UserNotificationItem createFromParcel(Parcel in) {
            return new UserNotificationItem(in);
        }

        @Override
        public UserNotificationItem[] newArray(int size) {
            return new UserNotificationItem[size];
        }
    };

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(userId);
        dest.writeString(subject);
        dest.writeString(body);
        dest.writeString(image);
        dest.writeInt(status);
        dest.writeString(actionType);
        dest.writeString(actionArg);
        dest.writeByte((byte) (popup ? 1 : 0));
        dest.writeLong(created_at);
        dest.writeLong(updated_at);
    }

    public String getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }

    public int getStatus() {
        return status;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionArg() {
        return actionArg;
    }

    public boolean isPopup() {
        return popup;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Takes an int that is widened into the long field; a long argument selects the other
     * setUserId overload further down instead.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionArg(String actionArg) {
        this.actionArg = actionArg;
    }

    public void setPopup(boolean popup) {
        this.popup = popup;
    }

    /**
     * True only when status is exactly 1; any other value, including the default 0, counts as
     * unread.
     */
    public boolean hasRead() {
        return status == 1;
    }

    public long getCreated_at() {
        return created_at;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }
}
