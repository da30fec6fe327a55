/*
 * Handles clicks on the stream options menu built by StreamMenuHelper.showStreamMenu. A click is
 * first checked against the external player entries, whose item ids are their list positions, and
 * may launch PlayExternalPlayerActivity. The same id then goes through a switch over the fixed
 * menu resource ids. Each case launches a player, activity or dialog, or updates favourites
 * through the helper's database and toaster and then clears the helper's static list cache.
 * Playback through VLC, MX and external players requires AppUtils.isAppLabelValid() and a
 * full-login flag that counts as true when unset.
 */
package app.epg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.r2_2;
import androidx.appcompat.widget.x_2;

import app.compat.PermissionCompat;
import app.dialogs2.FocusScaleListener;
import app.dialogs2.AccountInfoComponent;
import app.callbacks.OnCompleteListener;
import app.privirix.AppPreferences;
import app.privirix.StreamDatabase;
import app.ui.ConfirmActionListener;
import app.ui.DialogDismissListener;
import app.util.AppUtils;
import app.util2.StreamUtils;
import app.util3.CastSessionHolder;
import app.views.ViewUtils;

import com.velbevel.devplayer.activities.CatchUpActivity;
import com.velbevel.devplayer.activities.PlayExternalPlayerActivity;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;
import java.util.Collection;

public final class StreamMenuItemListener implements r2_2 {
    /**
     * Both holder objects were filled by showStreamMenu before the menu opened; their values are
     * read only at click time.
     */
    public final CastSessionHolder castSessionHolder;
    public final x_2 popupMenu;
    public final Context context;
    public final StreamDataModel streamModel;
    public final CastSessionHolder externalPlayers;
    public final StreamMenuHelper menuHelper;
    public final OnCompleteListener favouriteCallback;
    public final String menuType;

    public StreamMenuItemListener(CastSessionHolder externalPlayers,
                           Context context, StreamDataModel streamModel,
                           x_2 popupMenu, StreamMenuHelper menuHelper,
                           OnCompleteListener favouriteCallback,
                           CastSessionHolder castSessionHolder,
                           String menuType) {
        this.externalPlayers = externalPlayers;
        this.context = context;
        this.streamModel = streamModel;
        this.popupMenu = popupMenu;
        this.menuHelper = menuHelper;
        this.favouriteCallback = favouriteCallback;
        this.castSessionHolder = castSessionHolder;
        this.menuType = menuType;
    }

