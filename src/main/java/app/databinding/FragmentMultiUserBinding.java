/*
 * Binds fragment_m3u_log. bind requires eight children in order, binds the buttons include through
 * DialogBinding.bindButtons, and stores seven of them, several under field names that differ from
 * their ids. The root is kept as a plain View and passed on uncast, so any root type binds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for fragment_m3u_log (the M3U playlist login form): name, playlist URL (etServerUrl) and the
 * optional EPG URL (etAddUrl with its label optionalLayout); contentLayout is the ad row.
 */
public final class FragmentMultiUserBinding implements a_2 {
    @NonNull
    public final View root;
    public final EditText etAddUrl;
    public final EditText etName;
    public final EditText etServerUrl;
    public final DialogBinding includeButton;
    public final ImageView backgroundView;
    public final RelativeLayout contentLayout;
    public final TextView optionalLayout;

    /**
     * The parameter order must match bind's call: etAddUrl precedes etName, and the three
     * EditTexts could be swapped without any compile error.
     */
    public FragmentMultiUserBinding(View root, EditText etAddUrl, EditText etName, EditText etServerUrl, DialogBinding includeButton, ImageView backgroundView, RelativeLayout contentLayout, TextView optionalLayout) {
        this.root = root;
        this.etAddUrl = etAddUrl;
        this.etName = etName;
        this.etServerUrl = etServerUrl;
        this.includeButton = includeButton;
        this.backgroundView = backgroundView;
        this.contentLayout = contentLayout;
        this.optionalLayout = optionalLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMultiUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMultiUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException. With false, the parent only shapes the layout parameters.
        View root = inflater.inflate(R.layout.fragment_m3u_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMultiUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Field names differ from ids: etEPG fills etAddUrl, etP3 fills etServerUrl, ivAppLogo
            // fills backgroundView, rlAds fills contentLayout and textEpgUrl fills optionalLayout.
            // Search by id when tracing a view.
            id = R.id.etEPG;
            EditText etAddUrl = ViewBindings.findChildViewById(rootView, id);
            if (etAddUrl == null) {
                break missingId;
            }
            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }
            id = R.id.etP3;
            EditText etServerUrl = ViewBindings.findChildViewById(rootView, id);
            if (etServerUrl == null) {
                break missingId;
            }
            id = R.id.includeButtons;
            View includeButtonView = ViewBindings.findChildViewById(rootView, id);
            if (includeButtonView == null) {
                break missingId;
            }
            // DialogBinding.bindButtons binds the included button row and may throw for its own
            // missing view before the checks below run.
            DialogBinding includeButton = DialogBinding.bindButtons(includeButtonView);
            id = R.id.ivAppLogo;
            ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }
            // ivImage must exist for bind to succeed, yet it is not passed to the constructor, so
            // the binding has no field for it.
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.rlAds;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.textEpgUrl;
            TextView optionalLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionalLayout == null) {
                break missingId;
            }
            // The root is passed uncast, so this return cannot fail on the root's type.
            return new FragmentMultiUserBinding(rootView, etAddUrl, etName, etServerUrl, includeButton, backgroundView, contentLayout, optionalLayout);
        }
        // With every view present except textEpgUrl, id is R.id.textEpgUrl here and the message
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
