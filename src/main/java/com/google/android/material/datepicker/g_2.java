package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/**
 * The watcher of a typed date in the Material date picker (the library's DateFormatTextWatcher
 * under its shrunk names): a the field it checks, c the form a date must have; a() is told that
 * the typed date is not valid (the error text is already set; the picker adds nothing here).
 */
public class g_2 {
    public final TextInputLayout a;
    public final DateFormat c;

    public g_2(TextInputLayout field, DateFormat format) {
        this.a = field;
        this.c = format;
    }

    public void a() {
    }
}
