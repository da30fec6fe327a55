package app.permission;

import android.content.Intent;

/**
 * Opens a screen for a permission the user has to grant by hand and hears back when the user
 * returns (a screen's activity-result launcher stands behind it).
 */
public interface PermissionEventHandler {
    void launch(Intent intent);
}
