package z0;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import y9.EmojiHelperBase;

/**
 * The emoji helper's implementation for one edit text: hands each call on to emoji2's public
 * EmojiEditTextHelper for that edit text.
 */
public final class EmojiHelperImpl extends EmojiHelperBase {
    private final EmojiEditTextHelper helper;

    public EmojiHelperImpl(EditText editText) {
        this.helper = new EmojiEditTextHelper(editText, false);
    }

    @Override
    public KeyListener getKeyListener(KeyListener listener) {
        return helper.getKeyListener(listener);
    }

    @Override
    public InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
        return helper.onCreateInputConnection(connection, info);
    }

    @Override
    public void setEnabled(boolean enabled) {
        helper.setEnabled(enabled);
    }
}
