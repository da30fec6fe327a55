package fa;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An immutable set that keeps the order its elements were given in (Guava's ImmutableSet under its
 * shrunk name). The view-model factory reads the position of a key as its provider's index.
 */
public final class z0_2 extends AbstractSet<Object> {
    /**
     * Read by the component only to make sure the class is initialised before j() is called; it
     * carries no value.
     */
    public static int c;

    public final Set<Object> elements;

    public z0_2(Set<Object> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    /**
     * A set of the first n elements of the array.
     */
    public static z0_2 j(int n, Object[] elements) {
        return new z0_2(new LinkedHashSet<>(Arrays.asList(elements).subList(0, n)));
    }

    @Override
    public Iterator<Object> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }
}
