/*
 * Inflates R.layout.stream_layout into a RecyclerSearchBinding, using the same three-argument
 * function form and attach handling as the home inflater. Only includeAdLayout, includeAppBar,
 * includeNoDataLayout, includeProgressBar and recyclerView are required. Each is looked up in turn
 * after missingId records its id, so a null result ends in a NullPointerException naming it.
 * etCategorySearch, ivCatSort, recyclerViewCategories and sideCategories are looked up without
 * checks, so they reach the binding as null in layouts that lack them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MultiLayoutBinding;
import app.databinding.RecyclerSearchBinding;
import app.databinding.SearchBarBinding;
import app.databinding.StatusRowBinding;
import app.functions.BindingInflater;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.io.Serializable;

public final class StreamBindingInflater extends FunctionReferenceBase implements BindingInflater {
    public static final StreamBindingInflater INSTANCE = new StreamBindingInflater(3, RecyclerSearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/StreamLayoutBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Serializable attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        k_2.p(inflater, "p0");
        View viewInflate = inflater.inflate(R.layout.stream_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // Optional: looked up outside the checked chain, so a layout without this search field
        // still binds, with a null editText.
        EditText editText = (EditText) AppUtils.findViewByIdRecursive(viewInflate, R.id.etCategorySearch);
        // id of the required view being looked up, reported if it is missing
        int missingId = R.id.includeAdLayout;
        View adLayoutView = AppUtils.findViewByIdRecursive(viewInflate, R.id.includeAdLayout);
        if (adLayoutView != null) {
            MultiLayoutBinding adsBinding = MultiLayoutBinding.bindAds(adLayoutView);
            missingId = R.id.includeAppBar;
            View appBarView = AppUtils.findViewByIdRecursive(viewInflate, R.id.includeAppBar);
            if (appBarView != null) {
                // The app bar include is wrapped by SearchBarBinding.bind right after it is found.
                SearchBarBinding searchBarBinding = SearchBarBinding.bind(appBarView);
                missingId = R.id.includeNoDataLayout;
                View noDataView = AppUtils.findViewByIdRecursive(viewInflate, R.id.includeNoDataLayout);
                if (noDataView != null) {
                    MultiLayoutBinding emptyBinding = MultiLayoutBinding.bindEmpty(noDataView);
                    missingId = R.id.includeProgressBar;
                    View progressBarView = AppUtils.findViewByIdRecursive(viewInflate, R.id.includeProgressBar);
                    if (progressBarView != null) {
                        // includeProgressBar must be a LinearLayout. It is passed as both of
                        // StatusRowBinding's first two arguments, with 1 as the last.
                        LinearLayout progressLayout = (LinearLayout) progressBarView;
                        StatusRowBinding statusRowBinding = new StatusRowBinding(progressLayout, progressLayout, 1);
                        // Like etCategorySearch, ivCatSort is optional and may be null in the
                        // binding.
                        ImageView imageView = (ImageView) AppUtils.findViewByIdRecursive(viewInflate, R.id.ivCatSort);
                        LinearLayout linearLayout = (LinearLayout) AppUtils.findViewByIdRecursive(viewInflate, R.id.miniControlLayout);
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(viewInflate, R.id.recyclerView);
                        if (recyclerView != null) {
                            // recyclerViewCategories and sideCategories are also unchecked, so
                            // only the main recyclerView is required at this step.
                            RecyclerView recyclerView2 = (RecyclerView) AppUtils.findViewByIdRecursive(viewInflate, R.id.recyclerViewCategories);
                            LinearLayout linearLayout2 = (LinearLayout) AppUtils.findViewByIdRecursive(viewInflate, R.id.sideCategories);
                            // The root must be a ConstraintLayout; any other top-level element
                            // throws ClassCastException here.
                            return new RecyclerSearchBinding((ConstraintLayout) viewInflate, editText, adsBinding, searchBarBinding, emptyBinding, statusRowBinding, imageView, recyclerView, recyclerView2, linearLayout2);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required lookups returned null, and the message names
        // the resource of that id.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public StreamBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
