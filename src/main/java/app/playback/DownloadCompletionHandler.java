package app.playback;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.e0_2;
import androidx.core.content.ContextCompat;

import app.epg.ToastHelper;
import app.privirix.AppPreferences;
import app.privirix.DownloadsDataBase;

/**
 * The series screen's download of a movie or episode: PlaybackSourceTask fills url, extension,
 * id and title, then startDownload hands the file to the system download manager, keeps its id
 * (downloadingItemId, isDownloadingProgress) and listens for its end through the merged receiver
 * (e0_2 branch 11), which toasts the result, passes a finished file to callback when a
 * downloadType is set, and unregisters itself. The callback keeps the file as the offline copy
 * of id, where the episode list and the movie screen's offline play look for it.
 */
public final class DownloadCompletionHandler {
    /** Told of a finished download: its local path, the download type and the title. */
    public interface DownloadCallback {
        void onDownloaded(String path, String downloadType, String title);
    }

    public final DownloadsDataBase downloadsDataBase;
    public final ToastHelper toastHelper;
    public String url;
    public String extension;
    public String id;
    public String title;
    public String downloadType;
    public DownloadCallback callback;
    public e0_2 downloadReceiver;

    public DownloadCompletionHandler(DownloadsDataBase downloadsDataBase, ToastHelper toastHelper) {
        this.downloadsDataBase = downloadsDataBase;
        this.toastHelper = toastHelper;
        this.downloadType = "type_video";
        this.callback = (path, type, name) -> downloadsDataBase.insertDownload(id, name, path, type);
    }

    /** The offline-copy store, as the episode list's download click reads it. */
    public DownloadsDataBase getFileHelper() {
        return downloadsDataBase;
    }

    public void startDownload(Context context) {
        String fileName = title + (extension.startsWith(".") ? "" : ".") + extension;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long downloadId = manager.enqueue(request);
        if (AppPreferences.editor != null) {
            AppPreferences.editor.putLong("downloadingItemId", downloadId);
            AppPreferences.editor.putBoolean("isDownloadingProgress", true);
            AppPreferences.editor.apply();
        }
        downloadReceiver = new e0_2(this, 11);
        ContextCompat.registerReceiver(context, downloadReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
    }
}
