/*
 * Animates a view when focus changes. On gaining focus it passes the stored scale to
 * AppUtils.animateScaleX, animates scaleY to 1.02 over 150 ms and, for a RadioButton, sets the
 * accent color as text color. On losing focus both axes go back to 1.0 and a RadioButton's text
 * turns white. It acts on the view given at construction, not on the v argument.
 */
package app.dialogs2;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class FocusScaleListener2 implements View.OnFocusChangeListener {
    public final View view;
    /**
     * Value handed to animateScaleX on focus; losing focus always uses 1.0 instead.
     */
    public final float scale;
    public final Context context;

    public FocusScaleListener2(View view, float scale, Context context) {
        this.view = view;
        this.scale = scale;
        this.context = context;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        k_2.p(v, "v");
        Context context = this.context;
        float scaleSmall = scale;
        View view = this.view;
        if (hasFocus) {
            AppUtils.animateScaleX(view, scaleSmall);
            // The ObjectAnimator step is skipped for a null view, but animateScaleX above still
            // receives whatever view holds.
            if (view != null) {
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.02f);
                scaleY.setDuration(150);
                scaleY.start();
            }
            // The color change needs both a RadioButton target and a non-null context, since the
            // accent color is looked up from the context.
            if(view instanceof RadioButton && context != null) {
               ((RadioButton) view).setTextColor(AppUtils.getAccentColor(context));
            }
        } else {
            AppUtils.animateScaleX(view, 1.0f);
            if (view != null) {
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f);
                scaleY.setDuration(150);
                scaleY.start();
            }
            // hasFocus is always false in this branch, so this block never runs
            if (view != null && hasFocus) {
                ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", hasFocus ? 0.6f : 0.5f);
                alpha.setDuration(150);
                alpha.start();
            }
            // White is the unfocused text color and replaces the accent color set when focus was
            // gained.
            if(view instanceof RadioButton && context != null) {
                ((RadioButton) view).setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            }
        }
    }
}
