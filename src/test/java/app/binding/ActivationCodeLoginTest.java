package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import app.config.AppConfig;
import app.databinding.BaseLoginScreen;
import app.dialogs.PlayerSettings;
import app.http.HttpClient;
import app.http.HttpClientBuilder;

import com.velbevel.devplayer.activities.EnterActivity;
import com.velbevel.kobralive.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;

import host.AndroidHost;
import host.Finger;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Job 2, activation-code login. The activation host is hidden and stays so; the test stands behind the host lookup:
 * the app's station_api.php request is answered here (the state past the activation check, set up in test code: code
 * 4711 is activated for user demo on the stand-in panel) and never leaves the process; every other request may only go
 * to this machine. From that answer the app logs in to the panel and stores the account (going on to the import lies
 * behind isAppVerified, which stays in force).
 */
@RunWith(AndroidHost.class)
public class ActivationCodeLoginTest {

    /** The login screen's HTTP client, with the activation answer in front of the network. */
    static void answerActivation(ActivityEntryPoint form, String answer) throws Exception {
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            if (request.url().encodedPath().endsWith("/station_api.php")) {
                assertEquals("4711", request.url().queryParameter("login"));
                return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(answer, MediaType.get("application/json"))).build();
            }
            if (!"127.0.0.1".equals(request.url().host())) {
                throw new IOException("tests reach this machine only");
            }
            return chain.proceed(request);
        });
        PlayerSettings api = form.getViewModel().repository.apiFactory;
        Field client = PlayerSettings.class.getField("httpClient");
        client.setAccessible(true);
        client.set(api, new HttpClient(builder));
    }

    @Test
    public void activatedCodeLogsInToItsPanel() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            EnterActivity activity = Robolectric.buildActivity(EnterActivity.class).setup().get();
            ActivityEntryPoint form = (ActivityEntryPoint) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
            BaseLoginScreen screen = form.loginBinding;
            answerActivation(form, "{\"authentification\":{\"status\":\"001\",\"username\":\"demo\","
                    + "\"password\":\"demo123\",\"host\":\"" + server.baseUrl() + "\"}}");

            // "Login with activation code": the form asks for the code alone.
            Finger.tap(screen.actionButton1);
            assertEquals(View.GONE, screen.inputField3.getVisibility());
            screen.inputField2.setText("4711");
            Finger.tap(screen.itemHolder.secondView);

            Application application = RuntimeEnvironment.getApplication();
            for (int i = 0; i < 100 && !"demo".equals(AppConfig.getUsername()); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(100);
            }
            assertEquals("demo", AppConfig.getUsername());
            assertEquals(server.baseUrl(), AppConfig.getServerUrl());
            assertEquals("Active", AppConfig.getString("accountStatus", ""));
            Context context = application;
            assertEquals("xtream code api", context.getSharedPreferences("xtreamplayerPreference_helper",
                    Context.MODE_PRIVATE).getString("login_type", ""));
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertTrue(context.getSharedPreferences("xtreamplayerPreference_helper", Context.MODE_PRIVATE)
                    .getBoolean("userLogin", false));
        } finally {
            server.stop();
        }
    }
}
