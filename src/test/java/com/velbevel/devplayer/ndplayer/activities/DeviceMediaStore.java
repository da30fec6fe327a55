/*
 * Serves video rows to the app from the static VIDEOS list, which a test fills before registering
 * the provider and clears afterwards. Only query does work; the other operations return null or
 * zero.
 */
package com.velbevel.devplayer.ndplayer.activities;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store as a test sets it up (authority "media"): the video files the test wrote, one row each,
 * with the columns MediaStore gives; a bucket_id selection picks one folder's rows.
 */
public class DeviceMediaStore extends ContentProvider {
    /**
     * Static, so it outlives a test; it must be cleared after each one or rows carry into the
     * next.
     */
    static final List<File> VIDEOS = new ArrayList<>();

    static final String[] COLUMNS = {"_id", "_data", "_display_name", "bucket_id", "bucket_display_name", "duration",
            "_size"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        // Only video paths return rows; any other table gets an empty cursor with the same
        // columns.
        if (!uri.getPath().startsWith("/external/video/")) {
            return cursor;
        }
        for (int i = 0; i < VIDEOS.size(); i++) {
            File file = VIDEOS.get(i);
            // The bucket id is the parent folder path's hash as a decimal string, so files in one
            // folder share it; the three clips in Movies/Day get one id.
            String bucket = String.valueOf(file.getParentFile().getAbsolutePath().hashCode());
            // Any non-null selection is treated as a bucket filter on selectionArgs[0]; the
            // selection text is not parsed, and a selection with null args would throw.
            if (selection != null && !bucket.equals(selectionArgs[0])) {
                continue;
            }
            // _id is the list position plus one, so the first added file has id 1; duration is
            // fixed at 1000 and _size is the file's real length.
            cursor.addRow(new Object[]{i + 1, file.getAbsolutePath(), file.getName(), bucket,
                    file.getParentFile().getName(), 1000L, file.length()});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
