package sheet;

import android.view.View;

import java.lang.ref.Reference;

/**
 * Material's SideSheetBehavior as its shrunk callers use it: p is the sheet view's reference
 * (null until a view is attached) and s sets a state directly.
 */
public class SideSheetBehavior<V extends View> extends com.google.android.material.sidesheet.SideSheetBehavior<V> {
    public Reference p;

    public void s(int state) {
        setState(state);
    }
}
