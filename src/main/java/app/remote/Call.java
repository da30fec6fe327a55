/*
 * Wraps a Retrofit call so that enqueue reports back through Callback2 with this wrapper and an
 * EpgResponse instead of Retrofit's own types.
 */
package app.remote;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's name for Retrofit's Call: enqueue hands the app's wrappers to Callback2.
 */
public final class Call<T> {
    public final retrofit2.Call<T> raw;

    public Call(retrofit2.Call<T> raw) {
        this.raw = raw;
    }

    public final void enqueue(final Callback2 callback) {
        final Call<T> call = this;
        raw.enqueue(new Callback<T>() {
            @Override
            public void onResponse(retrofit2.Call<T> c, Response<T> response) {
                // Retrofit delivers every HTTP response here, error statuses included; only
                // transport or conversion failures reach onFailure.
                callback.onResponse(call, new EpgResponse<T>(response));
            }

            @Override
            public void onFailure(retrofit2.Call<T> c, Throwable t) {
                callback.onFailure(call, t);
            }
        });
    }
}
