/*
 * Inflates the activity_enter layout without a parent and wraps it in a StatusRowBinding, with the
 * shared INSTANCE serving as the function object that callers invoke with a LayoutInflater. The
 * root view is cast to ConstraintLayout. The fragmentContainer view must be found under it, or a
 * NullPointerException naming that ID is thrown instead of returning a binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.databinding.StatusRowBinding;
import app.functions.UnaryFunction;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class ActivityEnterInflater extends FunctionReferenceBase implements UnaryFunction {

    /**
     * Single shared instance; arity 1 plus the owner class, method name and descriptor are handed
     * to FunctionReferenceBase to describe the referenced inflate method.
     */
    public static final ActivityEnterInflater INSTANCE = new ActivityEnterInflater(1, StatusRowBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityEnterBinding;", 0);

    public ActivityEnterInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        k_2.p(layoutInflater, "p0");
        // A null root with attachToRoot false returns the layout's own root view, unattached, so
        // the caller decides where it is added.
        View inflate = layoutInflater.inflate(R.layout.activity_enter, null, false);
        FragmentContainerView fragmentContainer = (FragmentContainerView) AppUtils.findViewByIdRecursive(inflate, R.id.fragmentContainer);
        if (fragmentContainer != null) {
            return new StatusRowBinding((ConstraintLayout) inflate, fragmentContainer, 0);
        }
        // Reached only when the container is absent; getResourceName turns the numeric ID into its
        // readable name for the exception message.
        String resourceName = inflate.getResources().getResourceName(R.id.fragmentContainer);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
