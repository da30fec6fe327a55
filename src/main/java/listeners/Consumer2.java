package listeners;

/**
 * An event handed to one listener of a listener set (media3's ListenerSet.Event): the player's
 * flag and parameter notices (FlagApplier, CallbackBridge).
 */
public interface Consumer2 {
    void accept(Object listener);
}
