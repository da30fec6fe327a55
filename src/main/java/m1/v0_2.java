package m1;

import androidx.media3.common.Player;

/** media3 Player.Commands, as the player listener receives them. */
public final class v0_2 {
    public final Player.Commands commands;

    public v0_2(Player.Commands commands) {
        this.commands = commands;
    }
}
