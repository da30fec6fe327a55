/*
 * Runs one retry of a recording download after the delay set by RecordingObserver. It raises
 * RecordingController.notificationId, shows a "Retrying (n/5)" toast, and calls
 * RecordingController.startDownload with the String now held by fileHolder, the stored long and
 * string, and false. Mode 0 and every other mode do the same steps.
 */
package app.dialogs2;

import android.content.Context;

import app.util3.CastSessionHolder;
import com.velbevel.devplayer.activities.AppActivity;
import com.google.android.material.internal.k_2;
import coroutine.context.SqlFormatter;

public final class RetryDownloadRunnable implements Runnable {
    public final Context context;
    /**
     * Its value is read only when run executes and is cast to String, so a value set after the
     * retry was scheduled is the one used.
     */
    public final CastSessionHolder fileHolder;
    /**
     * RecordingObserver fills this with its durationMs; it is passed as the third argument of
     * startDownload.
     */
    public final long retryCount;
    /**
     * RecordingObserver fills this with its fileName; it is passed as the fourth argument of
     * startDownload.
     */
    public final String downloadUrl;
    public final int mode;

    public RetryDownloadRunnable(Context context, CastSessionHolder fileHolder, long retryCount, String downloadUrl, int mode) {
        this.mode = mode;
        this.context = context;
        this.fileHolder = fileHolder;
        this.retryCount = retryCount;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Context contextLocal = context;
                long finalRetryCount = retryCount;
                CastSessionHolder fileNameLocal = fileHolder;
                String downLoadingURLLocal = downloadUrl;

                k_2.p(contextLocal, "$context");
                k_2.p(fileNameLocal, "$fileName");
                k_2.p(downLoadingURLLocal, "$downLoadingURL");
                // Raised before the message is built, so the count shown is this attempt's number,
                // e.g. 1 on the first retry if it started at 0. RecordingObserver compares it with
                // 5 to decide when to stop.
                RecordingController.notificationId += 1;
                String toastMessage = SqlFormatter.concat("Retrying (", RecordingController.notificationId, "/5)");
                // The toast is skipped when the message is null or empty.
                if(toastMessage != null && toastMessage.length() != 0) {
                    int duration = CustomToast.defaultDuration;
                    AppActivity activity = AppActivity.instance;
                    SqlFormatter.showToast(3000, 3, toastMessage);
                }

                // Every retry passes false as the last argument.
                RecordingController.startDownload(contextLocal, (String)fileNameLocal.value, finalRetryCount, downLoadingURLLocal, false);
                break;

            default:
                long finalRetryCount2 = retryCount;
                CastSessionHolder fileNameLocal2 = fileHolder;
                String downLoadingURLLocal2 = downloadUrl;
                Context localContext = context;

                k_2.p(localContext, "$context");
                k_2.p(fileNameLocal2, "$fileName");
                k_2.p(downLoadingURLLocal2, "$downLoadingURL");
                // Same increment as in case 0; both modes share the one counter, so the limit of 5
                // covers retries of either mode.
                RecordingController.notificationId += 1;
                String toastMessage2 = SqlFormatter.concat("Retrying (", RecordingController.notificationId, "/5)");
                if(toastMessage2 != null && toastMessage2.length() != 0) {
                    int duration = CustomToast.defaultDuration;
                    AppActivity activity = AppActivity.instance;
                    SqlFormatter.showToast(3000, 3, toastMessage2);
                }
                RecordingController.startDownload(localContext, (String)fileNameLocal2.value, finalRetryCount2, downLoadingURLLocal2, false);
                break;
        }
    }
}
