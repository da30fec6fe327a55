/*
 * Holds one category row's binding and opens the stream screen for a category.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryItemBinding;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.models.CategoryModel;

public final class StreamCategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter4 adapter;
    public final CategoryItemBinding binding;

    public StreamCategoryViewHolder(CategoryAdapter4 adapter, CategoryItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public static final void openStreams(StreamCategoryViewHolder holder, CategoryModel model) {
        CategoryAdapter4 adapter = holder.adapter;
        Intent intent = new Intent(adapter.context, StreamFragmentActivity.class);
        // Stamps the model with the adapter's type before it is parcelled, which also changes the
        // caller's model object; the same model then goes into the extras under "model" twice,
        // directly and through the bundle.
        model.setCategoryType(adapter.type);
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", model);
        intent.putExtra("model", model);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
