/*
 * Binds the person details block. bind requires thirteen child views: six row layouts including
 * the rating row, the rating bar, and six text views. The constructor keeps only the root and the
 * six text views. The row and rating lookups act only as presence checks, so a layout without any
 * of them fails to bind even though the binding never exposes them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for the person details block of activity_person_cast_info (the LinearLayout details): name, known for,
 * gender, date and place of birth, each in its row, and the rating row.
 */
public final class DetailsBinding implements a_2 {
    @NonNull
    public final LinearLayout root;
    public final TextView tvDateOfBirth;
    public final TextView tvGender;
    public final TextView tvKnownFor;
    public final TextView tvName;
    public final TextView tvNameText;
    public final TextView tvPlaceOfBirth;

    /**
     * Takes the root and the text views in alphabetical order of their ids. The order must match
     * the call in bind: all six are TextView, so a swap would still compile.
     */
    public DetailsBinding(LinearLayout root, TextView tvDateOfBirth, TextView tvGender, TextView tvKnownFor, TextView tvName, TextView tvNameText, TextView tvPlaceOfBirth) {
        this.root = root;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvGender = tvGender;
        this.tvKnownFor = tvKnownFor;
        this.tvName = tvName;
        this.tvNameText = tvNameText;
        this.tvPlaceOfBirth = tvPlaceOfBirth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates include_person_details against the parent's layout parameters without attaching
        // it. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.include_person_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Rows are checked before the text views, so a layout missing both llName and tvName
            // reports llName.
            id = R.id.layoutRating;
            LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
            if (layoutRating == null) {
                break missingId;
            }
            id = R.id.llDateOfBirth;
            LinearLayout llDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (llDateOfBirth == null) {
                break missingId;
            }
            id = R.id.llGender;
            LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
            if (llGender == null) {
                break missingId;
            }
            id = R.id.llKnownFor;
            LinearLayout llKnownFor = ViewBindings.findChildViewById(rootView, id);
            if (llKnownFor == null) {
                break missingId;
            }
            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }
            id = R.id.llPlaceOfBirth;
            LinearLayout llPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (llPlaceOfBirth == null) {
                break missingId;
            }
            // The rating bar must be present but is not stored, so it cannot be reached through
            // this binding. CommonBinding keeps a RatingBar of its own as itemRatingBar.
            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = R.id.tvDateOfBirth;
            TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfBirth == null) {
                break missingId;
            }
            id = R.id.tvGender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }
            id = R.id.tvKnownFor;
            TextView tvKnownFor = ViewBindings.findChildViewById(rootView, id);
            if (tvKnownFor == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // tvName and tvNameText are distinct ids and both are required; neither stands in for
            // the other.
            id = R.id.tvNameText;
            TextView tvNameText = ViewBindings.findChildViewById(rootView, id);
            if (tvNameText == null) {
                break missingId;
            }
            id = R.id.tvPlaceOfBirth;
            TextView tvPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceOfBirth == null) {
                break missingId;
            }
            // Throws ClassCastException unless the root is a LinearLayout.
            return new DetailsBinding((LinearLayout) rootView, tvDateOfBirth, tvGender, tvKnownFor, tvName, tvNameText, tvPlaceOfBirth);
        }
        // id still holds the last id tried, which is the missing one. For example, with every row
        // present but tvGender absent, the message names tvGender after tvDateOfBirth was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
