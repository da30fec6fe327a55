/*
 * Adapts the import screen's binding inflate method to a one-argument function: invoke casts its
 * argument to a LayoutInflater and returns the ImportActivityBinding inflated from it, while
 * INSTANCE is the shared object callers pass around.
 */
package app.ui;

import android.view.LayoutInflater;

import app.databinding.ImportActivityBinding;
import app.functions.Function1;
import app.util3.FunctionReferenceBase;
import com.google.android.material.internal.k_2;

public final class ActivityImportBindingInflater extends FunctionReferenceBase implements Function1 {
    public static final ActivityImportBindingInflater INSTANCE = new ActivityImportBindingInflater(1, ImportActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityImportBinding;", 0);

    public ActivityImportBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        // An argument that is not a LayoutInflater fails here with ClassCastException before
        // anything is inflated.
        LayoutInflater p0 = (LayoutInflater) arg;
        k_2.p(p0, "p0");
        return ImportActivityBinding.inflate(p0);
    }
}
