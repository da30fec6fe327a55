/*
 * Turns a dialog button press into one of three actions: opening a store page, closing an
 * activity, or changing track selection. The ExternalPlayerActivity check comes before the index
 * switch, so for that target the switch never runs and only onInstallPrompt reads index. A store
 * page is first tried through a market: URI and then through an http URL, and a toast shows the
 * exception text only when both attempts fail.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.dialogs2.CustomToast;
import app.player.PlayerControlsManager;
import app.trackselection.TrackSelectionParameters;
import app.trackselection.TrackSelectionParametersBuilder;
import app.trackselection.TrackSelector;
import com.velbevel.devplayer.activities.ExternalPlayerActivity;
import com.velbevel.devplayer.activities.PlayExternalPlayerActivity;

/**
 * Dialog button listener in which index picks the action. target must match that action's cast: a
 * PlayExternalPlayerActivity for 0 and 1, and a PlayerControlsManager for any other index; an
 * ExternalPlayerActivity target takes its install prompts' codes 0 to 3 (onInstallPrompt).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object target;

    public DialogClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (target instanceof ExternalPlayerActivity) {
            onInstallPrompt((ExternalPlayerActivity) target);
            return;
        }
        switch (index) {
            case 0: {
                PlayExternalPlayerActivity activity = (PlayExternalPlayerActivity) target;
                int defaultInt = PlayExternalPlayerActivity.defaultInt;
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // market: scheme, which is what triggers the web fallback below.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + activity.playerPackage)));
                } catch (ActivityNotFoundException e) {
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.playerPackage)));
                    } catch (ActivityNotFoundException e1) {
                        // The toast is skipped when the exception's text is null or empty.
                        String message = e1.toString();
                        if (message != null && message.length() != 0) {
                            int toastDuration = CustomToast.defaultDuration;
                            ToastUtils.makeToast(activity, 3000, 3, message).show();
                        }
                    }
                }
                return;
            }
            case 1: {
                Activity activity = (PlayExternalPlayerActivity) target;
                int defaultInt = PlayExternalPlayerActivity.defaultInt;
                // Only finish() is called here; the dialog is not dismissed explicitly in this
                // branch.
                activity.finish();
                return;
            }
            default: {
                // Any index other than 0 and 1 lands here. A builder is constructed from the
                // selector's current parameters, track type 1 is marked disabled on it, and a new
                // parameter set built from that builder is handed back to the selector before the
                // dialog is dismissed.
                PlayerControlsManager manager = (PlayerControlsManager) target;
                TrackSelector trackSelector = manager.trackSelector;
                TrackSelectionParameters parameters = trackSelector.getParameters();
                TrackSelectionParametersBuilder builder = new TrackSelectionParametersBuilder(parameters);
                builder.setTrackTypeDisabled(1, true);
                trackSelector.setParameters(new TrackSelectionParameters(builder));
                dialogInterface.dismiss();
            }
        }
    }

    /**
     * ExternalPlayerActivity's install prompts: 0 installs VLC and 2 MX Player (their store page, as for
     * PlayExternalPlayerActivity's prompt); 1 and 3 cancel, which closes the screen.
     */
    private void onInstallPrompt(ExternalPlayerActivity activity) {
        if (index == 0 || index == 2) {
            // For example, index 2 picks the MX Player package; both packages then follow the same
            // market-then-web fallback.
            String playerPackage = index == 0 ? "org.videolan.vlc" : "com.mxtech.videoplayer.ad";
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + playerPackage)));
            } catch (ActivityNotFoundException e) {
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + playerPackage)));
                } catch (ActivityNotFoundException e1) {
                    // Unlike case 0 of onClick, the exception text goes to the toast without a
                    // null or empty check.
                    ToastUtils.makeToast(activity, 3000, 3, e1.toString()).show();
                }
            }
        } else {
            // Every index other than 0 and 2 reaches this branch, not only 1 and 3.
            activity.finish();
        }
    }
}
