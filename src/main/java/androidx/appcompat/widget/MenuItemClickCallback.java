package androidx.appcompat.widget;

/**
 * Told when an item of a popup menu (x_2) is chosen; the popup's listener type r2_2 under the
 * name the EPG menu uses.
 */
public interface MenuItemClickCallback extends r2_2 {
}
