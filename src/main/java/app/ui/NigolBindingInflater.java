/*
 * Inflates the activity_nigol layout into a NigolBinding, throwing a NullPointerException that
 * names the first required view that is missing. Nine views are required, checked in nesting
 * order: the buttonVpn button, the four edit texts, the includedButton include (bound as a
 * DialogBinding), ivAppLogo, layoutP2 and tvHelp. The other lookups are optional and can pass null
 * into the binding. Only ids assigned to id before a check can appear in the error message.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.databinding.DialogBinding;
import app.databinding.NigolBinding;
import app.functions.Function1;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;
import com.google.android.material.textfield.TextInputLayout;

public final class NigolBindingInflater extends FunctionReferenceBase implements Function1 {
    /**
     * Shared instance; its constructor values describe a one-argument inflate on NigolBinding and
     * go unchanged to the base class.
     */
    public static final NigolBindingInflater INSTANCE = new NigolBindingInflater(1, NigolBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityNigolBinding;", 0);

    public NigolBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        k_2.p(layoutInflater, "p0");
        // The root comes back detached from any parent and is cast to ScrollView at the end, so
        // the layout root must be a ScrollView.
        View view = layoutInflater.inflate(R.layout.activity_nigol, (ViewGroup) null, false);
        int id = R.id.buttonVpn;
        Button button = (Button) AppUtils.findViewByIdRecursive(view, id);
        if (button != null) {
            id = R.id.etName;
            EditText editText = (EditText) AppUtils.findViewByIdRecursive(view, id);
            if (editText != null) {
                id = R.id.etP1;
                EditText editText2 = (EditText) AppUtils.findViewByIdRecursive(view, id);
                if (editText2 != null) {
                    id = R.id.etP2;
                    EditText editText3 = (EditText) AppUtils.findViewByIdRecursive(view, id);
                    if (editText3 != null) {
                        id = R.id.etP3;
                        EditText editText4 = (EditText) AppUtils.findViewByIdRecursive(view, id);
                        if (editText4 != null) {
                            id = R.id.includedButton;
                            View includedButtonView = AppUtils.findViewByIdRecursive(view, id);
                            if (includedButtonView != null) {
                                // The include must exist before it is wrapped; its view is bound
                                // as the dialog-button binding.
                                DialogBinding buttonsBinding = DialogBinding.bindButtons(includedButtonView);
                                // The four input layouts are optional: a missing one leaves its
                                // variable null without throwing, and id keeps the value from the
                                // includedButton check.
                                TextInputLayout textInputLayout = (TextInputLayout) AppUtils.findViewByIdRecursive(view, R.id.inputLayoutName);
                                TextInputLayout textInputLayout2 = (TextInputLayout) AppUtils.findViewByIdRecursive(view, R.id.inputLayoutP1);
                                TextInputLayout textInputLayout3 = (TextInputLayout) AppUtils.findViewByIdRecursive(view, R.id.inputLayoutP2);
                                TextInputLayout textInputLayout4 = (TextInputLayout) AppUtils.findViewByIdRecursive(view, R.id.inputLayoutP3);
                                id = R.id.ivAppLogo;
                                // The logo must exist; this check reads only whether the lookup
                                // returned a view.
                                if (((ImageView) AppUtils.findViewByIdRecursive(view, id)) != null) {
                                    ImageView imageView = (ImageView) AppUtils.findViewByIdRecursive(view, R.id.ivEyes);
                                    id = R.id.layoutP2;
                                    RelativeLayout relativeLayout = (RelativeLayout) AppUtils.findViewByIdRecursive(view, id);
                                    if (relativeLayout != null) {
                                        TextView urlView = (TextView) AppUtils.findViewByIdRecursive(view, R.id.textUrl);
                                        TextView appNameView = (TextView) AppUtils.findViewByIdRecursive(view, R.id.tv_appname);
                                        id = R.id.tvHelp;
                                        if (((TextView) AppUtils.findViewByIdRecursive(view, id)) != null) {
                                            TextView welcomeView = (TextView) AppUtils.findViewByIdRecursive(view, R.id.tv_welcome_text);
                                            // Argument order must match NigolBinding's
                                            // constructor: the second and fourth input layouts
                                            // follow the dialog-button binding, then come the eye
                                            // icon, the layoutP2 container and the URL text.
                                            return new NigolBinding((ScrollView) view, button, editText, editText2, editText3, editText4, buttonsBinding, textInputLayout2, textInputLayout4, imageView, relativeLayout, urlView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if etP2 is absent, id was last set to R.id.etP2, so the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
