package app.subtitle;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import app.callbacks.DialogChoiceListener;
import app.player.PlayerControlsManager;

/**
 * The subtitle list's choice, built as (controls, languages, 1) in
 * PlayerControlsManager.showSubtitleDialog: the checked row's language (the rows' ids are their
 * positions in the list) becomes the player's preferred subtitle language, with text tracks on.
 */
public final class TrackChoiceCallback implements DialogChoiceListener {
    public final PlayerControlsManager controls;
    public final List<String> languages;
    public final int mode;

    public TrackChoiceCallback(PlayerControlsManager controls, List<String> languages, int mode) {
        this.controls = controls;
        this.languages = languages;
        this.mode = mode;
    }

    @Override
    public void onChoice(int choice) {
        if (choice < 0 || choice >= languages.size() || controls.player == null) {
            return;
        }
        ExoPlayer exoPlayer = controls.player.exoPlayer;
        exoPlayer.setTrackSelectionParameters(exoPlayer.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                .setPreferredTextLanguage(languages.get(choice)).build());
    }
}
