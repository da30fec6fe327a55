/*
 * One click listener drives two dialogs, picked by constructor: actionType 0 reads a file name and
 * a duration and starts recording a live stream, while actionType 1 clears the cached-data flags
 * for one content type and opens an import screen. The shared fields firstArg, secondArg and extra
 * hold different types per mode, and onClick casts them back by actionType, so each constructor
 * must store the types its branch expects. A mode 0 click with an empty field returns early and
 * leaves the dialog open; every other path dismisses it.
 */
package app.dialogs2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.velbevel.devplayer.activities.ImportActivity;
import com.velbevel.devplayer.activities.ImportM3uActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.cache.MovieCache;
import app.callbacks.ActionCallback;
import app.dialogs.CollectionUtils;
import app.dialogs.DialogHelper;
import app.epg.ToastHelper;
import app.network.NetworkUtils;
import app.privirix.AppPreferences;
import app.ui.PlayerSettings;
import app.util.AppUtils;
import app.util.StringUtils;
import app.views.ViewUtils;

public final class AccountInfoComponent implements View.OnClickListener {
    /**
     * 0 means record and is set by the EditText constructor; 1 comes from the callback
     * constructor, and onClick's default branch handles every value other than 0.
     */
    public final int actionType;
    public final Context context;
    public final Dialog dialog;
    /**
     * Holds the DialogHelper in mode 1 and the StreamDataModel in mode 0.
     */
    public final Object extra;
    /**
     * Holds the ActionCallback in mode 1 and the file name field in mode 0.
     */
    public final Object firstArg;
    /**
     * Holds the content type string in mode 1 and the duration field in mode 0.
     */
    public final Object secondArg;

    /**
     * Refresh mode: type selects which caches are reset, and callback may be null because onClick
     * checks it before calling.
     */
    public AccountInfoComponent(ActionCallback callback, Context context, String type, DialogHelper helper, Dialog dialog) {
        this.actionType = 1;
        this.firstArg = callback;
        this.context = context;
        this.secondArg = type;
        this.extra = helper;
        this.dialog = dialog;
    }

