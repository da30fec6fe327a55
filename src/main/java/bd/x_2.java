package bd;

import android.content.Context;

import app.util2.AppUtils;

/**
 * Hilt's fragment context check under its shrunk name (BaseHiltFragment): whether the fragment's
 * getContext fix applies, as AppUtils.isFragmentContextFixApplied reads the flag bound for it.
 */
public final class x_2 {
    private x_2() {
    }

    public static boolean b0(Context context) {
        return AppUtils.isFragmentContextFixApplied(context);
    }
}
