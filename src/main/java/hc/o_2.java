package hc;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's EmptyList under its shrunk name: {@code a} is the empty list.
 */
public final class o_2 {

    public static final List a = CollectionsKt.emptyList();

    private o_2() {
    }
}
