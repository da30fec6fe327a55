/*
 * Handles a click on a dialog button, with the mode fixed by n at construction. Modes 0 and 1 hide
 * the current dialog and open the create-playlist dialog for a stream, passing on its menu
 * listener and completion callback. Mode 2 reads a new name from an EditText, writes it to the
 * category model and to table_playlist_categories for the current user, tells the category
 * callback and closes the dialog. The three Object fields hold different types per mode and are
 * cast back in onClick, so each constructor fixes what they must contain.
 */
package app.epg;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;

import androidx.leanback.transition.g_2;

import app.callbacks.CategoryCallback;
import app.callbacks.MenuActionListener;
import app.callbacks.OnCompleteListener;
import app.dialogs.DialogHelper;
import app.privirix.AppPreferences;
import app.privirix.StreamDatabase;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class DialogClickListener implements View.OnClickListener {
    // 0 and 1 open the create-playlist dialog, 2 renames a playlist category
    public final int n;
    public final Dialog dialog;
    public final DialogHelper dialogHelper;
    public final Context context;
    /**
     * item is the EditText when renaming and the stream model otherwise; extra is the category
     * model or the menu listener; callback is the category callback or the completion listener.
     */
    public final Object item;
    public final Object extra;
    public final Object callback;

    /**
     * categoryPicker is declared as ActionCallback but is cast to CategoryCallback on click, so
     * the object passed must also be a CategoryCallback or the click throws ClassCastException.
     */
    public DialogClickListener(EditText editText, Context context, CategoryModel categoryModel, DialogHelper dialogHelper, ActionCallback categoryPicker, Dialog dialog) {
        this.n = 2;
        this.item = editText;
        this.context = context;
        this.extra = categoryModel;
        this.dialogHelper = dialogHelper;
        this.callback = categoryPicker;
        this.dialog = dialog;
    }

    /**
     * n must be 0 or 1 here, since any other value reaches the default branch, which casts the
     * stream model to EditText and fails.
     */
    public DialogClickListener(Dialog dialog, DialogHelper dialogHelper, Context context, StreamDataModel streamDataModel, MenuActionListener menuActionListener, OnCompleteListener onCompleteListener, int n) {
        this.n = n;
        this.dialog = dialog;
        this.dialogHelper = dialogHelper;
        this.context = context;
        this.item = streamDataModel;
        this.extra = menuActionListener;
        this.callback = onCompleteListener;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 have their own cases, and both run the same steps; every other value is
        // handled as a rename.
        switch (this.n) {
            case 0:
                Dialog dialog = this.dialog;
                DialogHelper dialogHelper = this.dialogHelper;
                Context context = this.context;
                StreamDataModel streamDataModel = (StreamDataModel) this.item;
                MenuActionListener menuActionListener = (MenuActionListener) this.extra;
                OnCompleteListener onCompleteListener = (OnCompleteListener) this.callback;
                k_2.p(dialog, "$dialog");
                k_2.p(dialogHelper, "this$0");
                k_2.p(context, "$context");
                k_2.p(streamDataModel, "$model");
                // The dialog is hidden, not dismissed, before the create-playlist dialog opens.
                dialog.hide();
                dialogHelper.showCreatePlaylistDialog(context, streamDataModel, menuActionListener, onCompleteListener);
                return;
            case 1:
                Dialog dialog2 = this.dialog;
                DialogHelper dialogHelper2 = this.dialogHelper;
                Context context2 = this.context;
                StreamDataModel streamDataModel2 = (StreamDataModel) this.item;
                MenuActionListener menuActionListener2 = (MenuActionListener) this.extra;
                OnCompleteListener onCompleteListener2 = (OnCompleteListener) this.callback;
                k_2.p(dialog2, "$dialog");
                k_2.p(dialogHelper2, "this$0");
                k_2.p(context2, "$context");
                k_2.p(streamDataModel2, "$model");
                dialog2.hide();
                dialogHelper2.showCreatePlaylistDialog(context2, streamDataModel2, menuActionListener2, onCompleteListener2);
                return;
            default:
                EditText editText = (EditText) this.item;
                CategoryModel categoryModel = (CategoryModel) this.extra;
                CategoryCallback categoryCallback = (CategoryCallback) this.callback;
                Context context3 = this.context;
                DialogHelper dialogHelper3 = this.dialogHelper;
                Dialog dialog3 = this.dialog;
                // With a null EditText, String.valueOf receives null and yields the text "null",
                // which passes the empty check and is saved as the name; the text is not trimmed,
                // so only a zero-length entry is rejected.
                String name = String.valueOf(editText != null ? editText.getText() : null);
                k_2.p(categoryModel, "$model");
                k_2.p(dialogHelper3, "this$0");
                k_2.p(categoryCallback, "$callBack");
                k_2.p(dialog3, "$dialog");
                if (name.length() == 0) {
                    if (editText != null) {
                        editText.setError(context3.getString(R.string.required));
                    }
                    if (editText != null) {
                        editText.requestFocus();
                    }
                    if (editText != null) {
                        editText.requestFocusFromTouch();
                    }
                } else {
                    // The model takes the new name before the database write, so it keeps that
                    // name even if the update fails.
                    categoryModel.setCategoryName(name);
                    StreamDatabase streamDatabase = (StreamDatabase) dialogHelper3.data;
                    streamDatabase.getClass();
                    try {
                        streamDatabase.database = streamDatabase.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("category_name", categoryModel.getCategoryName());
                        SQLiteDatabase database = streamDatabase.database;
                        if (database != null) {
                            String userId = "-1";
                            SharedPreferences sharedPreferences = AppPreferences.prefs;
                            if (sharedPreferences != null) {
                                String string = sharedPreferences.getString("userId", "-1");
                                if (string != null) {
                                    userId = string;
                                }
                            }
                            // Only the row matching both the current user id ("-1" when none is
                            // stored) and the category id is renamed; if no row matches, the table
                            // is left unchanged.
                            database.update("table_playlist_categories", contentValues, "userid=? AND category_id=?",
                                    new String[]{userId, String.valueOf(categoryModel.getCategoryId())});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        g_2.j(streamDatabase, String.valueOf(e.getCause()));
                    } catch (Throwable th) {
                        // Exceptions are logged and swallowed, so the callback below still runs;
                        // other throwables are rethrown and skip both the callback and the
                        // dismiss.
                        throw th;
                    }
                    categoryCallback.onCategoryUpdated();
                }
                // Runs after both branches, so an empty name also closes the dialog right after
                // its error is set.
                dialog3.dismiss();
                return;
        }
    }
}
