/*
 * Observer whose a() callback updates a placeholder from the adapter's item count, with mode
 * choosing the owner type. Mode 0 casts owner to CategoryListFragment and passes setVisibleFlag
 * true for its no-data container only when the adapter exists and is empty. Any other mode casts
 * owner to CategoryFragment and shows its progress layout under the same condition, hiding it
 * otherwise. The owner must match the mode, or the cast throws ClassCastException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.x0_2;

import a5.a_2;
import app.databinding.CategoryBinding;
import app.ui.widgets.CategoryListAdapter;
import app.views.ViewUtils;
import com.google.android.material.internal.k_2;

public final class EmptyStateObserver extends x0_2 {

    public final int mode;
    public final BindingLayoutFragment owner;

    public EmptyStateObserver(BindingLayoutFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void a() {
        int mode = this.mode;
        BindingLayoutFragment owner = this.owner;
        switch (mode) {
            case 0:
                CategoryListFragment categoryListFragment = (CategoryListFragment) owner;
                a_2 viewBinding = categoryListFragment.binding;
                k_2.l(viewBinding);
                LinearLayout linearLayout = (LinearLayout) ((CategoryBinding) viewBinding).includeNoDataLayout.container;
                CategoryListAdapter adapter = categoryListFragment.adapter;
                ViewUtils.setVisibleFlag(linearLayout, (adapter != null) && (adapter.getItemCount() == 0));
                return;

            default:
                CategoryFragment categoryFragment = (CategoryFragment) owner;
                a_2 viewBinding4 = categoryFragment.binding;
                k_2.l(viewBinding4);
                View progressView = (LinearLayout) ((CategoryBinding) viewBinding4).includeProgressBar.secondaryLayout;
                CategoryListAdapter adapter4 = categoryFragment.adapter;
                // Example: a null adapter or 3 items gives 8 (GONE), and an adapter with 0 items
                // gives 0 (VISIBLE).
                progressView.setVisibility(adapter4 == null || adapter4.getItemCount() != 0 ? 8 : 0);
        }
    }
}
