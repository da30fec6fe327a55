package m1;

/** Asks the player whether a media3 Player command (Player.COMMAND_*) is available. */
public interface MediaCapabilities {
    boolean supportsFeature(int command);
}
