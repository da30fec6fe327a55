/*
 * Sorts the list in place by the comparator through Kotlin's sortWith, which keeps equal elements
 * in their original order.
 */
package app.collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's CollectionsKt.sortWith as this package names it.
 */
public final class CollectionSorter {

    private CollectionSorter() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
