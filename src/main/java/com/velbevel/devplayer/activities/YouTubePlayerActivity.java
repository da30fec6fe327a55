/*
 * Plays a video whose id comes from the youtube_trailer extra, and leaves the screen at once if
 * the id is missing or empty. Otherwise the player view joins the activity lifecycle and gets a
 * PlayerListener, and onDestroy releases the player.
 */
package com.velbevel.devplayer.activities;

import youtube.PlayerListener;

import androidx.lifecycle.Lifecycle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.databinding.YoutubePlayerBinding;

import app.ui.YouTubePlayerBindingInflater;
import app.ui.BaseBindingActivity;

public final class YouTubePlayerActivity extends BaseBindingActivity {

    public String videoId = "";

    public YouTubePlayerActivity() {
        super(YouTubePlayerBindingInflater.INSTANCE);
    }

    @Override
    public final void setupViews() {

        videoId = getIntent().getStringExtra("youtube_trailer");
        if (videoId == null) videoId = "";

        // A null extra was turned into an empty string above, so both cases take this branch.
        if (videoId.length() == 0) {
            onBackPressed();
        } else{
            YoutubePlayerBinding bindings = (YoutubePlayerBinding) getBinding();
            Lifecycle lifecycle = getLifecycle();
            YouTubePlayerView playerView = bindings.player;
            lifecycle.addObserver(playerView);
            PlayerListener listener = new PlayerListener(this, 2);
            playerView.addYouTubePlayerListener(listener);
        }
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void onDestroy() {
        // The player is released after the base onDestroy, whether or not setupViews attached the
        // listener.
        super.onDestroy();
        ((YoutubePlayerBinding) getBinding()).player.release();
    }

}
