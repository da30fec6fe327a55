package ce;

import id.q0_2;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The app's name for Retrofit's Response: a = the raw OkHttp response, b = body,
 * c = errorBody.
 */
public final class v0_2 {
    public final Response<?> response;
    public final q0_2 a;
    public final Object b;
    public final ResponseBody c;

    public v0_2(Response<?> response) {
        this.response = response;
        this.a = new q0_2(response.raw());
        this.b = response.body();
        this.c = response.errorBody();
    }
}
