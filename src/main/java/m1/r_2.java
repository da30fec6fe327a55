package m1;

import androidx.media3.common.DeviceInfo;

/** media3 DeviceInfo, as the player listener receives it. */
public final class r_2 {
    public final DeviceInfo info;

    public r_2(DeviceInfo info) {
        this.info = info;
    }
}
