package pipcompat;

import android.app.PictureInPictureParams;

import j2.d0_2;

/** The IJK player's API 31 PiP parameter step; the same outline as {@link d0_2}. */
public final class PipBuilderCompat {
    private PipBuilderCompat() {
    }

    public static PictureInPictureParams.Builder configure(PictureInPictureParams.Builder builder) {
        return d0_2.d(builder);
    }
}
