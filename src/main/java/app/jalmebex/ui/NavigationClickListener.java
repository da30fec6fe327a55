/*
 * Navigation and close actions for LiveCategoryDialog: kind 0 moves the selected index back, kind
 * 1 moves it forward, and every other kind dismisses the dialog. Both moves wrap around the static
 * ExoPlayerActivity.pendingItems list. Each then calls scrollToSelected so the view follows the
 * new index.
 */
package app.jalmebex.ui;

import android.app.Dialog;
import android.view.View;

import com.velbevel.devplayer.players.exo.ExoPlayerActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final LiveCategoryDialog fragment;

    public NavigationClickListener(LiveCategoryDialog liveCategoryDialog, int i) {
        this.kind = i;
        this.fragment = liveCategoryDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        LiveCategoryDialog liveCategoryDialog = this.fragment;
        switch (i) {
            case 0:
                int i2 = LiveCategoryDialog.DEFAULT_MODE;
                int i3 = liveCategoryDialog.index;
                // Going back from the first item wraps to the last: with 5 items, index 0 becomes
                // 4, while index 3 becomes 2.
                if (i3 == 0) {
                    liveCategoryDialog.index = ExoPlayerActivity.pendingItems.size() - 1;
                } else {
                    int i4 = i3 - 1;
                    liveCategoryDialog.index = i4;
                    // Only a negative starting index reaches this clamp; for example, -1 becomes
                    // -2 and then 0.
                    if (i4 < 0) {
                        liveCategoryDialog.index = 0;
                    }
                }
                liveCategoryDialog.scrollToSelected();
                return;
            case 1:
                int i5 = LiveCategoryDialog.DEFAULT_MODE;
                // Wrapping happens at the last item, so with 5 items index goes 3,
                // 4, then 0.
                if (liveCategoryDialog.index >= ExoPlayerActivity.pendingItems.size() - 1) {
                    liveCategoryDialog.index = 0;
                } else {
                    liveCategoryDialog.index++;
                }
                // Scrolling runs after the index change in both move branches, so the list shows
                // the value just stored.
                liveCategoryDialog.scrollToSelected();
                return;
            case 2:
                int i6 = LiveCategoryDialog.DEFAULT_MODE;
                // Kinds 2 and above share the dismiss path; nothing happens if there is no dialog.
                Dialog dialog = liveCategoryDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                int i7 = LiveCategoryDialog.DEFAULT_MODE;
                Dialog dialog2 = liveCategoryDialog.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
