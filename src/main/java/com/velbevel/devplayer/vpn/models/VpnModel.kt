/*
 * Holds one VPN profile record that can be passed between Android components as a Parcelable.
 * Every property has a default, so it can be built with no arguments.
 */
package com.velbevel.devplayer.vpn.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import creators.VpnModelCreator

@Keep
data class VpnModel(
    var id: Int = 0,
    var profilename: String = "",
    var filename: String = "",
    var filepath: String = "",
    var username: String = "",
    var password: String = "",
    var userid: Int = 0,
    var certificate_type: String = "",
    var packagename: String = "",
    var certificate: String = "",
    var vpn: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VpnModel> = VpnModelCreator(2)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The eleven values are written in declaration order, and CREATOR must read them back in
     * exactly this order and with the same types.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(profilename)
            writeString(filename)
            writeString(filepath)
            writeString(username)
            writeString(password)
            writeInt(userid)
            writeString(certificate_type)
            writeString(packagename)
            writeString(certificate)
            writeInt(vpn)
        }
    }

}
