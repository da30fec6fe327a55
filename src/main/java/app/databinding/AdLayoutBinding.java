package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevel.kobralive.R;

/**
 * View binding for include_ad_layout: b is the ad row rlAds, e the optional second row rlAds2 (the short names its
 * reader uses).
 */
public final class AdLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    public final RelativeLayout b;
    public final RelativeLayout e;

    public AdLayoutBinding(ConstraintLayout root, RelativeLayout b, RelativeLayout e) {
        this.root = root;
        this.b = b;
        this.e = e;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rlAds;
            RelativeLayout b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            RelativeLayout e = ViewBindings.findChildViewById(rootView, R.id.rlAds2);
            return new AdLayoutBinding((ConstraintLayout) rootView, b, e);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
