package playback;

/**
 * The app's media3 player (m1.i_2 and below) as the jump dialog seeks it: {@code i} seeks within
 * the current item with the given player command (5 = COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM).
 */
public interface PlaybackEngine {
    void i(int seekCommand, long positionMs);
}
