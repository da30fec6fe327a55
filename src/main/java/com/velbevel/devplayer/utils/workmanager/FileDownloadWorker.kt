/*
 * Downloads one media file through the system DownloadManager, using the url, title and
 * container_extension keys read from the work input data. doWork fills the fields and builds a
 * request that carries a stored User-Agent. It saves the file under Downloads/SampleMedia,
 * enqueues it and registers a completion receiver that gets this worker. It then sets a preference
 * flag. Result.success only means the download was enqueued, and the system service carries out
 * the transfer itself.
 */
package com.velbevel.devplayer.utils.workmanager

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.privirix.AppPreferences
import app.playback.DownloadCompleteReceiver
import app.ui.ToastUtils
import java.io.File

class FileDownloadWorker(private val appContext: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(appContext, workerParameters) {

    /**
     * These lateinit fields are set at the start of doWork, so reading them before doWork runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var url: String
    lateinit var title: String
    lateinit var streamId: String
    lateinit var containerExtension: String
    /**
     * Holds the id returned by enqueue, and stays 0 until an enqueue succeeds.
     */
    var downloadId: Long = 0
    var downloadReceiver: DownloadCompleteReceiver? = null

    override suspend fun doWork(): Result {

        url = inputData.getString("url") ?: ""
        title = inputData.getString("title") ?: ""


        // Spaces become underscores in the saved file name, so "My Movie" is written as
        // "My_Movie".
        if (title.isNotEmpty()) {
            title = title.replace(" ", "_")
        }
        streamId = inputData.getString("stream_id") ?: ""
        containerExtension = inputData.getString("container_extension") ?: ""


        try {
            val downloadManager =
                appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            val request = DownloadManager.Request(Uri.parse(url))
            // Falls back to "Demo Player" both when the preferences object is null and when the
            // key is absent.
            val userAgent =
                AppPreferences.sharedPreferences?.getString("userAgent", "Demo Player") ?: "Demo Player"
            request.addRequestHeader("User-Agent", userAgent)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // For example, title "My_Movie" and extension "mp4" give
            // Downloads/SampleMedia/My_Movie.mp4, while an empty extension leaves a trailing dot.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "SampleMedia" + File.separator + title + "." + containerExtension
            )
            downloadId = downloadManager.enqueue(request)

            val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // The null check means one worker instance creates and registers its receiver at most
            // once.
            if (downloadReceiver == null) {
                downloadReceiver = DownloadCompleteReceiver(this, downloadManager)
                appContext.registerReceiver(downloadReceiver, intentFilter)
            }
            // The flag is written only when the editor exists, and apply saves it asynchronously.
            AppPreferences.editor?.let {
                it.putBoolean("isDownloadingProgress", true)
                it.apply()
            }

            return Result.success()
        } catch (e: Exception) {
            ToastUtils.makeToast(
                ToastUtils.getContext(),
                3000,
                3,
                "Error : Sorry we can't Download this video"
            ).show()
            return Result.failure()
        }
    }
}
