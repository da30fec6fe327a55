package database

import androidx.appcompat.widget.i4_2
import app.privirix.PriviRixDbHelper
import app.privirix.StreamDatabase
import app.ui.PlayerSettings
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/*
 * The backup sections BackupWriter adds beside the tasks in app.database.tasks, in the same form
 * as GetFavouritesTask: each a JSON array of Gson objects, or null when there is nothing to save.
 * The holder carries the StreamDatabase in a and the PriviRixDbHelper in b.
 */

/** table_playlist_categories: every user's playlist categories. */
class ExportPlaylistCategoriesTask(private val holder: i4_2) : suspend (CoroutineScope) -> JSONArray? {
    override suspend fun invoke(scope: CoroutineScope): JSONArray? =
        PlayerSettings.toMap("playlist category", (holder.a as StreamDatabase).getCategories("playlist_category", "all", false))
}

/** table_playlist_stream: the streams put in playlists. */
class ExportPlaylistStreamsTask(private val holder: i4_2) : suspend (CoroutineScope) -> JSONArray? {
    override suspend fun invoke(scope: CoroutineScope): JSONArray? =
        PlayerSettings.toMap("playlist", (holder.a as StreamDatabase).searchStreams("all", "playlist", "all", ""))
}

/** table_recent_watches: every user's recently watched streams. */
class ExportRecentWatchesTask(private val holder: i4_2) : suspend (CoroutineScope) -> JSONArray? {
    override suspend fun invoke(scope: CoroutineScope): JSONArray? =
        PlayerSettings.toMap("recent watch", (holder.b as PriviRixDbHelper).getRecentWatches("all"))
}

/**
 * table_series_recent_watch: the watched episodes. The episode model has no user, so each object
 * also carries the row's userid.
 */
class ExportSeriesRecentWatchesTask(private val holder: i4_2) : suspend (CoroutineScope) -> JSONArray? {
    override suspend fun invoke(scope: CoroutineScope): JSONArray? {
        val gson = Gson()
        val array = JSONArray()
        (holder.b as PriviRixDbHelper).readableDatabase.rawQuery("SELECT * FROM table_series_recent_watch", null).use { cursor ->
            while (cursor.moveToNext()) {
                val row = JSONObject(gson.toJson(PriviRixDbHelper.cursorToEpisodeModel(cursor)))
                row.put("userid", cursor.getString(cursor.getColumnIndexOrThrow("userid")))
                array.put(row)
            }
        }
        return if (array.length() == 0) null else array
    }
}
