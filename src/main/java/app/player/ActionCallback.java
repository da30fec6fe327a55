package app.player;

import app.callbacks.ResultListener;

/**
 * The exo controls' stop and speed dialogs' answers, built as (controls, 0) in
 * PlayerControlsManager: yes on the stop question closes the player screen; a picked speed
 * becomes the controls' playback rate and the player's speed.
 */
public final class ActionCallback implements app.callbacks.ActionCallback, ResultListener {
    public final PlayerControlsManager controls;
    public final int mode;

    public ActionCallback(PlayerControlsManager controls, int mode) {
        this.controls = controls;
        this.mode = mode;
    }

    @Override
    public void onConfirm() {
        controls.getActivity().finish();
    }

    @Override
    public void onSpeedSelected(float speed, boolean pitchKept) {
        controls.playbackRate = speed;
        controls.speedEnabled = pitchKept;
        if (controls.player != null) {
            controls.player.setPlaybackSpeed(speed);
        }
    }
}
