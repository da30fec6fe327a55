package app.ui;

import app.callbacks.ActionCallback;
import app.epg.StreamMenuHelper;
import com.velbevel.devplayer.models.StreamDataModel;

/**
 * What a confirmed stream-menu question does. mode 2 (the "remove from playlist" item): the
 * stream leaves the user's playlist, and the callback hears whether it is still listed.
 */
public final class ConfirmActionListener implements ActionCallback {
    public final StreamMenuHelper menuHelper;
    public final StreamDataModel model;
    public final app.epg.ActionCallback callback;
    public final int mode;

    public ConfirmActionListener(StreamMenuHelper menuHelper, StreamDataModel model, app.epg.ActionCallback callback, int mode) {
        this.menuHelper = menuHelper;
        this.model = model;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onConfirm() {
        if (mode == 2) {
            menuHelper.toggleFavourite(model, "playlist", callback);
        }
    }
}
