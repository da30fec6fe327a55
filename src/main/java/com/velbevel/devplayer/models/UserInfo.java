/*
 * Carries the account fields Gson reads from a JSON object by the names in the SerializedName
 * annotations, and lets them pass between Android components as a Parcelable. CREATOR rebuilds an
 * instance through the protected constructor, which must read the fields in exactly the order
 * writeToParcel writes them. Every field but auth is a String, so values such as the expiry date
 * or the connection counts stay unparsed text.
 */
package com.velbevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * The "user_info" object of the player_api.php login answer.
 */
public class UserInfo implements Parcelable {
    /**
     * Android finds this static field by name to unparcel the class; newArray only sizes an array
     * whose slots are null.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override public UserInfo createFromParcel(Parcel in) { return new UserInfo(in); }
        @Override public UserInfo[] newArray(int size) { return new UserInfo[size]; }
    };

    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("message")
    private String message;
    /**
     * auth is a primitive int, so a missing JSON key leaves it 0, while the String fields stay
     * null.
     */
    @SerializedName("auth")
    private int auth;
    @SerializedName("status")
    private String status;
    @SerializedName("exp_date")
    private String expDate;
    @SerializedName("is_trial")
    private String isTrial;
    @SerializedName("active_cons")
    private String activeCons;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("max_connections")
    private String maxConnections;

    public UserInfo() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getIsTrial() {
        return isTrial;
    }

    public void setIsTrial(String isTrial) {
        this.isTrial = isTrial;
    }

    public String getActiveCons() {
        return activeCons;
    }

    public void setActiveCons(String activeCons) {
        this.activeCons = activeCons;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getMaxConnections() {
        return maxConnections;
    }

    public void setMaxConnections(String maxConnections) {
        this.maxConnections = maxConnections;
    }

    /**
     * Reads the ten values in writeToParcel's order; one read out of step shifts every later
     * field, and readInt must stay fourth, where writeInt sits.
     */
    protected UserInfo(Parcel in) {
        username = in.readString();
        password = in.readString();
        message = in.readString();
        auth = in.readInt();
        status = in.readString();
        expDate = in.readString();
        isTrial = in.readString();
        activeCons = in.readString();
        createdAt = in.readString();
        maxConnections = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the layout the protected constructor reads back, so a field added here
        // must be added at the same position there; writeString accepts null, so unset fields come
        // back null.
        out.writeString(username);
        out.writeString(password);
        out.writeString(message);
        out.writeInt(auth);
        out.writeString(status);
        out.writeString(expDate);
        out.writeString(isTrial);
        out.writeString(activeCons);
        out.writeString(createdAt);
        out.writeString(maxConnections);
    }
}
