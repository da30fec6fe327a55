/*
 * Wraps the parental password dialog's views. inflate builds the layout and passes its root to
 * bind, which finds the check box and the three password inputs, then wraps the included button
 * row in a DialogBinding. Any missing required child ends binding with an exception naming its ID.
 * The three getters return the same EditText objects as the public fields, so callers may use
 * either.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for fragment_update_parental_password_fragment: old, new and confirmed password, the fingerprint
 * lock check box and the dialog buttons.
 */
public final class FragmentUpdateParentalPasswordFragmentBinding implements a_2 {
    @NonNull
    public final LinearLayout root;
    /**
     * Public fields keep the layout IDs as names; the getters expose three of them under other
     * names.
     */
    public final CheckBox checkboxFingerPrintLock;
    public final EditText etConfirmPassword;
    public final EditText etNewPassword;
    public final EditText etOldPassword;
    /**
     * Binding of the included button row, built from the view found under includeButton.
     */
    public final DialogBinding includeButton;

    /**
     * The three EditText parameters share a type, so bind must pass them in exactly this order:
     * confirm, new, old; a swap compiles but mixes up the inputs.
     */
    public FragmentUpdateParentalPasswordFragmentBinding(LinearLayout root, CheckBox checkboxFingerPrintLock, EditText etConfirmPassword, EditText etNewPassword, EditText etOldPassword, DialogBinding includeButton) {
        this.root = root;
        this.checkboxFingerPrintLock = checkboxFingerPrintLock;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.includeButton = includeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentUpdateParentalPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdateParentalPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view joins parent only when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_update_parental_password_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdateParentalPasswordFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in ID order, each setting id first, so a break names the first required view
        // missing.
        missingId: {
            id = R.id.checkboxFingerPrintLock;
            CheckBox checkboxFingerPrintLock = ViewBindings.findChildViewById(rootView, id);
            if (checkboxFingerPrintLock == null) {
                break missingId;
            }
            id = R.id.etConfirmPassword;
            EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPassword == null) {
                break missingId;
            }
            id = R.id.etNewPassword;
            EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (etNewPassword == null) {
                break missingId;
            }
            id = R.id.etOldPassword;
            EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (etOldPassword == null) {
                break missingId;
            }
            id = R.id.includeButton;
            View includeButtonView = ViewBindings.findChildViewById(rootView, id);
            if (includeButtonView == null) {
                break missingId;
            }
            // The button row is wrapped only after all four inputs have been found.
            DialogBinding includeButton = DialogBinding.bindButtons(includeButtonView);
            return new FragmentUpdateParentalPasswordFragmentBinding((LinearLayout) rootView, checkboxFingerPrintLock, etConfirmPassword, etNewPassword, etOldPassword, includeButton);
        }
        // getResourceName gives the full resource name for id, which is appended to the fixed
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The password form's fields under the names its update button reads them by. */
    public EditText getOldPasswordInput() {
        return etOldPassword;
    }

    /**
     * Returns etNewPassword itself; text typed there reads the same through the field or the
     * getter.
     */
    public EditText getNewPasswordInput() {
        return etNewPassword;
    }

    public EditText getConfirmPasswordInput() {
        return etConfirmPassword;
    }
}
