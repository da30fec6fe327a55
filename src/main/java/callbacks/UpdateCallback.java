package callbacks;

/**
 * The update screen's name for app.callbacks.UpdateCallback.
 */
public interface UpdateCallback extends app.callbacks.UpdateCallback {
}
