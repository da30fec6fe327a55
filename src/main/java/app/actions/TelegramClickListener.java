package app.actions;

import android.app.Dialog;
import android.view.View;

import app.callbacks.MenuActionListener;

/**
 * The OK of the contact warning: closes the warning and hands on to the contact action
 * (TelegramOrEmailListener opens Telegram or composes the support email).
 */
public final class TelegramClickListener implements View.OnClickListener {
    public final MenuActionListener listener;
    public final Dialog dialog;
    public final int mode;

    public TelegramClickListener(MenuActionListener listener, Dialog dialog, int mode) {
        this.listener = listener;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        listener.onMenuAction();
    }
}
