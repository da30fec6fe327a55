package ce;

/** Retrofit's Callback under its shrunk name: a = onResponse, b = onFailure. */
public interface k_2 {
    void a(d0_2 call, v0_2 response);

    void b(d0_2 call, Throwable t);
}
