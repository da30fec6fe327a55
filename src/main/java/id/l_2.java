package id;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The app's name for OkHttp's Call: e = enqueue, with the callback seeing the app's wrappers.
 */
public final class l_2 {
    public final Call raw;

    public l_2(Call raw) {
        this.raw = raw;
    }

    public final void e(final m_2 callback) {
        final l_2 call = this;
        raw.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                callback.onResponse(call, new q0_2(response));
            }
        });
    }
}
