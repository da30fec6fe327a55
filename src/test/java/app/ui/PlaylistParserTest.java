/*
 * Feeds M3U text to PlaylistParser.parseM3u and flattens each StreamDataModel it returns into a
 * name|streamId|category|type line, with the DRM licence type and key appended when a licence type
 * is present, so one list comparison checks every entry at once. The preferences bound before each
 * test are where the parser stores a header's guide address.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;

import app.privirix.AppPreferences;

import com.velbevel.devplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules of the M3U parser the playlist import rests on (PlaylistParser.parseM3u): what an entry becomes, how a
 * broken entry stays apart from its neighbours, and the guide address a playlist header names. The preferences are
 * bound here as AppActivity binds them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaylistParserTest {

    private SharedPreferences prefs;

    @Before
    public void bindPrefs() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("xtreamplayerPreference_helper", 0);
        AppPreferences.prefs = prefs;
        AppPreferences.prefsEditor = prefs.edit();
    }

    /**
     * Each entry's address lands in streamId, and an entry without a group shows as the text null
     * through string concatenation; the per-line callback is ignored.
     */
    private List<String> parse(String playlist) {
        List<String> out = new ArrayList<>();
        for (Object o : PlaylistParser.parseM3u(playlist, line -> { })) {
            StreamDataModel s = (StreamDataModel) o;
            out.add(s.getName() + "|" + s.getStreamId() + "|" + s.getCategoryName() + "|" + s.getStreamType()
                    + (s.getDrmLicenseType() == null ? "" : "|" + s.getDrmLicenseType() + "|" + s.getDrmLicenseKey()));
        }
        return out;
    }

    @Test
    public void brokenEntriesKeepApartFromTheirNeighbours() {
        List<String> streams = parse("#EXTM3U\n"
                // tvg-name's quote is never closed
                + "#EXTINF:-1 tvg-name=\"Broken group-title=\"News\",Broken\nhttp://tv.example.com/live/u/p/4.ts\n"
                + "#EXTINF:-1 tvg-name=\"Next\" group-title=\"News\",Next\nhttp://tv.example.com/live/u/p/5.ts\n"
                + "a stray line that is no address\n"
                + "#EXTINF:-1,Plain Channel\nhttp://tv.example.com/radio/9\n"
                + "#EXTINF:-1 tvg-name=\"Keyed\" group-title=\"Films\",Keyed\n"
                + "#KODIPROP:inputstream.adaptive.license_type=clearkey\n#KODIPROP:inputstream.adaptive.license_key=k1\n"
                + "http://tv.example.com/vod/filme/7.mpd\n"
                + "#EXTINF:-1 tvg-logo=\"http://img.example.com/x.png\" group-title=\"Shows\",Episode\nhttps://tv.example.com/series/u/p/8.mkv\n");
        // The unclosed tvg-name quote still leaves Broken its name after the comma and its News
        // group, and Next parses whole; the stray line yields no entry; the KODIPROP lines between
        // Keyed's EXTINF and its address become its clearkey licence with key k1. The type follows
        // the address path: live and radio give live, vod gives movie, series gives series.
        assertEquals(Arrays.asList(
                "Broken|http://tv.example.com/live/u/p/4.ts|News|live",
                "Next|http://tv.example.com/live/u/p/5.ts|News|live",
                "Plain Channel|http://tv.example.com/radio/9|null|live",
                "Keyed|http://tv.example.com/vod/filme/7.mpd|Films|movie|clearkey|k1",
                "Episode|https://tv.example.com/series/u/p/8.mkv|Shows|series"), streams);
    }

    @Test
    public void aTitleNamingTheSchemeInUpperCaseIsCutThere() {
        List<String> streams = parse("#EXTM3U\n"
                + "#EXTINF:-1 group-title=\"News\",Channel HTTP Feed\nhttp://tv.example.com/live/u/p/6.ts\n");
        // The name is cut before the upper-case HTTP, so Channel HTTP Feed becomes Channel.
        assertEquals(Arrays.asList("Channel|http://tv.example.com/live/u/p/6.ts|News|live"), streams);
    }

    @Test
    public void theHeadersGuideAddressIsKeptUnlessOneIsSet() {
        String playlist = "#EXTM3U url-tvg=\"http://guide.example.com/epg.xml\"\n"
                + "#EXTINF:-1 tvg-name=\"A\" group-title=\"G\",A\nhttp://tv.example.com/live/u/p/1.ts\n";
        // An empty epg_url counts as unset, so the header's url-tvg value is stored.
        prefs.edit().putString("epg_url", "").commit();
        parse(playlist);
        assertEquals("http://guide.example.com/epg.xml", prefs.getString("epg_url", null));

        // An address already set is left as it is by a second parse of the same header.
        prefs.edit().putString("epg_url", "http://mine.example.com/guide.xml").commit();
        parse(playlist);
        assertEquals("http://mine.example.com/guide.xml", prefs.getString("epg_url", null));
    }
}
