/*
 * Builds a Check123Binding from the check123 layout. It inflates the layout with no parent,
 * requires ll_check123Failed, tvAppLink and tvCheckFailed in that order, and wraps them with the
 * root cast to LinearLayout. If a lookup returns null, the chain stops and a NullPointerException
 * names the id that was missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.Check123Binding;
import app.functions.Function1;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;
import com.velbevel.kobralive.R;

public final class Check123Inflater extends FunctionReferenceBase implements Function1 {
    public static final Check123Inflater INSTANCE = new Check123Inflater(1, Check123Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/Check123Binding;", 0);

    public Check123Inflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        View inflate = layoutInflater.inflate(R.layout.check123, (ViewGroup) null, false);
        // missingId is set before each lookup so that after a failure it still names the absent
        // view.
        int missingId = R.id.ll_check123Failed;
        LinearLayout linearLayout = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, missingId);
        if (linearLayout != null) {
            missingId = R.id.tvAppLink;
            TextView textView = (TextView) AppUtils.findViewByIdRecursive(inflate, missingId);
            if (textView != null) {
                missingId = R.id.tvCheckFailed;
                TextView textView2 = (TextView) AppUtils.findViewByIdRecursive(inflate, missingId);
                if (textView2 != null) {
                    return new Check123Binding((LinearLayout) inflate, textView, textView2);
                }
            }
        }
        // For example, if ll_check123Failed and tvAppLink are found but tvCheckFailed is not,
        // missingId is R.id.tvCheckFailed here.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
