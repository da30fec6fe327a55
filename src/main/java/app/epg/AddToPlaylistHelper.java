/*
 * Adds one stream to a chosen playlist category for the current user. addToPlaylist first copies
 * the category's name and id onto the stream model. It then looks in table_playlist_stream for a
 * row with the same stream key, user id and playlist category, and saves the stream through
 * StreamDatabase.saveStreams only when no row is found. It shows an info or error toast through
 * the DialogHelper's delegate. Whatever the outcome, it then dismisses the dialog and fires the
 * optional menu listener and completion callback, in that order.
 */
package app.epg;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.leanback.transition.g_2;

import app.callbacks.MenuActionListener;
import app.callbacks.OnCompleteListener;
import app.dialogs.DialogHelper;
import app.privirix.AppPreferences;
import app.privirix.StreamDatabase;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

public final class AddToPlaylistHelper {
    public final StreamDataModel model;
    public final DialogHelper owner;
    public final Dialog dialog;
    public final MenuActionListener listener;
    public final OnCompleteListener completion;

    /**
     * All five values are kept as given; listener and completion may be null because they are
     * checked before use, while model, owner and dialog are used without a check.
     */
    public AddToPlaylistHelper(StreamDataModel streamDataModel, DialogHelper dialogHelper, Dialog dialog, MenuActionListener menuActionListener, OnCompleteListener onCompleteListener) {
        this.model = streamDataModel;
        this.owner = dialogHelper;
        this.dialog = dialog;
        this.listener = menuActionListener;
        this.completion = onCompleteListener;
    }

    public final void addToPlaylist(CategoryModel categoryModel) {
        StreamDataModel streamDataModel = this.model;
        // The model is changed before the duplicate check, so it carries the new category name and
        // id even when the stream is already in the playlist and nothing is saved.
        streamDataModel.setCategoryName(categoryModel.getCategoryName());
        streamDataModel.setPlaylistCategoryId(categoryModel.getCategoryId());
        DialogHelper dialogHelper = this.owner;
        StreamDatabase streamDatabase = (StreamDatabase) dialogHelper.data;
        streamDatabase.getClass();
        Cursor cursor = null;
        // a failed lookup is reported as already added
        boolean exists = true;
        try {
            boolean isSeries = k_2.e(streamDataModel.getStreamType(), "series");
            String query;
            String[] args;
            // Series rows are looked up by series_id unless the login_type test against "xtream
            // code m3u" passes, in which case stream_id is used as for other streams; both series
            // queries read userId through AppPreferences.getString with "-1" as default.
            if (isSeries) {
                if (k_2.e(AppPreferences.getString("login_type", "xtream code api"), "xtream code m3u")) {
                    query = "SELECT * FROM table_playlist_stream WHERE stream_id=? AND userid=? AND playlist_category_id=?  LIMIT 1";
                    args = new String[]{String.valueOf(streamDataModel.getStreamId()),
                            String.valueOf(AppPreferences.getString("userId", "-1")),
                            String.valueOf(categoryModel.getCategoryId())};
                } else {
                    query = "SELECT * FROM table_playlist_stream WHERE series_id=? AND userid=? AND playlist_category_id=? LIMIT 1";
                    args = new String[]{String.valueOf(streamDataModel.getSeriesId()),
                            String.valueOf(AppPreferences.getString("userId", "-1")),
                            String.valueOf(categoryModel.getCategoryId())};
                }
            } else {
                // Falls back to "-1" both when the preferences object is not set and when it holds
                // no userId.
                String userId = "-1";
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String string = sharedPreferences.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                query = "SELECT * FROM table_playlist_stream WHERE stream_id=? AND userid=? AND playlist_category_id=? LIMIT 1";
                args = new String[]{String.valueOf(streamDataModel.getStreamId()), userId,
                        String.valueOf(categoryModel.getCategoryId())};
            }
            // The connection is opened once and cached on the StreamDatabase; if it is still null
            // afterwards, no query runs, the cursor stays null, exists becomes false and the
            // stream is saved without a check.
            if (streamDatabase.database == null) {
                streamDatabase.database = streamDatabase.getWritableDatabase();
            }
            SQLiteDatabase database = streamDatabase.database;
            if (database != null) {
                cursor = database.rawQuery(query, args);
            }
            if (cursor != null) {
                cursor.moveToFirst();
            }
            exists = cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            e.printStackTrace();
            g_2.j(streamDatabase, String.valueOf(e.getCause()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!exists) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(streamDataModel);
            // The toast appears only when saveStreams reports success; a false return shows
            // nothing, yet the dialog is still dismissed and both callbacks still fire.
            if (((StreamDatabase) dialogHelper.data).saveStreams(arrayList, "playlist", false)) {
                ((ToastHelper) dialogHelper.delegate).showInfoToast(R.string.added_to_playlist);
            }
        } else {
            ((ToastHelper) dialogHelper.delegate).showErrorToast(R.string.already_added);
        }
        this.dialog.dismiss();
        MenuActionListener menuActionListener = this.listener;
        if (menuActionListener != null) {
            menuActionListener.onPlaylistUpdated();
        }
        OnCompleteListener onCompleteListener = this.completion;
        if (onCompleteListener != null) {
            onCompleteListener.onComplete();
        }
    }
}
