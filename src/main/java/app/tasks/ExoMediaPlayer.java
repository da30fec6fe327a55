package app.tasks;

import android.os.Looper;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import m1.PlaybackParams;
import m1.s0_2;

/**
 * The app's media3 ExoPlayer: playback speed and pitch ({@code playbackHolder}, kept current),
 * and the track selection parameters.
 */
public class ExoMediaPlayer extends TrackHostBase {
    public final ExoPlayer exoPlayer;
    public final PlaybackHolder playbackHolder = new PlaybackHolder();

    public ExoMediaPlayer(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
        playbackHolder.update(exoPlayer.getPlaybackParameters());
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                playbackHolder.update(playbackParameters);
            }
        });
    }

    /**
     * Checks that the player is used on its application thread (media3 throws otherwise) and
     * brings {@code playbackHolder} up to date.
     */
    public void applyParams() {
        if (Looper.myLooper() != exoPlayer.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
        playbackHolder.update(exoPlayer.getPlaybackParameters());
    }

    public void setPlaybackParams(PlaybackParams params) {
        exoPlayer.setPlaybackParameters(params.parameters);
        playbackHolder.update(exoPlayer.getPlaybackParameters());
    }

    public z2.TrackSelectionParameters getTrackParams() {
        return new z2.TrackSelectionParameters(exoPlayer.getTrackSelectionParameters().buildUpon());
    }

    public void setTrackParams(androidx.media3.common.TrackSelectionParameters parameters) {
        exoPlayer.setTrackSelectionParameters(parameters);
    }

    /** The player's current playback speed and pitch, as {@code params} and as {@code n}. */
    public static final class PlaybackHolder {
        public volatile PlaybackParams params;
        public volatile s0_2 n;

        void update(PlaybackParameters parameters) {
            params = new PlaybackParams(parameters.speed, parameters.pitch);
            n = new s0_2(parameters);
        }
    }
}
