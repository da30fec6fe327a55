/*
 * Single-argument callback for a CategoryListFragment, with mode choosing its behaviour. Mode 0
 * takes a category list, hides the progress layout and submits the list to the owner's adapter. It
 * sets the no-data layout from whether the list is empty. Any other mode ignores its Boolean
 * argument and reloads through loadCategories. Both return gc.j_2.a.
 */
package app.binding;

import android.widget.LinearLayout;

import a5.a_2;
import app.databinding.CategoryBinding;
import app.ui.widgets.CategoryListAdapter;
import app.views.ViewUtils;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

public final class CategoryResultHandler extends sc.j_2 implements rc.l_2 {

    public final int mode;
    public final CategoryListFragment owner;

    public CategoryResultHandler(CategoryListFragment owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object b(Object p1) {
        kotlin.Unit unit = gc.j_2.a;
        int mode = this.mode;
        CategoryListFragment owner = this.owner;
        switch (mode) {
            case 0:
                ArrayList arrayList = (ArrayList) p1;
                a_2 viewBinding = owner.binding;
                k_2.l(viewBinding);
                // Progress is hidden before the attached check, so it happens even when the list
                // is not applied; this needs a live binding.
                ViewUtils.setGone((LinearLayout) ((CategoryBinding) viewBinding).includeProgressBar.secondaryLayout, true);
                // A null result is treated as an empty list, which leaves the no-data layout
                // shown.
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                int defaultTab = CategoryListFragment.DEFAULT_TAB;
                // Skipped when the fragment has no context or is not added, for example a result
                // arriving after detach.
                if (owner.getContext() != null && owner.isAdded()) {
                    CategoryListAdapter listAdapter = owner.adapter;
                    if (listAdapter != null) {
                        listAdapter.submitList(arrayList);
                    }
                    a_2 viewBinding3 = owner.binding;
                    k_2.l(viewBinding3);
                    // setGone gets true for a non-empty list and false for 0 items.
                    ViewUtils.setGone((LinearLayout) ((CategoryBinding) viewBinding3).includeNoDataLayout.container, !arrayList.isEmpty());
                }
                return unit;
            default:
                Boolean refreshed = (Boolean) p1;
                owner.loadCategories();
                return unit;
        }
    }
}
