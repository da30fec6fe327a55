/*
 * Copies the body of an HTTP GET into a file on a background thread for at most durationMillis,
 * reporting through RecordingController flags and SharedPreferences keys as well as its return
 * value. The caller passes three CastSessionHolder objects and can read them back afterwards: the
 * task fills an empty path with a default folder, may prefix the file name with a timestamp, and
 * stores the opened FileOutputStream in outputFile. It returns true once the copy loop ends for
 * any reason, and false after a non-200 reply or any exception.
 */
package app.dialogs2

import android.content.SharedPreferences
import android.os.Environment
import android.util.Log
import app.privirix.AppPreferences
import app.util3.CastSessionHolder
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable

class DownloadTask(
    private val downLoadingURL: String,
    private val path: CastSessionHolder,
    private val fileName: CastSessionHolder,
    private val outputFile: CastSessionHolder,
    private val durationMillis: Long
) : Callable<Boolean> {


    override fun call(): Boolean {
        try {
            val connection: HttpURLConnection =
                URL(downLoadingURL).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.useCaches = false
            connection.connect()

            // Check if the response code indicates success before proceeding
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                Log.e(
                    "Recording",
                    "Server returned HTTP " + connection.responseCode + " "
                            + connection.responseMessage
                )
                // A non-200 reply is handled like a thrown exception below: recording_status
                // becomes true, the flags mark the recording finished, and no file is opened.
                val recordingStatusEditor: SharedPreferences.Editor? = AppPreferences.prefsEditor
                recordingStatusEditor?.apply {
                    putBoolean("recording_status", true)
                    apply()
                }
                RecordingController.isRecordingFinished = true
                RecordingController.isRecordingRunning = false
                connection.disconnect()
                return false
            }

            // A null or empty path falls back to a Recording folder at the external storage root,
            // written back into the holder so the caller sees the folder chosen.
            if (path.value == null || (path.value as CharSequence).isEmpty()) {
                val folder = File(Environment.getExternalStorageDirectory(), "Recording")
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                path.value = folder.absolutePath
            }

            // This path serves only the existence check; the stream below rebuilds the path from
            // fileName, which may be renamed in between.
            val outputPath = "${path.value}/${fileName.value}"
            val file = File(outputPath)

            // Check if the file exists
            if (file.exists() && !RecordingController.isRecordingFinished) {
                // The stamp is 14 digits, year down to second, joined by an underscore, so a name
                // like show.ts becomes <stamp>_show.ts.
                val dateTime = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
                fileName.value = "${dateTime}_${fileName.value}"
            }

            // The true flag opens in append mode, so a retry (no rename) continues its file; a new
            // recording over an existing name writes to the timestamped name chosen above.
            outputFile.value = FileOutputStream("${path.value}/${fileName.value}", true)

            val output = BufferedOutputStream(outputFile.value as OutputStream?)
            val input: InputStream = BufferedInputStream(connection.inputStream)

            val buffer = ByteArray(1024)
            var dataLength: Int
            val startTime = System.currentTimeMillis()
            val endTime = startTime + durationMillis

            // Set before the loop so code polling these flags sees a running recording;
            // recording_status false and recording_current_status processing are then persisted
            // through separate editor calls.
            RecordingController.isRecordingRunning = true
            RecordingController.isRecordingFinished = false
            val recordingStatusEditor: SharedPreferences.Editor? = AppPreferences.prefsEditor
            recordingStatusEditor?.apply {
                putBoolean("recording_status", false)
                apply()
            }

            val recordingStatusEditor2: SharedPreferences.Editor? = AppPreferences.prefsEditor
            recordingStatusEditor2?.apply {
                putString("recording_current_status", "processing")
                apply()
            }

            try {
                // read runs before the other two checks, so a chunk read after the deadline passes
                // or after isStopRequested turns true is dropped rather than written; with
                // durationMillis 60000 the loop ends at the first read past one minute.
                while (input.read(buffer)
                        .also { dataLength = it } != -1 && System.currentTimeMillis() < endTime
                    && !RecordingController.isStopRequested
                ) {
                    output.write(buffer, 0, dataLength)
                }
            } finally {
                output.close()
                input.close()
            }

            return true
        } catch (e: Exception) {
            e.printStackTrace()
            RecordingController.isRecordingFinished = true
            RecordingController.isRecordingRunning = false

            val recordingStatusEditor: SharedPreferences.Editor? = AppPreferences.prefsEditor
            recordingStatusEditor?.apply {
                putBoolean("recording_status", true)
                apply()
            }
            return false
        }
    }


}
