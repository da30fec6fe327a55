package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

/**
 * The drop-down end icon of an exposed drop-down menu (the Material library's
 * DropdownMenuEndIconDelegate under its shrunk names): h the field, l whether it has focus, m
 * whether the list's open state changed since the icon was drawn; t turns the icon's arrow, u
 * opens or closes the list, q redraws the icon.
 */
public class i_2 {
    public final TextInputLayout layout;
    public final AutoCompleteTextView h;
    public boolean l;
    public boolean m;
    private boolean expanded;

    public i_2(TextInputLayout layout, AutoCompleteTextView field) {
        this.layout = layout;
        this.h = field;
    }

    /** The arrow points up while the list is open. */
    public void t(boolean open) {
        if (expanded != open) {
            expanded = open;
            layout.refreshEndIconDrawableState();
        }
    }

    /** Opens the list when it is closed, closes it when it is open. */
    public void u() {
        if (h.isPopupShowing()) {
            h.dismissDropDown();
        } else {
            h.requestFocus();
            h.showDropDown();
        }
        t(h.isPopupShowing());
    }

    /** Redraws the icon for the field's focus. */
    public void q() {
        layout.refreshEndIconDrawableState();
    }
}
