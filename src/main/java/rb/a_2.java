package rb;

import dagger.internal.DoubleCheck;

/**
 * Scoped provider: the first get() asks the wrapped provider, later calls return the same instance.
 * The caching is Dagger's DoubleCheck.
 */
public class a_2 implements b_2 {
    public final javax.inject.Provider<Object> cached;

    public a_2(fc.a_2 provider) {
        this.cached = DoubleCheck.provider(provider);
    }

    public static b_2 a(fc.a_2 provider) {
        return new a_2(provider);
    }

    @Override
    public final Object get() {
        return cached.get();
    }
}
