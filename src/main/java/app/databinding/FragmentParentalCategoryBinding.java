/*
 * Wraps the parental category screen's views. inflate builds the layout and passes its root to
 * bind, which finds each required child by ID, wraps the two included layouts in their own binding
 * types and stores everything in final public fields that callers read directly. A missing
 * required child ends binding with an exception naming its ID, so no instance exists with absent
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for fragment_parental_category: the category list to lock or unlock, with empty and loading rows.
 */
public final class FragmentParentalCategoryBinding implements a_2 {
    /**
     * Root of the layout; bind casts the inflated view to RelativeLayout, so the layout's root
     * element and this field's type must change together.
     */
    @NonNull
    public final RelativeLayout root;
    public final MultiLayoutBinding noDataBinding;
    public final VariantBinding progressBinding;
    public final RecyclerView recyclerView;

    public FragmentParentalCategoryBinding(RelativeLayout root, MultiLayoutBinding noDataBinding, VariantBinding progressBinding, RecyclerView recyclerView) {
        this.root = root;
        this.noDataBinding = noDataBinding;
        this.progressBinding = progressBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentParentalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParentalCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against a given parent without attaching lets the parent supply layout
        // parameters; the view is added below only on request, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_parental_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParentalCategoryBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the first required view not
        // found.
        missingId: {
            id = R.id.includeNoDataLayout;
            View noDataBindingView = ViewBindings.findChildViewById(rootView, id);
            if (noDataBindingView == null) {
                break missingId;
            }
            // The include is wrapped as soon as it is found, so a later missing view still throws
            // after bindEmpty has run.
            MultiLayoutBinding noDataBinding = MultiLayoutBinding.bindEmpty(noDataBindingView);
            id = R.id.includeProgressBar;
            View progressBindingView = ViewBindings.findChildViewById(rootView, id);
            if (progressBindingView == null) {
                break missingId;
            }
            VariantBinding progressBinding = VariantBinding.bindView(progressBindingView);
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new FragmentParentalCategoryBinding((RelativeLayout) rootView, noDataBinding, progressBinding, recyclerView);
        }
        // For example, with no recyclerView child the message is the fixed prefix followed by the
        // full resource name of recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
