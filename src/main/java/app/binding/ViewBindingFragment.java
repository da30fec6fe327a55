/*
 * DialogFragment counterpart of BindingLayoutFragment. The supplied inflater creates the binding
 * in onCreateView, and onViewCreated runs setupViews, setupListeners and observeViewModel in that
 * order. onDestroyView clears binding.
 */
package app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import a5.a_2;
import com.google.android.material.internal.k_2;
import rc.q_2;

public abstract class ViewBindingFragment extends DialogFragment {

    public final q_2 bindingInflater;
    public a_2 binding;

    public ViewBindingFragment(q_2 bindingInflater) {
        super();
        this.bindingInflater = bindingInflater;
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        k_2.p(inflater, "inflater");
        // The attach flag is FALSE because the fragment machinery attaches the returned root, not
        // the inflater.
        binding = (a_2) bindingInflater.c(inflater, container, Boolean.FALSE);
        k_2.l(binding);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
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
