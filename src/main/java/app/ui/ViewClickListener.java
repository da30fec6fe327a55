/*
 * Click listener that swaps the app bar's toolbar content for the search layout, setting
 * visibility directly in mode 0 and going through ViewUtils in any other mode.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import app.databinding.AppBarSearchBinding;
import app.views.ViewUtils;

public final class ViewClickListener implements View.OnClickListener {

    public final int mode;

    public final AppBarSearchBinding binding;

    public ViewClickListener(AppBarSearchBinding appBarSearchBinding, int mode) {
        this.mode = mode;
        this.binding = appBarSearchBinding;
    }

    @Override
    public final void onClick(View view) {
        // Both modes swap the app bar content for the search layout
        switch (mode) {
            case 0:
                // GONE, unlike INVISIBLE, also frees the layout space the toolbar content
                // occupied.
                binding.toolbarContent.setVisibility(View.GONE);
                ((RelativeLayout) binding.searchLayout).setVisibility(View.VISIBLE);
                break;
            default:
                ViewUtils.hide(binding.toolbarContent, true);
                ViewUtils.show((RelativeLayout) binding.searchLayout, true);
                break;
        }
    }
}