    @Override
    public final void onMenuItemClick(MenuItem item) {
        k_2.p(item, "item");
        try {
            // A null or empty player list skips the lookup, and an exception here is only printed,
            // so the switch below still runs.
            Collection collection = (Collection) externalPlayers.value;
            if (collection != null && !collection.isEmpty()) {
                // Item ids below the list size belong to the external players added to the menu
                for (int index = 0; index < ((ArrayList) externalPlayers.value).size(); index++) {
                    // On a match the loop always breaks, whether or not the activity starts. It
                    // starts only when isAppLabelValid() holds and preferences are missing or
                    // isUserFullLogin is true. For example, with two players, item id 1 starts the
                    // second player's package with the URL from buildStreamUrl.
                    if (item.getItemId() == index) {
                        Intent intent = new Intent(context, PlayExternalPlayerActivity.class);
                        intent.putExtra("url", StreamUtils.buildStreamUrl(streamModel));
                        intent.putExtra("app_name", ((ExternalPlayerModelClass) ((ArrayList) externalPlayers.value).get(index)).getAppName());
                        intent.putExtra("package_name", ((ExternalPlayerModelClass) ((ArrayList) externalPlayers.value).get(index)).getPackageName());
                        if (AppUtils.isAppLabelValid()) {
                            SharedPreferences sharedPreferences = AppPreferences.prefs;
                            if (sharedPreferences != null && !sharedPreferences.getBoolean("isUserFullLogin", true)) {
                                break;
                            } else {
                                context.startActivity(intent);
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The switch runs for every click, including external player entries, which reach default
        // unless their id equals one of the case ids.
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                menuHelper.playlistDb.showPlaylistDialog(context, streamModel, null, favouriteCallback);
                popupMenu.g();
                break;

            case R.id.play_with_vlc:
                // VLC and MX follow one rule: launch only when isAppLabelValid() holds and the
                // full-login flag is true or preferences are missing. g() runs in both outcomes.
                if (AppUtils.isAppLabelValid()) {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences == null || sharedPreferences.getBoolean("isUserFullLogin", true)) {
                        StreamUtils.launchExternalPlayer(context, StreamUtils.buildStreamUrl(streamModel), "vlc");
                    }
                }
                popupMenu.g();
                break;

            case R.id.play_with_mx:
                if (AppUtils.isAppLabelValid()) {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    if (sharedPreferences == null || sharedPreferences.getBoolean("isUserFullLogin", true)) {
                        StreamUtils.launchExternalPlayer(context, StreamUtils.buildStreamUrl(streamModel), "mx");
                    }
                }
                popupMenu.g();
                break;

            case R.id.play_with_cast:
                // castSessionHolder.value may be null here; for non-series streams showStreamMenu
                // makes this item visible only when a connected session is present.
                ViewUtils.playWithCast(context, (CastSession) castSessionHolder.value, streamModel);
                break;

            case R.id.favoirte:
                // Saves a one-element list into the "favourite" list with false as the last
                // argument. The returned flag goes to favouriteCallback.onComplete and selects the
                // info or error toast.
                if (streamModel != null) {
                    ArrayList list = new ArrayList<>();
                    list.add(streamModel);
                    int mode = StreamDatabase.DEFAULT_INT;
                    boolean added = menuHelper.streamDb.saveStreams(list, "favourite", false);
                    ToastHelper toaster = menuHelper.toaster;
                    if (added) {
                        favouriteCallback.onComplete(true);
                        toaster.showInfoToast(R.string.add_to_fav);
                    } else {
                        favouriteCallback.onComplete(false);
                        toaster.showErrorToast(R.string.error_on_adding_fav);
                    }
                }
                // The cache is cleared after the save even when it failed, so the list for this
                // stream type is loaded again.
                StreamMenuHelper.clearStaticCache(menuHelper, streamModel.getStreamType());
                popupMenu.g();
                break;

            case R.id.remove_from_playlist:
                // Removal from a playlist waits for a confirmation dialog. ConfirmActionListener
                // receives the helper, the model and an ActionCallback wrapping favouriteCallback,
                // and no cache is cleared at this point.
                ActionCallback removeCallback = new ActionCallback(favouriteCallback, 1);
                StreamUtils.showConfirmationDialog(context, null, null,
                        new ConfirmActionListener(menuHelper, streamModel, removeCallback, 2), null, null, 112);
                break;

            case R.id.unfavorite:
                // Unfavourite removes the entry through toggleFavourite using the "favourite" list
                // name, then clears the cache in the same way as the add path.
                menuHelper.toggleFavourite(streamModel, "favourite", new ActionCallback(favouriteCallback, 2));
                StreamMenuHelper.clearStaticCache(menuHelper, streamModel.getStreamType());
                popupMenu.g();
                break;

            case R.id.catchup:
                Intent catchupIntent = new Intent(context, CatchUpActivity.class);
                catchupIntent.putExtra("stream_id", streamModel.getStreamId());
                context.startActivity(catchupIntent);
                break;

            case R.id.delete:
                // Deletion also waits for confirmation; SeriesPlayCallback receives the menu type,
                // helper, model and favouriteCallback.
                AppUtils.showDeleteConfirmDialog(
                        context,
                        new SeriesPlayCallback(menuType, menuHelper, streamModel, favouriteCallback)
                );
                break;

            case R.id.recording:
                // Ask for the notification permission on Android 13 and above
                try {
                    if (AppUtils.isAndroid13OrAbove()) {
                        Activity activity = androidx.leanback.transition.g_2.n(context);
                        if (activity != null) {
                            // A check result of 0 counts as granted. The request with code 111 is
                            // made only for a missing permission, and any failure is printed
                            // without stopping the recording flow.
                            boolean granted = PermissionCompat.checkSelfPermission(activity,
                                    "android.permission.POST_NOTIFICATIONS") == 0;
                            ArrayList list = new ArrayList<>();
                            if (!granted) {
                                list.add("android.permission.POST_NOTIFICATIONS");
                            }
                            if (!list.isEmpty()) {
                                activity.requestPermissions((String[]) list.toArray(new String[0]), 111);
                            }
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // The recording flow continues only when g_2.z(context) returns true. A saved
                // recording_current_status of "processing" stops it with an error toast, and a
                // missing preference reads as an empty status.
                if (androidx.leanback.transition.g_2.z(context)) {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    String recordingStatus = "";
                    if (sharedPreferences != null) {
                        String status = sharedPreferences.getString("recording_current_status", "");
                        if (status != null) {
                            recordingStatus = status;
                        }
                    }
                    if (k_2.e(recordingStatus, "processing")) {
                        menuHelper.toaster.showErrorMessage("Recording is already in progress");
                        break;
                    }
                    k_2.p(streamModel, "model");
                    try {
                        // The animation is set on the window attributes before the content is
                        // added. requestWindowFeature has to come before setContentView, because
                        // Android throws if a feature is requested after content is added.
                        final Dialog dialog = new Dialog(context);
                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams layoutParams = window != null
                                ? window.getAttributes()
                                : null;
                        if (layoutParams != null) {
                            layoutParams.windowAnimations = R.style.DialogAnimationBottomToTop;
                        }
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.recording_confirmaton_dialog);
                        Button btnStart = (Button) dialog.findViewById(R.id.buttonPositive);
                        Button btnCancel = (Button) dialog.findViewById(R.id.buttonNegative);
                        EditText durationView = (EditText) dialog.findViewById(R.id.et_duration);
                        EditText fileNameView = (EditText) dialog.findViewById(R.id.et_file_name);

                        btnStart.setText(context.getString(R.string.start));
                        // AccountInfoComponent receives the file name and duration fields, the
                        // context, the model and the dialog.
                        btnStart.setOnClickListener(new AccountInfoComponent(fileNameView, durationView, context, streamModel, dialog));
                        btnCancel.setOnClickListener(new DialogDismissListener(dialog, 24));
                        btnStart.setOnFocusChangeListener(new FocusScaleListener(btnStart, context, false));
                        btnCancel.setOnFocusChangeListener(new FocusScaleListener(btnCancel, context, false));
                        Window dialogWindow = dialog.getWindow();
                        if (dialogWindow != null) {
                            // A ColorDrawable of 0 is fully transparent, so only the layout's own
                            // background shows.
                            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        dialog.show();
                    } catch (Exception exception) {
                        // Any failure while building or showing the dialog is printed, and the
                        // click ends without a dialog.
                        exception.printStackTrace();
                    }
                }
                break;

            default:
                break;
        }
    }
}
