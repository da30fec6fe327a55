/*
 * Keeps process-wide recording state in one object that DownloadTask also reads and writes,
 * chiefly isStopRequested, isRecordingFinished and isRecordingRunning. startDownload creates fresh
 * holders, optionally clears the previous recording's state, runs a DownloadTask on the IO
 * scheduler and hands its result, with the holders, to a RecordingObserver on the main scheduler.
 * updateNotification records a final status in preferences and posts a fixed-id notification. As a
 * Callback2 it also turns a user-status reply into login flags in SharedPreferences.
 */
package app.dialogs2

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.CountDownTimer
import android.os.Environment
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import network.Call
import network.Callback2
import network.EpgResponse
import app.privirix.AppPreferences
import app.util3.CastSessionHolder
import com.velbevel.devplayer.firebase.models.User
import com.velbevel.kobralive.R
import helpers.MessageUtils
import app.views.ViewUtils
import observable.FromCallable
import observable.SubscribeOnObservable
import schedulers.IoSchedulers
import mainthread.MainSchedulers
import java.io.File
import java.util.concurrent.Callable

object RecordingController : Callback2 {

    /**
     * Checked by DownloadTask's copy loop before each write, so setting it true ends a running
     * download at its next chunk; startDownload clears it only when resetVariables is true.
     */
    @JvmField
    var isStopRequested = false
    @JvmField
    var notificationManager: NotificationManager? = null
    @JvmField
    var downloadNotificationManager: NotificationManager? = null

    /**
     * Set true by DownloadTask on failure and false when copying starts; while it is true,
     * updateNotification shows no toast.
     */
    @JvmField
    var isRecordingFinished = false
    @JvmField
    var isRecordingActive = false
    @JvmField
    var notification: Notification? = null
    @JvmField
    var isRecordingRunning = false

    @JvmField
    var timer: CountDownTimer? = null
    @JvmField
    var countDownTimer: CountDownTimer? = null

    @JvmField
    var notificationId = 0
    /**
     * Set true by a completed status and cleared only by a reset in startDownload.
     */
    @JvmField
    var isDownloadCompleted = false

    /**
     * The array reference is fixed, so its single element is changed in place; a reset in
     * startDownload sets it to 0.
     */
    @JvmField
    val pattern = longArrayOf(1)

   /**
    * Cancels everything on notificationManager and any countdown timer, then posts one
    * notification on a freshly fetched manager kept in downloadNotificationManager. A null context
    * throws at the builder. Only failed, completed and stopped save a status and set body text;
    * any other string posts a notification with just the title. Because the id is always 456, each
    * call replaces the previous notification.
    */
   @JvmStatic
   fun updateNotification(context: Context?, status: String) {
            // Cancel existing notifications and any running countdown timer
            notificationManager?.cancelAll()


            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }

            val channelID = "ksjadf87"

            // Create a NotificationCompat.Builder with the provided context and channel ID
            val notificationBuilder = NotificationCompat.Builder(context!!, channelID)
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            notificationBuilder.setContentTitle("Live Recording")

        when (status) {
            "failed" -> {
                saveStatus("failed")
                notificationBuilder.setContentText("Download Failed")

                if (!isRecordingFinished) {
                    MessageUtils.showMessage(
                        3000,
                        3,
                        "Downloading Failed"
                    )
                }
            }
            "completed" -> {
                saveStatus("completed")
                isDownloadCompleted = true
                notificationBuilder.setContentText("Download Completed")

                if (!isRecordingFinished) {
                    MessageUtils.showMessage(
                        3000,
                        1,
                        "Download Completed"
                    )
                }
            }
            "stopped" -> {
                saveStatus("stopped")
                notificationBuilder.setContentText("Downloading Stopped")

                if (!isRecordingFinished) {
                    MessageUtils.showMessage(
                        3000,
                        3,
                        "Downloading Stopped"
                    )
                }
            }
        }

            downloadNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val id = 456

