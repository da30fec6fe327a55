/*
 * Binding inflater for the parental password layout, kept as the single INSTANCE and called with
 * an inflater, a parent and an attach flag. It inflates without attaching, adds the root to the
 * parent itself when asked, then looks up five required views and builds a
 * FragmentUpdateParentalPasswordFragmentBinding from them. If any lookup fails, it throws
 * NullPointerException naming the resource of the first view not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.databinding.DialogBinding;
import app.databinding.FragmentUpdateParentalPasswordFragmentBinding;
import app.util.AppUtils;
import functions.BindingInflater;
import app.util3.FunctionReferenceBase;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.io.Serializable;

public final class UpdateParentalPasswordBindingInflater extends FunctionReferenceBase implements BindingInflater {
    /**
     * Arity 3 matches the three arguments that invoke takes.
     */
    public static final UpdateParentalPasswordBindingInflater INSTANCE = new UpdateParentalPasswordBindingInflater(3, FragmentUpdateParentalPasswordFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentUpdateParentalPasswordFragmentBinding;", 0);

    public UpdateParentalPasswordBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Serializable serializable) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean zBooleanValue = ((Boolean) serializable).booleanValue();
        k_2.p(layoutInflater, "p0");
        // Inflating with attach false and then calling addView keeps rootView the inflated root
        // itself, since inflate with attach true returns the parent instead.
        View rootView = layoutInflater.inflate(R.layout.fragment_update_parental_password_fragment, viewGroup, false);
        if (zBooleanValue) {
            viewGroup.addView(rootView);
        }
        // missingId moves to each next ID just before that lookup, so on failure it names the view
        // that was not found; if the checkbox and confirm field exist but etNewPassword does not,
        // the message names etNewPassword.
        int missingId = R.id.checkboxFingerPrintLock;
        CheckBox checkBox = (CheckBox) AppUtils.findViewByIdRecursive(rootView, R.id.checkboxFingerPrintLock);
        if (checkBox != null) {
            missingId = R.id.etConfirmPassword;
            EditText editText = (EditText) AppUtils.findViewByIdRecursive(rootView, R.id.etConfirmPassword);
            if (editText != null) {
                missingId = R.id.etNewPassword;
                EditText editText2 = (EditText) AppUtils.findViewByIdRecursive(rootView, R.id.etNewPassword);
                if (editText2 != null) {
                    missingId = R.id.etOldPassword;
                    EditText editText3 = (EditText) AppUtils.findViewByIdRecursive(rootView, R.id.etOldPassword);
                    if (editText3 != null) {
                        missingId = R.id.includeButton;
                        View viewFindViewByIdRecursive = AppUtils.findViewByIdRecursive(rootView, R.id.includeButton);
                        if (viewFindViewByIdRecursive != null) {
                            // The root is cast to LinearLayout, so the layout's root must be one;
                            // the included button view is bound through DialogBinding.bindButtons.
                            return new FragmentUpdateParentalPasswordFragmentBinding((LinearLayout) rootView, checkBox, editText, editText2, editText3, DialogBinding.bindButtons(viewFindViewByIdRecursive));
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
