/*
 * A SurfaceView that the owner connects by setting measureHelper and surfaceListener directly.
 * Setters forward video properties to the helper and ask for a new layout, and onMeasure takes its
 * size from the helper. Callback calls go to surfaceListener, and while it is unset they are
 * dropped without notice.
 */
package render;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

/**
 * A SurfaceView the IJK player draws on. The owner gives it its measure helper and its surface
 * callback; it sizes itself by the helper (rotation is not supported by a SurfaceView).
 */
public final class SurfaceRenderView extends SurfaceView implements RenderView {
    public RenderMeasure measureHelper;
    public SurfaceCallback surfaceListener;

    public SurfaceRenderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Sizes of 0 or less are ignored. Otherwise setFixedSize makes the surface buffer match
        // the video's pixels even when no helper is set, and the view's on-screen size is left to
        // onMeasure.
        if (videoWidth > 0 && videoHeight > 0) {
            if (measureHelper != null) {
                measureHelper.setVideoSize(videoWidth, videoHeight);
            }
            getHolder().setFixedSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        // A sample aspect ratio with a zero or negative part is ignored, so the last valid one
        // stays in force.
        if (videoSarNum > 0 && videoSarDen > 0 && measureHelper != null) {
            measureHelper.setVideoSampleAspectRatio(videoSarNum, videoSarDen);
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        // Without a helper the mode is not stored anywhere and no layout is requested.
        if (measureHelper != null) {
            measureHelper.setAspectRatio(aspectRatio);
            requestLayout();
        }
    }

    @Override
    public void addCallback(RenderCallback callback) {
        if (surfaceListener != null) {
            surfaceListener.addRenderCallback(callback);
        }
    }

    @Override
    public void removeCallback(RenderCallback callback) {
        if (surfaceListener != null) {
            surfaceListener.removeRenderCallback(callback);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a helper the view measures itself as a plain SurfaceView.
        if (measureHelper == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureHelper.getMeasuredWidth(), measureHelper.getMeasuredHeight());
    }
}
