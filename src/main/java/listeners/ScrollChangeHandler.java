package listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.binding.StreamFragment;
import app.databinding.HomeBinding;

/**
 * The home screen's scroll listener (StreamFragment, mode 0): the backdrop slider at the top fades
 * out as the page scrolls over it and is fully shown again at the top. Other modes do nothing; no
 * caller builds one.
 */
public final class ScrollChangeHandler implements NestedScrollView.OnScrollChangeListener {
    public final Object owner;
    public final int mode;

    public ScrollChangeHandler(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (this.mode != 0) {
            return;
        }
        StreamFragment fragment = (StreamFragment) this.owner;
        if (!(fragment.binding instanceof HomeBinding)) {
            return;
        }
        View backdrop = ((HomeBinding) fragment.binding).backdropView;
        if (backdrop == null) {
            return;
        }
        int height = backdrop.getHeight();
        float alpha = height <= 0 ? 1f : 1f - Math.min(1f, Math.max(0, scrollY) / (float) height);
        backdrop.setAlpha(alpha);
    }
}
