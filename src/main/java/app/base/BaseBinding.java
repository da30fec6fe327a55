package app.base;

/**
 * A view binding (androidx.viewbinding.ViewBinding) under the name DataCallback reads a fragment's
 * binding as; the shrunk a5.a_2 the base fragments hold is one.
 */
public interface BaseBinding extends androidx.viewbinding.ViewBinding {
}
