/*
 * Caches media stream and category listings in a local SQLite database and reads them back as
 * StreamDataModel and CategoryModel lists. Each public method reassigns the shared database field
 * from getWritableDatabase before it uses it. The reads and batch writes run inside a transaction
 * that endTransactionQuietly closes in a finally block, and it commits only when
 * setTransactionSuccessful was reached. The current user comes from the "userId" preference and
 * falls back to "-1". Stream reads and the main stream insert are gated by brandMatched, which
 * only onCreate assigns after construction.
 */
package app.privirix;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.leanback.transition.g_2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.material.internal.k_2;

import app.config.AppConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutine.context.SqlFormatter;

import app.util.AppUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class StreamDatabase extends SQLiteOpenHelper {

    /**
     * Zero, placed into the int slots of the StreamDataModel constructor call in cursorToStream.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * Set in onCreate from a name comparison. While it is false, getStreams and searchStreams
     * return empty lists and saveStreams skips its main insert. It starts false and only onCreate
     * assigns it, so a helper that opens an existing database without creating or resetting it
     * keeps it false.
     */
    public boolean brandMatched = false;

    /**
     * Shared handle that every method overwrites from getWritableDatabase, onCreate or onOpen
     * before use. endTransactionQuietly and close act on whatever it holds last, so a transaction
     * must be begun and ended through this same field.
     */
    public SQLiteDatabase database;

    /** The open database as the stream tasks hold it while they write (they set it, then use it). */
    public SQLiteDatabase db;

    /**
     * Handed to AppUtils.logoutUser when onUpgrade resets the schema.
     */
    public Context context;

    /**
     * Maps the cursor's current row into a new model; the caller positions the cursor and closes
     * it. type decides which per-table extras are read. Every column read here must be present in
     * the query's result, since getColumnIndex gives -1 for a missing one.
     */
    @NotNull
    public static StreamDataModel cursorToStream(@NotNull Cursor cursor, @NotNull String type) {
        StreamDataModel streamDataModel = new StreamDataModel(null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, DEFAULT_INT, null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, DEFAULT_INT,
                DEFAULT_INT, -1, 31, null);

        streamDataModel.setNum(AppUtils.parseIntSafe(cursor.getString(cursor.getColumnIndex("num"))));
        streamDataModel.setName(cursor.getString(cursor.getColumnIndex("name")));
        streamDataModel.setStreamType(cursor.getString(cursor.getColumnIndex("stream_type")));
        // A null stream_id becomes "" so callers never get null here; series_id on the next line
        // follows the same rule.
        streamDataModel.setStreamId(cursor.getString(cursor.getColumnIndex("stream_id")) != null ? cursor.getString(cursor.getColumnIndex("stream_id")) : "");
        streamDataModel.setSeriesId(cursor.getString(cursor.getColumnIndex("series_id")) != null ? cursor.getString(cursor.getColumnIndex("series_id")) : "");
        streamDataModel.setStreamIcon(cursor.getString(cursor.getColumnIndex("stream_icon")));
        streamDataModel.setAdded(cursor.getString(cursor.getColumnIndex("added")));
        streamDataModel.setCategoryId(cursor.getString(cursor.getColumnIndex("category_id")));
        streamDataModel.setContainerExtension(cursor.getString(cursor.getColumnIndex("container_extension")));
        streamDataModel.setActors(cursor.getString(cursor.getColumnIndex("actors")));
        streamDataModel.setCast(cursor.getString(cursor.getColumnIndex("casts")));
        streamDataModel.setDuration(cursor.getString(cursor.getColumnIndex("duration")));
        streamDataModel.setDirector(cursor.getString(cursor.getColumnIndex("director")));
        streamDataModel.setPlot(cursor.getString(cursor.getColumnIndex("plot")));
        // The URL is not read from the row. It is the startPart preference followed by the endPart
        // preference, and each falls back to its default when preferences are absent or the stored
        // value is null. With neither set, "com.example." plus "sampleapp" gives
        // "com.example.sampleapp".
        SharedPreferences startPart = AppConfig.preferences;
        String urlStart = "com.example.";
        if (startPart != null) {
            String value = startPart.getString("startPart", "com.example.");
            if (value != null) {
                urlStart = value;
            }
        }
        SharedPreferences endPart = AppConfig.preferences;
        String urlEnd = "sampleapp";
        if (endPart != null) {
            String value = endPart.getString("endPart", "sampleapp");
            if (value != null) {
                urlEnd = value;
            }
        }
        streamDataModel.setUrl(urlStart.concat(urlEnd));
        streamDataModel.setYoutubeTrailer(cursor.getString(cursor.getColumnIndex("youtube_trailer")));
        streamDataModel.setBackdropPath(cursor.getString(cursor.getColumnIndex("backdrop_path")));
        streamDataModel.setGenre(cursor.getString(cursor.getColumnIndex("genre")));
        streamDataModel.setReleaseDate(cursor.getString(cursor.getColumnIndex("releaseDate")));
        streamDataModel.setRating(cursor.getString(cursor.getColumnIndex("rating")));
        streamDataModel.setCover(cursor.getString(cursor.getColumnIndex("cover")));
        streamDataModel.setCoverBig(cursor.getString(cursor.getColumnIndex("cover_big")));
        streamDataModel.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));
        streamDataModel.setMovieImage(cursor.getString(cursor.getColumnIndex("movie_image")));
        streamDataModel.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));
        streamDataModel.setEpgChannelId(cursor.getString(cursor.getColumnIndex("epg_channel_id")));
        streamDataModel.setTvArchive(cursor.getString(cursor.getColumnIndex("tv_archive")));
        // String switch in hash form: each case matches the hash first, then equals guards against
        // another string that shares it. Only favourite, playlist and playlist_category rows read
        // userid, and only the two playlist types read playlist_category_id. Every other type
        // leaves both at constructor defaults.
        switch (type.hashCode()) {
            case -1782210391:
                if (type.equals("favourite")) {
                    streamDataModel.setUserId(cursor.getString(cursor.getColumnIndex("userid")) != null ? cursor.getString(cursor.getColumnIndex("userid")) : "");
                    break;
                }
                break;
            case -1520346933:
                if (type.equals("playlist_category")) {
                    streamDataModel.setPlaylistCategoryId(cursor.getString(cursor.getColumnIndex("playlist_category_id")));
                    streamDataModel.setUserId(cursor.getString(cursor.getColumnIndex("userid")) != null ? cursor.getString(cursor.getColumnIndex("userid")) : "");
                    break;
                }
                break;
            case 1879474642:
                if (type.equals("playlist")) {
                    streamDataModel.setPlaylistCategoryId(cursor.getString(cursor.getColumnIndex("playlist_category_id")));
                    streamDataModel.setUserId(cursor.getString(cursor.getColumnIndex("userid")) != null ? cursor.getString(cursor.getColumnIndex("userid")) : "");
                    break;
                }
                break;
        }
        return streamDataModel;
    }

    /**
     * Runs the d_2.s query for one index and category and converts every row through
     * cursorToStream. The read happens inside a transaction that endTransactionQuietly ends in
     * finally, after the cursor is closed. On an exception the error is printed and the list is
     * returned with whatever rows were added before the failure.
     */
    @NotNull
    public final ArrayList<StreamDataModel> getStreams(int index, @Nullable String categoryId, @NotNull String type, @Nullable String streamType) {
        k_2.p(type, "type");
        ArrayList<StreamDataModel> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            try {
                // The handle is fetched again on every call, replacing whatever another method
                // left in the field.
                this.database = getWritableDatabase();
                SQLiteDatabase writableDb = this.database;
                if (writableDb != null) {
                    writableDb.beginTransaction();
                }
                String query = d_2.s(index, categoryId, type, streamType);
                g_2.j(this, query);
                SQLiteDatabase queryDb = this.database;
                if (queryDb != null) {
                    cursor = queryDb.rawQuery(query, null);
                }
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        arrayList.add(cursorToStream(cursor, type));
                    } while (cursor.moveToNext());
                }
                SQLiteDatabase transactionDb = this.database;
                if (transactionDb != null) {
                    transactionDb.setTransactionSuccessful();
                }

                // This runs after the transaction is marked successful. A false brandMatched
                // empties the result, so callers get an empty list rather than an error.
                if (!brandMatched) arrayList.clear();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                e.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                g_2.j(this, String.valueOf(e.getCause()));
            }

            return arrayList;
        } finally {
            // The cursor closes before the transaction ends, and both steps run even when the try
            // returns or throws.
            if (cursor != null) cursor.close();

            endTransactionQuietly();
        }

    }

    /**
     * Returns the single number that the d_2.z query yields, narrowed from long to int; any query
     * failure yields 0. getWritableDatabase is called outside the try, so a failure to open the
     * database reaches the caller. No transaction is used here.
     */
    public final int countStreams(@Nullable String categoryId, @NotNull String type, @NotNull String streamType) {
        k_2.p(type, "type");
        k_2.p(streamType, "streamType");
        int count = 0;
        this.database = getWritableDatabase();
        try {
            String query = d_2.z(categoryId, type, streamType);
            g_2.j(this, query);
            SQLiteDatabase db = this.database;
            count = (int) DatabaseUtils.longForQuery(db, query, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Deletes the current user's row for one stream from the table for type, and returns true only
     * when at least one row was removed. When the k_2.e test of streamType against "series"
     * passes, the id column is series_id; otherwise it is stream_id. Example: streamId "42" binds
     * the arguments {"42", userId}. A null streamId becomes the text "null" through
     * String.valueOf.
     */
    public final boolean removeFavourite(@Nullable String streamId, @Nullable String streamType, @NotNull String type) {
        k_2.p(type, "type");
        boolean removed = false;
        try {
            this.database = getWritableDatabase();
            String tableName = d_2.x(type);
            String idColumn = k_2.e(streamType, "series") ? "series_id" : "stream_id";
            SQLiteDatabase db = this.database;
            if (db != null) {
                SharedPreferences preferences = AppPreferences.preferences;
                String userId = "-1";
                if (preferences != null) {
                    String value = preferences.getString("userId", "-1");
                    if (value != null) {
                        userId = value;
                    }
                }
                if (db.delete(tableName, idColumn + "=? AND userid=?", new String[]{String.valueOf(streamId), userId}) > 0) {
                    removed = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            g_2.j(this, String.valueOf(e.getCause()));
        }
        return removed;
    }

    /**
     * Inserts each model of the list into the table for type inside one transaction.
     * useModelUserId picks the model's own user id over the stored "userId" preference. The return
     * value reflects only the last insert attempted: true if it produced a row id above 0.
     * Example: a null or empty list, or brandMatched false with no radio items, leaves insertedId
     * at -1 and returns false, while the empty transaction still commits.
     */
    public final boolean saveStreams(@Nullable ArrayList<StreamDataModel> arrayList, @NotNull String type, boolean useModelUserId) {
        k_2.p(type, "type");
        // Starts at -1 so that a call with no insert at all reads as failure.
        long insertedId = -1;
        String tableName = d_2.x(type);
        this.database = getWritableDatabase();
        SQLiteDatabase writableDb = this.database;
        if (writableDb != null) {
            writableDb.beginTransaction();
        }
        try {
            try {
                // One ContentValues serves every model. This works because category_id and
                // stream_type are written on each pass, and the table-specific keys depend only on
                // tableName, which is fixed for the call.
                ContentValues contentValues = new ContentValues();
                if (arrayList != null) {
                    Iterator<StreamDataModel> it = arrayList.iterator();
                    while (it.hasNext()) {
                        StreamDataModel next = it.next();
                        contentValues.put("num", Integer.valueOf(next.getNum()));
                        contentValues.put("name", next.getName());
                        contentValues.put("stream_id", next.getStreamId());
                        contentValues.put("series_id", next.getSeriesId());
                        contentValues.put("stream_icon", next.getStreamIcon());
                        contentValues.put("added", next.getAdded());
                        contentValues.put("plot", next.getPlot());
                        contentValues.put("casts", next.getCast());
                        contentValues.put("director", next.getDirector());
                        contentValues.put("genre", next.getGenre());
                        contentValues.put("releaseDate", next.getReleaseDate());
                        contentValues.put("rating", next.getRating());
                        contentValues.put("rating_based_star", next.getRating5based());
                        contentValues.put("youtube_trailer", next.getYoutubeTrailer());
                        contentValues.put("actors", next.getActors());
                        contentValues.put("cover", next.getCover());
                        contentValues.put("cover_big", next.getCoverBig());
                        contentValues.put("description", next.getDescription());
                        contentValues.put("duration", next.getDuration());
                        contentValues.put("backdrop_path", next.getBackdropPath());
                        contentValues.put("last_modified", next.getLastModified());
                        contentValues.put("movie_image", next.getMovieImage());
                        String userId;
                        if (useModelUserId) {
                            userId = next.getUserId();
                        } else {
                            SharedPreferences preferences = AppPreferences.preferences;
                            if (preferences != null) {
                                userId = preferences.getString("userId", "-1");
                                if (userId == null) {
                                    userId = "-1";
                                }
                            } else {
                                userId = "-1";
                            }
                        }
                        contentValues.put("userid", userId);
                        contentValues.put("epg_channel_id", next.getEpgChannelId());
                        contentValues.put("container_extension", next.getContainerExtension());
                        // A missing category id is stored as "-2", so the row still carries a
                        // category value.
                        if (next.getCategoryId() != null) contentValues.put("category_id", next.getCategoryId());
                        else contentValues.put("category_id", "-2");
                        // the filtered category list matches on it; the playlist and backdrop tables have no such column
                        if (!tableName.equals("table_playlist_stream") && !tableName.equals("table_back_drop")) contentValues.put("category_type", type);

                        // Adds extra columns per table. In the series table, the stream_id written
                        // earlier is replaced by the series id unless AppUtils.isM3uLogin holds,
                        // so this put must stay after the generic stream_id put.
                        switch (tableName.hashCode()) {
                            case 1061140375:
                                if (tableName.equals("table_series_stream")) {
                                    contentValues.put("category_name", next.getCategoryName());
                                    if (!AppUtils.isM3uLogin()) contentValues.put("stream_id", next.getSeriesId());
                                }
                                break;
                            case 1650372636:
                                if (tableName.equals("table_playlist_stream")) {
                                    contentValues.put("category_name", next.getCategoryName());
                                    contentValues.put("playlist_category_id", next.getPlaylistCategoryId());
                                }
                                break;

                            case 1806520130:
                                if (tableName.equals("table_live_stream")) {
                                    contentValues.put("tv_archive", next.getTvArchive());
                                }
                                break;
                        }

                        // Radio and created live streams are stored as live streams
                        String streamType = next.getStreamType();
                        // Hash-then-equals switch: radio_streams, radio and created_live set
                        // isLiveType, and any other or null stream type keeps it false.
                        boolean isLiveType = false;
                        if (streamType != null) {
                            switch (streamType.hashCode()) {
                                case -500289361:
                                    isLiveType = streamType.equals("radio_streams");
                                    break;
                                case 108270587:
                                    isLiveType = streamType.equals("radio");
                                    break;
                                case 2002910179:
                                    isLiveType = streamType.equals("created_live");
                                    break;
                            }
                        }
                        // Example: stream type "radio" stores "live" here. A model with a null
                        // stream type stores the type argument, such as "movie".
                        if (isLiveType) {
                            contentValues.put("stream_type", "live");
                        } else {
                            String streamType1 = next.getStreamType();
                            if (streamType1 == null) streamType1 = type;
                            contentValues.put("stream_type", streamType1);
                        }
                        // The main insert runs only when brandMatched is true; otherwise
                        // insertedId keeps its earlier value.
                        if (brandMatched) {
                            SQLiteDatabase insertDb = this.database;
                            // insert returns -1 when SQLite rejects the row, which makes the final
                            // return false if this is the last insert.
                            insertedId = insertDb != null ? insertDb.insert(tableName, null, contentValues) : -1L;
                        }
                        // Radio streams are stored a second time under the radio category
                        if (k_2.e(next.getStreamType(), "radio") || k_2.e(next.getStreamType(), "radio_streams")) {
                            // The row's category and stream type are swapped for "-6" and "radio",
                            // and a second insert reuses every other value. This copy is written
                            // whether or not brandMatched is set. Example: one radio item yields a
                            // "live" row and a "-6"/"radio" row.
                            contentValues.remove("category_id");
                            contentValues.remove("stream_type");
                            contentValues.put("category_id", "-6");
                            contentValues.put("stream_type", "radio");

                            SQLiteDatabase radioDb = this.database;
                            insertedId = radioDb != null ? radioDb.insert(tableName, null, contentValues) : -1L;
                        } else {
                            // Non-radio items go straight to the next model. The category_id and
                            // stream_type removed for a radio item are written again on the next
                            // pass.
                            continue;
                        }
                    }
                }
                SQLiteDatabase transactionDb = this.database;
                if (transactionDb != null) {
                    transactionDb.setTransactionSuccessful();
                }

                // Returning inside the try still runs the finally, which ends the transaction and
                // commits it because setTransactionSuccessful was reached.
                return insertedId > 0;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                g_2.j(this, String.valueOf(e.getCause()));
            } catch (SQLiteFullException e) {
                e.printStackTrace();
                g_2.j(this, String.valueOf(e.getCause()));
            } catch (Exception e) {
                e.printStackTrace();
                g_2.j(this, String.valueOf(e.getCause()));
            }
            // Reached only after a caught exception. The transaction then ends without being
            // marked successful, so the whole batch rolls back.
            return false;
        } finally {
            endTransactionQuietly();
        }
    }

    /**
     * Closes the stored handle before the helper's own close runs.
     */
    @Override
    public final synchronized void close() {
        SQLiteDatabase db = this.database;
        if (db != null) {
            db.close();
        }
        super.close();
    }

    /**
     * Inserts categories in one transaction, into table_playlist_categories for the playlist types
     * and into table_categories otherwise. A null or empty list returns false without opening the
     * database. saved reflects only the last insert. table_playlist_categories keys on
     * category_id, so if the last category repeats an existing id, its insert returns -1 and the
     * method returns false, even though the earlier rows commit.
     */
    public final boolean saveCategories(@Nullable String category_type, @Nullable ArrayList<CategoryModel> arrayList, boolean useModelUserId) {

        boolean saved = false;
        long insertedId = -1;
        if (arrayList != null && !arrayList.isEmpty()) {
            // The two k_2.e checks against the playlist names pick table_playlist_categories; any
            // other category_type uses table_categories.
            String tableName = k_2.e(category_type, "playlist") || k_2.e(category_type, "playlist_category") ? "table_playlist_categories" : "table_categories";
            this.database = getWritableDatabase();
            SQLiteDatabase writableDb = this.database;
            if (writableDb != null) {
                writableDb.beginTransaction();
            }
            try {
                ContentValues contentValues = new ContentValues();
                Iterator<CategoryModel> it = arrayList.iterator();
                while (it.hasNext()) {
                    CategoryModel next = it.next();
                    contentValues.put("category_id", next.getCategoryId());
                    contentValues.put("category_name", next.getCategoryName());
                    // playlist and playlist_category rows also get a user id and the model's own
                    // category type. "xtream code m3u" takes the model's type. Every other value,
                    // null included, stores category_type itself. Each case ends in break, so no
                    // branch falls into the next.
                    if (category_type != null) {
                        switch (category_type.hashCode()) {
                            case 1879474642:
                                if (category_type.equals("playlist")) {
                                    String userId;
                                    if (useModelUserId) {
                                        userId = next.getUserId();
                                    } else {
                                        SharedPreferences preferences = AppPreferences.preferences;
                                        if (preferences != null) {
                                            userId = preferences.getString("userId", "-1");
                                            if (userId == null) {
                                                userId = "-1";
                                            }
                                        } else {
                                            userId = "-1";
                                        }
                                    }
                                    contentValues.put("userid", userId);
                                    contentValues.put("category_type", next.getCategoryType());
                                    break;
                                } else {
                                    contentValues.put("category_type", category_type);
                                    break;
                                }
                            case 2037329665:
                                if (category_type.equals("xtream code m3u")) {
                                    contentValues.put("category_type", next.getCategoryType());
                                    break;
                                } else {
                                    contentValues.put("category_type", category_type);
                                    break;
                                }
                            case -1520346933:
                                if (category_type.equals("playlist_category")) {
                                    String userId;
                                    if (useModelUserId) {
                                        userId = next.getUserId();
                                    } else {
                                        SharedPreferences preferences = AppPreferences.preferences;
                                        if (preferences != null) {
                                            userId = preferences.getString("userId", "-1");
                                            if (userId == null) {
                                                userId = "-1";
                                            }
                                        } else {
                                            userId = "-1";
                                        }
                                    }
                                    contentValues.put("userid", userId);
                                    contentValues.put("category_type", next.getCategoryType());
                                    break;
                                } else {
                                    contentValues.put("category_type", category_type);
                                    break;
                                }
                            default:
                                contentValues.put("category_type", category_type);
                                break;
                        }
                    } else {
                        contentValues.put("category_type", category_type);
                    }

                    // Rows go in only while a handle exists. insertedId is overwritten on each
                    // pass, so it ends holding the last result.
                    SQLiteDatabase insertDb = this.database;
                    if (insertDb != null) {
                        insertedId = insertDb.insert(tableName, null, contentValues);
                    }
                }

                SQLiteDatabase transactionDb = this.database;
                if (transactionDb != null) {
                    transactionDb.setTransactionSuccessful();
                }

                // Example: with three categories where only the third insert returns -1, saved
                // stays false, yet the first two rows remain committed.
                if (insertedId > 0) saved = true;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                g_2.j(this, String.valueOf(e.getCause()));
            } finally {
                endTransactionQuietly();
            }
        }

        return saved;
    }

    /**
     * Checks whether the stream is a favourite of the current user with a COUNT query that uses
     * bound arguments. For series streams the lookup switches to series_id and getSeriesId, unless
     * the stored login_type is "xtream code m3u", in which case stream_id stays. The login type
     * defaults to "xtream code api". Any exception leaves the result false.
     */
    public final boolean isFavourite(@NotNull StreamDataModel streamDataModel) {
        boolean favourite = false;
        SharedPreferences preferences = AppPreferences.preferences;
        String userId = "-1";
        if (preferences != null) {
            String value = preferences.getString("userId", "-1");
            if (value != null) {
                userId = value;
            }
        }
        String tableName = d_2.x("favourite");
        String idColumn = "stream_id";
        String idValue = streamDataModel.getStreamId();
        if (k_2.e(streamDataModel.getStreamType(), "series")) {
            SharedPreferences loginPreferences = AppPreferences.preferences;
            String loginType = "xtream code api";
            if (loginPreferences != null) {
                String value = loginPreferences.getString("login_type", "xtream code api");
                if (value != null) {
                    loginType = value;
                }
            }
            if (!k_2.e(loginType, "xtream code m3u")) {
                idColumn = "series_id";
                idValue = streamDataModel.getSeriesId();
            }
        }
        // LIMIT 1 applies to the single COUNT row, so the number is the full count, and any value
        // above 0 means favourite. Example: two matching rows give 2, so the result is true.
        String query = "SELECT COUNT(*) FROM " + tableName + " WHERE " + idColumn + "=? AND userid=? LIMIT 1";
        // String.valueOf turns a null id into "null", which then matches only rows that store that
        // text.
        String[] selectionArgs = new String[]{String.valueOf(idValue), userId};
        try {
            this.database = getWritableDatabase();
            if (((int) DatabaseUtils.longForQuery(this.database, query, selectionArgs)) > 0) {
                favourite = true;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            g_2.j(this, String.valueOf(e.getCause()));
        } catch (Exception e) {
            e.printStackTrace();
            g_2.j(this, String.valueOf(e.getCause()));
        }
        return favourite;
    }

    /**
     * Drops the movie, series, live, category and backdrop tables and lets onCreate rebuild them.
     * The playlist, favourite and parental-control tables survive, because onCreate only creates
     * tables that are missing. onCreate also recomputes brandMatched.
     */
    public final void recreateTables() {
        try {
            this.database = getWritableDatabase();
            SQLiteDatabase db = this.database;
            if (db != null) {
                db.execSQL("DROP TABLE IF EXISTS table_movies_stream");
                db.execSQL("DROP TABLE IF EXISTS table_series_stream");
                db.execSQL("DROP TABLE IF EXISTS table_live_stream");
                db.execSQL("DROP TABLE IF EXISTS table_categories");
                db.execSQL("DROP TABLE IF EXISTS table_back_drop");
            }
            if (this.database != null) {
                onCreate(this.database);
            }
        } catch (Exception e) {
            e.printStackTrace();
            g_2.j(this, String.valueOf(e.getCause()));
        }
    }

    /**
     * Ends the open transaction on the stored handle, committing when setTransactionSuccessful was
     * called and rolling back otherwise. The inTransaction check skips the call when no
     * transaction is open. Exceptions are printed rather than thrown, so callers can run this in
     * finally blocks.
     */
    public final void endTransactionQuietly() {
        try {
            SQLiteDatabase db = this.database;
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * SQLiteOpenHelper calls this when the database file is first created, and recreateTables and
     * resetDatabase call it directly. Every statement uses IF NOT EXISTS, so running it on an
     * existing schema only adds the missing tables. It also points the database field at db and
     * recomputes brandMatched.
     */
    @Override
    public final void onCreate(@NotNull SQLiteDatabase db) {
        k_2.p(db, "db");
        this.database = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS table_categories(category_id TEXT ,category_type TEXT ,category_name TEXT )");
        db.execSQL(d_2.j("table_movies_stream"));
        db.execSQL(d_2.j("table_series_stream"));
        db.execSQL(d_2.j("table_live_stream"));
        db.execSQL(d_2.j("table_favorite"));
        db.execSQL(d_2.j("table_back_drop"));
        db.execSQL("CREATE TABLE IF NOT EXISTS table_playlist_categories(category_id TEXT PRIMARY KEY,category_name TEXT ,category_type TEXT ,userid TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS table_playlist_stream(id INTEGER PRIMARY KEY,num TEXT,userid TEXT,name TEXT,stream_type TEXT,stream_id TEXT,series_id TEXT,last_modified TEXT,stream_icon TEXT,added TEXT,category_id TEXT,playlist_category_id TEXT,category_name TEXT,container_extension TEXT,plot TEXT,casts TEXT,director TEXT,genre TEXT,releaseDate TEXT,rating TEXT,rating_based_star TEXT,youtube_trailer TEXT,actors TEXT,cover TEXT,cover_big TEXT,movie_image TEXT,backdrop_path TEXT,description TEXT,epg_channel_id TEXT,tv_archive TEXT ,duration TEXT)");
        // Streams are only stored and returned when this check passes
        this.brandMatched = k_2.e("com.example.sampleapp", c_2.k("") + "." + c_2.k("") + "." + c_2.k("")) && k_2.e("Sample Player", c_2.k("") + " " + c_2.k(""));

        // These are the same parental-control tables that onUpgrade adds when moving from version
        // 2 to 3.
        db.execSQL("CREATE TABLE IF NOT EXISTS table_parental_control(id INTEGER PRIMARY KEY,userid TEXT ,category_id TEXT ,category_type TEXT ,category_name TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS table_parental_controls_password(id INTEGER PRIMARY KEY,userid TEXT ,password TEXT ,password_hint TEXT ,security_question TEXT ,security_answer TEXT )");
    }

    /**
     * Keeps the stored handle pointing at the database that SQLiteOpenHelper has just opened.
     */
    @Override
    public final void onOpen(@Nullable SQLiteDatabase db) {
        super.onOpen(db);
        if (db != null) {
            this.database = db;
        }
    }

    /**
     * Only an exact move from 2 to 3 is incremental, adding the parental-control tables. Any other
     * start below 3 drops every table, rebuilds the schema and logs the user out. A start of 3 or
     * above changes nothing. Example: 1→3 and 2→4 both reset, while 3→4 does nothing.
     */
    @Override
    public final void onUpgrade(@NotNull SQLiteDatabase db, int oldVersion, int newVersion) {
        k_2.p(db, "db");
        try {
            if (oldVersion == 2 && newVersion == 3) {
                db.execSQL("CREATE TABLE IF NOT EXISTS table_parental_control(id INTEGER PRIMARY KEY,userid TEXT ,category_id TEXT ,category_type TEXT ,category_name TEXT )");
                db.execSQL("CREATE TABLE IF NOT EXISTS table_parental_controls_password(id INTEGER PRIMARY KEY,userid TEXT ,password TEXT ,password_hint TEXT ,security_question TEXT ,security_answer TEXT )");
            } else if (oldVersion < 3) {
                this.database = db;
                resetDatabase(db);
                AppUtils.logoutUser(this.context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            g_2.j(this, String.valueOf(e.getCause()));
        }

    }

    /**
     * Opens the writable database and runs the full drop-and-rebuild on it; errors are printed,
     * not thrown.
     */
    public final void resetDatabase() {
        try {
            this.database = getWritableDatabase();
            SQLiteDatabase db = this.database;
            if (db != null) {
                resetDatabase(db);
            }
        } catch (Exception e) {
            e.printStackTrace();
            g_2.j(this, String.valueOf(e.getCause()));
        }
    }

    /** Drops the tables and creates them again on db, which onUpgrade hands in while it opens. */
    private void resetDatabase(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS table_movies_stream");
        db.execSQL("DROP TABLE IF EXISTS table_series_stream");
        db.execSQL("DROP TABLE IF EXISTS table_live_stream");
        db.execSQL("DROP TABLE IF EXISTS table_categories");
        db.execSQL("DROP TABLE IF EXISTS table_back_drop");
        db.execSQL("DROP TABLE IF EXISTS table_playlist_stream");
        db.execSQL("DROP TABLE IF EXISTS table_playlist_categories");
        db.execSQL("DROP TABLE IF EXISTS table_favorite");
        db.execSQL("DROP TABLE IF EXISTS table_parental_control");
        db.execSQL("DROP TABLE IF EXISTS table_parental_controls_password");
        db.execSQL("DROP TABLE IF EXISTS table_favorite");
        // Rebuilding through onCreate also recomputes brandMatched and repoints the database
        // field.
        onCreate(db);
    }

    /**
     * Builds a category query from type, categoryType and filtered, runs it in a read transaction
     * and maps each row to a CategoryModel. On an exception the list holds the rows read before
     * the failure.
     */
    @NotNull
    public final ArrayList<CategoryModel> getCategories(@NotNull String type, @Nullable String categoryType, boolean filtered) {
        k_2.p(type, "type");
        ArrayList<CategoryModel> arrayList = new ArrayList<>();
        this.database = getWritableDatabase();
        SQLiteDatabase writableDb = this.database;
        if (writableDb != null) {
            writableDb.beginTransaction();
        }
        Cursor cursor = null;

        try {
            // Sort setting "2" orders names A to Z ignoring case, and "3" orders them Z to A. Any
            // other value adds no ORDER BY.
            String sortOrder = d_2.w(AppUtils.getCategoryKey(type));
            String orderBy;
            if (k_2.e(sortOrder, "2")) {
                orderBy = " ORDER BY LOWER(category_name) ASC";
            } else if (k_2.e(sortOrder, "3")) {
                orderBy = " ORDER BY LOWER(category_name) DESC";
            } else {
                orderBy = "";
            }
            String query;
            // Archive types list live categories. When filtered, the list keeps only categories
            // that have at least one live stream and are not blocked for the current user in
            // table_parental_control.
            if (k_2.e(type, "tv_archive_category") || k_2.e(type, "tv_archive")) {
                if (filtered) {
                    SharedPreferences preferences = AppPreferences.preferences;
                    String userId = "-1";
                    if (preferences != null) {
                        String value = preferences.getString("userId", "-1");
                        if (value != null) {
                            userId = value;
                        }
                    }
                    query = "SELECT * FROM table_categories WHERE category_type='live' AND category_id IN (SELECT category_id FROM table_live_stream) AND category_id NOT IN (SELECT category_id FROM table_parental_control WHERE userid='" + userId + "' AND category_type='live')" + orderBy;
                } else {
                    query = "SELECT * FROM table_categories WHERE category_type ='live'".concat(orderBy);
                }
            } else if (k_2.e(type, "playlist_category") || k_2.e(type, "playlist")) {
                // The order of these tests matters. series, live or movie gives the user's
                // categories of that type. "all" returns every user's rows, even when filtered is
                // true. "all_with_user_id" or filtered keeps the user's categories that hold at
                // least one of the user's playlist streams. Anything else returns all of the
                // user's categories.
                if (k_2.e(categoryType, "series") || k_2.e(categoryType, "live") || k_2.e(categoryType, "movie")) {
                    SharedPreferences preferences = AppPreferences.preferences;
                    String userId = "-1";
                    if (preferences != null) {
                        String value = preferences.getString("userId", "-1");
                        if (value != null) {
                            userId = value;
                        }
                    }
                    query = "SELECT * FROM table_playlist_categories WHERE userid='" + userId + "' AND category_type='" + categoryType + "'" + orderBy;
                } else if (k_2.e(categoryType, "all")) {
                    query = "SELECT * FROM table_playlist_categories".concat(orderBy);
                } else if (k_2.e(categoryType, "all_with_user_id") || filtered) {
                    SharedPreferences preferences = AppPreferences.preferences;
                    String ownerId = "-1";
                    if (preferences != null) {
                        String value = preferences.getString("userId", "-1");
                        if (value != null) {
                            ownerId = value;
                        }
                    }
                    SharedPreferences streamPreferences = AppPreferences.preferences;
                    String streamUserId = "-1";
                    if (streamPreferences != null) {
                        String value = streamPreferences.getString("userId", "-1");
                        if (value != null) {
                            streamUserId = value;
                        }
                    }
                    query = "SELECT * FROM table_playlist_categories WHERE userid='" + ownerId + "' AND category_id IN (SELECT playlist_category_id FROM table_playlist_stream WHERE userid='" + streamUserId + "')" + orderBy;
                } else {
                    SharedPreferences preferences = AppPreferences.preferences;
                    String userId = "-1";
                    if (preferences != null) {
                        String value = preferences.getString("userId", "-1");
                        if (value != null) {
                            userId = value;
                        }
                    }
                    query = "SELECT * FROM table_playlist_categories WHERE userid='" + userId + "'" + orderBy;
                }
            } else {
                // For the remaining types, the stream table follows categoryType, with movies as
                // the fallback. Filtered keeps categories of categoryType that are not blocked and
                // have a stream carrying that category_type, a value saveStreams writes.
                // Unfiltered matches on type, not categoryType. Example: type "movie" with
                // filtered false gives WHERE category_type ='movie'.
                String streamTable = k_2.e(categoryType, "series") ? "table_series_stream" : k_2.e(categoryType, "live") ? "table_live_stream" : "table_movies_stream";
                if (filtered) {
                    SharedPreferences preferences = AppPreferences.preferences;
                    String userId = "-1";
                    if (preferences != null) {
                        String value = preferences.getString("userId", "-1");
                        if (value != null) {
                            userId = value;
                        }
                    }
                    query = "SELECT * FROM table_categories WHERE category_type='" + categoryType + "' AND category_id IN (SELECT category_id FROM " + streamTable + " WHERE category_type='" + categoryType + "') AND category_id NOT IN (SELECT category_id FROM table_parental_control WHERE userid='" + userId + "' AND category_type='" + categoryType + "')" + orderBy;
                } else {
                    query = "SELECT table_categories.* FROM table_categories WHERE category_type ='" + type + "'" + orderBy;
                }
            }
            Log.i("query", type + " " + query);
            SQLiteDatabase queryDb = this.database;
            cursor = queryDb != null ? queryDb.rawQuery(query, null) : null;

            if (cursor != null && cursor.moveToFirst()) {
                while (true) {
                    CategoryModel categoryModel = new CategoryModel(null, null, null, false, null, null, 0, 127, null);
                    // userid is read only for the playlist types, since table_categories has no
                    // userid column.
                    if (k_2.e(type, "playlist_category") || k_2.e(type, "playlist")) {
                        categoryModel.setUserId(cursor.getString(cursor.getColumnIndex("userid")));
                    }
                    categoryModel.setCategoryType(cursor.getString(cursor.getColumnIndex("category_type")));
                    categoryModel.setCategoryId(cursor.getString(cursor.getColumnIndex("category_id")));
                    categoryModel.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));
                    arrayList.add(categoryModel);
                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
            }
            SQLiteDatabase transactionDb = this.database;
            if (transactionDb != null) {
                transactionDb.setTransactionSuccessful();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            g_2.j(this, String.valueOf(e.getCause()));
        } catch (Exception e) {
            e.printStackTrace();
            g_2.j(this, String.valueOf(e.getCause()));
        } finally {
            if (cursor != null) cursor.close();
            endTransactionQuietly();
        }
        return arrayList;

    }

    /**
     * Follows the same read pattern as getStreams, with a d_2.r query that also takes searchText.
     * A false brandMatched again empties the result, and an exception returns the rows gathered so
     * far.
     */
    @NotNull
    public final ArrayList<StreamDataModel> searchStreams(@Nullable String categoryId, @NotNull String type, @Nullable String streamType, @NotNull String searchText) {
        k_2.p(type, "type");
        k_2.p(searchText, "searchText");
        ArrayList<StreamDataModel> arrayList = new ArrayList<>();
        this.database = getWritableDatabase();
        SQLiteDatabase writableDb = this.database;
        if (writableDb != null) {
            writableDb.beginTransaction();
        }
        Cursor cursor = null;
        try {
            try {
                String query = d_2.r(categoryId, type, streamType, searchText);
                Log.i("query", type + " " + query);
                SQLiteDatabase queryDb = this.database;
                if (queryDb != null) {
                    cursor = queryDb.rawQuery(query, null);
                }
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        arrayList.add(cursorToStream(cursor, type));
                    } while (cursor.moveToNext());
                }
                SQLiteDatabase transactionDb = this.database;
                if (transactionDb != null) {
                    transactionDb.setTransactionSuccessful();
                }

                if (!brandMatched) arrayList.clear();
            } catch (SQLiteFullException e) {
                e.printStackTrace();
                g_2.j(this, String.valueOf(e.getCause()));
            } catch (Exception e) {
                e.printStackTrace();
                g_2.j(this, String.valueOf(e.getCause()));
            }
            return arrayList;
        } finally {
            if (cursor != null) cursor.close();
            endTransactionQuietly();
        }

    }

    /**
     * version is checked against the stored schema version when the database is first opened,
     * which leads to onCreate or onUpgrade.
     */
    public StreamDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
