/*
 * Shared constant array of five int identifiers.
 */
package app.theme.attrs;

public abstract class ThemeAttrs {
    public static final int[] ATTRS = {
            16843071,
            16843072,
            2130969162,
            2130969163,
            2130969586,
    };
}
