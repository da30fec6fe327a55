/*
 * Binds the views of the folder media list screen. inflate builds the layout, and bind finds each
 * child by ID and binds the three includes (app bar, empty row, loading row) through their own
 * binding classes. Every view here is required; the first one absent ends binding with a
 * NullPointerException carrying its resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import app.databinding.AppBarSearchBinding;
import app.databinding.MultiLayoutBinding;
import app.databinding.ProgressBarBinding;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_detail, the local media list of one folder: the searchable app bar, the list, a
 * progress bar, the empty row (multiLayout), the loading row and the ad row (contentLayout).
 */
public final class DetailBinding implements a_2 {
    /**
     * Typed as RelativeLayout because bind casts the inflated top view to it.
     */
    @NonNull
    public final RelativeLayout root;
    public final AppBarSearchBinding appBarSearch;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final MultiLayoutBinding multiLayout;
    public final ProgressBarBinding loadingBinding;
    public final RelativeLayout contentLayout;

    public DetailBinding(RelativeLayout root, AppBarSearchBinding appBarSearch, RecyclerView recyclerView, ProgressBar progressBar, MultiLayoutBinding multiLayout, ProgressBarBinding loadingBinding, RelativeLayout contentLayout) {
        this.root = root;
        this.appBarSearch = appBarSearch;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.multiLayout = multiLayout;
        this.loadingBinding = loadingBinding;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when attaching, since inflate with attach true would
        // return the parent. The new view is added by hand so bind gets the layout's own root. A
        // non-null parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailBinding bind(@NonNull View rootView) {
        // Set to each lookup's ID before that lookup, so a break leaves the ID of the missing view
        // for the error message.
        int id;
        missingId: {
            id = R.id.includeAppBar;
            View appBarSearchView = ViewBindings.findChildViewById(rootView, id);
            if (appBarSearchView == null) {
                break missingId;
            }
            AppBarSearchBinding appBarSearch = AppBarSearchBinding.bind(appBarSearchView);
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.includeNoDataLayout;
            View multiLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (multiLayoutView == null) {
                break missingId;
            }
            // The empty-state include is bound with bindEmpty; AccountInfoBinding binds the same
            // class with bindHeader for its app bar.
            MultiLayoutBinding multiLayout = MultiLayoutBinding.bindEmpty(multiLayoutView);
            id = R.id.includeProgressBar;
            View loadingBindingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingBindingView == null) {
                break missingId;
            }
            ProgressBarBinding loadingBinding = ProgressBarBinding.bind(loadingBindingView);
            id = R.id.rlAds;
            // The ad row with ID rlAds is kept under the name contentLayout.
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            // Reached only after all six lookups succeeded; the cast throws ClassCastException if
            // the layout's top view is not a RelativeLayout.
            return new DetailBinding((RelativeLayout) rootView, appBarSearch, recyclerView, progressBar, multiLayout, loadingBinding, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
