package app.player;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.tasks.TaskDispatcher;
import app.trackselection.TrackSelectionDialog;

import media.NoticeEvent;

/**
 * R8-merged dialog click listener, built as {@code new TrackOkClickListener(a, b, c, mode)}.
 * Mode 0 (controls, audio language codes, labels): the audio track list; the chosen row's
 * language becomes the preferred audio language. Mode 1 (parameters, track dialog, dispatcher):
 * the track dialog's OK applies the tabs' choices.
 */
public final class TrackOkClickListener implements DialogInterface.OnClickListener {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int mode;

    public TrackOkClickListener(Object first, Object second, Object third, int mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                PlayerControlsManager controls = (PlayerControlsManager) first;
                ArrayList<?> languages = (ArrayList<?>) second;
                if (which >= 0 && which < languages.size()) {
                    controls.trackSelector.selector.setParameters(controls.trackSelector.selector
                            .buildUponParameters().setPreferredAudioLanguage(String.valueOf(languages.get(which))));
                }
                dialog.dismiss();
                return;
            }
            default:
                TrackSelectionDialog.applyTrackOverrides((NoticeEvent) first, (TrackSelectionDialog) second,
                        (TaskDispatcher) third);
        }
    }
}
