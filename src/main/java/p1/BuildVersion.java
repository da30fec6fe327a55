package p1;

import android.os.Build;

import androidx.media3.common.util.Util;

/** media3's Util constants under the name the callers use: the SDK level and the empty byte array. */
public final class BuildVersion {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final byte[] EMPTY_BYTE_ARRAY = Util.EMPTY_BYTE_ARRAY;

    private BuildVersion() {
    }
}
