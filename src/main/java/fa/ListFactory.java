/*
 * Wraps one item in an unmodifiable list; Guava throws NullPointerException for a null item.
 */
package fa;

import java.util.List;

import com.google.common.collect.ImmutableList;

/** Guava's ImmutableList.of for one element. */
public final class ListFactory {
    private ListFactory() {
    }

    public static <E> List<E> singletonList(E item) {
        return ImmutableList.of(item);
    }
}
