/*
 * Helpers for tab indicators and for list indexing and growth. getIndicatorBounds and
 * interpolateBounds place a TabLayout indicator drawable between two tab views. The check methods
 * throw with the offending values. newCapacity computes array growth, and createNormalizedContext
 * builds a context with font scale reset. The kind field is read only by toString.
 */
package app.tabs;

import app.anim.Interpolation;
import app.util.StringUtils;
import app.widget.AccountInfoComponent;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.internal.k_2;
import com.google.android.material.tabs.TabLayout;

public class TabIndicatorUtils {

    /**
     * A null view gives an empty RectF. When the indicator is not full width and the view is an
     * AccountInfoComponent, the box uses the content's size centred on the view. Its width is
     * raised to at least the value k_2.D returns for 24. Otherwise the view's own edges are used.
     */
    public static RectF getIndicatorBounds(TabLayout instance, View tabView) {
        if (tabView == null) {
            return new RectF();
        }
        if (!instance.isTabIndicatorFullWidth() && tabView instanceof AccountInfoComponent) {
            AccountInfoComponent tabViewContentBounds = (AccountInfoComponent) tabView;
            int contentWidth = ((AccountInfoComponent) tabViewContentBounds).getContentWidth();
            int contentHeight = ((AccountInfoComponent) tabViewContentBounds).getContentHeight();
            int minWidthPx23 = (int) k_2.D(tabViewContentBounds.getContext(), 24);
            if (contentWidth < minWidthPx23) {
                contentWidth = minWidthPx23;
            }

            int centerX = (tabViewContentBounds.getLeft() + tabViewContentBounds.getRight()) / 2;
            int centerY = (tabViewContentBounds.getTop() + tabViewContentBounds.getBottom()) / 2;
            // Integer halving can drop a pixel. For example, with left 100, right 300 and content
            // width 81, centerX is 200 and halfWidth is 40, giving 160 to 240.
            int halfWidth = contentWidth / 2;
            int top = centerY - (contentHeight / 2);
            int bottom = (contentHeight / 2) + centerY;
            return new RectF((float) (centerX - halfWidth), (float) top, (float) (centerX + halfWidth), (float) bottom);
        }

        return new RectF((float) tabView.getLeft(), (float) tabView.getTop(),
                (float) tabView.getRight(), (float) tabView.getBottom());
    }

    /**
     * Valid element indexes run from 0 to size - 1. For example, index 3 with size 3 throws.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(StringUtils.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * A position may equal size, so index 3 with size 3 passes while index 4 throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(StringUtils.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Bounds are checked before order. fromIndex 5, toIndex 2, size 10 throws
     * IllegalArgumentException, but toIndex 11 throws IndexOutOfBoundsException first.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(StringUtils.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    /**
     * Grows by half, so 10 becomes 15, and takes minCapacity when that is larger, so old 10 with
     * min 20 gives 20. The result is capped at Integer.MAX_VALUE - 8 unless minCapacity itself
     * exceeds that, in which case Integer.MAX_VALUE is returned.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1);
        if (capacity - minCapacity < 0) {
            capacity = minCapacity;
        }
        if (capacity - 2147483639 > 0) {
            if (minCapacity <= 2147483639) {
                return 2147483639;
            }
            return Integer.MAX_VALUE;
        }
        return capacity;
    }

    /**
     * Only toString reads this value: 6, 7 and 11 map to fixed names, and any other value uses
     * Object's default.
     */
    public int kind;

    public TabIndicatorUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a new context whose configuration has {@link Configuration#fontScale} set to 1f
     * and, on API 24 and above, the stable display density.
     */
    public static Context createNormalizedContext(Context context) {
        k_2.p(context, "context");
        // The configuration is copied before editing, so the source context's own configuration is
        // left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = 1.0F;

        if (Build.VERSION.SDK_INT >= 24) {
            DisplayMetrics displayMetrics =
                    context.getResources().getDisplayMetrics();
            k_2.n(displayMetrics, "context.resources.displayMetrics");
            // On API 24 and above, densityDpi is set to DENSITY_DEVICE_STABLE whenever the current
            // metrics report a different density.
            if (displayMetrics.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
                configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
            }
        }

        Context normalizedContext = context.createConfigurationContext(configuration);
        k_2.n(normalizedContext, "context.createConfigurationContext(configuration)");
        return normalizedContext;
    }

    /**
     * The second argument is ignored.
     */
    public TabIndicatorUtils(int k, int extra) {
        // Kinds other than 3, 4, 5 and 17..29 fall back to 0.
        this(k == 3 || k == 4 || k == 5 || 17 <= k && k < 30 ? k : 0);

    }


    /**
     * The bounds for both views are computed again on every call. Only the left and right edges
     * are blended by wr, and the drawable's current top and bottom are kept.
     */
    public void interpolateBounds(
            TabLayout la,
            View View2,
            View View3,
            float wr,
            Drawable dr) {
        RectF currentIndicatorBounds = getIndicatorBounds(la, View2);
        RectF interpolateFrom = getIndicatorBounds(la, View3);
        dr.setBounds(Interpolation.lerp((int) currentIndicatorBounds.left,
                        (int) interpolateFrom.left, wr), dr.getBounds().top,
                Interpolation.lerp((int) currentIndicatorBounds.right,
                        (int) interpolateFrom.right, wr), dr.getBounds().bottom);

    }

    @Override
    public final String toString() {
        switch(this.kind){
            case 6: {
                return "EmptyAction";
            }
            case 7: {
                return "EmptyConsumer";
            }
            case 11: {
                return "IdentityFunction";
            }
            default:
                return super.toString();
        }
    }

}
