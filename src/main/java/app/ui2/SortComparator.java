/*
 * Adapts a BinaryFunction into a java.util.Comparator so it can be passed to sorts such as
 * sortWith. compare calls the function with both elements and converts its result, which must be a
 * Number, to an int.
 */
package app.ui2;

import java.util.Comparator;

import com.google.android.material.internal.k_2;

import functions.BinaryFunction;

public final class SortComparator implements Comparator {
    public final BinaryFunction function;
    /**
     * Set by callers to match the wrapped comparator, as with 5 and 6 in CategoryAdapter2; it
     * picks a branch, but every branch runs the same code.
     */
    public final int mode;

    public SortComparator(BinaryFunction function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Modes 0 to 9 and the default all run the same code, so only the wrapped function decides
        // the ordering. A result that is not a Number throws ClassCastException.
        switch (mode) {
            case 0: {
                k_2.p(function, "$tmp0");
                return ((Number) function.apply(first, second)).intValue();
            }
            case 1: {
                k_2.p(function, "$tmp0");
                return ((Number) function.apply(first, second)).intValue();
            }
            case 2: {
                k_2.p(this.function, "$tmp0");
                return ((Number) this.function.apply(first, second)).intValue();
            }
            case 3: {
                k_2.p(this.function, "$tmp0");
                return ((Number) this.function.apply(first, second)).intValue();
            }
            case 4: {
                k_2.p(this.function, "$tmp0");
                return ((Number) this.function.apply(first, second)).intValue();
            }
            case 5: {
                k_2.p(this.function, "$tmp0");
                return ((Number) this.function.apply(first, second)).intValue();
            }
            case 6: {
                k_2.p(this.function, "$tmp0");
                return ((Number) this.function.apply(first, second)).intValue();
            }
            case 7: {
                k_2.p(this.function, "$tmp0");
                return ((Number) this.function.apply(first, second)).intValue();
            }
            case 8: {
                k_2.p(this.function, "$tmp0");
                return ((Number) this.function.apply(first, second)).intValue();
            }
            case 9: {
                k_2.p(this.function, "$tmp0");
                return ((Number) this.function.apply(first, second)).intValue();
            }
            default: {
                k_2.p(this.function, "$tmp0");
                return ((Number) this.function.apply(first, second)).intValue();
            }
        }
    }
}
