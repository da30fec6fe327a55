/*
 * Click listener that flips the owner's passwordVisible flag and makes the password field and its
 * eye icon match. Becoming visible swaps in HideReturnsTransformationMethod so the text shows
 * plainly and sets ic_eye; becoming hidden restores PasswordTransformationMethod and ic_eye_hide.
 * The flag lives on the owner, so it outlasts this listener. The icon is skipped when the fragment
 * has no context, but the transformation is applied either way.
 */
package app.binding;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.BaseLoginScreen;
import compat.ContextHelper;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class PasswordVisibilityListener implements View.OnClickListener {
    public final ActivityEntryPoint owner;
    public final BaseLoginScreen binding;

    public PasswordVisibilityListener(ActivityEntryPoint activityEntryPoint, BaseLoginScreen baseLoginScreen) {
        this.owner = activityEntryPoint;
        this.binding = baseLoginScreen;
    }

    @Override
    public final void onClick(View view) {
        int stability = ActivityEntryPoint.STABILITY;
        ActivityEntryPoint activityEntryPoint = this.owner;
        k_2.p(activityEntryPoint, "this$0");
        BaseLoginScreen baseLoginScreen = this.binding;
        k_2.p(baseLoginScreen, "$this_apply");
        // Starting from false, one click stores true and reveals the text, and the next click
        // stores false and masks it again.
        boolean z = !activityEntryPoint.passwordVisible;
        activityEntryPoint.passwordVisible = z;
        ImageView imageView = baseLoginScreen.imageView;
        TextView textView = baseLoginScreen.inputField3;
        if (!z) {
            Context context = activityEntryPoint.getContext();
            if (context != null) {
                imageView.setImageDrawable(ContextHelper.getDrawable(context, R.drawable.ic_eye_hide));
            }
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            return;
        }
        textView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        Context context2 = activityEntryPoint.getContext();
        if (context2 != null) {
            imageView.setImageDrawable(ContextHelper.getDrawable(context2, R.drawable.ic_eye));
        }
    }
}
