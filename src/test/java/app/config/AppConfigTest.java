package app.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.models.UserAuthModelClass;

import data.SessionPrefs;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A login answer as the panel sends it, parsed by Gson and kept by AppConfig for the account screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppConfigTest {

    @Test
    public void loginAnswerIsParsedAndKept() {
        Application app = RuntimeEnvironment.getApplication();
        // The state past AppActivity's licence check: the account file is bound.
        SharedPreferences file = app.getSharedPreferences("xtreamplayerPreference", 0);
        AppConfig.preferences = file;
        AppConfig.editor = file.edit();
        AppConfig.bindAliases();

        UserAuthModelClass auth = new Gson().fromJson("{\"user_info\":{\"username\":\"demo\",\"password\":\"demo123\",\"auth\":1,"
                + "\"status\":\"Active\",\"exp_date\":\"1893456000\",\"is_trial\":\"1\",\"active_cons\":\"0\",\"created_at\":\"1735689600\","
                + "\"max_connections\":\"2\"},\"server_info\":{\"url\":\"127.0.0.1\",\"port\":\"8080\",\"timezone\":\"UTC\"}}", UserAuthModelClass.class);
        assertEquals(1, auth.getUserInfo().getAuth());
        AppConfig.saveUserInfo(auth.getUserInfo(), "Home");
        AppConfig.saveServerInfo(auth.getServerInfo(), "http://127.0.0.1:8080");

        assertEquals("demo", AppConfig.getUsername());
        assertEquals("demo123", AppConfig.getPassword());
        assertEquals("http://127.0.0.1:8080/", AppConfig.getServerUrl());
        assertEquals("Home", AppConfig.getAccountName());
        assertEquals("Active", AppConfig.getString("accountStatus", ""));
        assertEquals("Yes", AppConfig.getString("isTrail", "No"));
        assertEquals("2", AppConfig.getString("maxConnection", ""));
        assertEquals("1893456000", SessionPrefs.INSTANCE.getPrefs().getString("accountExpiryDate", ""));
    }

    @Test
    public void streamListUsesTheXtreamNames() {
        ArrayList<StreamDataModel> streams = new Gson().fromJson("[{\"num\":1,\"name\":\"The Quiet Orchard\",\"stream_type\":\"movie\","
                + "\"stream_id\":201,\"stream_icon\":\"\",\"rating\":\"7.1\",\"rating_5based\":3.5,\"added\":\"1735689600\","
                + "\"category_id\":\"11\",\"container_extension\":\"mp4\"},{\"num\":2,\"name\":\"Fogbound\",\"series_id\":301,"
                + "\"releaseDate\":\"2022-10-01\",\"backdrop_path\":[\"http://127.0.0.1/b.png\"],\"category_id\":\"21\"}]",
                new TypeToken<ArrayList<StreamDataModel>>() { }.getType());
        assertEquals("201", streams.get(0).getStreamId());
        assertEquals("movie", streams.get(0).getStreamType());
        assertEquals("3.5", streams.get(0).getRating5based());
        assertEquals("mp4", streams.get(0).getContainerExtension());
        assertEquals("301", streams.get(1).getSeriesId());
        assertEquals("2022-10-01", streams.get(1).getReleaseDate());
        assertEquals(2, streams.get(1).getNum());
    }
}
