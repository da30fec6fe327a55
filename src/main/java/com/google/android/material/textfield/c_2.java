package com.google.android.material.textfield;

import android.widget.EditText;

/**
 * The clear-text end icon of a text field (the Material library's ClearTextEndIconDelegate under
 * its shrunk names): i the field's text box; the icon shows while the box has focus and text
 * (u), t shows or hides it, q brings it up to date.
 */
public class c_2 {
    public final TextInputLayout layout;
    public EditText i;

    public c_2(TextInputLayout layout) {
        this.layout = layout;
        this.i = layout.getEditText();
    }

    /** Whether the icon should show: the box has focus and some text. */
    public boolean u() {
        return i != null && i.hasFocus() && i.getText() != null && i.getText().length() > 0;
    }

    /** Shows or hides the icon. */
    public void t(boolean visible) {
        layout.setEndIconVisible(visible);
    }

    /** Brings the icon up to date with the box. */
    public void q() {
        t(u());
    }
}
