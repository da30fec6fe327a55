package app.ui;

import android.view.LayoutInflater;

import app.databinding.ActivityThemeBinding;
import app.functions.Function1;
import app.util3.FunctionReferenceBase;

/**
 * Function reference to ActivityThemeBinding.inflate(LayoutInflater), handed to the screen's base activity, which calls it
 * to inflate its layout. The argument must be a LayoutInflater, or the cast throws ClassCastException.
 */
public final class ActivityThemeBindingInflater extends FunctionReferenceBase implements Function1 {
    public static final ActivityThemeBindingInflater INSTANCE = new ActivityThemeBindingInflater(1, ActivityThemeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityThemeBinding;", 0);

    public ActivityThemeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        return ActivityThemeBinding.inflate(layoutInflater);
    }
}
