/*
 * Holds one category row's SplashBinding and its owning CategoryAdapter2, whose binding code reads
 * the binding's views.
 */
package app.ui2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SplashBinding;

/**
 * ViewHolder for a single category row.
 */
public final class CategoryViewHolder2 extends androidx.recyclerview.widget.u1_2 {
    public static final int STABLE = 0;
    public final CategoryAdapter2 adapter;
    public final SplashBinding binding;

    public CategoryViewHolder2(CategoryAdapter2 adapter, SplashBinding binding) {
        // The binding's root is cast to LinearLayout and becomes the item view passed to the
        // superclass.
        super((LinearLayout)binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
