/*
 * Keeps a per-user history of watched streams and episodes in the SQLite file
 * recent_watch_database.db at version 3. Streams go to table_recent_watches and episodes to
 * table_series_recent_watch, and static methods convert StreamDataModel and EpisodeSeasonModel to
 * ContentValues and read them back from cursors. Most queries take the current user from the
 * "userId" preference, defaulting to "-1", and store the handle they open in the shared database
 * field. getRecentWatches hands its rows to filterLockedCategories, which asks the
 * ParentalControlDatabase for categories to drop. Most failures are printed and turned into false,
 * 0, -1 or the rows read so far rather than thrown.
 */
package app.privirix;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.material.internal.k_2;

import app.config.AppConfig;

import java.util.ArrayList;
import java.util.Iterator;

import app.util.AppUtils;

public final class PriviRixDbHelper extends SQLiteOpenHelper {
    public static final int DEFAULT_STATE = 0;
    /** The default int the tasks read beside DEFAULT_STATE (as StreamDatabase.DEFAULT_INT). */
    public static final int DEFAULT_INT = 0;
    /**
     * Holds the handle opened most recently by any method; each method reassigns it before use,
     * and endTransaction acts on whichever handle was stored last.
     */
    public SQLiteDatabase database;
    /**
     * Consulted only by filterLockedCategories to find the categories whose streams are dropped.
     */
    public final ParentalControlDatabase categoryRepo;

    /**
     * Opens recent_watch_database.db at schema version 3 with the default cursor factory; a file
     * at a lower version triggers onUpgrade, which rebuilds the tables.
     */
    public PriviRixDbHelper(Context context, ParentalControlDatabase parentalControlDatabase) {
        super(context, "recent_watch_database.db", null, 3);
        this.categoryRepo = parentalControlDatabase;
    }

    /** Removes the streams whose category is returned by the category repository for the given type. */
    public final ArrayList<StreamDataModel> filterLockedCategories(String type, ArrayList<StreamDataModel> streams) {
        // Empty input returns this new empty list without querying the repository.
        ArrayList<StreamDataModel> filtered = new ArrayList<>();
        if (!streams.isEmpty()) {
            try {
                // When getCategories returns nothing, streams is returned as given, the same list
                // object. Otherwise a copy is made and every stream for which k_2.e holds between
                // a listed category id and the stream's category id is removed from it; e.g.
                // streams A (category 1) and B (category 2) with category 1 listed give [B].
                ArrayList lockedCategories = categoryRepo.getCategories(type, false);
                if (!lockedCategories.isEmpty()) {
                    filtered.addAll(streams);
                    Iterator it = lockedCategories.iterator();
                    while (it.hasNext()) {
                        CategoryModel categoryModel = (CategoryModel) it.next();
                        Iterator<StreamDataModel> it2 = streams.iterator();
                        while (it2.hasNext()) {
                            StreamDataModel stream = it2.next();
                            if (k_2.e(categoryModel.getCategoryId(), stream.getCategoryId())) {
                                filtered.remove(stream);
                            }
                        }
                    }
                    streams = filtered;
                }
            } catch (Exception e) {
                e.printStackTrace();
                androidx.leanback.transition.g_2.k("Filter unlock list of  " + type, String.valueOf(e.getMessage()));
            }
            filtered = streams;
        }
        return filtered;
    }

