/*
 * Implements SurfaceHolder.Callback for a SurfaceRenderView. It keeps the current holder and the
 * last format and size, and passes each change on to the registered render callbacks, each wrapped
 * in a Holder. SurfaceRenderView hands its addCallback and removeCallback calls to this object,
 * and a callback registered while the surface exists gets the created and changed events again at
 * once.
 */
package render;

import android.view.SurfaceHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Follows a SurfaceRenderView's surface and tells its render callbacks; a callback added while
 * the surface exists hears about it at once.
 */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    private final SurfaceRenderView renderView;
    /**
     * Used as a concurrent set, so callbacks can be added or removed while an event is being sent
     * to them without the loop failing.
     */
    private final Map<RenderCallback, Object> callbacks = new ConcurrentHashMap<>();
    private SurfaceHolder surfaceHolder;
    private boolean formatChanged;
    private int format;
    private int width;
    private int height;

    public SurfaceCallback(SurfaceRenderView renderView) {
        this.renderView = renderView;
    }

    public void addRenderCallback(RenderCallback callback) {
        callbacks.put(callback, callback);
        if (surfaceHolder != null) {
            Holder holder = new Holder();
            callback.onSurfaceCreated(holder, width, height);
            // The change event is replayed only if surfaceChanged has run since the surface was
            // last created.
            if (formatChanged) {
                callback.onSurfaceChanged(holder, format, width, height);
            }
        }
    }

    public void removeRenderCallback(RenderCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        // State is reset on creation, so a callback added before the first change hears 0x0 and no
        // change event.
        formatChanged = false;
        format = 0;
        width = 0;
        height = 0;
        // The no-argument Holder reads surfaceHolder now, so it keeps the surface that existed
        // when it was built.
        Holder renderHolder = new Holder();
        for (RenderCallback callback : callbacks.keySet()) {
            callback.onSurfaceCreated(renderHolder, 0, 0);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceHolder = holder;
        formatChanged = true;
        this.format = format;
        this.width = width;
        this.height = height;
        Holder renderHolder = new Holder();
        for (RenderCallback callback : callbacks.keySet()) {
            callback.onSurfaceChanged(renderHolder, format, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        formatChanged = false;
        format = 0;
        width = 0;
        height = 0;
        // The field is already null here, so the departing holder is passed in explicitly;
        // callbacks can still detach a player from that surface.
        Holder renderHolder = new Holder(holder);
        for (RenderCallback callback : callbacks.keySet()) {
            callback.onSurfaceDestroyed(renderHolder);
        }
    }

    /** The surface as it stands, for the callbacks. */
    private final class Holder implements RenderHolder {
        private final SurfaceHolder holder;

        Holder() {
            this(surfaceHolder);
        }

        Holder(SurfaceHolder holder) {
            this.holder = holder;
        }

        @Override
        public RenderView getRenderView() {
            return renderView;
        }

        @Override
        public void attachPlayer(IMediaPlayer player) {
            // A null player is ignored.
            if (player != null) {
                player.setDisplay(holder);
            }
        }
    }
}
