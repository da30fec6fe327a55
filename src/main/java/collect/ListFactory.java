package collect;

import com.google.common.collect.ImmutableList;

/** Guava's ImmutableList.of for a list of ints. */
public final class ListFactory {
    private ListFactory() {
    }

    public static IntList of(Integer... values) {
        return new IntList(ImmutableList.copyOf(values));
    }
}
