package h4;

import androidx.media3.ui.PlayerView;

/**
 * The player control bar's actions, which the player controls carry out. The controls also hear
 * the exo player view's controller showing and hiding (ExoPlayerActivity.setupControls) and pass
 * it on to the screen, as the IJK view does.
 */
public interface g0_2 extends PlayerView.ControllerVisibilityListener {
    @Override
    default void onVisibilityChanged(int visibility) {
        events.PlaybackEvents screen = ((app.player.PlayerControlsManager) this).playbackEvents;
        if (screen != null) {
            screen.onControlsVisibilityChanged(visibility);
        }
    }

    void toggleLock();

    void showSleepTimer();

    void showAudioTrackDialog();

    void showQualityDialog();

    void enterPictureInPicture();

    void stopPlayback();

    void showSubtitleDialog();

    void toggleOrientation();

    void showSpeedDialog();
}
