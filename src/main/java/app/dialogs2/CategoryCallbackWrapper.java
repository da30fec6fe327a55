/*
 * Forwards a chosen category to the wrapped listener and then dismisses the dialog, so the
 * listener runs while the dialog is still showing.
 */
package app.dialogs2;

import android.app.Dialog;

import com.velbevel.devplayer.models.CategoryModel;

import app.binding.CategorySelectListener;
import app.ui2.CategorySelectionListener;

public final class CategoryCallbackWrapper implements CategorySelectionListener {
    public final CategorySelectionListener delegate;
    public final Dialog dialog;

    /**
     * The CategorySelectListener is stored as a CategorySelectionListener, so it must implement
     * that interface.
     */
    public CategoryCallbackWrapper(CategorySelectListener categorySelectListener, Dialog dialog) {
        this.delegate = categorySelectListener;
        this.dialog = dialog;
    }

    @Override
    public final void onCategorySelected(CategoryModel categoryModel) {
        this.delegate.onCategorySelected(categoryModel);
        this.dialog.dismiss();
    }
}
