package screens;

import android.view.LayoutInflater;

import app.functions.Function1;
import app.util3.FunctionReferenceBase;
import databinding.DetailBinding;

/**
 * Function reference to DetailBinding.inflate(LayoutInflater), handed to the screen's base activity, which calls it to
 * inflate its layout. The argument must be a LayoutInflater, or the cast throws ClassCastException.
 */
public final class DetailBindingInflater extends FunctionReferenceBase implements Function1 {
    public static final DetailBindingInflater inflater = new DetailBindingInflater(1, DetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityDetailBinding;", 0);

    public DetailBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        return DetailBinding.inflate(layoutInflater);
    }
}
