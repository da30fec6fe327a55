package hc;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's CollectionsKt under its shrunk name: {@code y0} is {@code sort}, {@code z0} is {@code sortWith}.
 */
@SuppressWarnings("unchecked")
public final class k_2 {

    private k_2() {
    }

    public static void y0(List list) {
        CollectionsKt.sort(list);
    }

    public static void z0(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
