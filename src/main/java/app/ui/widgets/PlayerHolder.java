package app.ui.widgets;

/**
 * What a track list's "automatic" / "none" row acts on (OnClickDispatcher kinds 0 and 2): the
 * settings popup and its player.
 */
public final class PlayerHolder {
    public final SettingsDialog trackDialog;

    public PlayerHolder(SettingsDialog trackDialog) {
        this.trackDialog = trackDialog;
    }
}
