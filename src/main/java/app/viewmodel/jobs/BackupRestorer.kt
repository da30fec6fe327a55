/*
 * Restores app data from a JSON backup read either from a content Uri or, when the Uri is null,
 * from a file path, and reports success or failure through the view model's statusLiveData. The
 * multi_users section must exist and restore successfully before any other section is touched.
 * After that, favorites, playlists, recent watches, external players, parental control and
 * settings are restored, each only when its flag is set and its key is present. Most sections sit
 * in their own try block, so one failing section is logged and the later ones still run. Several
 * restore calls switch to the coroutine context of service.dialogHelper.
 */
package app.viewmodel.jobs

import android.net.Uri
import com.velbevel.devplayer.viewmodels.BackUpViewModel
import com.velbevel.kobralive.R
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun restoreBackup(
    savedUri: Uri?,
    viewModel: BackUpViewModel,
    restoreFavorites: Boolean,
    restorePlaylists: Boolean,
    restorePriviRix: Boolean,
    restoreExternalPlayer: Boolean,
    restoreParentalControl: Boolean,
    restoreSettings: Boolean,
    savedPath: String
) {
    // The empty string marks a failed read: both read branches leave it empty on any exception,
    // and the check after reading turns that into a false status.
    var jsonText = ""
    if (savedUri != null) {
        try {

            val builder = StringBuilder()
            // openInputStream can return null; the !! turns that into an exception, which the
            // generic catch below reports with the unable-to-restore toast.
            val inputStream = viewModel.contentResolver.openInputStream(savedUri)!!
            val bufferedReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            var line: String?
            bufferedReader.use {
                // readLine drops line terminators, so lines are joined with nothing between them;
                // JSON allows raw line breaks only as whitespace between tokens, so the joined
                // text still parses.
                while ((bufferedReader.readLine().also { line = it }) != null) {
                    builder.append(line)
                }
            }
            // Drops anything before the first '{', so "xx{\"a\":1}" becomes "{\"a\":1}"; with no
            // '{' at all, indexOf gives -1, substring throws, and the catch below treats it as a
            // failed restore.
            jsonText = builder.substring(builder.indexOf("{"))
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            e.message
            viewModel.toast.showErrorMessage("Low Memory")
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.toast.showErrorToast(R.string.unable_to_restore)
        }
    } else {
        try {

            val builder = java.lang.StringBuilder()
            // This branch runs only when no Uri was given; a missing file throws
            // FileNotFoundException, which the catch below reports with the same toast.
            val inputStream: InputStream = FileInputStream(savedPath)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            var line: String?
            bufferedReader.use {
                while (bufferedReader.readLine().also { line = it } != null) {
                    builder.append(line)
                }
            }
            jsonText = builder.substring(builder.indexOf("{"))
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.toast.showErrorToast(R.string.unable_to_restore)
        }
    }
    // Empty text comes from a read failure (a toast was already shown) or from an empty source;
    // false is posted and nothing is parsed.
    if (jsonText.isEmpty()) {
        viewModel.statusLiveData.postValue(false)
        return
    }
    try {
        // Malformed JSON makes JSONObject throw; the outer catch logs it and posts false.
        val json = JSONObject(jsonText)
        if (json.has("multi_users")) {
            val jArray = json.getJSONArray("multi_users")
            val service = viewModel.service
            // The Boolean from restoreMultiUsers decides whether any other section is restored;
            // false posts a failed status right away.
            val status: Boolean = withContext(service.dialogHelper.coroutineContext) {
                service.restoreMultiUsers(jArray)
            }

            if (!status) {
                viewModel.statusLiveData.postValue(false)
                return
            }
            // Unlike the sections below, favorites have no inner try, so an exception here reaches
            // the outer catch, skips every later section and posts false.
            if (restoreFavorites && json.has("table_favorite")) {
                viewModel.service.restoreTable(
                    json.getJSONArray("table_favorite"),
                    "favourite"
                )
            }
            if (restorePlaylists) {
                // Both playlist tables share this try, so a failure in the stream table also skips
                // the categories table, but the overall status stays true.
                try {
                    if (json.has("table_playlist_stream")) {
                        viewModel.service.restoreTable(
                            json.getJSONArray("table_playlist_stream"), "playlist"
                        )
                    }
                    if (json.has("table_playlist_categories")) {
                        val jSONArray10 = json.getJSONArray("table_playlist_categories")
                        val categoryService = viewModel.service
                        withContext(categoryService.dialogHelper.coroutineContext) {
                            categoryService.restoreCategories(jSONArray10, "table_playlist_categories")
                        }
                    }
                } catch (e17: Exception) {
                    e17.printStackTrace()
                }
            }
            // This one flag controls both the movie and the series recent-watch tables.
            if (restorePriviRix) {
                try {
                    if (json.has("table_recent_watches")) {
                        viewModel.service.restoreTable(
                            json.getJSONArray("table_recent_watches"),
                            "recent_watch_movie"
                        )
                    }
                    if (json.has("table_series_recent_watch")) {
                        val seriesArray = json.getJSONArray("table_series_recent_watch")
                        val seriesService = viewModel.service
                        withContext(seriesService.dialogHelper.coroutineContext) {
                            seriesService.restoreSeriesRecentWatches(seriesArray)
                        }
                    }
                } catch (e22: Exception) {
                    e22.printStackTrace()
                }
            }
            try {
                if (restoreExternalPlayer && json.has("table_external_player")) {
                    val jArray3 = json.getJSONArray("table_external_player")
                    val playerService = viewModel.service
                    withContext(playerService.dialogHelper.coroutineContext) {
                        playerService.restoreExternalPlayers(jArray3)
                    }
                }
            } catch (e8: Exception) {
                e8.printStackTrace()
            }
            try {
                if (restoreParentalControl && json.has("table_parental_control")) {
                    val jArray4 = json.getJSONArray("table_parental_control")
                    val parentalService = viewModel.service
                    withContext(parentalService.dialogHelper.coroutineContext) {
                        parentalService.restoreCategories(jArray4, "table_parental_control")
                    }
                }
            } catch (e7: Exception) {
                e7.printStackTrace()
            }
            try {
                if (restoreSettings && json.has("settings")) {
                    val jSONObject11 = json.getJSONObject("settings")
                    val settingsService = viewModel.service
                    withContext(settingsService.dialogHelper.coroutineContext) {
                        settingsService.restoreSettings(jSONObject11)
                    }
                }
            } catch (e9: Exception) {
                e9.printStackTrace()
            }

            // True is posted whenever multi_users restored, even if optional sections failed and
            // were only logged.
            viewModel.statusLiveData.postValue(true)
        } else {
            viewModel.statusLiveData.postValue(false)
        }
    } catch (e5: Exception) {
        e5.printStackTrace()
        viewModel.statusLiveData.postValue(false)
    }
}

/** The launchable form Java callers start; the trailing continuation is the launcher's and is not kept. */
class BackupRestorer(private val savedUri: Uri?, private val viewModel: BackUpViewModel, private val restoreFavorites: Boolean, private val restorePlaylists: Boolean, private val restorePriviRix: Boolean, private val restoreExternalPlayer: Boolean, private val restoreParentalControl: Boolean, private val restoreSettings: Boolean, private val savedPath: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = restoreBackup(savedUri, viewModel, restoreFavorites, restorePlaylists, restorePriviRix, restoreExternalPlayer, restoreParentalControl, restoreSettings, savedPath)
}
