/*
 * Implements TextureView.SurfaceTextureListener for a TextureRenderView. It keeps the current
 * texture and last size, and sends each change to the registered render callbacks. Every event
 * carries a holder built by the view's getSurfaceHolder, which reads the texture back through
 * getSurfaceTexture, so the order in which the field is set or cleared decides which texture each
 * holder carries.
 */
package render;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Follows a TextureRenderView's surface texture and tells its render callbacks; a callback added
 * while the texture exists hears about it at once.
 */
public final class TextureCallback implements TextureView.SurfaceTextureListener {
    private final TextureRenderView renderView;
    /**
     * Used as a concurrent set, so registering during an event loop is allowed.
     */
    private final Map<RenderCallback, Object> callbacks = new ConcurrentHashMap<>();
    private SurfaceTexture surfaceTexture;
    private boolean formatChanged;
    private int width;
    private int height;

    public TextureCallback(TextureRenderView renderView) {
        this.renderView = renderView;
    }

    /** The current surface texture, or null while there is none. */
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void addRenderCallback(RenderCallback callback) {
        callbacks.put(callback, callback);
        if (surfaceTexture != null) {
            RenderHolder holder = renderView.getSurfaceHolder();
            callback.onSurfaceCreated(holder, width, height);
            if (formatChanged) {
                // The format argument is always 0 here and in every change event from this object.
                callback.onSurfaceChanged(holder, 0, width, height);
            }
        }
    }

    public void removeRenderCallback(RenderCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
        formatChanged = false;
        // The size stored on arrival is 0x0, matching what the created callbacks hear, until a
        // size-change event stores the real one.
        this.width = 0;
        this.height = 0;
        RenderHolder holder = renderView.getSurfaceHolder();
        for (RenderCallback callback : callbacks.keySet()) {
            callback.onSurfaceCreated(holder, 0, 0);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
        formatChanged = true;
        this.width = width;
        this.height = height;
        RenderHolder holder = renderView.getSurfaceHolder();
        for (RenderCallback callback : callbacks.keySet()) {
            callback.onSurfaceChanged(holder, 0, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The holder is taken before the texture is cleared, so the destroyed callbacks still get
        // a holder bound to the texture that is going away.
        RenderHolder holder = renderView.getSurfaceHolder();
        surfaceTexture = null;
        formatChanged = false;
        width = 0;
        height = 0;
        for (RenderCallback callback : callbacks.keySet()) {
            callback.onSurfaceDestroyed(holder);
        }
        // Returning true lets the TextureView release the SurfaceTexture itself once this returns.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
