/*
 * Builds the view binding for the splash screen and for one category list row. inflate inflates
 * activity_splash, then bind looks up its four required children by id and builds the splash form.
 * The row form is only ever made by calling its constructor directly. Callers must know which form
 * they hold, because each form leaves the other layout's fields null.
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
import a5.a_2;
import androidx.viewbinding.ViewBindings;

import com.velbevel.kobralive.R;

/**
 * View binding shared by two layouts: activity_splash (ConstraintLayout root with companyName,
 * ivAppLogo, textDevBy, tvPre) and item_categories_list (LinearLayout root with itemParent,
 * tvCatNum, tvCount, tvTitle). The fields of the other layout stay null; container is the root.
 */
public final class SplashBinding implements a_2 {
    @NonNull
    public final ViewGroup root;
    @NonNull
    public final ViewGroup container;
    /**
     * These eight view fields are null in one form or the other, so check a field against the form
     * in use before reading it.
     */
    public final TextView companyName;
    public final ImageView ivAppLogo;
    public final TextView textDevBy;
    public final TextView tvPre;
    public final ConstraintLayout itemParent;
    public final TextView tvCatNum;
    public final TextView tvCount;
    public final TextView tvTitle;
    /** tvTitle, under the name the focus listener reads. */
    public final TextView title;

    /** activity_splash. */
    public SplashBinding(@NonNull ConstraintLayout root, @NonNull TextView companyName, @NonNull ImageView ivAppLogo,
            @NonNull TextView textDevBy, @NonNull TextView tvPre) {
        this.root = root;
        // Both constructors set container to the same object as root, so the two names can be used
        // interchangeably.
        this.container = root;
        this.companyName = companyName;
        this.ivAppLogo = ivAppLogo;
        this.textDevBy = textDevBy;
        this.tvPre = tvPre;
        this.itemParent = null;
        this.tvCatNum = null;
        this.tvCount = null;
        this.tvTitle = null;
        this.title = null;
    }

    /** item_categories_list. */
    public SplashBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout itemParent, @NonNull TextView tvCatNum,
            @NonNull TextView tvCount, @NonNull TextView tvTitle) {
        this.root = root;
        this.container = root;
        this.companyName = null;
        this.ivAppLogo = null;
        this.textDevBy = null;
        this.tvPre = null;
        this.itemParent = itemParent;
        this.tvCatNum = tvCatNum;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return root;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added to the parent by hand, because
        // LayoutInflater would otherwise return the parent rather than the layout's own root.
        // Attaching this way still needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated activity_splash. */
    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. When a view is missing, the break leaves
        // that id in place for the error message, and no further lookups run.
        missingId: {
            id = R.id.companyName;
            TextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }
            id = R.id.ivAppLogo;
            ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAppLogo == null) {
                break missingId;
            }
            id = R.id.textDevBy;
            TextView textDevBy = ViewBindings.findChildViewById(rootView, id);
            if (textDevBy == null) {
                break missingId;
            }
            id = R.id.tvPre;
            TextView tvPre = ViewBindings.findChildViewById(rootView, id);
            if (tvPre == null) {
                break missingId;
            }
            // The cast requires activity_splash's root to be a ConstraintLayout; any other root
            // fails here with a ClassCastException.
            return new SplashBinding((ConstraintLayout) rootView, companyName, ivAppLogo, textDevBy, tvPre);
        }
        // getResourceName turns the stored id into its full resource name, so a missing tvPre is
        // reported under tvPre's name rather than as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
