package a3;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * R8-merged statics under a library-like name: x = ViewBindings.findChildViewById (the binding
 * inflaters look their child views up with it), g0 = whether the screen is in portrait (grid
 * layouts on a portrait phone, as ManageProfileFragment decides with AppUtils.isPortrait).
 */
public final class d_2 {
    private d_2() {
    }

    public static View x(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static boolean g0(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
