package app.anim;

/**
 * An easing curve an animation runs along.
 */
public interface CurveInterpolator extends android.view.animation.Interpolator {
}
