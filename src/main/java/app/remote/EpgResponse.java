package app.remote;

import app.http.HttpResponse;

import retrofit2.Response;

/**
 * The app's name for Retrofit's Response: raw is the OkHttp response, body the converted body.
 */
public final class EpgResponse<T> {
    public final Response<T> response;
    public final HttpResponse raw;
    public final T body;

    public EpgResponse(Response<T> response) {
        this.response = response;
        this.raw = new HttpResponse(response.raw());
        this.body = response.body();
    }
}
