/*
 * Shows one row per category, each with a horizontal list of that category's streams under a
 * title, a count and action icons. onCreateViewHolder inflates the row and collects its views into
 * a CategoryItemBinding, failing fast if one is absent. onBindViewHolder reads the CategoryModel
 * for the position, loads its streams through the StreamMenuHelper databases and fills the nested
 * StreamAdapter. The context, type and repository fields are shared by every row and passed on to
 * the nested adapters and click handlers.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g_2;

import app.ui.widgets.CategoryListAdapter;
import bindings.ViewLookup;
import app.privirix.AppPreferences;
import app.privirix.StreamDatabase;
import app.databinding.CategoryItemBinding;
import app.diff.DiffCallback;
import app.epg.StreamMenuHelper;
import app.util.AppUtils;
import app.views.ViewUtils;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

public final class CategoryAdapter4 extends CategoryListAdapter {

    public final Context context;
    public final CategoryListener2 callback;
    /**
     * Content type passed to every stream query and to the nested StreamAdapter;
     * "playlist_category" and "playlist" also make the rename and delete icons appear.
     */
    public final String type;
    /**
     * Supplies both streamDb and priviRixDb, the only sources of stream lists and counts in this
     * adapter.
     */
    public final StreamMenuHelper repository;

    public CategoryAdapter4(Context context, String type, StreamMenuHelper streamMenuHelper, CategoryListener2 callback) {
        // The category list is held by the parent through this diff callback, so onBindViewHolder
        // reads rows from the parent's differ rather than from a field here.
        super(new DiffCallback(0));

        this.context = context;
        this.type = type;
        this.repository = streamMenuHelper;
        this.callback = callback;

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_movie_cat_fragment, viewGroup, false);
        // i2 always holds the id being looked up, so if a lookup fails the exception below names
        // that view; for example, a missing ivRename leaves i2 at R.id.ivRename.
        int i2 = R.id.ivDelete;
        ImageView imageView = (ImageView) ViewLookup.findChildView(view, R.id.ivDelete);
        if (imageView != null) {
            i2 = R.id.ivRename;
            ImageView imageView2 = (ImageView) ViewLookup.findChildView(view, R.id.ivRename);
            if (imageView2 != null) {
                i2 = R.id.ll_options;
                LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildView(view, R.id.ll_options);
                if (linearLayout != null) {
                    // The inflated root is used as the binding's root, so the layout's top element
                    // must be a LinearLayout or this cast throws ClassCastException.
                    LinearLayout linearLayout2 = (LinearLayout) view;
                    i2 = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildView(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        i2 = R.id.rlInnerOuter;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewLookup.findChildView(view, R.id.rlInnerOuter);
                        if (relativeLayout != null) {
                            i2 = R.id.tvCount;
                            TextView textView = (TextView) ViewLookup.findChildView(view, R.id.tvCount);
                            if (textView != null) {
                                i2 = R.id.tvMore;
                                TextView textView2 = (TextView) ViewLookup.findChildView(view, R.id.tvMore);
                                if (textView2 != null) {
                                    i2 = R.id.tvNoItemsFound;
                                    TextView textView3 = (TextView) ViewLookup.findChildView(view, R.id.tvNoItemsFound);
                                    if (textView3 != null) {
                                        i2 = R.id.tvTitle;
                                        TextView textView4 = (TextView) ViewLookup.findChildView(view, R.id.tvTitle);
                                        if (textView4 != null) {
                                            CategoryItemBinding categoryItemBinding = new CategoryItemBinding(linearLayout2, imageView, imageView2, recyclerView, relativeLayout, textView, textView2, textView3, textView4);
                                            // Every required view was found, so the holder gets a
                                            // complete binding and this adapter as its owner.
                                            return new StreamCategoryViewHolder(this, categoryItemBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the resource name of i2 makes the error
        // point at the exact missing id.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns StreamCategoryViewHolder.
        StreamCategoryViewHolder streamCategoryViewHolder = (StreamCategoryViewHolder) viewHolder;
        Object item = ((g_2) this.differ).f.get(i);
        CategoryModel categoryModel = (CategoryModel) item;

        CategoryItemBinding categoryItemBinding = streamCategoryViewHolder.binding;
        TextView tvTitle = categoryItemBinding.tvTitle;
        String categoryName = categoryModel.getCategoryName();
        // A null name becomes empty text, so a recycled row never keeps the previous category's
        // title.
        if (categoryName == null) {
            categoryName = "";
        }
        tvTitle.setText(categoryName);

        // This is the adapter passed to the holder in onCreateViewHolder, so its repository and
        // type are this adapter's.
        CategoryAdapter4 adapter = streamCategoryViewHolder.adapter;
        ArrayList arrayList;
        String categoryId = categoryModel.getCategoryId();
        // "-4" lists the recently watched streams, "-3" the favourites
        if (k_2.e(categoryId, "-4")) {
            arrayList = adapter.repository.priviRixDb.getRecentWatches(adapter.type);
        }
        else {
            if (k_2.e(categoryId, "-3")) {
                arrayList = adapter.repository.streamDb.searchStreams("-3", "favourite", adapter.type, "");
            }
            else {
                // Any other id loads that category's streams from streamDb by id and type.
                StreamDatabase streamDatabase = adapter.repository.streamDb;
                String str2 = adapter.type;
                arrayList = streamDatabase.getStreams(10, categoryId, str2, str2);
            }
        }

        ImageView ivRename = categoryItemBinding.ivRename;
        ImageView ivDelete = categoryItemBinding.ivDelete;
        RecyclerView recyclerView = categoryItemBinding.recyclerView;

        // An empty category still shows its row, with the no-items text in place of the list.
        if (arrayList.isEmpty()) {
            streamCategoryViewHolder.itemView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            categoryItemBinding.tvNoItemsFound.setVisibility(View.VISIBLE);
        } else {
            // A recycled row that showed an empty category shows the list again.
            recyclerView.setVisibility(View.VISIBLE);
            categoryItemBinding.tvNoItemsFound.setVisibility(View.GONE);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so the category's
            // streams scroll sideways inside the vertical category list.
            recyclerView.setLayoutManager(new LinearLayoutManager(null, 0, false));

            Context context = adapter.context;
            String type = adapter.type;

            StreamMenuHelper streamMenuHelper = adapter.repository;
            StreamScrollListener streamScrollListener = new StreamScrollListener(arrayList, adapter, streamCategoryViewHolder);
            // A fresh StreamAdapter is built on each bind, so a recycled row never shows streams
            // of the category it held before.
            StreamAdapter streamAdapter = new StreamAdapter(context, type,  false, streamScrollListener, streamMenuHelper);
            recyclerView.setAdapter(streamAdapter);
            // The nested adapter is told which category it shows before the streams are submitted.
            streamAdapter.categoryId = categoryModel.getCategoryId();
            streamAdapter.submitList(null);
            streamAdapter.submitList(arrayList);
            if (k_2.e(adapter.type, "playlist_category") || k_2.e(adapter.type, "playlist")) {
                ivRename.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivRename.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
            }
        }

        SharedPreferences sharedPreferences = AppPreferences.prefs;
        // When preferences are not yet available, counts are shown.
        boolean b = sharedPreferences != null ? sharedPreferences.getBoolean("hideItemCounts", false) : false;
        int streamCount = 0;
        TextView tvCount = categoryItemBinding.tvCount;
        if (b) {
            ViewUtils.goneIf(tvCount, true);
        } else {
            ViewUtils.visibleIf(tvCount, true);
            // A positive count cached on the model is reused; otherwise countStreams is queried
            // and the result stored on the model, so the query runs at most once while it returns
            // a positive number. Example: cached 0, query returns 25, the model keeps 25 and "25"
            // is shown.
            if (categoryModel.getCount() > 0) {
                streamCount = categoryModel.getCount();
            } else {
                StreamDatabase streamDatabase2 = adapter.repository.streamDb;
                String categoryId1 = categoryModel.getCategoryId();
                String categoryType = categoryModel.getCategoryType();
                if (categoryType == null) {
                    categoryType = "";
                }
                streamCount = streamDatabase2.countStreams(categoryId1, adapter.type, categoryType);
            }
            categoryModel.setCount(streamCount);

            // When the count stays 0, the size of the loaded list is shown instead; for example
            // three favourites with a stored count of 0 show "3", and the next bind queries again.
            tvCount.setText(streamCount > 0 ? String.valueOf(streamCount) : String.valueOf(arrayList.size()));
        }

        TextView tvMore = categoryItemBinding.tvMore;
        // Click listeners are reset on every bind so they refer to this bind's holder and model,
        // not to a category the recycled row showed earlier.
        AppUtils.setClickListener(tvMore, new ItemClickHandler(streamCategoryViewHolder, categoryModel, 0));

        RelativeLayout rlInnerOuter = categoryItemBinding.rlInnerOuter;
        AppUtils.setClickListener(rlInnerOuter, new ItemClickHandler(streamCategoryViewHolder, categoryModel, 1));

        AppUtils.setClickListener(ivRename, new CategoryActionHandler(adapter, categoryModel, 0));

        AppUtils.setClickListener(ivDelete, new CategoryActionHandler(adapter, categoryModel, 1));

    }

}
