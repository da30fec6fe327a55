package app.util3;

/**
 * Whether a check box of the playback speed dialog is ticked, as the dialog's click listener
 * (OnClickDispatcher kind 16) keeps it.
 */
public final class SpeedCheckState {
    public boolean isChecked;
}
