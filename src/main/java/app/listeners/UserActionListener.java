package app.listeners;

/**
 * What the saved-profiles screen (MultiUserActivity) is to the profile list's adapter, which is
 * given the screen as its callback.
 */
public interface UserActionListener extends app.callbacks.MultiUserListener {
}