            downloadNotificationManager!!.notify(id, notificationBuilder.build())
        }

        /**
         * Builds a white radio button with the app's selector drawable and a 20-pixel left margin;
         * text is 16sp when the isAppRunningInTV preference is true and 12sp otherwise, including
         * when preferences are unavailable, and FocusScaleListener2 receives the button and a
         * factor of 1.09.
         */
        fun createRadioButton(activity: Activity, text: String, id: Int): RadioButton {
            val radioButton = RadioButton(activity)

            radioButton.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorWhite
                )
            )
            radioButton.setButtonDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.drawable.radio_selector
                )
            )
            radioButton.setPadding(10, 10, 0, 20)

            val prefs = AppPreferences.prefs
            if (prefs != null && prefs.getBoolean("isAppRunningInTV", false)) {
                radioButton.textSize = 16f
            } else {
                radioButton.textSize = 12f
            }
            radioButton.text = text
            radioButton.id = id
            radioButton.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorWhite
                )
            )
            val params = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(20, 0, 0, 0)
            radioButton.layoutParams = params
            radioButton.onFocusChangeListener =
                FocusScaleListener2(
                    radioButton,
                    1.09f,
                    activity
                )
            return radioButton
        }

        /**
         * Exactly Downloads selects a StreamBox folder inside the public Downloads directory,
         * created with mkdir if missing; any other value, null included, lists
         * ViewUtils.recordingPath(). listFiles gives null when the directory does not exist or
         * cannot be read, and the order is not guaranteed.
         */
        fun getRecordingFiles(fileType: String?): Array<File?>? {
            val directory: File = if (fileType == "Downloads") {
                val path =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
                val folderPath = path + File.separator + "StreamBox"
                File(folderPath).also { folder ->
                    if (!folder.exists()) {
                        folder.mkdir()
                    }
                }
            } else {
                File(ViewUtils.recordingPath())
            }

            return directory.listFiles()
        }



        /**
         * Each call gets its own holders, so tasks never share a path or name; path starts as
         * ViewUtils.recordingPath() and DownloadTask replaces it only if empty. RecordingObserver
         * gets the same holders, so it sees any timestamped name and the opened stream once the
         * task ends. A missing IO or main scheduler throws NullPointerException before any work
         * starts.
         */
        @JvmStatic
        fun startDownload(
            context: Context?,
            originalFileName: String,
            durationMillis: Long,
            downLoadingURL: String,
            resetVariables: Boolean
        ) {
            val path = CastSessionHolder()
            val outputFile = CastSessionHolder()
            path.value = ViewUtils.recordingPath()

            val fileName = CastSessionHolder()
            fileName.value = originalFileName

            // Reset variables if necessary
            if (resetVariables) {
                notificationId = 0
                notificationManager?.cancelAll()
                notificationManager = null
                downloadNotificationManager?.cancelAll()
                downloadNotificationManager = null
                // A new recording starts without the last one's stop request, completion and
                // elapsed seconds (its timer's end would otherwise stop this one at once).
                isStopRequested = false
                isDownloadCompleted = false
                pattern[0] = 0
            }

            // Create download task
            val downloadTask: Callable<Boolean> =
                DownloadTask(downLoadingURL, path, fileName, outputFile, durationMillis)

            // Execute download task on the IO scheduler and observe on the main thread
            val fromCallable = FromCallable(downloadTask)
            val ioScheduler = IoSchedulers.scheduler ?: throw NullPointerException("scheduler is null")
            val subscribedObservable = SubscribeOnObservable(fromCallable, ioScheduler)
            val mainScheduler = MainSchedulers.scheduler ?: throw NullPointerException("scheduler == null")
            val downloadObservable = subscribedObservable.observeOn(mainScheduler)

            // Subscribe to download observable
           val recordingObserver = RecordingObserver(context, durationMillis, outputFile, fileName, downLoadingURL)
            downloadObservable.subscribe(recordingObserver)
        }


    // Format seconds into HH:mm:ss
        @JvmStatic
        fun formatDuration(milliseconds: Long): String {
            // The value is split as seconds: 3725 gives 3725 / 3600 = 1 hour, (3725 % 3600) / 60 =
            // 2 minutes and 3725 % 60 = 5 seconds, so 01:02:05; hours are not capped, so 360000
            // gives 100:00:00.
            val hours = milliseconds / (60 * 60)
            val minutes = (milliseconds % (60 * 60)) / 60
            val seconds = milliseconds % 60
            return String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }

    /**
     * Writes recording_current_status, the key DownloadTask sets to processing; with no editor
     * available nothing is saved.
     */
    fun saveStatus(status: String?) {
        val prefsEditor = AppPreferences.prefsEditor
        if (prefsEditor != null) {
            prefsEditor.putString("recording_current_status", status)
            prefsEditor.apply()
        }
    }

    /**
     * Acts only on a successful raw response with a non-null body, which is cast to User and
     * throws if it is another type. Status 0 sets isUserFullLogin and statusChecked true; 1 clears
     * isUserFullLogin and leaves statusChecked alone; 2 clears isUserFullLogin and sets isRemoved
     * and statusChecked true; any other or missing status changes nothing.
     */
    override fun onResponse(call: Call, response: EpgResponse<*>) {
        if (response.raw.isSuccessful) {
            //parse response object and interact with it
            val body = response.body
            if (body != null) {
                val user = body as User

                when (user.fields?.status?.stringValue) {
                    "0" -> {
                        AppPreferences.prefsEditor?.apply {
                            putBoolean("isUserFullLogin", true)
                            apply()
                        }
                        AppPreferences.prefsEditor?.apply {
                            putBoolean("statusChecked", true)
                            apply()
                        }
                    }

                    "1" -> {
                        AppPreferences.prefsEditor?.apply {
                            putBoolean("isUserFullLogin", false)
                            apply()
                        }
                    }

                    "2" -> {
                        AppPreferences.prefsEditor?.apply {
                            putBoolean("isUserFullLogin", false)
                            apply()
                        }
                        AppPreferences.prefsEditor?.apply {
                            putBoolean("isRemoved", true)
                            apply()
                        }

                        AppPreferences.prefsEditor?.apply {
                            putBoolean("statusChecked", true)
                            apply()
                        }
                    }

                }

            }
        }
    }

    /**
     * A failed request clears statusChecked, the flag that statuses 0 and 2 set.
     */
    override fun onFailure(call: Call, t: Throwable) {
        AppPreferences.prefsEditor?.apply {
            putBoolean("statusChecked", false)
            apply()
        }
    }

}
