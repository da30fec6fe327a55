package m1;

import androidx.media3.common.Player;

/** media3 Player.Events: the events that happened together. */
public final class u0_2 {
    public final Player.Events events;

    public u0_2(Player.Events events) {
        this.events = events;
    }
}
