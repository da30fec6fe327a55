/*
 * Interpolates between integers through Material's helper; for example, lerp(0, 200, 0.25f) gives
 * 50.
 */
package app.anim;

import com.google.android.material.animation.AnimationUtils;

/**
 * Linear interpolation between two values (Material's AnimationUtils.lerp).
 */
public final class Interpolation {
    private Interpolation() {
    }

    public static int lerp(int startValue, int endValue, float fraction) {
        return AnimationUtils.lerp(startValue, endValue, fraction);
    }
}
