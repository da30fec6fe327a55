/*
 * Applies a category chosen in a selection list to a StreamCategoryFragment, then scrolls the list
 * to it unless the isStreamFragmentShowCategory preference is false.
 */
package app.binding;

import android.content.SharedPreferences;

import app.ui2.CategorySelectionListener;
import app.privirix.AppPreferences;

import com.velbevel.devplayer.models.CategoryModel;

public final class CategorySelectListener implements CategorySelectionListener {
    public final StreamCategoryFragment fragment;

    public CategorySelectListener(StreamCategoryFragment streamCategoryFragment) {
        this.fragment = streamCategoryFragment;
    }

    @Override
    public final void onCategorySelected(CategoryModel category) {
        StreamCategoryFragment streamCategoryFragment = this.fragment;
        streamCategoryFragment.setCategory(category);
        SharedPreferences prefs = AppPreferences.prefs;
        // Missing preferences count as showing categories, and so does an absent key, because the
        // default is true.
        if (prefs == null || prefs.getBoolean("isStreamFragmentShowCategory", true)) {
            StreamCategoryFragment.scrollToSelectedCategory(streamCategoryFragment);
        }
    }
}
