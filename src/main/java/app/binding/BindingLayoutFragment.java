/*
 * Builds the fragment's view through a supplied binding inflater and runs subclass setup hooks in
 * a fixed order. onCreateView stores the inflated binding and returns its root. onViewCreated then
 * calls setupViews, setupListeners and observeViewModel in that order. onDestroyView clears the
 * binding, so subclasses may use binding only between view creation and view destruction.
 */
package app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import a5.a_2;
import com.google.android.material.internal.k_2;
import rc.q_2;

public abstract class BindingLayoutFragment extends Fragment {

    public final q_2 bindingInflater;
    public a_2 binding;

    public BindingLayoutFragment(q_2 bindingInflater) {
        super();
        this.bindingInflater = bindingInflater;
    }

    /**
     * Sets both layouts to GONE and skips any argument that is null.
     */
    public final void hideLayouts(RelativeLayout layout, RelativeLayout otherLayout) {
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
        if (otherLayout != null) {
            otherLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        k_2.p(inflater, "inflater");
        // FALSE keeps the inflater from attaching the root to container, because the fragment
        // framework adds the returned view itself.
        binding = (a_2) bindingInflater.c(inflater, container, Boolean.FALSE);
        k_2.l(binding);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the view tree is not held once the view is gone; any later read
        // of binding sees null.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        k_2.p(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupListeners();
        observeViewModel();
    }

    public abstract void setupListeners();

    public abstract void observeViewModel();

    public abstract void setupViews();
}
