package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

/**
 * Root view plus two included bindings and a radio group. None of them is checked for null here.
 */
public final class RadioGroupBinding implements a5.a_2 {

    public final View root;

    public final MultiLayoutBinding headerBinding;

    public final IncludeAppBarBinding contentBinding;

    public final RadioGroup radioGroup;

    // The short names the language screen reads: b the ad rows, c the app bar, d the radio group.
    public final MultiLayoutBinding b;

    public final IncludeAppBarBinding c;

    public final RadioGroup d;

    /**
     * All fields are stored as passed. getRoot() returns the view given here.
     */
    public RadioGroupBinding(View view, MultiLayoutBinding headerBinding, IncludeAppBarBinding contentBinding, RadioGroup group) {
        this.root = view;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.radioGroup = group;
        this.b = headerBinding;
        this.c = contentBinding;
        this.d = group;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
