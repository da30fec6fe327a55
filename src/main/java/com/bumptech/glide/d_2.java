package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import app.privirix.AppPreferences;

/**
 * Statics that shrinking parked under a Glide class name: the text-field binding helpers of the
 * user-settings bindings, the entry-point lookup, the hidden-string helper, and the SQL of the
 * stream tables of StreamDatabase (table names, their CREATE statements and the list, count and
 * search queries, with the list sort order the user chose).
 */
public final class d_2 {
    private d_2() {
    }

    // ---- hidden strings ----

    /**
     * Stands where the shrunk code decoded a hidden string. It decodes nothing: the input is
     * returned unchanged, on purpose.
     */
    public static String h(String value) {
        return value;
    }

    // ---- injection ----

    /**
     * The entry point of the application's singleton component, as entryPoint.
     */
    public static Object o(Context context, Class entryPoint) {
        Object application = context.getApplicationContext();
        if (!(application instanceof qb.b_2)) {
            throw new IllegalStateException("The application has no generated component: " + application);
        }
        return entryPoint.cast(((qb.b_2) application).e());
    }

    // ---- text fields of the bindings ----

    /**
     * Sets the text, unless the field shows the same text already (so a two-way binding does not
     * loop through its own change).
     */
    public static void G(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current || (text == null && current.length() == 0)) {
            return;
        }
        if (!TextUtils.equals(text, current)) {
            view.setText(text);
        }
    }

    /**
     * Calls the listener after each change of the field's text.
     */
    public static void H(TextView view, final t0.d_2 textChanged) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChanged != null) {
                    textChanged.a();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public static String y(TextView view) {
        return view.getText().toString();
    }

    // ---- stream tables ----

    /**
     * The sort order the user chose for a list type or category key: "0" (as stored) when none was
     * chosen. The keys are those AppUtils.saveSortOrder writes.
     */
    public static String w(String type) {
        String key;
        switch (type) {
            case "favourite": key = "favoriteSort"; break;
            case "type_EPISODE": key = "episodeSort"; break;
            case "movie_category": key = "movieCatSort"; break;
            case "playlist_category": key = "playListCatSort"; break;
            case "series": key = "SeriesSort"; break;
            case "live_category": key = "jalmeBexSort"; break;
            case "live": key = "LiveSort"; break;
            case "movie": key = "VODSort"; break;
            case "series_category": key = "seriesCatSort"; break;
            case "playlist": key = "playListSubCatSort"; break;
            default: return "0";
        }
        SharedPreferences prefs = AppPreferences.prefs;
        String order = prefs != null ? prefs.getString(key, "0") : "0";
        return order != null ? order : "0";
    }

    /**
     * The table that holds the streams of a type.
     */
    public static String x(String type) {
        switch (type == null ? "" : type) {
            case "series": return "table_series_stream";
            case "live":
            case "radio": return "table_live_stream";
            case "favourite": return "table_favorite";
            case "playlist": return "table_playlist_stream";
            case "backdrop": return "table_back_drop";
            default: return "table_movies_stream";
        }
    }

    /**
     * The CREATE statement of a stream table: the columns StreamDatabase writes and reads (as in
     * table_playlist_stream, plus the category type the category queries filter on).
     */
    public static String j(String table) {
        return "CREATE TABLE IF NOT EXISTS " + table + "(id INTEGER PRIMARY KEY,num TEXT,userid TEXT,name TEXT,"
                + "stream_type TEXT,stream_id TEXT,series_id TEXT,last_modified TEXT,stream_icon TEXT,added TEXT,"
                + "category_id TEXT,category_type TEXT,category_name TEXT,container_extension TEXT,plot TEXT,casts TEXT,"
                + "director TEXT,genre TEXT,releaseDate TEXT,rating TEXT,rating_based_star TEXT,youtube_trailer TEXT,"
                + "actors TEXT,cover TEXT,cover_big TEXT,movie_image TEXT,backdrop_path TEXT,description TEXT,"
                + "epg_channel_id TEXT,tv_archive TEXT,duration TEXT)";
    }

    /**
     * The streams of a category, at most limit of them when limit is above 0.
     */
    public static String s(int limit, String categoryId, String type, String streamType) {
        // The favourites entry (-3) of a type's category list lists the user's favourites of the type.
        String query = "-3".equals(categoryId) && !"favourite".equals(type)
                ? "SELECT * FROM " + x("favourite") + where(categoryId, "favourite", type) + orderBy(type)
                : "SELECT * FROM " + x(type) + where(categoryId, type, streamType) + orderBy(type);
        return limit > 0 ? query + " LIMIT " + limit : query;
    }

    /**
     * The number of streams of a category.
     */
    public static String z(String categoryId, String type, String streamType) {
        // The favourites entry (-3) of a type's category list counts the user's favourites of the type.
        if ("-3".equals(categoryId) && !"favourite".equals(type)) {
            return z(categoryId, "favourite", type);
        }
        return "SELECT COUNT(*) FROM " + x(type) + where(categoryId, type, streamType);
    }

    /**
     * The streams of a category whose name contains searchText.
     */
    public static String r(String categoryId, String type, String streamType, String searchText) {
        String where = where(categoryId, type, streamType);
        if (searchText != null && !searchText.isEmpty()) {
            where += " AND name LIKE " + DatabaseUtils.sqlEscapeString("%" + searchText + "%");
        }
        return "SELECT * FROM " + x(type) + where + orderBy(type);
    }

    /**
     * The rows in the category (for "playlist": in the playlist); "-1", "-3" (favourites) and "all"
     * stand for every category. Only favourites and playlists are kept per user: the catalogue
     * tables hold the imported lists of the logged-in account (a new login clears them, and the import stores the panel's models as
     * they come, without a user id). In the favourites table a stream type other than "all" keeps
     * its type only. The values are quoted as SQL literals, since StreamDatabase runs these
     * queries without arguments.
     */
    public static String where(String categoryId, String type, String streamType) {
        SharedPreferences prefs = AppPreferences.prefs;
        String userId = prefs != null ? prefs.getString("userId", "-1") : "-1";
        StringBuilder where = new StringBuilder(" WHERE 1");
        if ("favourite".equals(type) || "playlist".equals(type)) {
            where.append(" AND userid=").append(DatabaseUtils.sqlEscapeString(userId == null ? "-1" : userId));
        }
        if (categoryId != null && !categoryId.isEmpty() && !categoryId.equals("-1") && !categoryId.equals("-3")
                && !categoryId.equals("all")) {
            // A playlist's rows keep the stream's own category in category_id and the playlist's in
            // playlist_category_id (AddToPlaylistHelper).
            where.append("playlist".equals(type) ? " AND playlist_category_id=" : " AND category_id=")
                    .append(DatabaseUtils.sqlEscapeString(categoryId));
        }
        // The radio streams' second rows (category -6) are for the radio list only.
        if ("table_live_stream".equals(x(type)) && !"-6".equals(categoryId)) {
            where.append(" AND category_id!='-6'");
        }
        if ("favourite".equals(type) && streamType != null && !streamType.isEmpty() && !streamType.equals("all")) {
            where.append(" AND stream_type=").append(DatabaseUtils.sqlEscapeString(streamType));
        }
        return where.toString();
    }

    /**
     * The sort order the user chose for the type: 1 latest added, 2 name A to Z, 3 name Z to A,
     * 4 and 5 channel number up and down; otherwise the stored order.
     */
    public static String orderBy(String type) {
        switch (w(type)) {
            case "1": return " ORDER BY CAST(added AS INTEGER) DESC";
            case "2": return " ORDER BY LOWER(name) ASC";
            case "3": return " ORDER BY LOWER(name) DESC";
            case "4": return " ORDER BY CAST(num AS INTEGER) ASC";
            case "5": return " ORDER BY CAST(num AS INTEGER) DESC";
            default: return "";
        }
    }
}
