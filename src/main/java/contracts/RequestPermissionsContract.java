/*
 * An ActivityResultContract for an array of permission names that passes each call to a wrapped
 * RequestMultiplePermissions. The result maps each requested name to whether it was granted, so
 * callers check every entry and not just one.
 */
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Asks for several permissions at once (handed on to AndroidX ActivityResultContracts.RequestMultiplePermissions).
 */
public final class RequestPermissionsContract extends ActivityResultContract<String[], java.util.Map<String, Boolean>> {
    private final ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();

    @Override
    public Intent createIntent(Context context, String[] input) {
        return contract.createIntent(context, input);
    }

    @Override
    public java.util.Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<java.util.Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        // When every requested permission is already granted, the full map comes back at once
        // without a dialog; an empty array also answers at once with an empty map.
        return contract.getSynchronousResult(context, input);
    }
}
