package render;

import android.view.View;

/**
 * A view the IJK player draws video on (a SurfaceView or a TextureView): it sizes itself to the
 * video by the aspect mode and reports its surface to the callbacks.
 * Aspect modes: 0 fit inside, 1 fill (crop), 2 video size, 3 match the parent, 4 16:9, 5 4:3.
 */
public interface RenderView {
    int AR_ASPECT_FIT_PARENT = 0;
    int AR_ASPECT_FILL_PARENT = 1;
    int AR_ASPECT_WRAP_CONTENT = 2;
    int AR_MATCH_PARENT = 3;
    int AR_16_9_FIT_PARENT = 4;
    int AR_4_3_FIT_PARENT = 5;

    View getView();

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen);

    void setVideoRotation(int degree);

    void setAspectRatio(int aspectRatio);

    void addCallback(RenderCallback callback);

    void removeCallback(RenderCallback callback);
}
