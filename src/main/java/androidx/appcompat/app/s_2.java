package androidx.appcompat.app;

/**
 * AppCompat's delegate statics (AppCompatDelegate under its shrunk name): a is the serial executor
 * it stores the app's locales with. The application reads it at start, which loads AppCompat's
 * delegate before the first activity.
 */
public final class s_2 {
    private s_2() {
    }

    public static final r0_2 a = new r0_2(AppCompatDelegate.sSerialExecutorForLocalesStorage);
}
