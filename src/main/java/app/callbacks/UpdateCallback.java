package app.callbacks;

/**
 * The screen an update check reports to (AppUpdateActivity, which the version-check observer
 * updates).
 */
public interface UpdateCallback {
}
