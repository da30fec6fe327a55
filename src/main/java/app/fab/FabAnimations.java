package app.fab;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.anim.CurveInterpolator;

/**
 * The progress button's animation curve: fast out, slow in (the material standard curve).
 */
public final class FabAnimations {
    public static final CurveInterpolator interpolator = new CurveInterpolator() {
        private final FastOutSlowInInterpolator curve = new FastOutSlowInInterpolator();

        @Override
        public float getInterpolation(float input) {
            return curve.getInterpolation(input);
        }
    };

    private FabAnimations() {
    }
}
