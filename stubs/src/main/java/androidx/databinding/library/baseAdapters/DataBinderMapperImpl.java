package androidx.databinding.library.baseAdapters;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data-binding adapters library's mapper (not served on Maven Central): that
 * library has no layouts of its own, so it maps none.
 */
public class DataBinderMapperImpl extends t0.b_2 {
    @Override
    public List a() {
        return Collections.emptyList();
    }

    @Override
    public t0.i_2 b(View view) {
        return null;
    }
}
