package ce;

import retrofit2.HttpException;

/**
 * The app's name for Retrofit's HttpException, built from the app's Response wrapper.
 */
public final class t_2 extends HttpException {
    public t_2(v0_2 response) {
        super(response.response);
    }
}
