/*
 * Binds a list of categories to rows that show each name and mark the one matching the selected
 * category. The constructor may reorder the shared list once, based on a key derived from the
 * selected category's type, so the positions used by getItemCount and onBindViewHolder follow that
 * order. Each bound row gets click listeners for its category, and the adapter's focusPending flag
 * lets only the first bind of the selected row take focus.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogBinding;
import app.dialogs2.CategoryCallbackWrapper;
import app.text.MiscUtils;
import app.ui.ClickDispatcher;
import app.util.AppUtils;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.kobralive.R;

import java.util.ArrayList;

public final class CategoryAdapter3 extends RecyclerView.Adapter {
    public final ArrayList categories;
    public final CategorySelectionListener listener;
    public final Context context;
    public CategoryModel selectedCategory;
    /**
     * True until the selected row first binds and requests focus; later rebinds still highlight it
     * but no longer pull focus.
     */
    public boolean focusPending;

    public CategoryAdapter3(Context context, CategoryCallbackWrapper listener, CategoryModel selectedCategory, ArrayList categories) {
        this.categories = categories;
        this.context = context;
        this.selectedCategory = selectedCategory;
        this.listener = listener;
        this.focusPending = true;

        // Reordering only happens when a selected category with a non-empty type is given;
        // otherwise the list keeps the caller's order.
        if (selectedCategory != null) {
            String categoryType = selectedCategory.getCategoryType();
            if (categoryType != null && categoryType.length() != 0) {
                CategoryModel categoryModel2 = this.selectedCategory;
                String currentType;
                if (categoryModel2 == null || (currentType = categoryModel2.getCategoryType()) == null) {
                    currentType = "";
                }
                // When the derived key check against "2" passes, the list goes to the helper with
                // the categoryAscending comparator; against "3", with categoryDescending; any
                // other key leaves the list as is.
                String key = com.bumptech.glide.d_2.w(AppUtils.getCategoryKey(currentType));
                if (com.google.android.material.internal.k_2.e(key, "2")) {
                    hc.k_2.z0(categories, new SortComparator(ModelComparator.categoryAscending, 0));
                } else if (com.google.android.material.internal.k_2.e(key, "3")) {
                    hc.k_2.z0(categories, new SortComparator(ModelComparator.categoryDescending, 1));
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i2) {
        HighlightViewHolder holder = (HighlightViewHolder) recyclerViewHolder;
        Object obj = this.categories.get(i2);
        CategoryModel categoryModel = (CategoryModel) obj;

        // Set category name
        DialogBinding itemBinding = holder.binding;
        TextView nameView = (TextView) itemBinding.secondView;
        String name = categoryModel.getCategoryName();
        // A null name shows as empty text, so a recycled row never keeps the previous row's name.
        nameView.setText(name != null ? name : "");
        nameView.setSelected(true);

        LinearLayout layout = (LinearLayout) itemBinding.firstView;
        layout.setOnClickListener(new ClickHandler(holder, holder.owner, categoryModel, 2));
        nameView.setOnClickListener(new ClickDispatcher(holder.owner, categoryModel, 2));

        // Highlight selected category and request focus
        CategoryModel selected = holder.owner.selectedCategory;
        // Without a selected category the highlight is not touched at all; with one, only rows
        // whose non-empty ID matches it are highlighted and all others are cleared.
        if (selected != null) {
            String id = categoryModel.getCategoryId();
            if (id != null && id.length() != 0 && MiscUtils.textEquals(categoryModel.getCategoryId(), selected.getCategoryId(), false)) {
                if (holder.owner.focusPending) {
                    layout.requestFocus();
                    holder.owner.focusPending = false;
                }
                holder.setHighlighted(true);
            } else {
                holder.setHighlighted(false);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_seasoncat, viewGroup, false);
        int titleId = R.id.tvTitle;
        LinearLayout layout = (LinearLayout) view;
        TextView titleView = (TextView) AppUtils.findViewByIdRecursive(view, titleId);
        // Fails at once if the custom_seasoncat layout has no tvTitle view, naming the missing
        // resource in the exception message.
        if (titleView == null) {
            String resourceName = view.getResources().getResourceName(titleId);
            String message = "Missing required view with ID: ".concat(resourceName);
            throw new NullPointerException(message);
        }
        // Binding later reads firstView as the row's LinearLayout and secondView as its title
        // TextView.
        DialogBinding binding = new DialogBinding(layout, layout, titleView, 1);
        return new HighlightViewHolder(this, binding);
    }
}
