package app.callbacks;

import enums.FeatureType;

/**
 * What the player's choice dialogs (app.ui.PlayerSettings: speed, sleep timer, player options)
 * report back to the screen or controls that opened them. A receiver implements the answers it
 * asks for; the others do nothing.
 */
public interface ResultListener extends x6.SpeedCallback {
    /** A playback speed was picked; pitchKept is the dialog's "keep pitch" switch. */
    default void onSpeedSelected(float speed, boolean pitchKept) {
    }

    /** A sleep timer of this many minutes was picked. */
    default void onTimerSelected(int minutes) {
    }

    /** An entry of the player options list was picked. */
    default void onOptionSelected(FeatureType option) {
    }
}
