package status;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

/**
 * Reads the status of the download a broadcast names (DownloadManager's EXTRA_DOWNLOAD_ID) from
 * the download manager: one of DownloadManager's STATUS_ values, or -1 when there is no such
 * download.
 */
public final class DownloadIntentParser {
    private DownloadIntentParser() {
    }

    public static int parse(Context context, Intent intent) {
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        if (id == -1L) {
            return -1;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor == null || !cursor.moveToFirst()) {
                return -1;
            }
            return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
        }
    }
}
