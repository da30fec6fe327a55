/*
 * Singleton inflater that builds a FragmentParentalCategoryBinding by hand instead of calling a
 * generated inflate method. c inflates fragment_parental_category without attaching it and adds it
 * to the parent if asked. It then looks up the no-data include, the progress include and the
 * RecyclerView in that order and wraps them with the root. StreamCatFragment hands INSTANCE to its
 * superclass constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentParentalCategoryBinding;
import app.databinding.MultiLayoutBinding;
import app.databinding.VariantBinding;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.io.Serializable;

import rc.q_2;
import app.util3.i_2;

public final class ParentalCategoryBindingInflater extends i_2 implements q_2 {

    public static final ParentalCategoryBindingInflater INSTANCE = new ParentalCategoryBindingInflater(3, FragmentParentalCategoryBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentParentalCategoryBinding;",
            0);

    public ParentalCategoryBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object p0, Object p1, Serializable p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup group = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        k_2.p(inflater, "p0");
        // Inflated with attach false and added manually, so the root view itself is returned
        // either way; group must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_parental_category, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // bind always holds the id being looked up, so the exception names the first missing view.
        // Example: with the no-data include present but no progress bar, the message names
        // includeProgressBar.
        int bind = R.id.includeNoDataLayout;
        View viewById = a3.d_2.x(view, bind);
        if (viewById != null) {
            MultiLayoutBinding bind2 = MultiLayoutBinding.bind(viewById);
            bind = R.id.includeProgressBar;
            View viewById2 = a3.d_2.x(view, bind);
            if (viewById2 != null) {
                LinearLayout linearLayout = (LinearLayout) viewById2;
                // The progress include is a LinearLayout passed as both view arguments of
                // VariantBinding.
                VariantBinding binding = new VariantBinding(linearLayout, linearLayout, 1);
                bind = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) a3.d_2.x(view, bind);
                if (recyclerView != null) {
                    return new FragmentParentalCategoryBinding((RelativeLayout) view, bind2, binding, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(bind)));
    }
}
