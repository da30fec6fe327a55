package a5;

/**
 * A view binding (androidx.viewbinding.ViewBinding under its shrunk name): the base fragments
 * (BindingLayoutFragment, ViewBindingFragment) hold their binding under this type, so the bindings
 * they inflate implement it.
 */
public interface a_2 extends app.base.BaseBinding, layout.LayoutBinding {
}
