/*
 * Binds fragment_folders by requiring five children in order: the app bar include, the empty-state
 * include, the progress include, the list and the swipe-refresh layout. The first two includes are
 * bound through AppBarSearchBinding.bind and MultiLayoutBinding.bindEmpty, which may throw for
 * their own missing views. The progress include is wrapped directly without looking up anything
 * inside it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for fragment_folders: the media folder list in a swipe-refresh layout, with app bar, empty and loading rows.
 */
public final class FragmentFoldersBinding implements a_2 {
    @NonNull
    public final RelativeLayout root;
    public final AppBarSearchBinding appBar;
    public final MultiLayoutBinding noData;
    public final StatusRowBinding progress;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentFoldersBinding(RelativeLayout root, AppBarSearchBinding appBar, MultiLayoutBinding noData, StatusRowBinding progress, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.appBar = appBar;
        this.noData = noData;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the typed root so callers need no cast.
        return root;
    }

    @NonNull
    public static FragmentFoldersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFoldersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_folders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFoldersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.includeAppBar;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            // Uses AppBarSearchBinding.bind, unlike the dashboard, which binds its app bar through
            // DashboardBinding.bindAppBar.
            AppBarSearchBinding appBar = AppBarSearchBinding.bind(appBarView);
            id = R.id.includeNoDataLayout;
            View noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }
            MultiLayoutBinding noData = MultiLayoutBinding.bindEmpty(noDataView);
            id = R.id.includeProgressBar;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            // The progress root must be a LinearLayout or this cast throws ClassCastException. It
            // is passed as both of the first two arguments, with 1 as the third where the
            // dashboard's header passes 0.
            StatusRowBinding progress = new StatusRowBinding((LinearLayout) progressView, (LinearLayout) progressView, 1);
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Looked up by id from the root like the list, so bind does not depend on the list
            // being a child of the refresh layout.
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            // Throws ClassCastException unless the fragment root is a RelativeLayout.
            return new FragmentFoldersBinding((RelativeLayout) rootView, appBar, noData, progress, recyclerView, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
