/*
 * Click handler for the player controls, invoked through b() with the clicked View. type selects
 * the action: 0 and 2 both ask the activity to show more features, 1 opens the quality dialog on
 * the host, 3 toggles the controller lock, and any other value toggles orientation.
 */
package app.player;

import android.view.View;

import events.PlaybackEvents;

import com.velbevel.devplayer.players.exo.ExoPlayerActivity;
import com.google.android.material.internal.k_2;

public final class ControlClickAction extends sc.j_2 implements rc.l_2 {

    public final PlayerControlsManager host;
    public final int type;

    public ControlClickAction(PlayerControlsManager controls, int type) {
        super(1);
        this.type = type;
        this.host = controls;
    }

    public final void handleClick(View view) {
        switch (type) {
            case 0: {
                k_2.p(view, "it");
                PlaybackEvents callback = host.playbackEvents;
                // When playbackEvents is null the click does nothing. When it is set, it must be
                // an ExoPlayerActivity for the cast to succeed.
                if (callback != null) {
                    ((ExoPlayerActivity) callback).showMoreFeatures();
                }
                break;
            }
            case 1: {
                k_2.p(view, "it");
                host.showQualityDialog();
                break;
            }
            case 2: {
                k_2.p(view, "it");
                PlaybackEvents callback2 = host.playbackEvents;
                if (callback2 != null) {
                    ((ExoPlayerActivity) callback2).showMoreFeatures();
                }
                break;
            }
            case 3: {
                k_2.p(view, "it");
                host.toggleControllerLock();
                break;
            }
            default: {
                k_2.p(view, "it");
                host.toggleOrientation();
                break;
            }
        }
    }

    @Override
    public final Object b(Object obj) {
        // The argument is cast to View, so b must only receive a View. It returns gc.j_2.a after
        // handling.
        handleClick((View) obj);
        return gc.j_2.a;
    }
}
