/*
 * Runs three catch-up cases against a local server whose catalogue ImportedUser has imported. The
 * first opens a live channel as an archive through UiHelper.openStream, builds CatchUpActivity
 * from the intent started, waits for its listings, taps the one row and builds the stream player
 * from the resulting intent, then compares the player's media URI with the expected timeshift URL.
 * The second opens stream 101 directly and filters to a date with nothing archived. The third
 * opens stream 104, which has no guide. The player controller is kept in a field so that it is
 * torn down after the test even when an assertion fails.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChannelListBinding;
import app.util2.UiHelper;

import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;

import host.AndroidHost;
import host.Catalogue;
import host.ImportedUser;
import host.PlayerProbe;

import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * Job 20, catch-up: a channel opened as an archive lists the panel's archived programmes (get_simple_data_table),
 * and a tap on one plays its timeshift URL in the stream player; a channel with none shows the no-data view.
 */
@RunWith(AndroidHost.class)
public class CatchUpPlayTest {

    private ActivityController<StreamExoIJKPlayerActivity> screen;

    @After
    public void closePlayer() {
        // The player screen is closed, so its media3 player is released.
        if (screen != null) {
            // Paused, stopped and destroyed in the order the lifecycle requires before
            // destruction.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void archivedProgrammePlaysItsTimeshiftUrl() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            StreamDataModel channel = ImportedUser.importFrom(server).getStreams(0, "1", "live", "live").get(0);
            // A plain Activity serves as the launching context, so its shadow records the intent
            // that openStream starts.
            Activity list = Robolectric.buildActivity(Activity.class).setup().get();
            // The intent started by this call is the one CatchUpActivity is built from next.
            UiHelper.openStream(list, channel, "1", "tv_archive");
            Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
            CatchUpActivity catchUp = Robolectric.buildActivity(CatchUpActivity.class, intent).setup().get();
            ImportedUser.idleUntil(() -> !catchUp.epgListings.isEmpty(), 100);
            // Of the channel's listings only the finished one is archived (has_archive 1).
            assertEquals(1, catchUp.epgListings.size());
            EpgListing programme = catchUp.epgListings.get(0);
            ChannelListBinding views = (ChannelListBinding) catchUp.getBinding();
            // The listings show under their date header, without the no-data view.
            assertEquals(View.GONE, ((View) views.pagingBinding.pagingLayout).getVisibility());
            assertEquals(View.VISIBLE, views.headerBinding.categoriesLayout.getVisibility());
            RecyclerView rows = views.list;
            assertEquals(View.VISIBLE, rows.getVisibility());
            Catalogue.tap(rows, 0);
            // The tap on the row starts the player screen; its intent is taken from the catch-up
            // activity's shadow.
            Intent play = Shadows.shadowOf(catchUp).getNextStartedActivity();
            screen = Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, play).setup();
            StreamExoIJKPlayerActivity player = screen.get();
            // The media URI is set after setup, so the test waits until the player reports one
            // before comparing.
            ImportedUser.idleUntil(() -> PlayerProbe.mediaUri(player) != null, 100);

            // {server}timeshift/{user}/{pass}/{minutes}/{yyyy-MM-dd:HH-mm}/{id}.ts (no live format chosen).
            SimpleDateFormat listing = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // Reformats the listing's start from "yyyy-MM-dd HH:mm:ss" to the URL's
            // "yyyy-MM-dd:HH-mm", so a start time of 13:05:00 becomes 13-05; Locale.US keeps the
            // digits ASCII whatever the default locale.
            String start = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).format(listing.parse(programme.getStart()));
            assertEquals(server.baseUrl() + "timeshift/demo/demo123/60/" + start + "/101.ts", PlayerProbe.mediaUri(player));
        } finally {
            // Stopping in finally frees the server even when the player check fails.
            server.stop();
        }
    }

    @Test
    public void aDateWithoutListingsClearsTheList() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            ImportedUser.importFrom(server);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatchUpActivity.class).putExtra("stream_id", "101");
            CatchUpActivity catchUp = Robolectric.buildActivity(CatchUpActivity.class, intent).setup().get();
            ChannelListBinding views = (ChannelListBinding) catchUp.getBinding();
            ImportedUser.idleUntil(() -> views.list.getAdapter() != null, 100);
            // Before filtering, the channel's one archived listing is in the adapter.
            assertEquals(1, views.list.getAdapter().getItemCount());
            // A day the guide has nothing archived for, filtered as the date menu filters.
            catchUp.filterByDate("2000-01-01");
            // A date with no listings detaches the adapter rather than leaving an empty one, and
            // the no-data view is shown in its place.
            assertEquals(null, views.list.getAdapter());
            assertEquals(View.VISIBLE, ((View) views.pagingBinding.pagingLayout).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void channelWithoutListingsShowsNoData() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        try {
            ImportedUser.importFrom(server);
            // The radio stream has no guide, so the panel lists nothing to catch up on.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatchUpActivity.class).putExtra("stream_id", "104");
            CatchUpActivity catchUp = Robolectric.buildActivity(CatchUpActivity.class, intent).setup().get();
            ChannelListBinding views = (ChannelListBinding) catchUp.getBinding();
            // Waits for the list to be hidden, then asserts again so that a timeout fails with the
            // visibility actually reached.
            ImportedUser.idleUntil(() -> views.list.getVisibility() == View.GONE, 100);
            assertEquals(View.GONE, views.list.getVisibility());
            // The no-data view replaces the list when the panel lists nothing for the channel.
            assertEquals(View.VISIBLE, ((View) views.pagingBinding.pagingLayout).getVisibility());
        } finally {
            // Stopped in finally so the server is freed whatever the outcome.
            server.stop();
        }
    }
}
