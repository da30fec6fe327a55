/*
 * Turns ImportActivityBinding.inflate into a one-argument function. The shared INSTANCE's b method
 * casts its argument to a LayoutInflater and returns the binding that inflate produces, and any
 * other argument type throws ClassCastException.
 */
package app.ui;

import android.view.LayoutInflater;

import app.databinding.ImportActivityBinding;
import com.google.android.material.internal.k_2;

public final class ImportBindingInflater extends sc.i_2 implements rc.l_2 {
    public static final ImportBindingInflater INSTANCE = new ImportBindingInflater(1, ImportActivityBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityImportBinding;", 0);

    @Override
    public final Object b(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        k_2.p(inflater, "p0");
        return ImportActivityBinding.inflate(inflater);
    }

    public ImportBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
