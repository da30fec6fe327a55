/*
 * Creates a new playlist category from the name typed into a dialog, then reopens the playlist
 * picker for the same stream. The click trims the entered text, rejects an empty result, and
 * queries table_playlist_categories for a category of that name owned by the current user; a match
 * shows an error toast and leaves the dialog open. Otherwise it builds a CategoryModel with the
 * name, a timestamp id and the type held in streamType, and saves it through saveCategories. On
 * success it dismisses this dialog and calls showPlaylistDialog with the stored model and
 * listeners.
 */
package app.epg;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;

import androidx.leanback.transition.g_2;

import app.callbacks.MenuActionListener;
import app.callbacks.OnCompleteListener;
import app.dialogs.DialogHelper;
import app.privirix.AppPreferences;
import app.privirix.StreamDatabase;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class PlaylistCreateClickListener implements View.OnClickListener {
    public final EditText editText;
    public final Context context;
    public final DialogHelper dialogHelper;
    public final Dialog dialog;
    public final StreamDataModel model;
    /**
     * A mutable holder whose element is read as the category type at click time, so a value set
     * after construction is the one used.
     */
    public final ObjectRef streamType;
    public final MenuActionListener menuActionListener;
    public final OnCompleteListener onCompleteListener;

    public PlaylistCreateClickListener(EditText editText, Context context, DialogHelper dialogHelper, Dialog dialog, StreamDataModel streamDataModel, ObjectRef castSessionHolder, MenuActionListener menuActionListener, OnCompleteListener onCompleteListener) {
        this.editText = editText;
        this.context = context;
        this.dialogHelper = dialogHelper;
        this.dialog = dialog;
        this.model = streamDataModel;
        this.streamType = castSessionHolder;
        this.menuActionListener = menuActionListener;
        this.onCompleteListener = onCompleteListener;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        k_2.p(context, "$context");
        DialogHelper dialogHelper = this.dialogHelper;
        k_2.p(dialogHelper, "this$0");
        Dialog dialog = this.dialog;
        k_2.p(dialog, "$dialogCreate");
        StreamDataModel model = this.model;
        k_2.p(model, "$model");
        ObjectRef castSessionHolder = this.streamType;
        k_2.p(castSessionHolder, "$streamType");
        EditText editText = this.editText;
        String text = editText.getText().toString();
        // trim leading and trailing characters up to the space
        int end = text.length() - 1;
        // start moves right until the first character the loop's check does not class as blank,
        // then end moves left to the last such character; for text of length 7 with two leading
        // and one trailing blank, start stops at 2 and end at 5, giving the substring from index 2
        // up to 6.
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean isWhitespace = k_2.w(text.charAt(!startFound ? start : end), 32) <= 0;
            if (startFound) {
                if (!isWhitespace) {
                    break;
                } else {
                    end--;
                }
            } else if (!isWhitespace) {
                startFound = true;
            } else {
                start++;
            }
        }
        // Text that is empty or all blank leaves start one past end, so the substring is empty and
        // the error branch runs.
        String name = text.subSequence(start, end + 1).toString();
        if (name.length() == 0) {
            editText.setError(context.getString(R.string.please_enter_the_new_playlist_name));
            editText.requestFocus();
            editText.requestFocusFromTouch();
        } else {
            String categoryType = (String) castSessionHolder.element;
            StreamDatabase streamDatabase = (StreamDatabase) dialogHelper.data;
            streamDatabase.getClass();
            Cursor cursor = null;
            // Starts false, so a failed lookup counts as no match and the playlist is still
            // created.
            boolean exists = false;
            try {
                String userId = "-1";
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String string = sharedPreferences.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                // Each click opens the writable database and caches it on the StreamDatabase
                // before querying.
                SQLiteDatabase writableDatabase = streamDatabase.getWritableDatabase();
                streamDatabase.database = writableDatabase;
                if (writableDatabase != null) {
                    cursor = writableDatabase.rawQuery(
                            "SELECT *FROM table_playlist_categories WHERE userid=? AND category_name=? LIMIT 1",
                            new String[]{userId, name});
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
            if (exists) {
                ((ToastHelper) dialogHelper.delegate).showErrorToast(R.string.playlist_name_exist_error);
                // Returns without dismissing, so the user can edit the name and try again.
                return;
            }
            CategoryModel categoryModel = new CategoryModel(null, null, null, false, null, null, 0, 127, null);
            categoryModel.setCategoryName(name);
            categoryModel.setCategoryType(categoryType);
            String categoryId = "";
            try {
                // The id is the current local time as fourteen digits, year through second, in the
                // default locale; two playlists created in the same second get the same id, and if
                // formatting throws, the initial value stays.
                categoryId = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
                k_2.n(categoryId, "{\n        val formatter:…rrentTimeMillis()))\n    }");
            } catch (Exception unused) {
            }
            categoryModel.setCategoryId(categoryId);
            ArrayList arrayList = new ArrayList();
            arrayList.add(categoryModel);
            // On failure an error toast is shown and the create dialog stays open; on success the
            // create dialog closes and the playlist dialog reopens with the same model and
            // listeners, so the new category can be picked.
            if (((StreamDatabase) dialogHelper.data).saveCategories("playlist_category", arrayList, false)) {
                ((ToastHelper) dialogHelper.delegate).showInfoToast(R.string.playlist_successfully_created);
                dialog.dismiss();
                dialogHelper.showPlaylistDialog(context, model, this.menuActionListener, this.onCompleteListener);
                return;
            }
            ((ToastHelper) dialogHelper.delegate).showErrorToast(R.string.error_add_playlist_data);
        }
    }
}
