package com.velbevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One saved profile of MultiUsers.db/multi_users: p1 = username, p2 = password, p3 = server url,
 * type = login type ("xtream code api" / "xtream code m3u").
 */
public class MultiUserDBModel implements Parcelable {
    public static final Parcelable.Creator<MultiUserDBModel> CREATOR = new Parcelable.Creator<MultiUserDBModel>() {
        @Override public MultiUserDBModel createFromParcel(Parcel in) { return new MultiUserDBModel(in); }
        @Override public MultiUserDBModel[] newArray(int size) { return new MultiUserDBModel[size]; }
    };

    @SerializedName("name")
    private String name;
    @SerializedName("username")
    private String p1;
    @SerializedName("password")
    private String p2;
    @SerializedName("url")
    private String p3;
    @SerializedName("type")
    private String type;
    @SerializedName("userid")
    private String userid;

    public MultiUserDBModel() {
    }

    public MultiUserDBModel(String name, String p1, String p2, String p3, String type, String userid) {
        this.name = name;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.type = type;
        this.userid = userid;
    }

    /**
     * The Kotlin default-arguments form: a set bit in the masks marks a parameter left at its default.
     * name, p1, p2 and p3 default to "" (their Kotlin callers read them as non-null: MultiUserSaveJob's
     * p1.ifEmpty, the profile list's name.length()); type and userid default to null.
     */
    public MultiUserDBModel(String name, String p1, String p2, String p3, String type, String userid, int mask0, DefaultConstructorMarker marker) {
        this.name = (mask0 & 1) != 0 ? "" : name;
        this.p1 = (mask0 & 2) != 0 ? "" : p1;
        this.p2 = (mask0 & 4) != 0 ? "" : p2;
        this.p3 = (mask0 & 8) != 0 ? "" : p3;
        this.type = (mask0 & 16) != 0 ? null : type;
        this.userid = (mask0 & 32) != 0 ? null : userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getP1() {
        return p1;
    }

    public void setP1(String p1) {
        this.p1 = p1;
    }

    public String getP2() {
        return p2;
    }

    public void setP2(String p2) {
        this.p2 = p2;
    }

    public String getP3() {
        return p3;
    }

    public void setP3(String p3) {
        this.p3 = p3;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    protected MultiUserDBModel(Parcel in) {
        name = in.readString();
        p1 = in.readString();
        p2 = in.readString();
        p3 = in.readString();
        type = in.readString();
        userid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(p1);
        out.writeString(p2);
        out.writeString(p3);
        out.writeString(type);
        out.writeString(userid);
    }
}
