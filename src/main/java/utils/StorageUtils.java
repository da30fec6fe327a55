package utils;

import android.os.Environment;

import java.io.File;

/**
 * Where backups live: a "Backup" folder on the shared storage. The backup job writes into it only
 * when it exists, so asking for the folder makes it.
 */
public final class StorageUtils {
    /** The file name used when the caller names none. */
    public static final String DEFAULT_BACKUP_NAME = "backup.dev";

    private StorageUtils() {
    }

    public static String getBackupDirectoryPath() {
        File folder = new File(Environment.getExternalStorageDirectory(), "Backup");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /** The path of the named backup file in the backup folder; a null or empty name gives the default file. */
    public static String getBackupFilePath(String fileName) {
        String name = fileName == null || fileName.isEmpty() ? DEFAULT_BACKUP_NAME : fileName;
        return new File(getBackupDirectoryPath(), name).getAbsolutePath();
    }
}
