package androidx.mediarouter.app;

import android.content.Context;

/**
 * The cast route controller dialog under its shrunk name: its close button (OnClickDispatcher
 * kind 3) and the screen going off (e0_2 branch 5) dismiss it.
 */
public class e_2 extends MediaRouteControllerDialog {
    public e_2(Context context) {
        super(context);
    }
}
