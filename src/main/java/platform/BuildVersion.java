package platform;

import androidx.media3.common.util.Util;

/** media3's Util.SDK_INT under the name the callers use. */
public final class BuildVersion {
    public static final int sdkInt = Util.SDK_INT;

    private BuildVersion() {
    }
}
