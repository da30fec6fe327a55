package app.remote;

/**
 * The app's name for Retrofit's Callback.
 */
public interface Callback2 {
    void onResponse(Call<?> call, EpgResponse<?> response);

    void onFailure(Call<?> call, Throwable t);
}
