package callbacks;

import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

import render.RenderCallback;
import render.RenderHolder;

/**
 * The IJK view's render-surface callback (IJKPlayerHelper.mSHCallback): a new surface gets the
 * player (or opens the video when there is none yet); a lost surface detaches it.
 */
public final class RenderCallbackImpl implements RenderCallback {
    public final IJKPlayerHelper view;

    public RenderCallbackImpl(IJKPlayerHelper view) {
        this.view = view;
    }

    @Override
    public void onSurfaceCreated(RenderHolder holder, int width, int height) {
        view.onSurfaceReady(holder);
    }

    @Override
    public void onSurfaceChanged(RenderHolder holder, int format, int width, int height) {
    }

    @Override
    public void onSurfaceDestroyed(RenderHolder holder) {
        view.onSurfaceGone();
    }
}
