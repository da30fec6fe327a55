/*
 * A single focus listener whose kind picks one of five behaviours, with target holding whatever
 * that behaviour needs: a series-detail binding, a list item binding, an array of EditTexts, or an
 * object of one of two classes from the Material text-field package. Each case casts target to its
 * own type, so kind and target must be created as a matching pair; a mismatch fails with
 * ClassCastException on the first focus change.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.adapters.ItemAdapter;
import app.databinding.SeriesDetailBinding;
import app.databinding.SplashBinding;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.google.android.material.internal.k_2;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public FocusChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                SeriesDetailBinding seriesDetailBinding = (SeriesDetailBinding) target;
                int defaultFlag = SeriesDetailActivity.DEFAULT_FLAG;
                k_2.p(seriesDetailBinding, "$this_apply");
                if (hasFocus) {
                    // Gaining focus resets the scroll container to its top; losing focus leaves
                    // the position as it is, and a binding without the container is skipped.
                    View scrollContainer = seriesDetailBinding.scrollContainer;
                    if (scrollContainer != null) {
                        scrollContainer.setScrollY(0);
                    }
                }
                return;
            }
            case 1: {
                SplashBinding titleItemBinding = (SplashBinding) target;
                int defaultFlag = ItemAdapter.DEFAULT_FLAG;
                k_2.p(titleItemBinding, "$this_apply");
                // focused titles scroll endlessly, unfocused ones are cut with an ellipsis
                int repeatLimit = hasFocus ? -1 : 0;
                TextView title = titleItemBinding.title;
                title.setMarqueeRepeatLimit(repeatLimit);
                // A marquee only runs while the TextView is selected, so selection follows focus;
                // single-line mode is set on every change because both marquee and end ellipsizing
                // need one line.
                title.setSelected(hasFocus);
                title.setSingleLine(true);
                title.setEllipsize(hasFocus ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
                return;
            }
            case 2: {
                EditText[] editTexts = (EditText[]) target;
                // Focus may have moved to another field of the same group; returning early keeps
                // the keyboard up in that case.
                for (EditText editText : editTexts) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                // none of the fields keeps the focus, so hide the keyboard
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(),
                        InputMethodManager.class);
                if (inputMethodManager != null) {
                    // Flags 0 requests hiding even when the keyboard was shown explicitly, using
                    // the window token of the view that just changed focus.
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return;
            }
            case 3: {
                com.google.android.material.textfield.c_2 endIconDelegate = (com.google.android.material.textfield.c_2) target;
                endIconDelegate.t(endIconDelegate.u());
                return;
            }
            // Any kind above 3, not just 4, lands here.
            default: {
                com.google.android.material.textfield.i_2 dropdownDelegate = (com.google.android.material.textfield.i_2) target;
                dropdownDelegate.l = hasFocus;
                dropdownDelegate.q();
                if (!hasFocus) {
                    dropdownDelegate.t(false);
                    dropdownDelegate.m = false;
                }
                return;
            }
        }
    }
}
