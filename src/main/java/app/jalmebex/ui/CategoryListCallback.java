/*
 * Receives list results from the live category dialog's view model and updates that dialog, with
 * `kind` choosing what the list means. With kind 0 the list holds categories: it is stored in the
 * shared ExoPlayerActivity.pendingItems, then the dialog re-selects and scrolls its category list
 * and hides the progress row. With any other kind the progress row is hidden and the dialog shows
 * the view model's categoryList as its streams. The dialog creates one instance of each kind in
 * observeViewModel and wraps each in an observer.
 */
package app.jalmebex.ui;

import android.widget.LinearLayout;

import app.databinding.JalmeBexBinding;
import app.functions.Function1;
import kotlin.Unit;
import app.ui.PlayerSettings;
import app.util3.ArityLambda;
import androidx.viewbinding.ViewBinding;

import com.velbevel.devplayer.players.exo.ExoPlayerActivity;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import java.util.ArrayList;

public final class CategoryListCallback extends ArityLambda implements Function1 {
    // 0 handles the category list, any other value the stream list
    public final int kind;
    public final LiveCategoryDialog dialog;

    public CategoryListCallback(LiveCategoryDialog liveCategoryDialog, int kind) {
        super(1);
        this.kind = kind;
        this.dialog = liveCategoryDialog;
    }

    /**
     * For kind 0 the result goes through the static pendingItems, because scrollToSelected reads
     * the categories from there rather than from an argument.
     */
    public final void onResult(ArrayList list) {
        Unit unit;
        switch (kind) {
            case 0: {
                LiveCategoryDialog liveCategoryDialog = this.dialog;
                if (list != null) {
                    ExoPlayerActivity.pendingItems = list;
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    PlayerSettings playerSettings = ExoPlayerActivity.playerHelper;
                    ExoPlayerActivity.pendingItems = new ArrayList();
                }
                int mode = LiveCategoryDialog.DEFAULT_MODE;
                liveCategoryDialog.scrollToSelected();
                ViewBinding viewBinding = liveCategoryDialog.binding;
                // The progress row is hidden only after scrollToSelected has run; 8 is View.GONE.
                com.google.android.material.internal.k_2.l(viewBinding);
                ((LinearLayout) ((JalmeBexBinding) viewBinding).includeProgressBar.container).setVisibility(8);
                break;
            }
            default: {
                LiveCategoryDialog liveCategoryDialog2 = this.dialog;
                ViewBinding viewBinding2 = liveCategoryDialog2.binding;
                com.google.android.material.internal.k_2.l(viewBinding2);
                ((LinearLayout) ((JalmeBexBinding) viewBinding2).includeProgressBar.container).setVisibility(8);
                int mode = LiveCategoryDialog.DEFAULT_MODE;
                // This branch reads categoryList from the view model after hiding the progress
                // row, and does not use the list passed in.
                liveCategoryDialog2.showStreams(((StreamCatViewModel) liveCategoryDialog2.viewModel.getValue()).categoryList);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                onResult((ArrayList) obj);
                return Unit.INSTANCE;
            default:
                onResult((ArrayList) obj);
                return Unit.INSTANCE;
        }
    }
}
