package app.ui;

import android.view.LayoutInflater;

import app.databinding.ActivityWelcomeBinding;
import app.functions.Function1;
import app.util3.FunctionReferenceBase;

/**
 * Function reference to ActivityWelcomeBinding.inflate(LayoutInflater), handed to the screen's base activity, which calls it
 * to inflate its layout. The argument must be a LayoutInflater, or the cast throws ClassCastException.
 */
public final class WelcomeBindingInflater extends FunctionReferenceBase implements Function1 {
    public static final WelcomeBindingInflater INSTANCE = new WelcomeBindingInflater(1, ActivityWelcomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityWelcomeBinding;", 0);

    public WelcomeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        return ActivityWelcomeBinding.inflate(layoutInflater);
    }
}
