/*
 * Binds the edit-profile form layout into a holder for its text fields, the included button row
 * and the password eye toggle. bind looks views up in a fixed order. Some ids are checked, and a
 * missing one ends in an exception that names it. Others are looked up without a check, so their
 * field may be null. The included button row is bound through DialogBinding.bindButtons, and two
 * accessor methods expose fields under other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.google.android.material.textfield.TextInputLayout;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_nigol (the edit-profile form): name, username (P1), password (P2) and server URL (P3).
 * headerView is the VPN button, hintView the username field box, urlRow the password row with its eye toggle
 * (backButton), footerView the URL field box and extraView its label.
 */
public final class NigolBinding implements a_2 {
    /**
     * The scroll view that holds the whole form; bind casts the view it receives to this type.
     */
    @NonNull
    public final ScrollView root;
    public final Button headerView;
    public final EditText etName;
    public final EditText etP1;
    public final EditText etP2;
    public final EditText etP3;
    /**
     * Child binding for the included row, built from the view whose id is includedButton.
     */
    public final DialogBinding buttons;
    public final TextInputLayout hintView;
    public final TextInputLayout footerView;
    public final ImageView backButton;
    public final RelativeLayout urlRow;
    public final TextView extraView;

    /**
     * Stores the views as given. hintView, footerView, backButton and extraView come from
     * unchecked lookups in bind, so any of them may be null.
     */
    public NigolBinding(ScrollView root, Button headerView, EditText etName, EditText etP1, EditText etP2, EditText etP3, DialogBinding buttons, TextInputLayout hintView, TextInputLayout footerView, ImageView backButton, RelativeLayout urlRow, TextView extraView) {
        this.root = root;
        this.headerView = headerView;
        this.etName = etName;
        this.etP1 = etP1;
        this.etP2 = etP2;
        this.etP3 = etP3;
        this.buttons = buttons;
        this.hintView = hintView;
        this.footerView = footerView;
        this.backButton = backButton;
        this.urlRow = urlRow;
        this.extraView = extraView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static NigolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the ScrollView root ignores its layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NigolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then attaches manually when asked. attachToParent true with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_nigol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NigolBinding bind(@NonNull View rootView) {
        int id;
        // Each checked lookup assigns id first, so a break leaves id pointing at the view that was
        // missing.
        missingId: {
            id = R.id.buttonVpn;
            Button headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.etP1;
            EditText etP1 = ViewBindings.findChildViewById(rootView, id);
            if (etP1 == null) {
                break missingId;
            }
            id = R.id.etP2;
            EditText etP2 = ViewBindings.findChildViewById(rootView, id);
            if (etP2 == null) {
                break missingId;
            }
            id = R.id.etP3;
            EditText etP3 = ViewBindings.findChildViewById(rootView, id);
            if (etP3 == null) {
                break missingId;
            }
            id = R.id.includedButton;
            // The include is fetched as a plain View. Its children are resolved by
            // DialogBinding.bindButtons, and anything that call throws passes through unchanged.
            View buttonsView = ViewBindings.findChildViewById(rootView, id);
            if (buttonsView == null) {
                break missingId;
            }
            DialogBinding buttons = DialogBinding.bindButtons(buttonsView);
            // These four input-box lookups are unchecked. If the layout lacks inputLayoutP1 or
            // inputLayoutP3, hintView or footerView reaches the holder as null, so readers must
            // test them.
            TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, R.id.inputLayoutName);
            TextInputLayout hintView = ViewBindings.findChildViewById(rootView, R.id.inputLayoutP1);
            TextInputLayout inputLayoutP2 = ViewBindings.findChildViewById(rootView, R.id.inputLayoutP2);
            TextInputLayout footerView = ViewBindings.findChildViewById(rootView, R.id.inputLayoutP3);
            // ivAppLogo is checked: if it is missing, the bind fails just as it does for the text
            // fields.
            id = R.id.ivAppLogo;
            ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAppLogo == null) {
                break missingId;
            }
            // ivEyes is unchecked, so backButton, and with it getPasswordToggle, can be null.
            ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.ivEyes);
            id = R.id.layoutP2;
            // layoutP2 is required and becomes urlRow; a missing layoutP2 fails the bind.
            RelativeLayout urlRow = ViewBindings.findChildViewById(rootView, id);
            if (urlRow == null) {
                break missingId;
            }
            // textUrl is optional, so extraView may be null when the layout has no such view.
            TextView extraView = ViewBindings.findChildViewById(rootView, R.id.textUrl);
            TextView tv_appname = ViewBindings.findChildViewById(rootView, R.id.tv_appname);
            id = R.id.tvHelp;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }
            TextView tv_welcome_text = ViewBindings.findChildViewById(rootView, R.id.tv_welcome_text);
            // The root is cast to ScrollView, which throws ClassCastException for any other root
            // type.
            return new NigolBinding((ScrollView) rootView, headerView, etName, etP1, etP2, etP3, buttons, hintView, footerView, backButton, urlRow, extraView);
        }
        // Only checked ids can reach this point. An unchecked id that is missing never produces
        // this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The password field (P2) and its eye toggle under the names the toggle's click reads them by. */
    public EditText getPasswordInput() {
        // Returns the same EditText object as etP2, not a copy.
        return etP2;
    }

    public ImageView getPasswordToggle() {
        // May return null, because backButton comes from the unchecked ivEyes lookup.
        return backButton;
    }
}