    /**
     * Maps a stream to table_recent_watches columns, leaving id out so AUTOINCREMENT numbers the
     * row in insertion order; userId is stored as given.
     */
    public static ContentValues streamToValues(StreamDataModel streamDataModel, String userId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("num", Integer.valueOf(streamDataModel.getNum()));
        contentValues.put("name", streamDataModel.getName());
        contentValues.put("stream_id", streamDataModel.getStreamId());
        contentValues.put("series_id", streamDataModel.getSeriesId());
        contentValues.put("stream_icon", streamDataModel.getStreamIcon());
        contentValues.put("added", streamDataModel.getAdded());
        contentValues.put("plot", streamDataModel.getPlot());
        contentValues.put("casts", streamDataModel.getCast());
        contentValues.put("director", streamDataModel.getDirector());
        contentValues.put("genre", streamDataModel.getGenre());
        contentValues.put("releaseDate", streamDataModel.getReleaseDate());
        contentValues.put("rating", streamDataModel.getRating());
        contentValues.put("rating_based_star", streamDataModel.getRating5based());
        contentValues.put("youtube_trailer", streamDataModel.getYoutubeTrailer());
        contentValues.put("actors", streamDataModel.getActors());
        contentValues.put("cover", streamDataModel.getCover());
        contentValues.put("cover_big", streamDataModel.getCoverBig());
        contentValues.put("description", streamDataModel.getDescription());
        contentValues.put("duration", streamDataModel.getDuration());
        contentValues.put("backdrop_path", streamDataModel.getBackdropPath());
        contentValues.put("last_modified", streamDataModel.getLastModified());
        contentValues.put("movie_image", streamDataModel.getMovieImage());
        contentValues.put("userid", userId);
        contentValues.put("epg_channel_id", streamDataModel.getEpgChannelId());
        contentValues.put("episode_id", Integer.valueOf(streamDataModel.getEpisodeId()));
        contentValues.put("season", Integer.valueOf(streamDataModel.getSeasonNumber()));
        contentValues.put("container_extension", streamDataModel.getContainerExtension());
        // A null category is stored as "-2", so category_id always holds a value.
        if (streamDataModel.getCategoryId() != null) {
            contentValues.put("category_id", streamDataModel.getCategoryId());
        } else {
            contentValues.put("category_id", "-2");
        }
        String streamType = streamDataModel.getStreamType();
        // A null stream type is stored as "movie", so such rows are listed and cleared together
        // with movies.
        contentValues.put("stream_type", streamType == null ? "movie" : streamType);
        contentValues.put("watchtime", streamDataModel.getWatchTime());
        return contentValues;
    }

