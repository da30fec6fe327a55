package layout;

/** A view binding as a callback reads it from its fragment (the fragments hold an a5.a_2). */
public interface LayoutBinding {
}
