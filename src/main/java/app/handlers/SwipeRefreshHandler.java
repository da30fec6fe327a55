package app.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CategoryListFragment;
import app.databinding.CategoryBinding;

/**
 * Pull-to-refresh of the category list (CategoryListFragment, built as (fragment, 29)): stops the
 * spinner and loads the categories of the fragment's type again.
 */
public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final CategoryListFragment fragment;
    public final int mode;

    public SwipeRefreshHandler(CategoryListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onRefresh() {
        ((CategoryBinding) this.fragment.binding).swipeRefresh.setRefreshing(false);
        this.fragment.loadCategories();
    }
}
