/*
 * Single-method callback that is handed one chosen CategoryModel.
 */
package app.ui2;

import com.velbevel.devplayer.models.CategoryModel;

public interface CategorySelectionListener {
    void onCategorySelected(CategoryModel category);
}
