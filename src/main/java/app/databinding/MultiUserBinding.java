/*
 * Looks up the views of the profile-chooser layout once and keeps them in final fields, so callers
 * can reach them without searching again. The two inflate methods build the view tree and pass it
 * to bind. bind checks each required id in a fixed order and creates the holder only when every
 * one is present; otherwise it throws, naming the first id it could not find. Each field is set
 * once in the constructor and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_multi_user, the profile chooser: date and time, title, edit and option buttons, the
 * profile list (list, recyclerView) and, when there is none, the empty view with the add-user button.
 */
public final class MultiUserBinding implements a_2 {
    /**
     * The layout's top view, cast from the view bind received; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout root;
    public final TextView tvDate;
    public final TextView tvTime;
    public final TextView titleText;
    public final ImageView editButton;
    public final ImageView optionButton;
    public final LinearLayout list;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final LinearLayout addUserButton;
    public final ImageView addButton;
    public final TextView addUserText;

    /**
     * Does not check its arguments. When it is called through bind, each view has already been
     * found, so none is null.
     */
    public MultiUserBinding(ConstraintLayout root, TextView tvDate, TextView tvTime, TextView titleText, ImageView editButton, ImageView optionButton, LinearLayout list, RecyclerView recyclerView, LinearLayout emptyView, LinearLayout addUserButton, ImageView addButton, TextView addUserText) {
        this.root = root;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.titleText = titleText;
        this.editButton = editButton;
        this.optionButton = optionButton;
        this.list = list;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.addUserButton = addUserButton;
        this.addButton = addButton;
        this.addUserText = addUserText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MultiUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching. The inflated root therefore gets no
        // layout params from a parent, so its layout_* attributes have nothing to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then calls addView itself. Passing the parent still lets
        // the inflater build matching layout params. If attachToParent is true, parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.activity_multi_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiUserBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path. id is
        // assigned before every lookup, so after a break it still holds the id of the view that
        // was not found.
        missingId: {
            id = R.id.addPlayerView;
            // ViewBindings.findChildViewById returns null rather than throwing when no child has
            // the id, which is why each lookup is followed by an explicit check.
            LinearLayout addPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (addPlayerView == null) {
                break missingId;
            }
            id = R.id.ivAdd;
            ImageView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.ivEdit;
            ImageView editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }
            id = R.id.ivOption;
            ImageView optionButton = ViewBindings.findChildViewById(rootView, id);
            if (optionButton == null) {
                break missingId;
            }
            id = R.id.llAddUser;
            LinearLayout addUserButton = ViewBindings.findChildViewById(rootView, id);
            if (addUserButton == null) {
                break missingId;
            }
            id = R.id.llEmpty;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.llList;
            LinearLayout list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tvAddUser;
            TextView addUserText = ViewBindings.findChildViewById(rootView, id);
            if (addUserText == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeeded. Casting the root to ConstraintLayout
            // throws ClassCastException if the view passed to bind has a different type.
            return new MultiUserBinding((ConstraintLayout) rootView, tvDate, tvTime, titleText, editButton, optionButton, list, recyclerView, emptyView, addUserButton, addButton, addUserText);
        }
        // getResourceName turns the numeric id into a "package:id/name" string. For example, if
        // ivOption is absent the message ends in ":id/ivOption". Checking stops at the first
        // missing view, so only one name is reported even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
