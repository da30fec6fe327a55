package render;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** A render view's current surface: {@link #attachPlayer} makes a player draw on it. */
public interface RenderHolder {
    RenderView getRenderView();

    void attachPlayer(IMediaPlayer player);
}
