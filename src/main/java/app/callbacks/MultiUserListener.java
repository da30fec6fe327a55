package app.callbacks;

/**
 * The profile list's host (the multi-user screen), which the profile menu (DispatchingCallback
 * type 0) answers to.
 */
public interface MultiUserListener {
}
