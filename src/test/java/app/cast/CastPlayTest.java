package app.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.util2.UiHelper;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

import host.AndroidHost;
import host.CastStandIn;
import host.ImportedUser;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Job 32, cast: while a cast session is connected (the Cast SDK's stand-in), a tapped live channel is loaded on the
 * receiver at its cast URL (cast_live_format, .m3u8 by default; with redirection cast on, where the panel's redirect
 * leads) and no local player opens; without a connected session it plays on this device.
 */
@RunWith(AndroidHost.class)
public class CastPlayTest {

    @Before
    public void connectACastDevice() throws ReflectiveOperationException {
        CastStandIn.install();
    }

    @After
    public void forget() throws ReflectiveOperationException {
        CastStandIn.uninstall();
    }

    @Test
    public void liveChannelIsLoadedOnTheCastReceiver() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            StreamDataModel channel = ImportedUser.importFrom(server).getStreams(0, "1", "live", "live").get(0);
            RuntimeEnvironment.getApplication().getSharedPreferences("xtreamplayerPreference_helper", 0).edit()
                    .putBoolean("isRedirectionCastEnable", true).commit();
            Activity list = Robolectric.buildActivity(Activity.class).setup().get();
            UiHelper.openStream(list, channel, "1", "live");
            ImportedUser.idleUntil(() -> !CastStandIn.loads.isEmpty(), 50);

            assertNull(Shadows.shadowOf(list).getNextStartedActivity());
            assertEquals(1, CastStandIn.loads.size());
            // The panel redirects the address; with redirection cast on, the receiver gets where it leads.
            assertEquals(server.baseUrl() + "live/demo/demo123/101.m3u8?token=101",
                    CastStandIn.loads.get(0).getMediaInfo().getContentId());
        } finally {
            server.stop();
        }
    }

    /** A session that is not connected: the channel plays on this device. */
    @Test
    public void withoutAConnectedSessionTheLocalPlayerOpens() throws Exception {
        CastStandIn.connected = false;
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            StreamDataModel channel = ImportedUser.importFrom(server).getStreams(0, "1", "live", "live").get(0);
            Activity list = Robolectric.buildActivity(Activity.class).setup().get();
            UiHelper.openStream(list, channel, "1", "live");
            ShadowLooper.idleMainLooper();

            assertTrue(CastStandIn.loads.isEmpty());
            assertEquals(StreamLiveExoIJKPlayerActivity.class.getName(),
                    Shadows.shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
