/*
 * A TextureView that the owner connects by setting measureHelper and surfaceListener. Video
 * properties go to the helper, and onMeasure sizes the view from it. Rotation is applied both to
 * the helper's measurement and to the view itself. getSurfaceHolder wraps the listener's current
 * texture so a player can draw on it, and the listener calls it to build the holder for each
 * event.
 */
package render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A TextureView the IJK player draws on. The owner gives it its measure helper and its surface
 * texture callback; it sizes and rotates itself by the helper.
 */
public final class TextureRenderView extends TextureView implements RenderView {
    public RenderMeasure measureHelper;
    public TextureCallback surfaceListener;

    public TextureRenderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }

    /** The current surface, for attaching a player to. */
    public RenderHolder getSurfaceHolder() {
        // The texture is read once, when the holder is made. A holder made while there is no
        // texture calls setSurface(null) on the player instead of attaching a surface.
        final SurfaceTexture texture = surfaceListener == null ? null : surfaceListener.getSurfaceTexture();
        return new RenderHolder() {
            @Override
            public RenderView getRenderView() {
                return TextureRenderView.this;
            }

            @Override
            public void attachPlayer(IMediaPlayer player) {
                if (player != null) {
                    // Each attach wraps the texture in a new Surface.
                    player.setSurface(texture == null ? null : new Surface(texture));
                }
            }
        };
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Sizes of 0 or less, or a missing helper, leave the measurement and layout unchanged.
        if (videoWidth > 0 && videoHeight > 0 && measureHelper != null) {
            measureHelper.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        if (videoSarNum > 0 && videoSarDen > 0 && measureHelper != null) {
            measureHelper.setVideoSampleAspectRatio(videoSarNum, videoSarDen);
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        // The helper swaps the measure specs for 90 and 270 degrees, and setRotation then turns
        // the view to match. The turn is applied even when no helper is set.
        if (measureHelper != null) {
            measureHelper.setVideoRotation(degree);
        }
        setRotation(degree);
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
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
        // Without a helper the view measures itself as a plain TextureView.
        if (measureHelper == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureHelper.getMeasuredWidth(), measureHelper.getMeasuredHeight());
    }
}
