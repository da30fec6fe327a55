package id;

import java.io.IOException;

/**
 * The app's name for OkHttp's Callback.
 */
public interface m_2 {
    void onFailure(l_2 call, IOException e);

    void onResponse(l_2 call, q0_2 response);
}
