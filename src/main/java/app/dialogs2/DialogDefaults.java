package app.dialogs2;

/** The dialogs' default toast duration (CustomToast's), read as the toast companion is touched before a toast. */
public final class DialogDefaults {
    public static final int defaultValue = CustomToast.defaultDuration;

    private DialogDefaults() {
    }
}
