/*
 * Holds the views of either a category card row or a contact warning dialog, depending on which
 * constructor built it. The row path runs inflate(inflater, parent[, attach]) to bind and then the
 * first constructor. The dialog path runs inflate(inflater) to bindDialog and then the second
 * constructor, which also wraps the included button row in a DialogBinding. Each bind method
 * checks its ids in order and throws naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import a5.a_2;
import androidx.viewbinding.ViewBindings;

import com.velbevel.kobralive.R;

/**
 * View binding shared by two layouts:
 * <ul>
 * <li>category_item (inflate with a parent): a card row with an icon (iconView), a name (nameView), a count
 * (countView) and a lock button (editButton); category lists and the profile menu use it;</li>
 * <li>contact_warning_dialog (inflate without a parent): an icon, a title, a message and the dialog buttons in a
 * white container.</li>
 * </ul>
 * The fields of the other layout stay null.
 */
public final class CategoryItemBinding2 implements a_2 {
    /** Both layouts' roots are view groups; the contact warning's is shown as a dialog's content. */
    @NonNull
    public final ViewGroup root;
    /** The root, under the name the profile-menu view holder reads. */
    @NonNull
    public final View rootView;
    // category_item
    public final CardView cardView;
    /**
     * iconView holds ivIcon, nameView tvTitle, countView tvCount and editButton ivLock, as bind
     * maps them.
     */
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView countView;
    public final ImageView editButton;
    // contact_warning_dialog
    public final RelativeLayout container;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView messageText;
    /**
     * buttons is declared as Object, but the dialog constructor only accepts a DialogBinding, so
     * readers cast it back before use; it is null for a row.
     */
    public final Object buttons;

    /** category_item. */
    public CategoryItemBinding2(@NonNull LinearLayout root, @NonNull CardView cardView, @NonNull ImageView iconView,
            @NonNull TextView nameView, @NonNull TextView countView, @NonNull ImageView editButton) {
        // Java requires every final field to be assigned in each constructor, so the dialog fields
        // are set to null here; the other constructor does the same for the row fields.
        this.root = root;
        this.rootView = root;
        this.cardView = cardView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.countView = countView;
        this.editButton = editButton;
        this.container = null;
        this.icon = null;
        this.titleText = null;
        this.messageText = null;
        this.buttons = null;
    }

    /** contact_warning_dialog. */
    public CategoryItemBinding2(@NonNull RelativeLayout root, @NonNull RelativeLayout container, @NonNull ImageView icon,
            @NonNull TextView titleText, @NonNull TextView messageText, @NonNull DialogBinding buttons) {
        this.root = root;
        this.rootView = root;
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.buttons = buttons;
        this.cardView = null;
        this.iconView = null;
        this.nameView = null;
        this.countView = null;
        this.editButton = null;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Inflates the contact warning dialog. */
    @NonNull
    public static CategoryItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Unlike the other inflate forms, this one inflates the dialog layout with no parent and
        // never attaches it, so the result has no parent layout params.
        View root = inflater.inflate(R.layout.contact_warning_dialog, null, false);
        return bindDialog(root);
    }

    /** Inflates a category row for the given list. */
    @NonNull
    public static CategoryItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Delegates with attach false, so the row is inflated against the parent's layout params
        // but left for the caller to add.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CategoryItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated category_item. */
    @NonNull
    public static CategoryItemBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the lookup in progress so the shared throw names whichever view was
            // missing.
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.ivLock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }
            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The arguments are reordered here: the title view goes to nameView and the lock view
            // to editButton, matching the constructor's parameters rather than the lookup order.
            return new CategoryItemBinding2((LinearLayout) rootView, cardView, ivIcon, tvTitle, tvCount, ivLock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Binds an inflated contact_warning_dialog. */
    @NonNull
    public static CategoryItemBinding2 bindDialog(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.includeButton;
            View includeButton = ViewBindings.findChildViewById(rootView, id);
            if (includeButton == null) {
                break missingId;
            }
            // The button row is bound right after its include is found, before ivIcon,
            // tvDescription and tvTitle are checked; a failure in those later checks still throws
            // and discards it.
            DialogBinding buttons = DialogBinding.bindButtons(includeButton);
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root must be a RelativeLayout; tvDescription becomes messageText.
            return new CategoryItemBinding2((RelativeLayout) rootView, container, ivIcon, tvTitle, tvDescription, buttons);
        }
        // Example: a dialog view lacking includeButton passes the container check, leaves with id
        // equal to R.id.includeButton, and the message ends in id/includeButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
