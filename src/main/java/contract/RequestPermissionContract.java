/*
 * An ActivityResultContract for one permission name that passes each call to a wrapped
 * RequestPermission. Launching it shows the system permission request, and the Boolean result is
 * true only if the permission was granted.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Asks for one permission (handed on to AndroidX ActivityResultContracts.RequestPermission).
 */
public final class RequestPermissionContract extends ActivityResultContract<String, Boolean> {
    private final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();

    @Override
    public Intent createIntent(Context context, String input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
        // When the permission is already granted, the wrapped contract answers at once with true
        // and no dialog is shown.
        return contract.getSynchronousResult(context, input);
    }
}
