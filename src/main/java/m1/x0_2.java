package m1;

import androidx.media3.common.Player;

/** media3 Player.PositionInfo: where playback was or is after a discontinuity. */
public final class x0_2 {
    public final Player.PositionInfo position;

    public x0_2(Player.PositionInfo position) {
        this.position = position;
    }
}
