package h1;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The empty view-model creation extras (CreationExtras.Empty under its shrunk name): b is the
 * instance.
 */
public final class a_2 {
    private a_2() {
    }

    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
