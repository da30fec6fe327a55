package androidx.databinding.library.baseAdapters;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the mapper that the data-binding compiler writes for the adapters library at app
 * build time: that library has no layouts of its own, so it maps none.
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
