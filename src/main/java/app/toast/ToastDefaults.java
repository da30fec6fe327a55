package app.toast;

/** The default style of the app's toasts (0, the accent colour; PlayerSettings.makeToast). */
public final class ToastDefaults {
    public static final int style = 0;

    private ToastDefaults() {
    }
}
