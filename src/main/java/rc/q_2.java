package rc;

import java.io.Serializable;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's Function3 under its shrunk name: {@code c} is {@code invoke}. Its implementors are view-binding inflate
 * references (LayoutInflater, ViewGroup, Boolean attachToParent), so the third argument is typed Serializable.
 */
public interface q_2 extends Function3 {

    Object c(Object p1, Object p2, Serializable p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, (Serializable) p3);
    }
}
