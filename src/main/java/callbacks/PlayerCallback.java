package callbacks;

import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

/**
 * The IJK player's event listener, built as (view) once for each event in IJKPlayerHelper and set
 * on each new player in openVideo: every event is handed to the view's handler for it.
 */
public final class PlayerCallback implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnTimedTextListener {
    public final IJKPlayerHelper view;

    public PlayerCallback(IJKPlayerHelper view) {
        this.view = view;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        view.onMediaPrepared(mp);
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        view.onMediaSizeChanged(mp, width, height, sarNum, sarDen);
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        view.onMediaCompleted(mp);
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        return view.onMediaInfo(mp, what, extra);
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        return view.onMediaError(mp, what, extra);
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        view.onMediaBuffering(percent);
    }

    /** A finished seek hides the loading bar. */
    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        view.setLoading(false);
    }

    /** Subtitle text goes to the view's subtitle line. */
    @Override
    public void onTimedText(IMediaPlayer mp, IjkTimedText text) {
        if (view.getSubtitleDisplay() != null) {
            view.getSubtitleDisplay().setText(text != null ? text.getText() : null);
        }
    }
}
