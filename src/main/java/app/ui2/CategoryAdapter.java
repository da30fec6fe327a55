/*
 * Binds category rows whose items come from the differ's current list rather than the `items`
 * field. Each row shows the category name and, unless the "hideItemCounts" preference is on, a
 * stream count. That count is taken from the model, or queried from the StreamDatabase and stored
 * back on the model when it is not yet positive. Filtering runs through an ItemFilter in mode 1,
 * and its result reaches `updateItems`. Row clicks go to a ClickDispatcher in mode 7.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryItemBinding2;
import app.diff.DiffCallback;
import app.privirix.AppPreferences;
import app.privirix.StreamDatabase;
import app.ui.ClickDispatcher;
import app.ui.widgets.CategoryListAdapter;
import app.views.ViewUtils;
import filter.ItemFilter;

import com.velbevel.devplayer.models.CategoryModel;

import java.util.ArrayList;

public final class CategoryAdapter extends CategoryListAdapter implements Filterable
{
	/**
	 * Passed as the stream type to `countStreams` for every row, so one adapter counts streams of
	 * a single type.
	 */
	public final String type;
	public final CategoryListener callback;
	/**
	 * Not null-checked by the constructor; when null, rows with no cached count show no count.
	 */
	public final StreamDatabase countProvider;
	public final ArrayList items;

	public CategoryAdapter(String type, CategoryListener callback, StreamDatabase countProvider)
	{
		super(new DiffCallback(0));
		com.google.android.material.internal.k_2.p(type, "type");
		com.google.android.material.internal.k_2.p(callback, "callback");
		this.type = type;
		this.callback = callback;
		this.countProvider = countProvider;
		this.items = new ArrayList();
	}

	@Override
	public Filter getFilter() {
		// Each call builds a new ItemFilter bound to this adapter in mode 1.
		return new ItemFilter(this, 1);
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
		CategoryViewHolder holder1 = (CategoryViewHolder) holder;
		com.google.android.material.internal.k_2.p(holder1, "holder");

		// Position i indexes the list last submitted to the differ, which can differ from `items`.
		Object item = differ.f.get(i);
		com.google.android.material.internal.k_2.n(item, "getItem(i)");

		final CategoryModel model = (CategoryModel) item;
		final CategoryItemBinding2 binding = holder1.binding;

		final TextView textView2 = binding.nameView;
		textView2.setText(model.getCategoryName());

		SharedPreferences prefs = AppPreferences.prefs;
		// With no preferences loaded the counts are shown, as if the flag were false.
		boolean hideItemCounts = prefs != null ? prefs.getBoolean("hideItemCounts", false) : false;
		final TextView textView3 = binding.countView;
		if (hideItemCounts)
		{
			ViewUtils.hideView(textView3, true);
		}
		else
		{
			final CategoryAdapter adapter2 = holder1.adapter;
			int mCount = model.getCount();
			String sCount;
			// A count of zero or less counts as not yet known, so a category that really has no
			// streams is queried again on every bind.
			if (mCount > 0)
			{
				sCount = String.valueOf(mCount);
			}
			else
			{
				// No cached count yet: ask the database for the number of streams in this category
				StreamDatabase vmodel = adapter2.countProvider;
				if (vmodel != null)
				{
					String categoryId = model.getCategoryId();
					String categoryType = model.getCategoryType();
					// A null category type is sent to the query as an empty string.
					mCount = vmodel.countStreams(categoryId, adapter2.type,
							categoryType == null ? "" : categoryType);
					sCount = String.valueOf(mCount);
				} else
				{
					// Without a database the count stays 0, so the count view is hidden below.
					mCount = 0;
					sCount = "0";
				}
			}
			// Caches the result on the model; if a query returns 12, setCount(12) stores it and
			// the next bind of this model takes the mCount > 0 branch with no query.
			model.setCount(mCount);
			if (mCount > 0)
			{
				ViewUtils.showView(textView3, true);
				textView3.setText(sCount);
			}
			else
			{
				ViewUtils.hideView(textView3, true);
				// The text is reset even though the view is hidden, so a recycled holder does not
				// keep another row's number.
				textView3.setText("0");
			}
		}

		// The click target is the holder's adapter plus this row's model; a new listener is
		// attached on each bind.
		ClickDispatcher _clickHandler = new ClickDispatcher(holder1.adapter, model, 7);
		binding.root.setOnClickListener(_clickHandler);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
		com.google.android.material.internal.k_2.p(viewGroup, "viewGroup");

		CategoryItemBinding2 binding = CategoryItemBinding2.inflate(
				LayoutInflater.from(viewGroup.getContext()), viewGroup);
		return new CategoryViewHolder(this, binding);
	}

	/**
	 * ItemFilter mode 1's result: the matching categories are listed. A copy is handed to the
	 * differ, since items itself is refilled in place and a list submitted again is ignored.
	 */
	public final void updateItems(ArrayList<CategoryModel> filtered) {
		submitList(new ArrayList<>(filtered));
	}
}
