/*
 * Dispatches broadcasts for several unrelated features through one receiver class. The integer
 * mode in field a chooses the behaviour, and field b holds the object that mode works on. Each
 * secondary constructor pairs one handler type with its mode. The primary constructor accepts any
 * object and any mode, so b must have the type that the chosen branch casts it to, or onReceive
 * throws ClassCastException. Most branches read the intent, query a system service if needed, then
 * call back into b. The network branch relies on connectionCode to turn the active network into a
 * small integer code.
 */
package androidx.appcompat.app

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.mediarouter.app.e_2
import app.epg.ToastHelper
import app.playback.DownloadCompletionHandler
import app.privirix.AppPreferences
import com.velbevel.devplayer.players.exo.ExoPlayerActivity
import com.velbevel.devplayer.utils.workmanager.FileDownloadWorker
import com.velbevel.kobralive.R
import failure.Failures
import intents.IntentHandler
import platform.BuildVersion
import platform.NetworkStateListener
import platform.TelephonyStateCallback
import progress.ProgressRefresher
import service.ServiceLauncher
import service.ServiceStartTask
import status.DownloadIntentParser
import status.DownloadStatusHandler
import tasks.DismissableTask

/**
 * Field a is read only by the when in onReceive, and field b is cast to a different type in each
 * branch. A mode with no branch of its own, such as 12, falls through to the FileDownloadWorker
 * branch.
 */
class e0_2(@JvmField val b: Any, @JvmField var a: Int) : BroadcastReceiver() {
    companion object {
        const val c = 0
    }

    /**
     * Mode 3 routes each non-sticky broadcast to DownloadStatusHandler.update.
     */
    constructor(handler: DownloadStatusHandler) : this(handler, 3)

    /**
     * Mode 4 calls refresh on the refresher for each non-sticky broadcast.
     */
    constructor(refresher: ProgressRefresher) : this(refresher, 4)

    /**
     * Mode 1 reports the connection code from connectionCode to the listener.
     */
    constructor(listener: NetworkStateListener) : this(listener, 1)

