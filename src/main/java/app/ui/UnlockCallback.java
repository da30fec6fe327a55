package app.ui;

import app.binding.StreamFragment;
import app.callbacks.ActionCallback;

import com.velbevel.devplayer.models.StreamDataModel;

/**
 * The parental password dialog's answer for a locked banner item (OptionClickListener, built as
 * (fragment, model, 2)): the right password opens the item's detail screen.
 */
public final class UnlockCallback implements ActionCallback {
    public final StreamFragment fragment;
    public final StreamDataModel model;
    public final int mode;

    public UnlockCallback(StreamFragment fragment, StreamDataModel model, int mode) {
        this.fragment = fragment;
        this.model = model;
        this.mode = mode;
    }

    @Override
    public final void onConfirm() {
        this.fragment.openStreamDetail(this.model);
    }
}
