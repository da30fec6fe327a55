package m1;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

/**
 * A media3 player (as media3's BasePlayer) under its shortened member names: {@link #f()} is
 * isPlaying and {@link #i(int, long)} seeks within the current item; it answers which Player
 * commands are available.
 */
public class i_2 extends ForwardingPlayer implements StateHost, playback.PlaybackEngine {
    public i_2(Player player) {
        super(player);
    }

    /** Player.isPlaying. */
    public boolean f() {
        return isPlaying();
    }

    /**
     * Seeks to {@code positionMs} in the current item; {@code seekCommand} is the Player command
     * the seek stands for (5, COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM).
     */
    public void i(int seekCommand, long positionMs) {
        seekTo(positionMs);
    }

    @Override
    public boolean supportsFeature(int command) {
        return isCommandAvailable(command);
    }
}
