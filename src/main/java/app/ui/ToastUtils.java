package app.ui;

/**
 * The toast maker the repositories are given (new ToastUtils(17), new ToastUtils(28)); its
 * toasts and the app context are PlayerSettings' (ToastUtils.makeToast, ToastUtils.appContext).
 */
public final class ToastUtils extends PlayerSettings {
    public ToastUtils(int kind) {
        super(kind);
    }
}
