/*
 * Holds the user and server sections of an authentication reply, read by Gson from the "user_info"
 * and "server_info" keys, and carries them across Android parcels. Each field is parceled as an
 * int flag, 0 for null and 1 for present, followed by that object's own parcel data when present.
 * Creator reads the flags in the same order, user first and server second, so the write order in
 * writeToParcel and the argument order in createFromParcel must stay in step.
 */
package com.velbevel.devplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.android.material.internal.k_2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class UserAuthModelClass implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<UserAuthModelClass> CREATOR = new Creator();
    @Expose
    @SerializedName("server_info")
    @Nullable
    private ServerInfo serverInfo;
    @Expose
    @SerializedName("user_info")
    @Nullable
    private UserInfo userInfo;

    /**
     * Passes mask 3, with both bits set, so the masked constructor turns both arguments into null.
     */
    public UserAuthModelClass() {
        this(null, null, 3, null);
    }

    public UserAuthModelClass(@Nullable UserInfo userInfo, @Nullable ServerInfo serverInfo) {
        this.userInfo = userInfo;
        this.serverInfo = serverInfo;
    }

    public int describeContents() {
        return 0;
    }

    @Nullable
    public final ServerInfo getServerInfo() {
        return this.serverInfo;
    }

    @Nullable
    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    public final void setServerInfo(@Nullable ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }

    public final void setUserInfo(@Nullable UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        k_2.p(out, "out");
        UserInfo currentUserInfo = this.userInfo;
        if (currentUserInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            currentUserInfo.writeToParcel(out, flags);
        }
        ServerInfo currentServerInfo = this.serverInfo;
        if (currentServerInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            currentServerInfo.writeToParcel(out, flags);
        }
    }

    /**
     * Each set bit in mask replaces its argument with null: bit 1 for userInfo and bit 2 for
     * serverInfo. For example, mask 2 keeps userInfo and drops serverInfo.
     */
    public UserAuthModelClass(UserInfo userInfo, ServerInfo serverInfo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : userInfo, (mask & 2) != 0 ? null : serverInfo);
    }

    public static final class Creator implements Parcelable.Creator<UserAuthModelClass> {

        @Override
        @NotNull
        public final UserAuthModelClass createFromParcel(@NotNull Parcel parcel) {
            k_2.p(parcel, "parcel");
            // Java evaluates arguments left to right, so the user flag and its data are consumed
            // before the server flag, matching the order in writeToParcel.
            return new UserAuthModelClass(parcel.readInt() == 0 ? null : UserInfo.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : ServerInfo.CREATOR.createFromParcel(parcel));
        }

        @Override
        @NotNull
        public final UserAuthModelClass[] newArray(int size) {
            return new UserAuthModelClass[size];
        }
    }
}
