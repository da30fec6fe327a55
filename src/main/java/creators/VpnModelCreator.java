package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbevel.devplayer.vpn.models.VpnModel;

/**
 * The Parcelable creator of the VPN profiles (VpnModel.CREATOR, built with mode 2): reads the fields
 * back in the order VpnModel.writeToParcel writes them.
 */
public final class VpnModelCreator implements Parcelable.Creator<VpnModel> {
    public final int mode;

    public VpnModelCreator(int mode) {
        this.mode = mode;
    }

    @Override
    public VpnModel createFromParcel(Parcel parcel) {
        return new VpnModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt());
    }

    @Override
    public VpnModel[] newArray(int size) {
        return new VpnModel[size];
    }
}
