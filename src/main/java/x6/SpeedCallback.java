package x6;

/**
 * What the playback speed dialog's OK button reports to (DispatchClickListener kind 2): a
 * CallbackHolder, which names the target and which kind of target it is.
 */
public interface SpeedCallback {
}
