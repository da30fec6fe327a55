package screens;

import android.view.LayoutInflater;

import app.functions.Function1;
import app.util3.FunctionReferenceBase;
import databinding.MainBinding;

/**
 * Function reference to MainBinding.inflate(LayoutInflater), handed to the screen's base activity, which calls it to
 * inflate its layout. The argument must be a LayoutInflater, or the cast throws ClassCastException.
 */
public final class MainInflater extends FunctionReferenceBase implements Function1 {
    public static final MainInflater inflater = new MainInflater(1, MainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityMainBinding;", 0);

    public MainInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        return MainBinding.inflate(layoutInflater);
    }
}
