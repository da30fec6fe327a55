package h4;

/** The player control bar's actions, which the player controls carry out. */
public interface g0_2 {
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
