package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.callbacks.ActionCallback;

/**
 * A dialog button that closes its dialog and hands the answer to the callback: mode 3 is the
 * yes button of a confirmation (onConfirm); mode 2 (the parental password dialog's cancel) and
 * mode 4 (a confirmation's no) are onCancel. A null callback only closes the dialog.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ActionCallback callback;
    public final int mode;

    public CallbackClickListener(Dialog dialog, ActionCallback callback, int mode) {
        this.dialog = dialog;
        this.callback = callback;
        this.mode = mode;
    }

    public CallbackClickListener(ActionCallback callback, Dialog dialog, int mode) {
        this(dialog, callback, mode);
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (callback == null) {
            return;
        }
        if (mode == 3) {
            callback.onConfirm();
        } else {
            callback.onCancel();
        }
    }
}
