/*
 * Immutable four-side insets with converters to and from androidx Insets, so values cross between
 * the two types unchanged.
 */
package d0;

import androidx.core.graphics.Insets;

/**
 * Insets on the four sides (androidx's Insets under its shrunk name).
 */
public final class EdgeInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        return new EdgeInsets(left, top, right, bottom);
    }

    /**
     * Copies each side of the androidx value field by field; a round trip through toInsets gives
     * back the same four sides.
     */
    public static EdgeInsets of(Insets insets) {
        return new EdgeInsets(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return Insets.of(left, top, right, bottom);
    }
}
