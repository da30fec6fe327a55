package callbacks;

import android.view.View;

/**
 * Hears a view being bound to its holder and the holder being reset.
 */
public interface ViewCallbacks {
    void onViewBound(View view);

    void onReset();
}
