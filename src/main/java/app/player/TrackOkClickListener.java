package app.player;

import android.content.DialogInterface;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;

import app.tasks.TaskDispatcher;
import app.trackselection.TrackSelectionDialog;
import media.NoticeEvent;

/**
 * Two track-choice dialog answers, built as (a, b, c, mode). mode 0: PlayerControlsManager's audio
 * list (a the manager, b the language codes index-aligned with the rows, c the row labels): the
 * tapped row's language becomes the player's preferred audio language. mode 1:
 * TrackSelectionDialog's OK (a the notice, b the dialog, c the dispatcher): the tabs' choices are
 * applied through TrackSelectionDialog.applyTrackOverrides.
 */
public final class TrackOkClickListener implements DialogInterface.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public TrackOkClickListener(Object first, Object second, Object third, int mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                PlayerControlsManager manager = (PlayerControlsManager) this.first;
                ArrayList audioValues = (ArrayList) this.second;
                // showAudioTrackDialog only opens the list while a player exists.
                ExoPlayer exoPlayer = manager.player.exoPlayer;
                exoPlayer.setTrackSelectionParameters(exoPlayer.getTrackSelectionParameters().buildUpon()
                        .setPreferredAudioLanguage((String) audioValues.get(which)).build());
                return;
            }
            case 1:
                TrackSelectionDialog.applyTrackOverrides((NoticeEvent) this.first, (TrackSelectionDialog) this.second, (TaskDispatcher) this.third);
                return;
            default:
                // No caller builds another mode.
        }
    }
}