    /**
     * Builds a stream from a SELECT * row of table_recent_watches; every column is looked up by
     * name, so the cursor must carry all of these columns.
     */
    public static StreamDataModel cursorToStreamModel(Cursor cursor) {
        StreamDataModel streamDataModel = new StreamDataModel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, -1, 31, null);
        String num = cursor.getString(cursor.getColumnIndex("num"));
        k_2.n(num, "cursor.getString(cursor.…(DataBaseHelper.KEY_NUM))");
        // num, episode_id and season are stored as text and parsed back with
        // AppUtils.parseIntSafe.
        streamDataModel.setNum(AppUtils.parseIntSafe(num));
        streamDataModel.setName(cursor.getString(cursor.getColumnIndex("name")));
        streamDataModel.setStreamType(cursor.getString(cursor.getColumnIndex("stream_type")));
        String streamId = cursor.getString(cursor.getColumnIndex("stream_id"));
        String str = "";
        // Null stream and series ids become "", as does a null userid below, so callers get
        // non-null ids.
        if (streamId == null) {
            streamId = "";
        }
        streamDataModel.setStreamId(streamId);
        String seriesId = cursor.getString(cursor.getColumnIndex("series_id"));
        if (seriesId == null) {
            seriesId = "";
        }
        streamDataModel.setSeriesId(seriesId);
        streamDataModel.setStreamIcon(cursor.getString(cursor.getColumnIndex("stream_icon")));
        streamDataModel.setAdded(cursor.getString(cursor.getColumnIndex("added")));
        streamDataModel.setCategoryId(cursor.getString(cursor.getColumnIndex("category_id")));
        streamDataModel.setContainerExtension(cursor.getString(cursor.getColumnIndex("container_extension")));
        streamDataModel.setActors(cursor.getString(cursor.getColumnIndex("actors")));
        streamDataModel.setCast(cursor.getString(cursor.getColumnIndex("casts")));
        streamDataModel.setDuration(cursor.getString(cursor.getColumnIndex("duration")));
        streamDataModel.setDirector(cursor.getString(cursor.getColumnIndex("director")));
        streamDataModel.setPlot(cursor.getString(cursor.getColumnIndex("plot")));
        streamDataModel.setYoutubeTrailer(cursor.getString(cursor.getColumnIndex("youtube_trailer")));
        streamDataModel.setBackdropPath(cursor.getString(cursor.getColumnIndex("backdrop_path")));
        streamDataModel.setGenre(cursor.getString(cursor.getColumnIndex("genre")));
        // The URL is not read from the row: it joins the startPart and endPart preferences from
        // AppConfig.prefs, each falling back on its own, so with neither set it is
        // "com.example.sampleplayer".
        SharedPreferences sharedPreferences = AppConfig.prefs;
        String startPart = sharedPreferences != null ? sharedPreferences.getString("startPart", "com.example.") : null;
        if (startPart == null) {
            startPart = "com.example.";
        }
        SharedPreferences sharedPreferences2 = AppConfig.prefs;
        String endPart = sharedPreferences2 != null ? sharedPreferences2.getString("endPart", "sampleplayer") : null;
        streamDataModel.setUrl(startPart + (endPart != null ? endPart : "sampleplayer"));
        streamDataModel.setReleaseDate(cursor.getString(cursor.getColumnIndex("releaseDate")));
        streamDataModel.setRating(cursor.getString(cursor.getColumnIndex("rating")));
        streamDataModel.setCover(cursor.getString(cursor.getColumnIndex("cover")));
        streamDataModel.setCoverBig(cursor.getString(cursor.getColumnIndex("cover_big")));
        streamDataModel.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));
        streamDataModel.setMovieImage(cursor.getString(cursor.getColumnIndex("movie_image")));
        streamDataModel.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));
        streamDataModel.setEpgChannelId(cursor.getString(cursor.getColumnIndex("epg_channel_id")));
        streamDataModel.setTvArchive(cursor.getString(cursor.getColumnIndex("tv_archive")));
        streamDataModel.setWatchTime(cursor.getString(cursor.getColumnIndex("watchtime")));
        String userId = cursor.getString(cursor.getColumnIndex("userid"));
        if (userId != null) {
            str = userId;
        }
        streamDataModel.setUserId(str);
        String episodeId = cursor.getString(cursor.getColumnIndex("episode_id"));
        k_2.n(episodeId, "cursor.getString(cursor.…umnIndex(KEY_EPISODE_ID))");
        streamDataModel.setEpisodeId(AppUtils.parseIntSafe(episodeId));
        String seasonNumber = cursor.getString(cursor.getColumnIndex("season"));
        k_2.n(seasonNumber, "cursor.getString(cursor.…Index(KEY_SEASON_NUMBER))");
        streamDataModel.setSeasonNumber(AppUtils.parseIntSafe(seasonNumber));
        return streamDataModel;
    }

    /**
     * Reads a table_series_recent_watch row, the only table with a title column; stream_icon fills
     * image and episode_id fills id.
     */
    public static EpisodeSeasonModel cursorToEpisodeModel(Cursor cursor) {
        EpisodeSeasonModel episodeSeasonModel = new EpisodeSeasonModel();
        episodeSeasonModel.setName(cursor.getString(cursor.getColumnIndex("name")));
        episodeSeasonModel.setAdded(cursor.getString(cursor.getColumnIndex("added")));
        episodeSeasonModel.setContainerExtension(cursor.getString(cursor.getColumnIndex("container_extension")));
        episodeSeasonModel.setCast(cursor.getString(cursor.getColumnIndex("casts")));
        episodeSeasonModel.setDuration(cursor.getString(cursor.getColumnIndex("duration")));
        episodeSeasonModel.setPlot(cursor.getString(cursor.getColumnIndex("plot")));
        episodeSeasonModel.setBackdropPath(cursor.getString(cursor.getColumnIndex("backdrop_path")));
        episodeSeasonModel.setReleasedate(cursor.getString(cursor.getColumnIndex("releaseDate")));
        episodeSeasonModel.setRating(cursor.getString(cursor.getColumnIndex("rating")));
        episodeSeasonModel.setMovieimage(cursor.getString(cursor.getColumnIndex("movie_image")));
        episodeSeasonModel.setImage(cursor.getString(cursor.getColumnIndex("stream_icon")));
        episodeSeasonModel.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        String seasonNumber = cursor.getString(cursor.getColumnIndex("season"));
        k_2.n(seasonNumber, "cursor.getString(cursor.…Index(KEY_SEASON_NUMBER))");
        episodeSeasonModel.setSeasonNumber(AppUtils.parseIntSafe(seasonNumber));
        String episodeId = cursor.getString(cursor.getColumnIndex("episode_id"));
        k_2.n(episodeId, "cursor.getString(cursor.…umnIndex(KEY_EPISODE_ID))");
        episodeSeasonModel.setId(AppUtils.parseIntSafe(episodeId));
        // watchtime is kept as text and parsed to a long here, the reverse of episodeToValues.
        episodeSeasonModel.setWatchTime(AppUtils.parseLongSafe(cursor.getString(cursor.getColumnIndex("watchtime"))));
        String userId = cursor.getString(cursor.getColumnIndex("userid"));
        k_2.n(userId, "cursor.getString(cursor.…ColumnIndex(KEY_USER_ID))");
        episodeSeasonModel.setUserId(userId);
        return episodeSeasonModel;
    }

    /**
     * True when the current user has at least one table_recent_watches row for id; k_2.e(type,
     * "series") selects series_id, any other type stream_id, and stream_type is not checked. An
     * exception yields false, and the cursor is closed in finally either way.
     */
    public final boolean hasPriviRix(String id, String type) {
        Cursor cursor = null;
        try {
            this.database = getReadableDatabase();
            String userId = "-1";
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            if (sharedPreferences != null) {
                String string = sharedPreferences.getString("userId", "-1");
                if (string != null) {
                    userId = string;
                }
            }
            String query;
            if (k_2.e(type, "series")) {
                query = "SELECT *FROM table_recent_watches WHERE series_id=? AND userid=?";
            } else {
                query = "SELECT *FROM table_recent_watches WHERE stream_id=? AND userid=?";
            }
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                cursor = sQLiteDatabase.rawQuery(query, new String[]{String.valueOf(id), userId});
            }
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            e.printStackTrace();
            androidx.leanback.transition.g_2.j(this, String.valueOf(e.getCause()));
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * True when table_series_recent_watch has a row with this episode_id for the current user. A
     * null episodeId is passed as the text "null" by String.valueOf; an exception yields false.
     */
    public final boolean hasEpisodePriviRix(Integer episodeId) {
        Cursor cursor = null;
        try {
            this.database = getWritableDatabase();
            String userId = "-1";
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            if (sharedPreferences != null) {
                String string = sharedPreferences.getString("userId", "-1");
                if (string != null) {
                    userId = string;
                }
            }
            String query = "SELECT *FROM table_series_recent_watch WHERE episode_id=? AND userid=?";
            Log.i("query", " " + query);
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                cursor = sQLiteDatabase.rawQuery(query, new String[]{String.valueOf(episodeId), userId});
            }
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            e.printStackTrace();
            androidx.leanback.transition.g_2.j(this, String.valueOf(e.getCause()));
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Deletes userId's history for type and reports whether the last delete it ran removed any
     * row. The switch tests hashCode then equals, so only exact "series", "live" and "movie" take
     * their cases; any other type, such as "all", falls through and deletes all of the user's rows
     * from both tables. userId comes from the caller, not from the preferences.
     */
    public final boolean clearRecentWatches(String type, String userId) {
        k_2.p(type, "type");
        // Opened outside the try, so a failure to open reaches the caller instead of returning
        // false.
        this.database = getWritableDatabase();
        try {
            switch (type.hashCode()) {
                case -905838985:
                    if (type.equals("series")) {
                        // When AppUtils.isM3uLogin() is true, only the series rows of
                        // table_recent_watches are deleted and counted.
                        if (AppUtils.isM3uLogin()) {
                            SQLiteDatabase xtreamDatabase = this.database;
                            return xtreamDatabase != null && xtreamDatabase.delete("table_recent_watches", "userid = ? AND stream_type=?", new String[]{String.valueOf(userId), type}) > 0;
                        }
                        // Otherwise episode rows go too, and the result reflects only the
                        // episode-table delete: e.g. removing 3 series rows but no episodes
                        // returns false.
                        SQLiteDatabase recentDatabase = this.database;
                        if (recentDatabase != null) {
                            recentDatabase.delete("table_recent_watches", "userid = ? AND stream_type=?", new String[]{String.valueOf(userId), type});
                        }
                        SQLiteDatabase seriesDatabase = this.database;
                        return seriesDatabase != null && seriesDatabase.delete("table_series_recent_watch", "userid = ?", new String[]{String.valueOf(userId)}) > 0;
                    }
                    break;
                case 3322092:
                    if (type.equals("live")) {
                        // e.g. type "live" and userId "5" deletes rows with userid '5' and
                        // stream_type 'live', returning true if one or more went.
                        SQLiteDatabase liveDatabase = this.database;
                        return liveDatabase != null && liveDatabase.delete("table_recent_watches", "userid = ? AND stream_type=?", new String[]{String.valueOf(userId), type}) > 0;
                    }
                    break;
                case 104087344:
                    if (type.equals("movie")) {
                        SQLiteDatabase movieDatabase = this.database;
                        return movieDatabase != null && movieDatabase.delete("table_recent_watches", "userid = ? AND stream_type=?", new String[]{String.valueOf(userId), type}) > 0;
                    }
                    break;
                default:
                    break;
            }
            // Every other type clears both tables, with the result again taken from the
            // table_series_recent_watch delete alone.
            SQLiteDatabase allDatabase = this.database;
            if (allDatabase != null) {
                allDatabase.delete("table_recent_watches", "userid = ?", new String[]{String.valueOf(userId)});
            }
            SQLiteDatabase allSeriesDatabase = this.database;
            if (allSeriesDatabase == null || allSeriesDatabase.delete("table_series_recent_watch", "userid = ?", new String[]{String.valueOf(userId)}) <= 0) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            androidx.leanback.transition.g_2.j(this, String.valueOf(e.getCause()));
            return false;
        }
    }

    /**
     * Ends a transaction open on the last stored handle; unless setTransactionSuccessful was
     * called on it, SQLite rolls the transaction's changes back. Does nothing when no handle is
     * stored or no transaction is open.
     */
    public final void endTransaction() {
        SQLiteDatabase sQLiteDatabase = this.database;
        if (sQLiteDatabase != null && sQLiteDatabase.inTransaction()) {
            sQLiteDatabase.endTransaction();
        }
    }

    /**
     * Creates both tables if absent. In table_recent_watches the AUTOINCREMENT id gives the
     * insertion order that getRecentWatches sorts by, and stream_id may not be null; in
     * table_series_recent_watch episode_id is the primary key, so one row per episode id exists
     * whatever the userid. Errors are printed, not rethrown.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        k_2.p(db, "db");
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS table_recent_watches(id INTEGER PRIMARY KEY AUTOINCREMENT,num TEXT,userid TEXT,name TEXT,stream_type TEXT,stream_id TEXT NOT NULL,series_id TEXT,last_modified TEXT,stream_icon TEXT,added TEXT,category_id TEXT,category_name TEXT,container_extension TEXT,plot TEXT,casts TEXT,director TEXT,genre TEXT,releaseDate TEXT,rating TEXT,rating_based_star TEXT,youtube_trailer TEXT,actors TEXT,cover TEXT,cover_big TEXT,movie_image TEXT,backdrop_path TEXT,description TEXT,epg_channel_id TEXT,tv_archive TEXT ,watchtime TEXT ,episode_id TEXT ,season TEXT,duration TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS table_series_recent_watch(id INTEGER ,episode_id TEXT PRIMARY KEY,userid TEXT,name TEXT,title TEXT,stream_icon TEXT,added TEXT,container_extension TEXT,plot TEXT,casts TEXT,season TEXT,director TEXT,genre TEXT,releaseDate TEXT,rating TEXT,movie_image TEXT,backdrop_path TEXT,watchtime TEXT,duration TEXT)");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every version below 3 is rebuilt rather than migrated, so all stored history is lost on
     * upgrade. The db argument is used directly because calling getWritableDatabase while the
     * helper is opening is rejected by SQLiteOpenHelper.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        k_2.p(db, "db");
        if (oldVersion < 3) {
            try {
                this.database = db;
                recreateTables(db);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Drops and recreates the tables on a freshly opened writable handle, erasing history for all
     * users; errors are printed, not thrown.
     */
    public final void recreateTables() {
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            this.database = writableDatabase;
            if (writableDatabase != null) {
                recreateTables(writableDatabase);
            }
        } catch (Exception e) {
            e.printStackTrace();
            androidx.leanback.transition.g_2.j(this, String.valueOf(e.getCause()));
        }
    }

    /** Drops the three tables and creates them again on db, which onUpgrade hands in while it opens. */
    private void recreateTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS table_recent_watches");
        db.execSQL("DROP TABLE IF EXISTS table_series_recent_watch");
        db.execSQL("DROP TABLE IF EXISTS table_series_recent_watch_without_episode");
        onCreate(db);
    }

    /**
     * Lists rows newest first by id. "all" returns every user's rows with no arguments; any other
     * type returns the current user's rows whose stream_type equals type, e.g. "live" with no
     * stored user reads userid '-1'. The list then goes through filterLockedCategories with the
     * same type; if an exception occurs, the rows read so far come back unfiltered.
     */
    public final ArrayList<StreamDataModel> getRecentWatches(String type) {
        k_2.p(type, "type");
        ArrayList<StreamDataModel> arrayList = new ArrayList<>();
        String query;
        String[] args = null;
        if (k_2.e(type, "all")) {
            query = "SELECT * FROM table_recent_watches ORDER BY id DESC";
        } else {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            String userId = "-1";
            if (sharedPreferences != null) {
                String string = sharedPreferences.getString("userId", "-1");
                if (string != null) {
                    userId = string;
                }
            }
            query = "SELECT * FROM table_recent_watches WHERE userid=? AND stream_type=? ORDER BY id DESC";
            args = new String[]{userId, type};
        }
        Cursor cursor = null;
        try {
            SQLiteDatabase readableDatabase = getReadableDatabase();
            this.database = readableDatabase;
            if (readableDatabase != null) {
                cursor = readableDatabase.rawQuery(query, args);
            }
            // moveToFirst is false on an empty result, which leaves the list empty.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    arrayList.add(cursorToStreamModel(cursor));
                } while (cursor.moveToNext());
            }
            return filterLockedCategories(type, arrayList);
        } catch (Exception e) {
            e.printStackTrace();
            androidx.leanback.transition.g_2.j(this, String.valueOf(e.getMessage()));
            return arrayList;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Maps an episode to table_series_recent_watch columns; a null image is stored as "" and
     * watchtime is put as a Long into a TEXT column, which SQLite keeps as text.
     */
    public static ContentValues episodeToValues(EpisodeSeasonModel episodeSeasonModel, String userid) {
        k_2.p(userid, "userid");
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", episodeSeasonModel.getName());
        contentValues.put("episode_id", episodeSeasonModel.getId());
        String image = episodeSeasonModel.getImage();
        if (image == null) {
            image = "";
        }
        contentValues.put("stream_icon", image);
        contentValues.put("added", episodeSeasonModel.getAdded());
        contentValues.put("plot", episodeSeasonModel.getPlot());
        contentValues.put("casts", episodeSeasonModel.getCast());
        contentValues.put("releaseDate", episodeSeasonModel.getReleasedate());
        contentValues.put("rating", episodeSeasonModel.getRating());
        contentValues.put("duration", episodeSeasonModel.getDuration());
        contentValues.put("backdrop_path", episodeSeasonModel.getBackdropPath());
        contentValues.put("movie_image", episodeSeasonModel.getMovieimage());
        contentValues.put("userid", userid);
        contentValues.put("season", episodeSeasonModel.getSeasonNumber());
        contentValues.put("title", episodeSeasonModel.getTitle());
        contentValues.put("watchtime", Long.valueOf(episodeSeasonModel.getWatchTime()));
        contentValues.put("container_extension", episodeSeasonModel.getContainerExtension());
        return contentValues;
    }

    /**
     * Deletes the current user's table_recent_watches rows for id and returns how many went;
     * series_id is matched for "recent_watch_series" or "series", stream_id otherwise. Returns -1
     * when the handle is null or an exception occurs, and episode rows are never touched.
     */
    public final int deletePriviRix(String id, String type) {
        int i = -1;
        try {
            this.database = getWritableDatabase();
            String column = "stream_id";
            if (k_2.e(type, "recent_watch_series") || k_2.e(type, "series")) {
                column = "series_id";
            }
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase != null) {
                String userId = "-1";
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String string = sharedPreferences.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                i = sQLiteDatabase.delete("table_recent_watches", column + "=? AND userid=?", new String[]{String.valueOf(id), userId});
            }
        } catch (Exception e) {
            e.printStackTrace();
            androidx.leanback.transition.g_2.j(this, String.valueOf(e.getCause()));
        }
        return i;
    }

    /**
     * The number of the current user's recent-watch rows of type for key: the series id for
     * "series", else the stream id. 0 when the query fails.
     */
    public final int countRows(String key, String type) {
        Cursor cursor = null;
        try {
            this.database = getReadableDatabase();
            // Reads the user id through AppPreferences.getString, with the same "-1" fallback as
            // the other queries.
            String userId = AppPreferences.getString("userId", "-1");
            // Only the column name is concatenated, and it is one of two fixed names; key, type
            // and user id are bound as arguments. e.g. countRows("42", "movie") counts the user's
            // rows with stream_id '42' and stream_type 'movie'.
            String column = k_2.e(type, "series") ? "series_id" : "stream_id";
            cursor = this.database.rawQuery("SELECT COUNT(*) FROM table_recent_watches WHERE " + column
                    + "=? AND stream_type=? AND userid=?", new String[]{String.valueOf(key), String.valueOf(type), userId});
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } catch (Exception e) {
            e.printStackTrace();
            androidx.leanback.transition.g_2.j(this, String.valueOf(e.getCause()));
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
