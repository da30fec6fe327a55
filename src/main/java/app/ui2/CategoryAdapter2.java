/*
 * Shows CategoryModel rows in a RecyclerView, each with a title, a row number, an optional count
 * badge and a selection background. updateCategories sorts the incoming list by the stored mode,
 * hands it to submitList and may copy it into searchResults. The ItemFilter from getFilter later
 * reads that copy through getSearchResults and pushes matches back through updateResults.
 * onBindViewHolder reads the current item, gets its count from the model or the stream database,
 * and marks the row matching selectedCategory, recording its position in focusedPosition. Rows are
 * built in onCreateViewHolder from four required views.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentRefHolder;
import app.databinding.SplashBinding;
import app.epg.StreamMenuHelper;
import app.privirix.AppPreferences;
import app.ui.FocusChangeListener;
import app.ui.widgets.CategoryListAdapter;
import app.ui.widgets.DispatchClickListener;
import app.util.AppUtils;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.diff.DiffCallback;

import filter.ItemFilter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.text.MiscUtils;

import app.views.ViewUtils;

/**
 * Category list adapter with optional per-category item counts.
 */
public final class CategoryAdapter2 extends CategoryListAdapter implements Filterable {

    /**
     * In this class it is read only to load the two row background drawables.
     */
    public final Context context;
    /**
     * Key for the stored sort mode, and the second argument to countStreams when a row has no
     * positive count.
     */
    public final String categoryType;
    public final StreamMenuHelper provider;
    public final FragmentRefHolder listener;
    public final boolean showCounts;

    /**
     * Unfiltered copy of the last list submitted with rememberForSearch true, taken after sorting;
     * it is the pool the filter searches.
     */
    public final ArrayList searchResults;
    /**
     * Row to highlight; when null, binding leaves every row's background untouched. It is replaced
     * on each updateCategories call, including filter updates, which pass the current value back
     * in.
     */
    public CategoryModel selectedCategory;
    /**
     * Set from the holder's c() when the selected row is bound; it keeps its last value if no row
     * matches.
     */
    public int focusedPosition;

    /**
     * Creates a category adapter.
     *
     * @param context context used for drawables
     * @param categoryType content type used for stream count lookups and sort settings
     * @param provider source of the stream database for counts
     * @param listener category callback
     * @param showCounts when `true`, show per-category numeric badges
     */
    public CategoryAdapter2(
            Context context,
            String categoryType,
            StreamMenuHelper provider,
            FragmentRefHolder listener,
            boolean showCounts) {

        super((new DiffCallback(0)));
        this.context = context;
        this.categoryType = categoryType;
        this.provider = provider;
        this.listener = listener;
        this.showCounts = showCounts;
        // Stays empty until an updateCategories call passes rememberForSearch true.
        this.searchResults = new ArrayList();
    }

    // ---------------------------------------------------------------------
    // Data
    // ---------------------------------------------------------------------

    /**
     * Submits a new category list, applies the sort mode stored for this category type,
     * and optionally snapshots the list for search.
     *
     * @param list the replacement category list
     * @param selectedCategory category to pre-select (can be null)
     * @param rememberForSearch when `true`, updates internal search snapshot
     */
    public final void updateCategories(
            ArrayList list,
            CategoryModel selectedCategory,
            boolean rememberForSearch) {

        k_2.p(list, "list");
        this.selectedCategory = selectedCategory;

        // Reads the sort mode stored under this type's category key. "2" sorts with comparator
        // mode 5 and "3" with mode 6; any other value keeps the caller's order.
        String mode = com.bumptech.glide.d_2.w(AppUtils.getCategoryKey(this.categoryType));
        if (k_2.e(mode, "2")) {
            // sortWith reorders the passed list in place, so the caller's list changes too, and
            // the snapshot below is taken in sorted order.
            CollectionsKt.sortWith(list, new SortComparator(ModelComparator.categoryNameSort, 5));
        } else if (k_2.e(mode, "3")) {
            // categoryCountSort has mode 6, which ModelComparator handles in its default branch,
            // comparing names with the arguments swapped relative to mode 5.
            CollectionsKt.sortWith(list, new SortComparator(ModelComparator.categoryCountSort, 6));
        }

        // Sorting must finish before this call so that the displayed list and the snapshot share
        // one order.
        this.submitList(list);

        // Only a true flag replaces the snapshot; clear then addAll copies the elements, so the
        // snapshot is a separate ArrayList from list.
        if (rememberForSearch) {
            this.searchResults.clear();
            this.searchResults.addAll(list);
        }
    }

    // ---------------------------------------------------------------------
    // Search
    // ---------------------------------------------------------------------

    @Override
    public Filter getFilter() {
        // Each call builds a fresh ItemFilter in mode 2 bound to this adapter, so no filter object
        // is kept between calls.
        return new ItemFilter(CategoryAdapter2.this, 2);
    }

    // ---------------------------------------------------------------------
    //  RecyclerView binding
    // ---------------------------------------------------------------------

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        k_2.p(holder, "holder");

        // Reads the item through the differ's current list, so position must lie within the list
        // last submitted.
        Object obj = this.differ.f.get(position);
        k_2.n(obj, "getItem(i)");

