/*
 * Click listener for a parental-control password dialog in two modes chosen by confirmMode.
 * Without it the typed password is checked against savedPassword; with it the password and its
 * repetition must both be filled and match, and a new CategoryModel carrying the password is saved
 * to parentalControlDataBase. Success in either mode runs callBack.onAction and then dismisses the
 * dialog; each failure marks the offending field with an error, plays R.anim.shake on it, focuses
 * it and leaves the dialog open.
 */
package app.dialogs2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.callbacks.ActionCallback;
import app.privirix.ParentalControlDatabase;

public final class PasswordConfirmListener implements View.OnClickListener {
    public final ActionCallback callBack;
    /**
     * Read only in confirm mode.
     */
    public final EditText confirmField;
    public final Context context;
    /**
     * false checks an existing password; true sets a new one.
     */
    public final boolean confirmMode;
    public final Dialog dialog;
    public final ParentalControlDatabase parentalControlDataBase;
    /**
     * Used only when confirmMode is false.
     */
    public final String savedPassword;
    public final EditText passwordField;

    public PasswordConfirmListener(EditText passwordField, boolean confirmMode, EditText confirmField, Context context,
                                   ParentalControlDatabase parentalControlDataBase, ActionCallback callBack, Dialog dialog, String savedPassword) {
        this.passwordField = passwordField;
        this.confirmMode = confirmMode;
        this.confirmField = confirmField;
        this.context = context;
        this.parentalControlDataBase = parentalControlDataBase;
        this.callBack = callBack;
        this.dialog = dialog;
        this.savedPassword = savedPassword;
    }

    @Override
    public final void onClick(View v) {
        k_2.p(parentalControlDataBase, "$parentalControlDataBase");
        k_2.p(callBack, "$callBack");
        k_2.p(dialog, "$dialog");
        final String password = passwordField.getText().toString();
        // Check mode: emptiness is tested before the comparison, so an empty entry shows required
        // rather than invalid_password. Both focus calls are made so the field also takes focus in
        // touch mode.
        if (!confirmMode) {
            if (TextUtils.isEmpty(password)) {
                passwordField.setError(context.getString(R.string.required));
                Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
                k_2.n(shake, "loadAnimation(activity, R.anim.shake)");
                passwordField.startAnimation(shake);
                passwordField.requestFocus();
                passwordField.requestFocusFromTouch();
            } else if (!k_2.e(password, savedPassword)) {
                passwordField.setError(context.getString(R.string.invalid_password));
                Animation shake2 = AnimationUtils.loadAnimation(context, R.anim.shake);
                k_2.n(shake2, "loadAnimation(activity, R.anim.shake)");
                passwordField.startAnimation(shake2);
                passwordField.requestFocus();
                passwordField.requestFocusFromTouch();
            } else {
                // The callback runs before the dialog is dismissed.
                callBack.onAction();
                dialog.dismiss();
            }
        } else {
            // Set mode checks in order: empty password, empty repetition, then mismatch; "1234"
            // with "" gets required on the repetition, and "1234" with "1243" gets mismatch there.
            final String confirm = confirmField.getText().toString();
            if (TextUtils.isEmpty(password)) {
                passwordField.setError(context.getString(R.string.required));
                Animation shake3 = AnimationUtils.loadAnimation(context, R.anim.shake);
                k_2.n(shake3, "loadAnimation(activity, R.anim.shake)");
                passwordField.startAnimation(shake3);
                passwordField.requestFocus();
                passwordField.requestFocusFromTouch();
                return;
            }
            if (TextUtils.isEmpty(confirm)) {
                confirmField.setError(context.getString(R.string.required));
                Animation shake4 = AnimationUtils.loadAnimation(context, R.anim.shake);
                k_2.n(shake4, "loadAnimation(activity, R.anim.shake)");
                confirmField.startAnimation(shake4);
                confirmField.requestFocus();
                confirmField.requestFocusFromTouch();
                return;
            }
            if (!k_2.e(password, confirm)) {
                confirmField.setError(context.getString(R.string.mismatch));
                Animation shake5 = AnimationUtils.loadAnimation(context, R.anim.shake);
                k_2.n(shake5, "loadAnimation(activity, R.anim.shake)");
                confirmField.startAnimation(shake5);
                confirmField.requestFocus();
                confirmField.requestFocusFromTouch();
                return;
            }
            // Only the password is set on the new model before saving with true, and saving
            // precedes the callback, so the callback runs after the new password has been handed
            // to the database.
            CategoryModel categoryModel = new CategoryModel(null, null, null, false,
                    null, null, 0, 127, null);
            categoryModel.setPassword(password);
            parentalControlDataBase.saveCategory(categoryModel, true);
            callBack.onAction();
            dialog.dismiss();
        }
    }
}
