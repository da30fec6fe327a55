package app.storage;

import android.content.Intent;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Scoped-storage settings of a document picker intent (API 29 and above).
 */
public final class StorageIntentHelper {
    private StorageIntentHelper() {
    }

    /** The picker opens in the shared downloads collection, where saved files are found. */
    public static void applyScopedStorage(Intent intent) {
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, MediaStore.Downloads.EXTERNAL_CONTENT_URI);
    }
}
