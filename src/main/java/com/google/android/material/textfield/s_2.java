package com.google.android.material.textfield;

import android.widget.EditText;

/**
 * The show-password end icon of a text field (the Material library's
 * PasswordToggleEndIconDelegate under its shrunk names): f the field's text box, q redraws the
 * icon for whether the password shows.
 */
public class s_2 {
    public final TextInputLayout layout;
    public EditText f;

    public s_2(TextInputLayout layout) {
        this.layout = layout;
        this.f = layout.getEditText();
    }

    public void q() {
        layout.refreshEndIconDrawableState();
    }
}
