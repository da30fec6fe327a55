package app.view;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

/**
 * A view's property animator (the library's ViewPropertyAnimatorCompat under the name the
 * progress button uses); viewRef is the view it moves.
 */
public final class PropertyAnimatorWrapper {
    public final WeakReference<View> viewRef;
    public final ViewPropertyAnimatorCompat animator;

    public PropertyAnimatorWrapper(View view, ViewPropertyAnimatorCompat animator) {
        this.viewRef = new WeakReference<>(view);
        this.animator = animator;
    }

    public final PropertyAnimatorWrapper translationY(float value) {
        animator.translationY(value);
        return this;
    }

    public final PropertyAnimatorWrapper setListener(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }

    public final void cancel() {
        animator.cancel();
    }
}
