/*
 * Serves StreamCategoryFragment as a one-argument callback; its kind, fixed at construction,
 * decides what invoke does with the argument. Kinds 0, 1, 2 and 4 treat it as a category list and
 * pass it to onListChanged. Kind 3 treats it as a Boolean loading flag, and kind 5 and any other
 * kind treat it as a clicked View and pass it to onViewClick. Each branch reads and updates the
 * fragment's fields and binding directly.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.databinding.RecyclerSearchBinding;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import app.dialogs.CollectionUtils;
import functions.Function1;
import app.util3.ArityLambda;
import app.text.MiscUtils;
import app.util.AppUtils;
import app.views.ViewUtils;
import app.ui.widgets.CategoryListAdapter;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.kobralive.R;

import java.util.ArrayList;

public final class StreamFragmentCallback extends ArityLambda implements Function1 {

    public final int kind;
    public final StreamCategoryFragment fragment;

    public StreamFragmentCallback(StreamCategoryFragment streamCategoryFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = streamCategoryFragment;
    }

    /**
     * Kind 5 toggles the search bar, using the fragment's isLoadingMore field as the open flag.
     * Every other kind runs a search with the typed text.
     */
    public final void onViewClick(View view) {
        int i = this.kind;
        StreamCategoryFragment streamCategoryFragment = this.fragment;
        switch (i) {
            case 5:
                AppUtils.hideKeyboard(view, streamCategoryFragment.getContext());
                // When the bar is open, this closes it, reloads with an empty query and returns
                // focus to the search icon with the search drawable.
                if (streamCategoryFragment.isLoadingMore) {
                    streamCategoryFragment.isLoadingMore = false;
                    ((RelativeLayout) ((RecyclerSearchBinding) streamCategoryFragment.binding).includeSearch.rlSearch).setVisibility(8);
                    streamCategoryFragment.loadStreams("");
                    ImageView imageView = (ImageView) ((RecyclerSearchBinding) streamCategoryFragment.binding).includeSearch.ivSearch;
                    imageView.requestFocus();
                    imageView.requestFocusFromTouch();
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_search));
                } else {
                    streamCategoryFragment.isLoadingMore = true;
                    if (((EditText) ((RecyclerSearchBinding) streamCategoryFragment.binding).includeSearch.etSearchText).getText().toString().length() > 0) {
                        streamCategoryFragment.loadStreams("");
                    }
                    EditText editText = (EditText) ((RecyclerSearchBinding) streamCategoryFragment.binding).includeSearch.etSearchText;
                    editText.setText("");
                    editText.setFocusable(true);
                    editText.requestFocus();
                    editText.requestFocusFromTouch();
                    ImageView imageView2 = (ImageView) ((RecyclerSearchBinding) streamCategoryFragment.binding).includeSearch.ivSearch;
                    imageView2.setImageDrawable(ContextCompat.getDrawable(imageView2.getContext(), R.drawable.ic_cancel));
                    // Moving focus down from the icon goes to the text field.
                    imageView2.setNextFocusDownId(R.id.etSearchText);
                    ViewUtils.animateVisible((RelativeLayout) ((RecyclerSearchBinding) streamCategoryFragment.binding).includeSearch.rlSearch, true);
                }
                return;
            default:
                // requireContext throws if the fragment is detached, unlike the getContext used by
                // kind 5.
                AppUtils.hideKeyboard(view, streamCategoryFragment.requireContext());
                String query = ((EditText) ((RecyclerSearchBinding) streamCategoryFragment.binding).includeSearch.etSearchText).getText().toString();
                // A query for which MiscUtils.isBlank returns true is ignored, and the current
                // list stays.
                if (!MiscUtils.isBlank(query)) {
                    streamCategoryFragment.loadStreams(query);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onListChanged((ArrayList) obj);
                return unit;
            case 1:
                onListChanged((ArrayList) obj);
                return unit;
            case 2:
                onListChanged((ArrayList) obj);
                return unit;
            case 3:
                Boolean it = (Boolean) obj;
                // Unboxing throws on a null value. true shows the loading indicator and false
                // hides it.
                if (it) {
                    Context context = this.fragment.requireContext();
                    CollectionUtils.showLoading(context);
                } else {
                    CollectionUtils.hideLoading();
                }
                return unit;
            case 4:
                onListChanged((ArrayList) obj);
                return unit;
            case 5:
                onViewClick((View) obj);
                return unit;
            default:
                onViewClick((View) obj);
                return unit;
        }
    }

    /**
     * Kind 0 stores the list and fixes the selection, and kind 1 builds the adapter. Kind 2 feeds
     * categoryAdapter, and any other kind (4 when reached through invoke) feeds liveAdapter. Null
     * adapters are skipped.
     */
    public final void onListChanged(ArrayList categories) {
        int i = this.kind;
        StreamCategoryFragment streamCategoryFragment = this.fragment;
        switch (i) {
            case 0:
                streamCategoryFragment.categories = categories;
                if (categories != null && !categories.isEmpty()) {
                    // An existing selection is kept. Otherwise the second entry is chosen when
                    // there are at least two, and the first entry when there is only one. For
                    // [All, News, Sports] the pick is News; for [News] it is also News.
                    if (streamCategoryFragment.category == null) {
                        streamCategoryFragment.category = (CategoryModel) (categories.size() >= 2 ? categories.get(1) : categories.get(0));
                    }
                    streamCategoryFragment.setCategory(streamCategoryFragment.category);
                }
                // Scrolling and the visibility update run even for a null or empty list, and in
                // that case the content is hidden.
                StreamCategoryFragment.scrollToSelectedCategory(streamCategoryFragment);
                streamCategoryFragment.setContentVisible(!(categories == null || categories.isEmpty()));
                ViewUtils.setVisible((LinearLayout) ((RecyclerSearchBinding) streamCategoryFragment.binding).includeLoading.shimmerContainer, false);
                return;
            case 1:
                // Hides the loading shimmer before setupAdapter builds the list.
                ViewUtils.setVisible((LinearLayout) ((RecyclerSearchBinding) streamCategoryFragment.binding).includeLoading.shimmerContainer, false);
                streamCategoryFragment.setupAdapter();
                return;
            case 2:
                CategoryListAdapter categoryListAdapter = streamCategoryFragment.categoryAdapter;
                if (categoryListAdapter != null) {
                    categoryListAdapter.submitList(categories);
                }
                return;
            default:
                CategoryListAdapter categoryListAdapter2 = streamCategoryFragment.liveAdapter;
                if (categoryListAdapter2 != null) {
                    categoryListAdapter2.submitList(categories);
                }
                return;
        }
    }
}
