/*
 * Adapts ImportActivityBinding.inflate(LayoutInflater) to a one-argument function: invoke casts
 * its argument to LayoutInflater and returns the new binding, so any other argument type throws
 * ClassCastException.
 */
package app.ui;

import android.view.LayoutInflater;

import app.databinding.ImportActivityBinding;
import app.functions.Function1;
import app.util3.FunctionReferenceBase;

public final class ActivityImportInflater extends FunctionReferenceBase implements Function1 {
    public static final ActivityImportInflater INSTANCE = new ActivityImportInflater(1, ImportActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityImportBinding;", 0);

    public ActivityImportInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        return ImportActivityBinding.inflate(layoutInflater);
    }
}
