/*
 * Holds one Dialog reference in a final field set at construction.
 */
package app.dialogs2;

import android.app.Dialog;

public final class DialogHolder {
    public final Dialog dialog;

    public DialogHolder(Dialog dialog) {
        this.dialog = dialog;
    }
}
