package l5;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.e1_2;
import androidx.media3.common.util.Assertions;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Statics that shrinking gathered in one class: the injected view-model factories of activities
 * and fragments, and small collection and assertion helpers handed on to Kotlin and media3.
 */
public final class f_2 {
    private f_2() {
    }

    /**
     * The view-model factory of an injected activity: its injected view models come from the
     * activity component, the rest from delegate.
     */
    public static e1_2 I(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        Object component = ((qb.b_2) activity).e();
        return ((ob.h_2) component).c().wrap(delegate);
    }

    /**
     * The view-model factory of an injected fragment, from the component of its host activity.
     */
    public static e1_2 N(Fragment fragment, ViewModelProvider.Factory delegate) {
        Object component = ((qb.b_2) fragment.requireActivity()).e();
        return ((ob.h_2) component).c().wrap(delegate);
    }

    public static void p(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void r0() {
        CollectionsKt.throwIndexOverflow();
    }

    public static List a0(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List b0(Object... elements) {
        return ArraysKt.asList(elements);
    }
}
