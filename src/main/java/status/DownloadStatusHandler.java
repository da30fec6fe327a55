package status;

/**
 * An owner of the merged broadcast receiver (e0_2 branch 3): each non-sticky broadcast's status,
 * as DownloadIntentParser reads it, is handed to the owner when it changed.
 */
public abstract class DownloadStatusHandler {
    private int lastStatus = -1;

    protected abstract void onStatusChanged(int status);

    public static void update(DownloadStatusHandler handler, int status) {
        if (handler.lastStatus != status) {
            handler.lastStatus = status;
            handler.onStatusChanged(status);
        }
    }
}
