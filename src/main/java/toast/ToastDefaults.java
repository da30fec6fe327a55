package toast;

/**
 * The movie screen's name for the default toast style (app.toast.ToastDefaults).
 */
public final class ToastDefaults {
    public static final int style = app.toast.ToastDefaults.style;

    private ToastDefaults() {
    }
}
