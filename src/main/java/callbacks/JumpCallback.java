package callbacks;

/** The jump-to-time dialog's receiver (ClickHandler kind 5): an app.player.CallbackHolder. */
public interface JumpCallback {
}
