package app.network;

import java.lang.reflect.Proxy;

import app.remote.Call;

import com.velbevel.devplayer.firebase.models.User;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The client the status worker (UploadWorker) reaches its document store with: Retrofit on the
 * base address given. createService hands out the XtreamApiService view of it; of that service
 * only getUser, the request the worker makes, is served.
 */
public final class ApiClient {
    public final Retrofit retrofit;

    public ApiClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public static ApiClient getClient(String baseUrl) {
        return new ApiClient(new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build());
    }

    public final Object createService() {
        final UserEndpoint endpoint = retrofit.create(UserEndpoint.class);
        return Proxy.newProxyInstance(XtreamApiService.class.getClassLoader(), new Class<?>[]{XtreamApiService.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(endpoint, args);
                    }
                    if ("getUser".equals(method.getName())) {
                        return new Call<>(endpoint.getUser((String) args[0]));
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    /** getUser of XtreamApiService in Retrofit's own annotations. */
    public interface UserEndpoint {
        @GET("clients/CLIENT_ID_PLACEHOLDER")
        retrofit2.Call<User> getUser(@Query("key") String key);
    }
}
