package ob;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.hilt.ComponentMarker;

/**
 * A fragment's component manager (under its shrunk name): e() builds the fragment component once,
 * under the component of the activity that hosts the fragment.
 */
public class g_2 {
    public final Fragment fragment;
    public final Object lock = new Object();
    public volatile ComponentMarker component;

    public g_2(Fragment fragment) {
        this.fragment = fragment;
    }

    public final Object e() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    Object host = fragment.getHost();
                    if (host == null) {
                        throw new NullPointerException("Injected fragments must be attached before creating the component.");
                    }
                    if (!(host instanceof qb.b_2)) {
                        throw new IllegalStateException("Injected fragments must be attached to an injected activity. Found: " + host.getClass());
                    }
                    component = ((nb.a_2) ((qb.b_2) host).e()).fragmentComponent();
                }
            }
        }
        return component;
    }

    /**
     * The activity under a chain of context wrappers, or the innermost context when none is an
     * activity.
     */
    public static Context b(Context context) {
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
