package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * ViewCompat's per-view animators under the name the progress button uses: animate hands out
 * the view's property animator, kept here per view.
 */
public final class ViewCompatCache {
    public static final WeakHashMap<View, PropertyAnimatorWrapper> animators = new WeakHashMap<>();

    private ViewCompatCache() {
    }

    public static PropertyAnimatorWrapper animate(View view) {
        PropertyAnimatorWrapper animator = animators.get(view);
        if (animator == null) {
            animator = new PropertyAnimatorWrapper(view, ViewCompat.animate(view));
            animators.put(view, animator);
        }
        return animator;
    }
}
