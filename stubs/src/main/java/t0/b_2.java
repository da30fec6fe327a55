package t0;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the binder mapper the data-binding compiler writes at build time, in the shape the
 * app's one subclass has, under
 * its shrunk name: a() lists the mappers of the libraries, b(view) makes the binding of a layout's
 * root view.
 */
public abstract class b_2 {
    public abstract List a();

    public abstract i_2 b(View view);
}
