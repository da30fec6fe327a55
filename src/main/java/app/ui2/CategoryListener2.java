package app.ui2;

import com.velbevel.devplayer.models.CategoryModel;

/**
 * Receives category clicks and long clicks, and switches a progress indicator on or off.
 */
public interface CategoryListener2 {
    void onCategoryClick(CategoryModel category);

    void onCategoryLongClick(CategoryModel category);

    void setProgressVisible(boolean visible);
}
