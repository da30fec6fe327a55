package collect;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

/** A fixed list of ints (track types) over Guava's ImmutableList; made by {@link ListFactory#of}. */
public final class IntList extends AbstractList<Integer> {
    private final ImmutableList<Integer> values;

    IntList(ImmutableList<Integer> values) {
        this.values = values;
    }

    @Override
    public Integer get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
