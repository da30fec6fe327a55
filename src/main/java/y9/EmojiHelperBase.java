package y9;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * What an edit text's emoji helper does for it (emoji2's EmojiEditTextHelper.HelperInternal,
 * package-private there): wrap its key listener and input connection, switch emoji on or off.
 */
public abstract class EmojiHelperBase {
    public abstract KeyListener getKeyListener(KeyListener listener);

    public abstract InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info);

    public abstract void setEnabled(boolean enabled);
}
