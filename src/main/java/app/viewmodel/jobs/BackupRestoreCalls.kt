package app.viewmodel.jobs

import android.database.sqlite.SQLiteDatabase
import androidx.appcompat.widget.i4_2
import app.database.tasks.ImportCategories
import app.database.tasks.ImportExternalPlayers
import app.database.tasks.ImportMultiUsers
import app.database.tasks.runJobTask
import app.dialogs.DialogHelper
import app.privirix.AppPreferences
import app.privirix.PriviRixDbHelper
import app.privirix.StreamDatabase
import com.google.gson.Gson
import com.velbevel.devplayer.models.EpisodeSeasonModel
import com.velbevel.devplayer.models.StreamDataModel
import org.json.JSONArray
import org.json.JSONObject

/*
 * What BackupRestorer calls on the backup holder (StreamDatabase in a, PriviRixDbHelper in b, the
 * DialogHelper whose context the writes run on in f). Each section reads back what BackupWriter's
 * tasks wrote.
 */

val i4_2.dialogHelper: DialogHelper get() = f as DialogHelper

/** multi_users: true once the profiles are stored (ImportMultiUsers). */
suspend fun i4_2.restoreMultiUsers(users: JSONArray): Boolean = runJobTask<Any?>(ImportMultiUsers(this, users, null)) == true

/** table_playlist_categories or table_parental_control (ImportCategories picks the table by name). */
suspend fun i4_2.restoreCategories(categories: JSONArray, tableName: String) {
    runJobTask<Any?>(ImportCategories(this, categories, tableName, null))
}

suspend fun i4_2.restoreExternalPlayers(players: JSONArray) {
    runJobTask<Any?>(ImportExternalPlayers(this, players, null))
}

/**
 * A stream section: "favourite" and "playlist" go back through StreamDatabase.saveStreams with the
 * users they were saved for; "recent_watch_movie" rows go back into table_recent_watches.
 */
fun i4_2.restoreTable(rows: JSONArray, type: String) {
    val gson = Gson()
    val streams = ArrayList<StreamDataModel>()
    for (i in 0 until rows.length()) {
        streams.add(gson.fromJson(rows.getJSONObject(i).toString(), StreamDataModel::class.java))
    }
    if (streams.isEmpty()) return
    if (type == "recent_watch_movie") {
        val db = (b as PriviRixDbHelper).writableDatabase
        for (stream in streams) {
            db.insert("table_recent_watches", null, PriviRixDbHelper.streamToValues(stream, stream.userId ?: currentUserId()))
        }
    } else {
        (a as StreamDatabase).saveStreams(streams, type, true)
    }
}

/** table_series_recent_watch: each episode under the user its row was saved for. */
fun i4_2.restoreSeriesRecentWatches(rows: JSONArray) {
    val gson = Gson()
    val db = (b as PriviRixDbHelper).writableDatabase
    for (i in 0 until rows.length()) {
        val row = rows.getJSONObject(i)
        val episode = gson.fromJson(row.toString(), EpisodeSeasonModel::class.java)
        val userId = if (row.has("userid")) row.getString("userid") else currentUserId()
        db.insertWithOnConflict(
            "table_series_recent_watch", null,
            PriviRixDbHelper.episodeToValues(episode, userId), SQLiteDatabase.CONFLICT_REPLACE
        )
    }
}

/**
 * settings: the preferences SettingsJsonBuilder wrote, back under their keys. "stream_format" is
 * the live_format preference.
 */
fun i4_2.restoreSettings(settings: JSONObject) {
    val editor = AppPreferences.editor ?: return
    for (key in settings.keys()) {
        val prefKey = if (key == "stream_format") "live_format" else key
        when (val value = settings.get(key)) {
            is Boolean -> editor.putBoolean(prefKey, value)
            is Int -> editor.putInt(prefKey, value)
            else -> editor.putString(prefKey, value.toString())
        }
    }
    editor.apply()
}

private fun currentUserId(): String = AppPreferences.getString("userId", "-1")
