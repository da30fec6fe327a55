package app.anim;

import android.graphics.Path;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * The easing curves of the motion theme attributes: a cubic Bezier from its two control points, or
 * an arbitrary path (AndroidX PathInterpolatorCompat).
 */
public final class InterpolatorFactory {
    private InterpolatorFactory() {
    }

    public static Interpolator createCubic(float controlX1, float controlY1, float controlX2, float controlY2) {
        return PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2);
    }

    public static Interpolator createPath(Path path) {
        return PathInterpolatorCompat.create(path);
    }
}
