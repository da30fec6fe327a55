package helpers;

import app.dialogs2.CustomToast;

/**
 * The backup screen's name for the toast style constant of CustomToast.
 */
public final class ToastHelper {
    public static final int defaultStyle = CustomToast.style;

    private ToastHelper() {
    }
}
