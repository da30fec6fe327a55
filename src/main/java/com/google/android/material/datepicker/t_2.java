package com.google.android.material.datepicker;

import android.view.View;
import android.widget.Button;

import com.google.android.material.internal.CheckableImageButton;
import com.velbevel.kobralive.R;

/**
 * The Material date picker dialog's input-mode switch (the library's MaterialDatePicker under its
 * shrunk names): n the input mode (0 calendar, 1 typed text), y the toggle button, A the confirm
 * button, p() the selection being made; t describes the toggle for the mode it leads to, s shows
 * the calendar or the text input for mode n.
 */
public class t_2 {
    public int n;
    public final CheckableImageButton y;
    public final Button A;
    public final DateSelector<?> selector;
    public final View calendarView;
    public final View textInputView;

    public t_2(CheckableImageButton toggle, Button confirm, DateSelector<?> selector, View calendarView, View textInputView) {
        this.y = toggle;
        this.A = confirm;
        this.selector = selector;
        this.calendarView = calendarView;
        this.textInputView = textInputView;
    }

    /** The selection being made. */
    public Selection p() {
        return new Selection(selector);
    }

    /** The toggle's description names the mode a tap switches to. */
    public void t(CheckableImageButton toggle) {
        toggle.setContentDescription(toggle.getContext().getString(toggle.isChecked()
                ? R.string.mtrl_picker_toggle_to_calendar_input_mode
                : R.string.mtrl_picker_toggle_to_text_input_mode));
    }

    /** Shows the calendar (mode 0) or the text input (mode 1). */
    public void s() {
        calendarView.setVisibility(n == 0 ? View.VISIBLE : View.GONE);
        textInputView.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
    }

    /** A date selection; y is whether it is complete (DateSelector.isSelectionComplete). */
    public static final class Selection {
        public final DateSelector<?> selector;

        public Selection(DateSelector<?> selector) {
            this.selector = selector;
        }

        public boolean y() {
            return selector.isSelectionComplete();
        }
    }
}
