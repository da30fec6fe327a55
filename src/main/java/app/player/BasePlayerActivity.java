/*
 * Base player activity whose integer mode, fixed at construction, drives two choices. The
 * constructor registers a context-available listener built with an m_2 argument that depends on
 * the mode. inject() switches on the same mode to pick the component type that e() is cast to and
 * the concrete activity subclass that this is cast to. Each inject() branch runs only once,
 * guarded by the shared initialized flag, and gives the subclass's dialogManager a new
 * PlayerSettings(22). Mode 0 is treated as the file activity, 1 as the stream activity, and any
 * other value as the live stream activity.
 */
package app.player;

import androidx.appcompat.app.m_2;

import com.velbevel.devplayer.players.exo.ExoPlayerActivity;
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

import app.ui.AppComponent;
import app.ui.PlayerSettings;

public abstract class BasePlayerActivity extends ExoPlayerActivity {

    /**
     * Read by both the constructor and inject(). It must match the concrete subclass, or the cast
     * in inject() throws ClassCastException.
     */
    public final int mode;
    /**
     * Becomes true on the first inject() call, so later calls leave dialogManager as it is.
     */
    public boolean initialized = false;

    public BasePlayerActivity(int mode) {
        this.mode = mode;
        // Mode 0 has no case here and, like any value other than 1 or 2, takes the default
        // listener argument 24.
        switch (mode) {
            case 1:
                addOnContextAvailableListener(new m_2(this, 26));
                break;
            case 2:
                addOnContextAvailableListener(new m_2(this, 27));
                break;
            default:
                addOnContextAvailableListener(new m_2(this, 24));
                break;
        }
    }

    @Override
    public void onMediaEnded() {
        // The end of media is handled as completion of playback.
        completePlayback();
    }

    @Override
    public final void inject() {
        switch (mode) {
            case 0:
                if (!initialized) {
                    initialized = true;
                    // The object from e() must implement the mode's component interface and also
                    // be an AppComponent, or one of the casts fails.
                    FileComponent fileComponent = (FileComponent) e();
                    FileExoIJKPlayerActivity activity = (FileExoIJKPlayerActivity) this;
                    ((AppComponent) fileComponent).getClass();
                    activity.dialogManager = new PlayerSettings(22);
                }
                break;

            case 1:
                if (!initialized) {
                    initialized = true;
                    StreamComponent streamComponent = (StreamComponent) e();
                    StreamExoIJKPlayerActivity activity = (StreamExoIJKPlayerActivity) this;
                    ((AppComponent) streamComponent).getClass();
                    activity.dialogManager = new PlayerSettings(22);
                }
                break;

            default:
                if (!initialized) {
                    initialized = true;
                    LiveStreamComponent liveStreamComponent = (LiveStreamComponent) e();
                    StreamLiveExoIJKPlayerActivity activity = (StreamLiveExoIJKPlayerActivity) this;
                    ((AppComponent) liveStreamComponent).getClass();
                    activity.dialogManager = new PlayerSettings(22);
                }
                break;
        }
    }
}
