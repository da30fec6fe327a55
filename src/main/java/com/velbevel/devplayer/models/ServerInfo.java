/*
 * Carries the server_info fields that Gson reads from the login answer and lets them travel
 * between Android components as a Parcelable. Every field, ports and timestamps included, is a
 * String. Gson accepts a JSON number for a String field, so a port sent as 8080 arrives as "8080"
 * and must be parsed before numeric use. writeToParcel and the Parcel constructor handle the same
 * seven fields in one fixed order.
 */
package com.velbevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * The "server_info" object of the player_api.php login answer.
 */
public class ServerInfo implements Parcelable {
    public static final Parcelable.Creator<ServerInfo> CREATOR = new Parcelable.Creator<ServerInfo>() {
        @Override public ServerInfo createFromParcel(Parcel in) { return new ServerInfo(in); }
        @Override public ServerInfo[] newArray(int size) { return new ServerInfo[size]; }
    };

    @SerializedName("url")
    private String url;
    @SerializedName("port")
    private String port;
    /**
     * Kept apart from port; nothing in this class chooses between the two.
     */
    @SerializedName("https_port")
    private String httpsPort;
    @SerializedName("server_protocol")
    private String serverProtocol;
    @SerializedName("timezone")
    private String timezone;
    /**
     * timestampNow and timeNow are both kept as raw text; this class never parses them or checks
     * them against each other or the device clock.
     */
    @SerializedName("timestamp_now")
    private String timestampNow;
    @SerializedName("time_now")
    private String timeNow;

    public ServerInfo() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getHttpsPort() {
        return httpsPort;
    }

    public void setHttpsPort(String httpsPort) {
        this.httpsPort = httpsPort;
    }

    public String getServerProtocol() {
        return serverProtocol;
    }

    public void setServerProtocol(String serverProtocol) {
        this.serverProtocol = serverProtocol;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimestampNow() {
        return timestampNow;
    }

    public void setTimestampNow(String timestampNow) {
        this.timestampNow = timestampNow;
    }

    public String getTimeNow() {
        return timeNow;
    }

    public void setTimeNow(String timeNow) {
        this.timeNow = timeNow;
    }

    /**
     * Reads in the exact order writeToParcel wrote; all seven are strings, so a field written as
     * null comes back as null.
     */
    protected ServerInfo(Parcel in) {
        url = in.readString();
        port = in.readString();
        httpsPort = in.readString();
        serverProtocol = in.readString();
        timezone = in.readString();
        timestampNow = in.readString();
        timeNow = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order is url, port, httpsPort, serverProtocol, timezone, timestampNow, timeNow; a
        // change here needs the same change in the Parcel constructor.
        out.writeString(url);
        out.writeString(port);
        out.writeString(httpsPort);
        out.writeString(serverProtocol);
        out.writeString(timezone);
        out.writeString(timestampNow);
        out.writeString(timeNow);
    }
}
