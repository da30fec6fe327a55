package e2;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/** The player's analytics collector: {@code f} holds its analytics listeners. */
public final class y_2 {
    public final Listeners f;

    public y_2(ExoPlayer player) {
        this.f = new Listeners(player);
    }

    /** The analytics listeners; {@link #a} adds one. */
    public static final class Listeners {
        private final ExoPlayer player;

        Listeners(ExoPlayer player) {
            this.player = player;
        }

        public void a(AnalyticsListener listener) {
            player.addAnalyticsListener(listener);
        }
    }
}
