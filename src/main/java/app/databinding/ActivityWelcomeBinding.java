/*
 * Wraps the inflated welcome screen so callers reach the logo, the start buttons and the ad
 * container through final fields. The inflate overloads build the tree from the layout resource
 * and pass it to bind. bind finds six required children in a fixed order and throws a
 * NullPointerException naming the first missing ID. One button is looked up without that check, so
 * it alone may be null, and the root is cast to RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_welcome: the app logo (tintedView) and the start choices: M3U login (primaryButton),
 * Xtream login (secondaryButton), local media (tvButton, shown on TV), VPN (extraButton) and an optional
 * fifth button; container is
 * the ad row.
 */
public final class ActivityWelcomeBinding implements a_2 {
    @NonNull
    public final RelativeLayout root;
    public final ImageView tintedView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tvButton;
    public final Button extraButton;
    /**
     * May be null, because bind assigns it without a null check; callers must test it before use.
     */
    public final Button optionalButton;
    public final RelativeLayout container;

    public ActivityWelcomeBinding(RelativeLayout root, ImageView tintedView, Button primaryButton, Button secondaryButton, Button tvButton, Button extraButton, Button optionalButton, RelativeLayout container) {
        this.root = root;
        this.tintedView = tintedView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tvButton = tvButton;
        this.extraButton = extraButton;
        this.optionalButton = optionalButton;
        this.container = container;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the inflated root its layout params, and addView attaches it only when
        // asked, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each required lookup, running from the logo through the four buttons to
        // the ad container, so a break leaves id on the first missing view.
        missingId: {
            id = R.id.ivAppLogo;
            ImageView tintedView = ViewBindings.findChildViewById(rootView, id);
            if (tintedView == null) {
                break missingId;
            }
            id = R.id.buttonM3u;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.buttonXtream;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.buttonTv;
            Button tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }
            id = R.id.buttonVpn;
            Button extraButton = ViewBindings.findChildViewById(rootView, id);
            if (extraButton == null) {
                break missingId;
            }
            // Unlike the lookups around it, this one leaves id untouched and has no break, so a
            // missing buttonMore yields a null optionalButton instead of an exception.
            Button optionalButton = ViewBindings.findChildViewById(rootView, R.id.buttonMore);
            id = R.id.rlAds;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // The root is taken as given and cast; a root of another view type throws
            // ClassCastException here.
            return new ActivityWelcomeBinding((RelativeLayout) rootView, tintedView, primaryButton, secondaryButton, tvButton, extraButton, optionalButton, container);
        }
        // getResourceName gives the package:id/name form, so a missing ad container produces a
        // message ending in id/rlAds.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
