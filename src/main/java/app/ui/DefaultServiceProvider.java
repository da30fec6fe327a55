/*
 * Returns a new nb.g_2 instance each time get() is called.
 */
package app.ui;

public final class DefaultServiceProvider implements fc.a_2 {
    @Override
    public final Object get() {
        return new nb.g_2();
    }
}
