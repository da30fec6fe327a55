package app.ui;

import android.view.LayoutInflater;

import app.databinding.ActivityWebViewBinding;
import app.functions.Function1;
import app.util3.FunctionReferenceBase;

/**
 * Function reference to ActivityWebViewBinding.inflate(LayoutInflater), handed to the screen's base activity, which calls it
 * to inflate its layout. The argument must be a LayoutInflater, or the cast throws ClassCastException.
 */
public final class WebViewBindingInflater extends FunctionReferenceBase implements Function1 {
    public static final WebViewBindingInflater INSTANCE = new WebViewBindingInflater(1, ActivityWebViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityWebViewBinding;", 0);

    public WebViewBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        return ActivityWebViewBinding.inflate(layoutInflater);
    }
}
