package com.bumptech.glide;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.privirix.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The stream-table SQL StreamDatabase runs (d_2): the table it creates, and the list, count and
 * search queries for the current user's category in the sort order the user chose.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StreamTableSqlTest {
    private SQLiteDatabase db;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("xtreamplayerPreference_helper", Context.MODE_PRIVATE);
        AppPreferences.prefs = prefs;
        prefs.edit().putString("userId", "7").commit();
        db = SQLiteDatabase.create(null);
        db.execSQL(d_2.j(d_2.x("movie")));
        insert("7", "5", "Zebra", "3");
        insert("7", "5", "apple", "1");
        insert("7", "5", "Banana", "2");
        insert("7", "6", "Cherry", "4");
        insert("8", "5", "Other user's", "5");
    }

    private void insert(String userId, String categoryId, String name, String num) {
        ContentValues values = new ContentValues();
        values.put("userid", userId);
        values.put("category_id", categoryId);
        values.put("name", name);
        values.put("num", num);
        values.put("stream_type", "movie");
        db.insert("table_movies_stream", null, values);
    }

    private List<String> names(String query) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(query, null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        }
        return names;
    }

    @Test
    public void listsTheCategoryOfTheUserInTheChosenOrder() {
        prefs.edit().putString("VODSort", "2").commit();
        assertEquals(List.of("apple", "Banana", "Zebra"), names(d_2.s(0, "5", "movie", "movie")));

        prefs.edit().putString("VODSort", "5").commit();
        assertEquals(List.of("Zebra", "Banana"), names(d_2.s(2, "5", "movie", "movie")));
    }

    @Test
    public void countsAndSearchesTheCategory() {
        assertEquals(3L, DatabaseUtils.longForQuery(db, d_2.z("5", "movie", "movie"), null));
        assertEquals(4L, DatabaseUtils.longForQuery(db, d_2.z("-1", "movie", "movie"), null));
        assertEquals(List.of("Banana"), names(d_2.r("5", "movie", "movie", "an")));
        assertEquals(List.of(), names(d_2.r("5", "movie", "movie", "x' OR '1'='1")));
    }
}
