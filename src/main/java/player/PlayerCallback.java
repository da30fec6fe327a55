package player;

import app.callbacks.ResultListener;
import app.player.PlayerControlsManager;
import com.velbevel.devplayer.players.exo.ExoPlayerActivity;

/**
 * The exo screen's speed and settings dialogs' answer, built as (activity, mode) in
 * ExoPlayerActivity (mode 1): the picked speed becomes the screen's playback speed, on the IJK
 * view or the exo player, and the paused playback goes on.
 */
public final class PlayerCallback implements ResultListener {
    public final ExoPlayerActivity activity;
    public final int mode;

    public PlayerCallback(ExoPlayerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSpeedSelected(float speed, boolean pitchKept) {
        activity.getViewModel().setPlaybackSpeed(speed);
        if (ExoPlayerActivity.isDefaultPlayer()) {
            activity.getIjkBinding().mVideoView.setPlayingSpeed(speed);
            activity.getIjkBinding().mVideoView.setSpeedPlaying(pitchKept);
        } else {
            PlayerControlsManager holder = activity.getViewModel().getHolder();
            if (holder != null) {
                holder.playbackRate = speed;
                if (holder.player != null) {
                    holder.player.setPlaybackSpeed(speed);
                }
            }
        }
        activity.resumePlayback();
    }
}
