/*
 * Function object for a player activity whose b() handles two kinds of result and always returns
 * gc.j_2.a. kind 0 takes a Boolean: when it is true, the player is released unless this is the
 * default player, the shared playerHelper is reset and the activity finishes. Any other kind takes
 * a String and shows it through showMessage with 3.
 */
package app.player;

import com.velbevel.devplayer.players.exo.ExoPlayerActivity;
import com.google.android.material.internal.k_2;

public final class ResultCallback extends sc.j_2 implements rc.l_2 {

    public final ExoPlayerActivity host;
    public final int kind;

    public ResultCallback(BasePlayerActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final Object b(Object obj) {
        kotlin.Unit unit = gc.j_2.a;
        ExoPlayerActivity activity = this.host;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                k_2.n(bool, "it");
                if (bool.booleanValue()) {
                    // Releasing is skipped for the default player, but the reset and finish happen
                    // in both cases.
                    if (!ExoPlayerActivity.isDefaultPlayer()) {
                        activity.releasePlayer();
                    }
                    ExoPlayerActivity.playerHelper.reset();
                    activity.finish();
                }
                break;
            default:
                String str = (String) obj;
                // Null strings, and strings for which zc.l_2.F0 returns true, are not shown.
                if (str != null && !zc.l_2.F0(str)) {
                    ExoPlayerActivity.showMessage(activity, str, 3);
                }
                break;
        }
        return unit;
    }
}
