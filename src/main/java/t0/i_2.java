package t0;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The data-binding runtime's ViewDataBinding under the shrunk name the bindings extend; its shrunk
 * members hand on to the real ones: C is executeBindings, D hasPendingBindings, G and p ask for a
 * rebind, E maps a layout's views into binding slots.
 */
public abstract class i_2 extends ViewDataBinding implements a5.a_2 {

    protected i_2(View root) {
        super((Object) null, root, 0);
    }

    public abstract void C();

    public abstract boolean D();

    @Override
    protected final void executeBindings() {
        C();
    }

    @Override
    public final boolean hasPendingBindings() {
        return D();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void G() {
        requestRebind();
    }

    public final void p() {
        requestRebind();
    }

    public static void E(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object[] mapped = mapBindings(null, view, bindings.length, null, viewsWithIds);
        for (int i = 0; i < bindings.length; i++) {
            if (bindings[i] == null) {
                bindings[i] = mapped[i];
            }
        }
    }
}
