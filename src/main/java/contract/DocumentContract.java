/*
 * An ActivityResultContract that passes every call to a wrapped StartActivityForResult. The Intent
 * given to launch is started as it is, and the outcome comes back as an ActivityResult holding the
 * result code and the returned data Intent, from which the backup screen reads the picked
 * document.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Starts the document picker the backup screen builds, for its result (handed on to AndroidX ActivityResultContracts.StartActivityForResult).
 */
public final class DocumentContract extends ActivityResultContract<Intent, androidx.activity.result.ActivityResult> {
    /**
     * One wrapped contract per instance, created with the object; StartActivityForResult keeps no
     * per-launch state.
     */
    private final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public androidx.activity.result.ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<androidx.activity.result.ActivityResult> getSynchronousResult(Context context, Intent input) {
        // StartActivityForResult gives no immediate result, so the answer always comes from the
        // started activity.
        return contract.getSynchronousResult(context, input);
    }
}
