package androidx.appcompat.widget;

/**
 * A popup that its menu's listener can close (x_2, the popup menu, is one).
 */
public interface PopupController {
    void dismiss();
}