    /**
     * Record mode: the duration field is read as whole minutes and the model supplies the stream
     * id.
     */
    public AccountInfoComponent(EditText fileNameField, EditText durationField, Context context, StreamDataModel streamDataModel, Dialog dialog) {
        this.actionType = 0;
        this.firstArg = fileNameField;
        this.secondArg = durationField;
        this.context = context;
        this.extra = streamDataModel;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                EditText fileNameField = (EditText) this.firstArg;
                EditText durationField = (EditText) this.secondArg;
                Context context = this.context;
                StreamDataModel streamDataModel = (StreamDataModel) this.extra;
                Dialog dialog = this.dialog;
                k_2.p(context, "$context");
                k_2.p(streamDataModel, "$model");
                k_2.p(dialog, "$dialog");
                String fileName = fileNameField.getText().toString();
                String duration = durationField.getText().toString();
                // The file name is checked before the duration, so with both empty only the file
                // name field gets focus and an error; the method returns without dismissing.
                if (TextUtils.isEmpty(fileName)) {
                    fileNameField.requestFocus();
                    fileNameField.setError(context.getString(R.string.please_enter_file));
                    return;
                } else if (TextUtils.isEmpty(duration)) {
                    durationField.requestFocus();
                    durationField.setError(context.getString(R.string.enter_duration_validation));
                    return;
                } else {
                    // Duration is entered in minutes
                    long durationMs = AppUtils.parseIntSafe(duration) * 60000;
                    // With durationMs from the line above, a duration of "90" gives 90 × 60000 =
                    // 5,400,000 ms. The stream id plus ".ts" builds the source URL, and the file
                    // name goes through StringUtils.withSuffix with ".ts" before recording starts.
                    String buildLiveUrl = app.util2.AppUtils.buildLiveUrl(streamDataModel.getStreamId(), ".ts");
                    RecordingController.startDownload(context, StringUtils.withSuffix(fileName, ".ts"), durationMs, buildLiveUrl, true);
                    // The dialog closes only after the recording request has been made.
                    dialog.dismiss();
                    return;
                }
            default:
                ActionCallback actionCallback = (ActionCallback) this.firstArg;
                Context importContext = this.context;
                String type = (String) this.secondArg;
                DialogHelper dialogHelper = (DialogHelper) this.extra;
                Dialog refreshDialog = this.dialog;
                k_2.p(type, "$type");
                k_2.p(dialogHelper, "this$0");
                k_2.p(refreshDialog, "$dialog");
                // The callback runs before the network check, so it fires even when the import is
                // then refused for lack of a connection.
                if (actionCallback != null) {
                    actionCallback.onAction();
                }
                // Offline, no cache or flag is touched and the error text goes through the
                // helper's delegate, which must be a ToastHelper for the cast to succeed.
                if (NetworkUtils.isNetworkAvailable(importContext, true)) {
                    try {
                        // Switching on hashCode and then calling equals picks "series", "live" or
                        // "movie"; a different string with a matching hash, like any other type,
                        // falls back to AppUtils.resetApiStatus.
                        switch (type.hashCode()) {
                            case -905838985:
                                if (!type.equals("series")) {
                                    AppUtils.resetApiStatus();
                                    break;
                                } else {
                                    // Series: clears the series category, series data and backdrop
                                    // flags and drops CollectionUtils.sharedCache and the movie
                                    // cache value. Each write reads AppPreferences.prefsEditor
                                    // afresh and is skipped when it is null, while the in-memory
                                    // caches are cleared regardless.
                                    SharedPreferences.Editor categoryEditor = AppPreferences.prefsEditor;
                                    if (categoryEditor != null) {
                                        categoryEditor.putBoolean("seriesCategoryApiStatus", false);
                                        categoryEditor.apply();
                                    }
                                    SharedPreferences.Editor dataEditor = AppPreferences.prefsEditor;
                                    if (dataEditor != null) {
                                        dataEditor.putBoolean("seriesDataApiStatus", false);
                                        dataEditor.apply();
                                    }
                                    CollectionUtils.sharedCache = null;
                                    SharedPreferences.Editor backdropEditor = AppPreferences.prefsEditor;
                                    if (backdropEditor != null) {
                                        backdropEditor.putBoolean("backdropApiStatus", false);
                                        backdropEditor.apply();
                                    }
                                    MovieCache movieCache = PlayerSettings.getMovieCache();
                                    if (movieCache != null) {
                                        movieCache.value = null;
                                    }
                                    break;
                                }
                            case 3322092:
                                if (!type.equals("live")) {
                                    AppUtils.resetApiStatus();
                                    break;
                                } else {
                                    // Live: clears the live category and live data flags and drops
                                    // ViewUtils.liveCache.
                                    SharedPreferences.Editor categoryEditor = AppPreferences.prefsEditor;
                                    if (categoryEditor != null) {
                                        categoryEditor.putBoolean("liveCategoryApiStatus", false);
                                        categoryEditor.apply();
                                    }
                                    SharedPreferences.Editor dataEditor = AppPreferences.prefsEditor;
                                    if (dataEditor != null) {
                                        dataEditor.putBoolean("liveDataApiStatus", false);
                                        dataEditor.apply();
                                    }
                                    ViewUtils.liveCache = null;
                                    break;
                                }
                            case 104087344:
                                if (!type.equals("movie")) {
                                    AppUtils.resetApiStatus();
                                    break;
                                } else {
                                    // Movie: clears the movie category, movie data and backdrop
                                    // flags, then drops AppUtils.movieCategoryCache and the movie
                                    // cache value.
                                    SharedPreferences.Editor categoryEditor = AppPreferences.prefsEditor;
                                    if (categoryEditor != null) {
                                        categoryEditor.putBoolean("movieCategoryApiStatus", false);
                                        categoryEditor.apply();
                                    }
                                    SharedPreferences.Editor dataEditor = AppPreferences.prefsEditor;
                                    if (dataEditor != null) {
                                        dataEditor.putBoolean("movieDataApiStatus", false);
                                        dataEditor.apply();
                                    }
                                    SharedPreferences.Editor backdropEditor = AppPreferences.prefsEditor;
                                    if (backdropEditor != null) {
                                        backdropEditor.putBoolean("backdropApiStatus", false);
                                        backdropEditor.apply();
                                    }
                                    AppUtils.movieCategoryCache = null;
                                    MovieCache movieCache2 = PlayerSettings.getMovieCache();
                                    if (movieCache2 != null) {
                                        movieCache2.value = null;
                                    }
                                    break;
                                }
                            default:
                                AppUtils.resetApiStatus();
                                break;
                        }
                        // After the reset, the import screen depends on the login kind:
                        // ImportM3uActivity for an M3U login, ImportActivity otherwise. A null
                        // context builds the intent but starts nothing, and any exception from the
                        // resets or the launch is printed while the dialog is still dismissed
                        // below.
                        Intent intent = new Intent(importContext, AppUtils.isM3uLogin() ? ImportM3uActivity.class : ImportActivity.class);
                        if (importContext != null) {
                            importContext.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ((ToastHelper) dialogHelper.delegate).showErrorMessage("NetworkInternet error occurred! Please check your internet connection");
                }
                // Reached on both the online and the offline path, after the error message in the
                // latter.
                refreshDialog.dismiss();
                return;
        }
    }
}
