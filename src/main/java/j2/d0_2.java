package j2;

import android.app.PictureInPictureParams;

/** R8 API outline (API 31) for the PiP parameters: resizes seamlessly, as video content does. */
public final class d0_2 {
    private d0_2() {
    }

    public static PictureInPictureParams.Builder d(PictureInPictureParams.Builder builder) {
        return builder.setSeamlessResizeEnabled(true);
    }
}
