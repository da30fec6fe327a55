package app.ui;

import android.view.LayoutInflater;

import app.databinding.FormViewBinding;
import app.functions.Function1;
import app.util3.FunctionReferenceBase;

/**
 * Function references to binding inflaters that screens hand to their base activity. settingsLayout inflates the
 * settings screen (activity_setting) through FormViewBinding.inflate.
 */
public final class LayoutIds extends FunctionReferenceBase implements Function1 {
    public static final LayoutIds settingsLayout = new LayoutIds(1, FormViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivitySettingBinding;", 0);

    public LayoutIds(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        return FormViewBinding.inflate(layoutInflater);
    }
}
