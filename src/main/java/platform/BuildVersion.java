package platform;

import android.os.Build;

/** The SDK level (media3's Util.SDK_INT, which is Build.VERSION.SDK_INT) under the name the callers use. */
public final class BuildVersion {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private BuildVersion() {
    }
}
