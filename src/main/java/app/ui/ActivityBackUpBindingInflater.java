package app.ui;

import android.view.LayoutInflater;

import app.databinding.ActivityBackUpBinding;
import app.functions.Function1;
import app.util3.FunctionReferenceBase;

/**
 * Function reference to ActivityBackUpBinding.inflate(LayoutInflater), handed to the screen's base activity, which calls it
 * to inflate its layout. The argument must be a LayoutInflater, or the cast throws ClassCastException.
 */
public final class ActivityBackUpBindingInflater extends FunctionReferenceBase implements Function1 {
    public static final ActivityBackUpBindingInflater INSTANCE = new ActivityBackUpBindingInflater(1, ActivityBackUpBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityBackUpBinding;", 0);

    public ActivityBackUpBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        return ActivityBackUpBinding.inflate(layoutInflater);
    }
}
