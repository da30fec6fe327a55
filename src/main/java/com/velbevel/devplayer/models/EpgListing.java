/*
 * Holds one programme as a Parcelable record that Gson fills from the listing JSON keys. The
 * external time stamps and the externalEpg flag have no JSON keys here, so they are set in code,
 * and a row with externalEpg false leaves both time stamps at 0. writeToParcel and the Parcel
 * constructor must keep the same eight-value order.
 */
package com.velbevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * One programme of get_short_epg "epg_listings" (title and description base64 as the panel sends them),
 * or one XMLTV programme (externalEpg, with its start/stop as epoch millis).
 */
public class EpgListing implements Parcelable {
    /**
     * Android finds this static CREATOR by name when it unparcels a listing; newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<EpgListing> CREATOR = new Parcelable.Creator<EpgListing>() {
        @Override public EpgListing createFromParcel(Parcel in) { return new EpgListing(in); }
        @Override public EpgListing[] newArray(int size) { return new EpgListing[size]; }
    };

    @SerializedName("title")
    private String title;
    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;
    @SerializedName("description")
    private String description;
    /** 1 when the panel keeps a recording of this listing (get_simple_data_table). */
    @SerializedName("has_archive")
    private Integer hasArchive;
    /**
     * These three fields carry no SerializedName, so a JSON key only reaches them if it has the
     * same name as the field.
     */
    private long externalStartTimeStamp;
    private long externalStopTimeStamp;
    private boolean externalEpg;

    public EpgListing() {
    }

    protected EpgListing(Parcel in) {
        title = in.readString();
        start = in.readString();
        end = in.readString();
        description = in.readString();
        // readValue matches writeValue and keeps a null hasArchive as null, which a plain readInt
        // could not do.
        hasArchive = (Integer) in.readValue(Integer.class.getClassLoader());
        externalStartTimeStamp = in.readLong();
        externalStopTimeStamp = in.readLong();
        // The flag is written as 1 or 0, and any nonzero int reads back as true.
        externalEpg = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(start);
        out.writeString(end);
        out.writeString(description);
        out.writeValue(hasArchive);
        out.writeLong(externalStartTimeStamp);
        out.writeLong(externalStopTimeStamp);
        out.writeInt(externalEpg ? 1 : 0);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getExternalStartTimeStamp() {
        return externalStartTimeStamp;
    }

    public void setExternalStartTimeStamp(long externalStartTimeStamp) {
        this.externalStartTimeStamp = externalStartTimeStamp;
    }

    public long getExternalStopTimeStamp() {
        return externalStopTimeStamp;
    }

    public void setExternalStopTimeStamp(long externalStopTimeStamp) {
        this.externalStopTimeStamp = externalStopTimeStamp;
    }

    public boolean isExternalEpg() {
        return externalEpg;
    }

    public void setExternalEpg(boolean externalEpg) {
        this.externalEpg = externalEpg;
    }

    /**
     * This returns null when the JSON had no has_archive key, so callers must check for null
     * before unboxing.
     */
    public Integer getHasArchive() {
        return hasArchive;
    }

    public void setHasArchive(Integer hasArchive) {
        this.hasArchive = hasArchive;
    }
}
