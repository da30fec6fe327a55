package androidx.appcompat.app;

import android.content.Context;

/**
 * An owner of the merged broadcast receiver (e0_2 branch 0): AppCompat's automatic night-mode
 * manager under its shrunk name, which re-evaluates the mode on each time or power broadcast
 * ({@code d}). R8 merged Glide's media-store Uri loader factory into the same class: built as
 * {@code (context, dataClass, kind)}, it keeps the context and the data class it loads
 * (InputStream or ParcelFileDescriptor); for it {@code d} is the factory's teardown, which does
 * nothing.
 */
public abstract class f0_2 {
    public final Context context;
    public final Class<?> dataClass;
    public final int kind;

    public f0_2() {
        this(null, null, 0);
    }

    public f0_2(Context context, Class<?> dataClass, int kind) {
        this.context = context;
        this.dataClass = dataClass;
        this.kind = kind;
    }

    public void d() {
    }
}
