package youtube;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * YouTube player listener picked by {@code mode}; mode 2 belongs to YouTubePlayerActivity and
 * plays the trailer id the activity was started with ("youtube_trailer") from the start as soon
 * as the player is ready.
 */
public final class PlayerListener extends AbstractYouTubePlayerListener {
    public final Object owner;
    public final int mode;

    public PlayerListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
        if (mode == 2) {
            String videoId = ((Activity) owner).getIntent().getStringExtra("youtube_trailer");
            youTubePlayer.loadVideo(videoId == null ? "" : videoId, 0.0f);
        }
    }
}
