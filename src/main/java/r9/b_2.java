package r9;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The dialog builder under its shrunk name (PlayerControlsManager's audio track list):
 * {@code b()} starts the setup, {@code a} holds the parameters the caller fills (j dismiss
 * listener, f/g the negative button's text and listener, l/n the list rows and their listener),
 * {@code a(listener)} sets the cancel listener, {@code create()} builds the dialog.
 */
public final class b_2 {
    public final Context context;
    public final Params a = new Params();
    private DialogInterface.OnCancelListener cancelListener;

    public b_2(Context context) {
        this.context = context;
    }

    public b_2 b() {
        return this;
    }

    public b_2 a(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (a.l != null) {
            builder.setItems(a.l, a.n);
        }
        if (a.f != null) {
            builder.setNegativeButton(a.f, a.g);
        }
        builder.setOnDismissListener(a.j);
        builder.setOnCancelListener(cancelListener);
        return builder.create();
    }

    /** The parameters the caller sets directly. */
    public static final class Params {
        public DialogInterface.OnDismissListener j;
        public CharSequence f;
        public DialogInterface.OnClickListener g;
        public CharSequence[] l;
        public DialogInterface.OnClickListener n;
    }
}
