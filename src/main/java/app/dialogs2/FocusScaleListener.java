/*
 * Styles a button on focus changes: gaining focus scales X to 1.02 and applies button1_drawable
 * with white text, hiding the keyboard when animateScale is set; losing focus animates scaleX and
 * scaleY back to 1.0 over 150 ms and applies button2_drawable with the accent color.
 */
package app.dialogs2;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.resources.ResourceCompat;
import app.util.AppUtils;

public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final Button button;
    public final boolean animateScale;
    public final Context context;

    public FocusScaleListener(Button button, Context context, boolean animateScale) {
        this.button = button;
        this.context = context;
        this.animateScale = animateScale;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        k_2.p(view, "v");
        Context context = this.context;
        Button button = this.button;
        // With focus and a null context only the scale runs; each style call also checks the
        // button for null.
        if (hasFocus) {
            AppUtils.animateScaleX(button, 1.02f);
            if (context != null) {
                if (button != null) {
                    button.setBackground(ResourceCompat.getDrawable(context, R.drawable.button1_drawable));
                }
                if (button != null) {
                    button.setTextColor(ResourceCompat.getColor(context, R.color.colorWhite));
                }
                // animateScale here decides only whether the keyboard is hidden.
                if (animateScale) {
                    AppUtils.hideKeyboard(button, context);
                    return;
                }
                return;
            }
            return;
        }
        // Both axes are reset, so the button returns to full size whichever axis the focus path
        // changed.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(button, "scaleX", 1.0f).setDuration(150L);
        scaleXAnimator.start();
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(button, "scaleY", 1.0f).setDuration(150L);
        scaleYAnimator.start();
        // Never runs here, since this path is reached only without focus
        if (hasFocus) {
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(button, "alpha", hasFocus ? 0.6f : 0.5f).setDuration(150L);
            alphaAnimator.start();
        }
        // The unfocused style needs a context too; without one only the animations run.
        if (context != null) {
            if (button != null) {
                button.setBackground(ResourceCompat.getDrawable(context, R.drawable.button2_drawable));
            }
            if (button != null) {
                button.setTextColor(AppUtils.getAccentColor(context));
            }
        }
    }
}
