/*
 * Binds a category row to its CategoryItemBinding2 and to the MultiTypeAdapter passed in, using
 * the binding's rootView as the item view.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryItemBinding2;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final CategoryItemBinding2 binding;
    public final MultiTypeAdapter           owner;

    public ItemViewHolder(MultiTypeAdapter categoryPicker, CategoryItemBinding2 categoryItemBinding) {
        super(categoryItemBinding.rootView);
        this.owner   = categoryPicker;
        this.binding = categoryItemBinding;
    }
}