        CategoryModel category = (CategoryModel) obj;
        CategoryViewHolder2 categoryHolder = (CategoryViewHolder2) holder;

        String count;
        if (this.showCounts) {
            // A positive model count is written before the visibility checks. A zero or negative
            // count leaves the earlier text until the branch below replaces it.
            if (category.getCount() > 0) {
                categoryHolder.binding.tvCount.setText(String.valueOf(category.getCount()));
            }

            ViewUtils.setVisible(categoryHolder.binding.tvCount, true);
            // A missing preferences object counts as hideItemCounts false, so counts show.
            SharedPreferences prefs = AppPreferences.prefs;
            boolean hideCounts = prefs != null ? prefs.getBoolean("hideItemCounts", false) : false;
            if (hideCounts) {
                ViewUtils.setGone(categoryHolder.binding.tvCount, true);
            } else {
                ViewUtils.setVisible(categoryHolder.binding.tvCount, true);
                // Falls back to a database count when the model count is not positive. For
                // example, a count of 0 triggers countStreams with the category id, this adapter's
                // type and the model's type on every bind of that row; a null model type is passed
                // as an empty string.
                int streamCount = category.getCount() > 0 ? category.getCount() : this.provider.streamDb.countStreams(category.getCategoryId(), this.categoryType, category.getCategoryType() != null ? category.getCategoryType() : "");
                count = String.valueOf(streamCount);
                categoryHolder.binding.tvCount.setText(count);
            }
        } else {
            // With showCounts false the badge is always gone, whatever the preference says.
            ViewUtils.setGone(categoryHolder.binding.tvCount, true);
        }

        // A null name shows as empty text. setSelected(true) puts the title in the selected state
        // on every bind.
        categoryHolder.binding.tvTitle.setText(category.getCategoryName() != null ? category.getCategoryName() : "");
        categoryHolder.binding.tvTitle.setSelected(true);

        // The row number is c() plus one, so a c() of 0 shows 1.
        count = String.valueOf(categoryHolder.c() + 1);
        categoryHolder.binding.tvCatNum.setText(count);

        View rootView = (LinearLayout) categoryHolder.binding.root;

        // Click and focus listeners are replaced on each bind, so a recycled row dispatches for
        // its current category rather than the one it showed before.
        rootView.setOnClickListener(new DispatchClickListener(categoryHolder.binding, this, category, categoryHolder, 1));
        rootView.setOnFocusChangeListener(new FocusChangeListener(categoryHolder.binding, 1));

        // With no selected category, backgrounds keep whatever a recycled row last had.
        if (this.selectedCategory != null) {
            Context context = this.context;
            String categoryId = category.getCategoryId();
            // Rows with a null or empty id never match. Matching otherwise uses MiscUtils.sameId
            // with false as its third argument.
            if (categoryId != null && categoryId.length() != 0 && MiscUtils.sameId(category.getCategoryId(), selectedCategory.getCategoryId(), false)) {
                // Only the matching row requests focus and records its position; every other row
                // gets the blank-focus background.
                rootView.requestFocus();
                this.focusedPosition = categoryHolder.c();
                categoryHolder.binding.itemParent.setBackground(ContextCompat.getDrawable(context, R.drawable.channel_item_bg));
            } else {
                categoryHolder.binding.itemParent.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_blank_focus));
            }
        }
    }

    // ---------------------------------------------------------------------
    // ViewHolder creation
    // ---------------------------------------------------------------------

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        k_2.p(parent, "viewGroup");

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_categories_list, parent, false);

        // id tracks the view being looked up, so when a lookup fails, id names the missing view; a
        // layout lacking tvCount leaves id at R.id.tvCount.
        int id = R.id.itemParent;
        ConstraintLayout itemParent = (ConstraintLayout) AppUtils.findViewByIdRecursive(itemView, R.id.itemParent);

        if (itemParent != null) {
            id = R.id.tvCatNum;
            TextView tvCatNum = (TextView) AppUtils.findViewByIdRecursive(itemView, R.id.tvCatNum);

            if (tvCatNum != null) {
                id = R.id.tvCount;

                TextView tvCount = (TextView) AppUtils.findViewByIdRecursive(itemView, R.id.tvCount);

                if (tvCount != null) {
                    id = R.id.tvTitle;

                    TextView tvTitle = (TextView) AppUtils.findViewByIdRecursive(itemView, R.id.tvTitle);

                    if (tvTitle != null) {
                        // All four views were found. The inflated root is cast to LinearLayout, so
                        // the layout's root must be one.
                        SplashBinding binding = new SplashBinding((LinearLayout) itemView, itemParent, tvCatNum, tvCount, tvTitle);
                        return new CategoryViewHolder2(this, binding);
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the message carries that view's resource name.
        String missingId = itemView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** ItemFilter mode 2 reads the search snapshot through the base type. */
    @Override
    @SuppressWarnings("unchecked")
    public ArrayList<CategoryModel> getSearchResults() {
        return searchResults;
    }

    /** ItemFilter mode 2's result: listed without replacing the search snapshot. */
    @Override
    public void updateResults(ArrayList<CategoryModel> results) {
        updateCategories(results, selectedCategory, false);
    }
}
