package app.playback;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.e0_2;

import com.velbevel.devplayer.utils.workmanager.FileDownloadWorker;

/**
 * The download worker's completion receiver (FileDownloadWorker): the merged receiver's worker
 * branch (e0_2, any code it has no other branch for) toasts when the finished download is the
 * worker's own.
 */
public final class DownloadCompleteReceiver extends BroadcastReceiver {
    /** e0_2's branch for a FileDownloadWorker owner. */
    private static final int WORKER_BRANCH = 12;

    public final FileDownloadWorker worker;
    public final DownloadManager downloadManager;
    private final e0_2 receiver;

    public DownloadCompleteReceiver(FileDownloadWorker worker, DownloadManager downloadManager) {
        this.worker = worker;
        this.downloadManager = downloadManager;
        this.receiver = new e0_2(worker, WORKER_BRANCH);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        receiver.onReceive(context, intent);
    }
}
