/*
 * Binds the category list screen. inflate creates fragment_cat and hands its root to bind, which
 * looks up each view, turns the three included layouts into nested bindings, and returns a holder
 * or throws naming the first required id not found. The constructor also copies six of its
 * arguments into a second set of final fields, so both names always point to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for fragment_cat (a category list): the search row (etSearchText with its clear button actionButton,
 * in extraView), optional search and sort buttons, the list in a swipe-refresh layout, and the ad, empty and loading rows.
 * overlay, emptyLayout, loadingLayout and swipeRefresh are the names other readers use for the ad, empty and loading rows
 * and the swipe-refresh layout; searchText and searchView the search field and its row.
 */
public final class CategoryBinding implements a_2 {
    @NonNull
    public final RelativeLayout root;
    /**
     * includeTopLayout is a nested binding made by MultiLayoutBinding.bindAds from the included
     * view with id includeTopLayout.
     */
    public final MultiLayoutBinding includeTopLayout;
    /**
     * ivSearch and ivSort may be null, since bind looks them up without a check; readers must test
     * them before use.
     */
    public final ImageView ivSearch;
    public final ImageView ivSort;
    public final RelativeLayout extraView;
    public final EditText etSearchText;
    public final ImageView actionButton;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    /**
     * includeNoDataLayout comes from MultiLayoutBinding.bindEmpty and includeProgressBar from
     * VariantBinding.bindView, each applied to its included root view.
     */
    public final MultiLayoutBinding includeNoDataLayout;
    public final VariantBinding includeProgressBar;
    public final MultiLayoutBinding overlay;
    public final MultiLayoutBinding emptyLayout;
    public final VariantBinding loadingLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final EditText searchText;
    public final RelativeLayout searchView;

    public CategoryBinding(RelativeLayout root, MultiLayoutBinding includeTopLayout, ImageView ivSearch, ImageView ivSort, RelativeLayout extraView, EditText etSearchText, ImageView actionButton, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, MultiLayoutBinding includeNoDataLayout, VariantBinding includeProgressBar) {
        this.root = root;
        this.includeTopLayout = includeTopLayout;
        this.ivSearch = ivSearch;
        this.ivSort = ivSort;
        this.extraView = extraView;
        this.etSearchText = etSearchText;
        this.actionButton = actionButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.includeNoDataLayout = includeNoDataLayout;
        this.includeProgressBar = includeProgressBar;
        // The aliases are set from the same arguments, not copies, so a listener or state set
        // through one name is visible through the other.
        this.overlay = includeTopLayout;
        this.emptyLayout = includeNoDataLayout;
        this.loadingLayout = includeProgressBar;
        this.swipeRefresh = swipeRefreshLayout;
        this.searchText = etSearchText;
        this.searchView = extraView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the view only takes the parent's layout params; attachToParent true
        // then adds it and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.includeTopLayout;
            // An included layout is first found as a plain View and null-checked, and only then
            // handed to its bind method, so the nested bind never receives null.
            View includeTopLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (includeTopLayoutView == null) {
                break missingId;
            }
            // The nested binding is built before the remaining ids are checked; if a later id is
            // missing, the exception below is still thrown and this result is dropped.
            MultiLayoutBinding includeTopLayout = MultiLayoutBinding.bindAds(includeTopLayoutView);
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.ivSearch);
            ImageView ivSort = ViewBindings.findChildViewById(rootView, R.id.ivSort);
            // extraView is the view with id rlSearchAppbar, and actionButton below is
            // ivSearchCancel.
            id = R.id.rlSearchAppbar;
            RelativeLayout extraView = ViewBindings.findChildViewById(rootView, id);
            if (extraView == null) {
                break missingId;
            }
            id = R.id.etSearchText;
            EditText etSearchText = ViewBindings.findChildViewById(rootView, id);
            if (etSearchText == null) {
                break missingId;
            }
            id = R.id.ivSearchCancel;
            ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.includeNoDataLayout;
            View includeNoDataLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (includeNoDataLayoutView == null) {
                break missingId;
            }
            MultiLayoutBinding includeNoDataLayout = MultiLayoutBinding.bindEmpty(includeNoDataLayoutView);
            id = R.id.includeProgressBar;
            View includeProgressBarView = ViewBindings.findChildViewById(rootView, id);
            if (includeProgressBarView == null) {
                break missingId;
            }
            VariantBinding includeProgressBar = VariantBinding.bindView(includeProgressBarView);
            // The root cast requires fragment_cat's top element to be a RelativeLayout.
            return new CategoryBinding((RelativeLayout) rootView, includeTopLayout, ivSearch, ivSort, extraView, etSearchText, actionButton, swipeRefreshLayout, recyclerView, includeNoDataLayout, includeProgressBar);
        }
        // Example: if recyclerView is missing, id equals R.id.recyclerView when the block is left,
        // the message ends in id/recyclerView, and the no-data and progress includes are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
