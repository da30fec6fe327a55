/*
 * Wraps the inflated theme screen, exposing the radio group, its six theme buttons, the app bar
 * and the ad row through final fields. The inflate overloads create the tree and pass it to bind.
 * bind finds each required child in a fixed order and throws a NullPointerException naming the
 * first missing ID. It also casts the root to ConstraintLayout, so a layout whose root is another
 * view type fails with ClassCastException instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_theme: one radio button per app theme in themeGroup, with app bar and ad row.
 */
public final class ActivityThemeBinding implements a_2 {
    /**
     * Typed as ConstraintLayout rather than View, relying on the cast in bind.
     */
    @NonNull
    public final ConstraintLayout root;
    public final IncludeAppBarBinding appBar;
    public final RadioGroup themeGroup;
    public final RadioButton radioTheme1;
    public final RadioButton radioTheme2;
    public final RadioButton radioTheme3;
    public final RadioButton radioTheme4;
    public final RadioButton radioTheme5;
    public final RadioButton radioTheme6;
    public final MultiLayoutBinding multiLayout;

    public ActivityThemeBinding(ConstraintLayout root, IncludeAppBarBinding appBar, RadioGroup themeGroup, RadioButton radioTheme1, RadioButton radioTheme2, RadioButton radioTheme3, RadioButton radioTheme4, RadioButton radioTheme5, RadioButton radioTheme6, MultiLayoutBinding multiLayout) {
        this.root = root;
        this.appBar = appBar;
        this.themeGroup = themeGroup;
        this.radioTheme1 = radioTheme1;
        this.radioTheme2 = radioTheme2;
        this.radioTheme3 = radioTheme3;
        this.radioTheme4 = radioTheme4;
        this.radioTheme5 = radioTheme5;
        this.radioTheme6 = radioTheme6;
        this.multiLayout = multiLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only, and addView attaches when asked;
        // attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemeBinding bind(@NonNull View rootView) {
        int id;
        // The order is app bar, group, radioTheme1 through radioTheme6, then the ad row, with id
        // set before each lookup. For example, if radioTheme4 is absent, radioTheme5, radioTheme6
        // and the ad row are never searched and the message names radioTheme4.
        missingId: {
            id = R.id.includeAppBar;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            IncludeAppBarBinding appBar = IncludeAppBarBinding.bind(appBarView);
            id = R.id.themeGroup;
            RadioGroup themeGroup = ViewBindings.findChildViewById(rootView, id);
            if (themeGroup == null) {
                break missingId;
            }
            id = R.id.radioTheme1;
            RadioButton radioTheme1 = ViewBindings.findChildViewById(rootView, id);
            if (radioTheme1 == null) {
                break missingId;
            }
            id = R.id.radioTheme2;
            RadioButton radioTheme2 = ViewBindings.findChildViewById(rootView, id);
            if (radioTheme2 == null) {
                break missingId;
            }
            id = R.id.radioTheme3;
            RadioButton radioTheme3 = ViewBindings.findChildViewById(rootView, id);
            if (radioTheme3 == null) {
                break missingId;
            }
            id = R.id.radioTheme4;
            RadioButton radioTheme4 = ViewBindings.findChildViewById(rootView, id);
            if (radioTheme4 == null) {
                break missingId;
            }
            id = R.id.radioTheme5;
            RadioButton radioTheme5 = ViewBindings.findChildViewById(rootView, id);
            if (radioTheme5 == null) {
                break missingId;
            }
            id = R.id.radioTheme6;
            RadioButton radioTheme6 = ViewBindings.findChildViewById(rootView, id);
            if (radioTheme6 == null) {
                break missingId;
            }
            id = R.id.includeAdLayout;
            View multiLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (multiLayoutView == null) {
                break missingId;
            }
            // The ad include is bound last, only after every radio button has been found, and is
            // stored as multiLayout.
            MultiLayoutBinding multiLayout = MultiLayoutBinding.bindAds(multiLayoutView);
            // The root itself is never searched by ID; it is taken as given and cast, which is why
            // its type is checked here rather than by a lookup.
            return new ActivityThemeBinding((ConstraintLayout) rootView, appBar, themeGroup, radioTheme1, radioTheme2, radioTheme3, radioTheme4, radioTheme5, radioTheme6, multiLayout);
        }
        // The int ID becomes a package:id/name string for the message, such as one ending in
        // id/themeGroup when the group is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
