/*
 * Holder for one category row: the binding's root becomes the item view, and the binding stays
 * reachable for later updates.
 */
package app.ui2;

import androidx.recyclerview.widget.u1_2;

import app.databinding.CategoryItemBinding2;

//カテゴリー
public final class CategoryViewHolder extends u1_2 {

    public final CategoryAdapter adapter;

    public final CategoryItemBinding2 binding;

    public CategoryViewHolder(CategoryAdapter adapter, CategoryItemBinding2 binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public static final int VIEW_TYPE = 0;
}
