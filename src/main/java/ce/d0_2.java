package ce;

import id.q0_2;

/**
 * Retrofit's OkHttpCall under its shrunk name (the library's own, package-private): d parses the
 * raw OkHttp response into a Retrofit response.
 */
public abstract class d0_2 {
    public abstract v0_2 d(q0_2 response) throws Exception;
}
