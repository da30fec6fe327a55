package fa;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

/** Guava's ImmutableList under its shortened names: {@link #p} is ImmutableList.of(item), {@code d} the size. */
public final class p0_2<E> extends AbstractList<E> {
    private final ImmutableList<E> items;
    public final int d;

    private p0_2(ImmutableList<E> items) {
        this.items = items;
        this.d = items.size();
    }

    public static <E> p0_2<E> p(E item) {
        return new p0_2<>(ImmutableList.of(item));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return d;
    }
}
