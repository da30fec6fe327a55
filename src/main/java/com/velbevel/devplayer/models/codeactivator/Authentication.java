/*
 * Holds the host, login, password, username, status and message strings of an activation result as
 * nullable fields with plain getters and setters, and implements Parcelable.
 */
package com.velbevel.devplayer.models.codeactivator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.android.material.internal.k_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class Authentication implements Parcelable {
    /**
     * Android looks up the unparceling factory through this public static CREATOR field, so it has
     * to keep this name and stay static.
     */
    @NotNull
    public static final Parcelable.Creator<Authentication> CREATOR = new Creator();
    @Nullable
    private String host;
    @Nullable
    private String login;
    @Nullable
    private String msg;
    @Nullable
    private String password;
    @Nullable
    private String status;
    @Nullable
    private String username;

    public int describeContents() {
        return 0;
    }

    @Nullable
    public final String getHost() {
        return this.host;
    }

    @Nullable
    public final String getLogin() {
        return this.login;
    }

    @Nullable
    public final String getMsg() {
        return this.msg;
    }

    @Nullable
    public final String getPassword() {
        return this.password;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    public final void setHost(@Nullable String host) {
        this.host = host;
    }

    public final void setLogin(@Nullable String login) {
        this.login = login;
    }

    public final void setMsg(@Nullable String msg) {
        this.msg = msg;
    }

    public final void setPassword(@Nullable String password) {
        this.password = password;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }

    public final void setUsername(@Nullable String username) {
        this.username = username;
    }

    /**
     * Writes just the int 1 and none of the six strings. Creator reads that single int and returns
     * a new instance whose fields are all null.
     */
    public void writeToParcel(@NotNull Parcel out, int flags) {
        k_2.p(out, "out");
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<Authentication> {

        @Override
        @NotNull
        public final Authentication createFromParcel(@NotNull Parcel parcel) {
            k_2.p(parcel, "parcel");
            // Reading exactly one int keeps the parcel position aligned with writeToParcel, so any
            // data written after this object is read from the right place.
            parcel.readInt();
            return new Authentication();
        }

        @Override
        @NotNull
        public final Authentication[] newArray(int size) {
            return new Authentication[size];
        }
    }
}
