/*
 * Wraps the profile screen's views. inflate builds the layout and hands its root to bind, which
 * looks up the required children in a fixed order and stops at the first one absent with an
 * exception naming its ID. Otherwise it stores the found views in final public fields. Several
 * fields carry names that differ from the IDs they were found under.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for fragment_profile: the profile header (name, username, expiry, next button) and the menu list.
 */
public final class FragmentProfileBinding implements a_2 {
    @NonNull
    public final LinearLayout root;
    /**
     * Holds the image found under ivNext; the text fields below hold tvExpiryDate, tvName and
     * tvUsername in that order.
     */
    public final ImageView button;
    public final RecyclerView recyclerView;
    public final TextView expiryText;
    public final TextView nameText;
    public final TextView usernameText;

    /**
     * Arguments come in bind's order: root, ivNext, recyclerView, then expiry, name and username;
     * the three TextViews share a type, so a swap would still compile.
     */
    public FragmentProfileBinding(LinearLayout root, ImageView button, RecyclerView recyclerView, TextView expiryText, TextView nameText, TextView usernameText) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
        this.expiryText = expiryText;
        this.nameText = nameText;
        this.usernameText = usernameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only when attachToParent is true, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being searched, so breaking out of this block reports exactly the
        // view that was missing.
        missingId: {
            id = R.id.ivNext;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }
            id = R.id.profileImage;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tvExpiryDate;
            TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiryDate == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentProfileBinding((LinearLayout) rootView, ivNext, recyclerView, tvExpiryDate, tvName, tvUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
