/*
 * Inflates the stream fragment layout and wraps its root and its fragment container in a
 * VariantBinding, through the shared INSTANCE.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.velbevel.kobralive.R;

import app.databinding.VariantBinding;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;

public final class StreamFragmentBindingFactory extends FunctionReferenceBase implements rc.l_2 {
    public static final StreamFragmentBindingFactory INSTANCE = new StreamFragmentBindingFactory(1, VariantBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityStreamFragmentBinding;", 0);

    @Override
    public final Object b(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        com.google.android.material.internal.k_2.p(inflater, "p0");
        View rootView = inflater.inflate(R.layout.activity_stream_fragment, (ViewGroup) null, false);
        // The fragment container is the only required child, and i keeps its id so the exception
        // can name it.
        int i = R.id.fragmentContainer;
        FragmentContainerView fragmentContainer = (FragmentContainerView) AppUtils.findViewByIdRecursive(rootView, R.id.fragmentContainer);
        if (fragmentContainer != null) {
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new VariantBinding((ConstraintLayout) rootView, fragmentContainer, 0);
        }
        // Reached only when the container lookup returns null; the message then carries the full
        // resource name of fragmentContainer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public StreamFragmentBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
