package anim;

import android.view.View;

/**
 * Told each animated value of a value animator, with the view it animates.
 */
public interface AnimationUpdateCallback {
    void onUpdate(float value, View view);
}
