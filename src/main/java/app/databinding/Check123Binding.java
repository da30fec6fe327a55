/*
 * Binds the check-failed layout. inflate creates it and hands its root to bind, which requires
 * three ids in order and returns a holder of the message and link views, or throws naming the
 * first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for check123: the check-failed message and the app link under it.
 */
public final class Check123Binding implements a_2 {
    @NonNull
    public final LinearLayout root;
    /**
     * linkText holds tvAppLink and messageText holds tvCheckFailed; the constructor takes them in
     * that order.
     */
    public final TextView linkText;
    public final TextView messageText;

    public Check123Binding(LinearLayout root, TextView linkText, TextView messageText) {
        this.root = root;
        this.linkText = linkText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static Check123Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Check123Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true a non-null parent is required; with false the view is left
        // unattached.
        View root = inflater.inflate(R.layout.check123, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Check123Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ll_check123Failed must exist for binding to succeed, though no field keeps it.
            id = R.id.ll_check123Failed;
            LinearLayout ll_check123Failed = ViewBindings.findChildViewById(rootView, id);
            if (ll_check123Failed == null) {
                break missingId;
            }
            id = R.id.tvAppLink;
            TextView tvAppLink = ViewBindings.findChildViewById(rootView, id);
            if (tvAppLink == null) {
                break missingId;
            }
            id = R.id.tvCheckFailed;
            TextView tvCheckFailed = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckFailed == null) {
                break missingId;
            }
            return new Check123Binding((LinearLayout) rootView, tvAppLink, tvCheckFailed);
        }
        // Example: if tvAppLink is missing, id is R.id.tvAppLink at the break and the message ends
        // in id/tvAppLink; tvCheckFailed is not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
