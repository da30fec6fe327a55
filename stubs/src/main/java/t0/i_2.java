package t0;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding is not served on
 * Maven Central), under the shrunk name the bindings extend. Only what the bindings call: the root
 * view, E (map a layout's views into binding slots by their "layout/..._N" and "binding_N" tags and
 * their ids), G and p (ask for a rebind: C runs once on the main thread while D says one is
 * pending).
 */
public abstract class i_2 implements a5.a_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final View root;
    private boolean rebindRequested;

    protected i_2(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Writes the bound values into the views (executeBindings). */
    public abstract void C();

    /** Whether a rebind is pending (hasPendingBindings). */
    public abstract boolean D();

    /** Asks for a rebind on the main thread; several requests before it runs give one rebind. */
    public final void G() {
        synchronized (this) {
            if (rebindRequested) {
                return;
            }
            rebindRequested = true;
        }
        MAIN.post(() -> {
            synchronized (this) {
                rebindRequested = false;
            }
            if (D()) {
                C();
            }
        });
    }

    /** The bound model changed: asks for a rebind. */
    public final void p() {
        G();
    }

    /**
     * Puts the views of a layout into their binding slots: a root tagged "layout/..._N" or a view
     * tagged "binding_N" goes to slot N, any other view whose id is in viewsWithIds to that slot.
     */
    public static void E(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            index = trailingNumber(tagText, tagText.lastIndexOf('_') + 1);
        } else if (tagText != null && tagText.startsWith("binding_")) {
            index = trailingNumber(tagText, "binding_".length());
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                E(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int trailingNumber(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(text.substring(start));
    }
}
