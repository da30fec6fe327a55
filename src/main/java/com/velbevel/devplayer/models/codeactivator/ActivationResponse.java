/*
 * Wraps the nullable Authentication part of an activation reply and implements Parcelable so it
 * can be passed between Android components.
 */
package com.velbevel.devplayer.models.codeactivator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.android.material.internal.k_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class ActivationResponse implements Parcelable {
    /**
     * Android finds the unparceling factory through this public static CREATOR field.
     */
    @NotNull
    public static final Parcelable.Creator<ActivationResponse> CREATOR = new Creator();
    @Nullable
    private Authentication authentification;

    public int describeContents() {
        return 0;
    }

    @Nullable
    public final Authentication getAuthentification() {
        return this.authentification;
    }

    public final void setAuthentification(@Nullable Authentication authentication) {
        this.authentification = authentication;
    }

    /**
     * The parcel carries only the marker 1. Creator reads it back and builds a new instance whose
     * authentification is null.
     */
    public void writeToParcel(@NotNull Parcel out, int flags) {
        k_2.p(out, "out");
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<ActivationResponse> {

        @Override
        @NotNull
        public final ActivationResponse createFromParcel(@NotNull Parcel parcel) {
            k_2.p(parcel, "parcel");
            // The marker is read and discarded so the parcel position moves past exactly what
            // writeToParcel wrote.
            parcel.readInt();
            return new ActivationResponse();
        }

        @Override
        @NotNull
        public final ActivationResponse[] newArray(int size) {
            return new ActivationResponse[size];
        }
    }
}
