package t0;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the data-binding runtime's DataBinderMapper (not served on Maven Central), under
 * its shrunk name: a() lists the mappers of the libraries, b(view) makes the binding of a layout's
 * root view.
 */
public abstract class b_2 {
    public abstract List a();

    public abstract i_2 b(View view);
}
