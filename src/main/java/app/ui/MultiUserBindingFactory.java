package app.ui;

import android.view.LayoutInflater;

import app.databinding.MultiUserBinding;
import app.functions.Function1;
import app.util3.FunctionReferenceBase;

/**
 * Function reference to MultiUserBinding.inflate(LayoutInflater), handed to the screen's base activity, which calls it
 * to inflate its layout. The argument must be a LayoutInflater, or the cast throws ClassCastException.
 */
public final class MultiUserBindingFactory extends FunctionReferenceBase implements Function1 {
    public static final MultiUserBindingFactory INSTANCE = new MultiUserBindingFactory(1, MultiUserBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityMultiUserBinding;", 0);

    public MultiUserBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        return MultiUserBinding.inflate(layoutInflater);
    }
}