    override fun onReceive(
        context: android.content.Context,
        intent: android.content.Intent
    ) {
        when (this.a) {
            7 -> {
                val matches: Boolean
                val action: String = intent.getAction()!!
                // The branch matches only a volume-change action for stream type 3 that also
                // carries a non-negative stream value. A missing extra defaults to -1, which fails
                // the test.
                if (("android.media.VOLUME_CHANGED_ACTION" == action &&
                            intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == 3) &&
                    intent.getIntExtra(
                        "android.media.EXTRA_VOLUME_STREAM_VALUE",
                        -1
                    ) >= 0
                ) {
                    matches = true
                } else {
                    matches = false
                }

                if (matches) {
                    Failures.fail(b)
                    throw NullPointerException()
                }
            }
            3 -> {
                // A sticky broadcast replayed at registration carries old state, so it is skipped.
                // Only broadcasts sent after registration update the handler.
                if (!this.isInitialStickyBroadcast) {
                    DownloadStatusHandler.update(
                        b as DownloadStatusHandler,
                        DownloadIntentParser.parse(context, intent)
                    )
                }
            }
            11 -> {
                val longExtra = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID,
                    -1L
                )
                // This branch handles only the download whose id was stored under
                // downloadingItemId. A missing id extra gives -1 and is ignored. If preferences
                // are null, the stored id defaults to 0, which matches no real id.
                if (longExtra != -1L &&
                    (AppPreferences.preferences?.getLong("downloadingItemId", 0L) ?: 0L) == longExtra
                ) {
                    val systemService =
                        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val query = DownloadManager.Query().setFilterById(longExtra)
                    val cursor: Cursor = systemService.query(query)
                    // An empty cursor means the download no longer exists, so the cancelled toast
                    // is shown. A row whose status is not successful shows the failed toast
                    // instead.
                    if (cursor.moveToFirst()) {
                        if (cursor.getInt(cursor.getColumnIndex("status")) == DownloadManager.STATUS_SUCCESSFUL) {
                            val handler = (b as DownloadCompletionHandler)
                            ToastHelper.showStaticInfoToast(context, R.string.download_completed)
                            val path = Uri.parse(
                                cursor.getString(
                                    cursor.getColumnIndex(
                                        "local_uri"
                                    )
                                )
                            ).path

                            // The callback runs only when both the local path and the download
                            // type are non-empty. A successful download without them still shows
                            // its toast but reports nothing.
                            if (!(path.isNullOrEmpty() || handler.downloadType.isNullOrEmpty())) {
                                handler.callback.onDownloaded(path, handler.downloadType, handler.title)
                            }
                        } else {
                            ToastHelper.showStaticInfoToast(context, R.string.download_failed)
                        }
                    } else {
                        ToastHelper.showStaticInfoToast(context, R.string.download_cancelled)
                    }
                    // The cursor is closed on all three outcomes before the receiver is torn down.
                    cursor.close()

                    val completionHandler = b as DownloadCompletionHandler
                    // Once the tracked download resolves, the progress flag is cleared and the
                    // handler's stored receiver is unregistered. If editor is null, the unregister
                    // still happens but the flag stays as it was.
                    if (completionHandler.downloadReceiver != null) {
                        val editor = AppPreferences.editor
                        if (editor != null) {
                            editor.putBoolean(
                                "isDownloadingProgress",
                                false
                            )
                            editor.apply()
                        }
                        context.unregisterReceiver(completionHandler.downloadReceiver)
                    }
                }
            }
            9 -> {
                val launcher = b as ServiceLauncher
                // The start is handed to ServiceLauncher.executor as a ServiceStartTask with mode
                // 2 rather than run inside onReceive.
                ServiceLauncher.executor.execute(ServiceStartTask(launcher, 2))
            }
            6 -> {
                (b as DismissableTask).dismiss()
            }
            4 -> {
                if (!this.isInitialStickyBroadcast) {
                    (b as ProgressRefresher).refresh()
                }
            }
            10 -> if (intent != null) {
                val activity = b as ExoPlayerActivity
                // Only the configured media-control action toggles playback. The first flag passed
                // to updatePictureInPicture is the new playing state: false when pausing and true
                // when resuming.
                if (activity.mediaControlAction == intent.action) {
                    // The default player toggles the IJK view from the binding. Otherwise the
                    // player from controlsManager is toggled. A null controlsManager or player
                    // leaves playback unchanged.
                    if (ExoPlayerActivity.isDefaultPlayer()) {
                        val iJKVideoView = activity.getIjkBinding().playerHelper
                        if (iJKVideoView.isPlaying()) {
                            iJKVideoView.pause()
                            activity.updatePictureInPicture(false, true)
                        } else {
                            iJKVideoView.start()
                            activity.updatePictureInPicture(true, true)
                        }
                    } else {
                        run {
                            val exoPlayerHelper = activity.getViewModel().controlsManager
                            if (exoPlayerHelper != null) {
                                val player = exoPlayerHelper.player
                                if (player != null) {
                                    if (player.isPlaying()) {
                                        player.pause()
                                        activity.updatePictureInPicture(false, true)
                                    } else {
                                        // Resuming sets playWhenReady rather than calling start,
                                        // mirroring pause on the other path.
                                        player.setPlayWhenReady(true)
                                        activity.updatePictureInPicture(true, true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            5 -> {
                // Only the screen-off action dismisses the object. Every other action received in
                // mode 5 is ignored.
                if (Intent.ACTION_SCREEN_OFF == intent.action) {
                    (this.b as e_2).dismiss()
                }
            }
            1 -> {
                var networkType = this.connectionCode(context)
                // Code 5 on SDK 31 and later goes through the telephony callback path instead of
                // being reported at once. For example, active network type 0 with subtype 13
                // yields 5 and takes this path.
                if (BuildVersion.sdkInt >= 31 && networkType == 5) {
                    val listener = b as NetworkStateListener
                    try {
                        val telephonyManager =
                            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val callback = TelephonyStateCallback(listener)
                        telephonyManager.registerTelephonyCallback(
                            context.getMainExecutor(),
                            callback
                        )
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (unused: RuntimeException) {
                        networkType = 5
                        NetworkStateListener.updateNetworkType(networkType, listener)
                    }

                } else {
                    // On older SDKs, and for every other code, the listener gets the code from
                    // connectionCode unchanged.
                    NetworkStateListener.updateNetworkType(networkType, b as NetworkStateListener)
                }
            }
            8 -> (b as IntentHandler).handleIntent(intent)
            2 -> {
                Failures.fail(b)
                throw NullPointerException()
            }
            0 -> {
                (b as f0_2).d()
            }
            else -> {
                // An intent without a download id yields -1, which triggers the toast only if the
                // worker's downloadId is also -1.
                val longExtra = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID,
                    -1L
                )
                if ((b as FileDownloadWorker).downloadId == longExtra) {
                    Toast.makeText(context, "Download Completed", Toast.LENGTH_SHORT).show()
                }
            }


        }
    }

    // Maps the active network (type and subtype) to a network type code.
    private fun connectionCode(context: Context): Int {
        // j is true when the network type is one that is classified by subtype rather than by
        // type.
        var j: Boolean
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        var networkInfo: NetworkInfo?
        return when {
            // Missing connectivity service and a SecurityException both give 0, so callers cannot
            // tell these two cases apart.
            connectivityManager == null -> 0
            else -> {
                networkInfo = try {
                    connectivityManager.activeNetworkInfo
                } catch (e: SecurityException) {
                    return 0
                }

                when {
                    // No active network or a disconnected one gives 1.
                    networkInfo == null || !networkInfo.isConnected() -> 1
                    else -> {
                        when (networkInfo.type) {
                            0,
                            4,
                            5 -> {
                                j = true
                            }
                            else -> {
                                j = false
                            }
                        }
                        if (j) {
                            // Subtypes map to codes as follows: 1 or 2 give 3, the listed subtypes
                            // from 3 up to 17 give 4, 13 gives 5, and 18 gives 2.
                            when (networkInfo.subtype) {
                                1,
                                2 -> 3
                                3,
                                4,
                                5,
                                6,
                                7,
                                8,
                                9,
                                10,
                                11,
                                12,
                                14,
                                15,
                                17 -> 4
                                13 -> 5
                                18 -> 2
                                // Subtype 20 gives 9 only from SDK 29 on. Earlier SDKs fall back
                                // to 0, the same code used when the service is unavailable.
                                20 -> if (BuildVersion.sdkInt >= 29) {
                                    9
                                } else {
                                    0
                                }
                                // Subtype 0 and any unlisted subtype, such as 16 or 19, give 6.
                                0 -> 6
                                else -> 6
                            }
                        } else {
                            // Types outside the subtype group map directly: 1 gives 2, 6 gives 5,
                            // 9 gives 7, and anything else gives 8. Type 6 therefore yields 5,
                            // which also triggers the telephony path in onReceive.
                            when (networkInfo.type) {
                                1 -> 2
                                6 -> 5
                                9 -> 7
                                else -> 8
                            }
                        }
                    }
                }
            }
        }
    }
}
