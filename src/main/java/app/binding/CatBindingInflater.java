/*
 * Singleton adapter that turns the three-argument inflate call into a CategoryBinding. c casts its
 * arguments to a LayoutInflater, a parent ViewGroup and a Boolean attach flag, then delegates to
 * CategoryBinding.inflate. CategoryFragment hands INSTANCE to its superclass constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.CategoryBinding;
import com.google.android.material.internal.k_2;

import java.io.Serializable;

import rc.q_2;
import app.util3.i_2;

public final class CatBindingInflater extends i_2 implements q_2 {

    public static final CatBindingInflater INSTANCE = new CatBindingInflater(3, CategoryBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentCatBinding;",
            0);

    public CatBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object p0, Object p1, Serializable p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup group = (ViewGroup) p1;
        // Unboxing p2 throws NullPointerException if it is null, so callers must pass a non-null
        // Boolean.
        boolean attachToParent = (Boolean) p2;
        k_2.p(inflater, "p0");
        return CategoryBinding.inflate(inflater, group, attachToParent);
    }
}
