package components;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A fragment's component manager under the names MultiUserFragment uses.
 */
public final class LazyComponentManager extends ob.g_2 {
    public LazyComponentManager(Fragment fragment) {
        super(fragment);
    }

    public final Object generatedComponent() {
        return e();
    }

    public static Context findActivity(Context context) {
        return b(context);
    }
}
