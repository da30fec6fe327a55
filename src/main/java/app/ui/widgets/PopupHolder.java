package app.ui.widgets;

/**
 * A tapped row of the settings popup (OnClickDispatcher kind 1): the popup and the row's position
 * (0 playback speed, 1 audio track).
 */
public final class PopupHolder {
    public final SettingsDialog trackDialog;
    public final int id;

    public PopupHolder(SettingsDialog trackDialog, int id) {
        this.trackDialog = trackDialog;
        this.id = id;
    }
}
