package app.ui;

import android.content.DialogInterface;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlayerControlsManager;

/**
 * The audio track list's "Off Audio" button, built as (controls, 2) in
 * PlayerControlsManager.showAudioTrackDialog: the player stops playing any audio track.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final PlayerControlsManager controls;
    public final int mode;

    public DialogActionListener(PlayerControlsManager controls, int mode) {
        this.controls = controls;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (controls.player == null) {
            return;
        }
        ExoPlayer exoPlayer = controls.player.exoPlayer;
        exoPlayer.setTrackSelectionParameters(exoPlayer.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
    }
}
