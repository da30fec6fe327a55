package features;

import android.app.Dialog;

import app.options.PlayerOptionListener;
import com.velbevel.devplayer.models.StaticItemModel;
import com.velbevel.devplayer.players.exo.ExoPlayerActivity;

/**
 * The "more features" list of the player screen (ExoPlayerActivity.showMoreFeatures): a picked
 * entry closes the list and asks the screen for that feature.
 */
public final class MoreFeaturesClickListener implements PlayerOptionListener {
    public final ExoPlayerActivity activity;
    public final Dialog dialog;

    public MoreFeaturesClickListener(ExoPlayerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onOptionSelected(StaticItemModel item) {
        dialog.dismiss();
        switch (item.getType()) {
            case Speed:
                activity.onSpeedClick();
                break;
            case SleepTimer:
                activity.onSleepTimerClick();
                break;
            case Lock:
                activity.onLockToggle();
                break;
            case Tracks:
                // The track choice of whichever player plays: the IJK view's subtitle/audio/video
                // dialog, or the exo controls' track selection.
                if (ExoPlayerActivity.isDefaultPlayer()) {
                    activity.getIjkBinding().mVideoView.showSubtitleSettings();
                } else if (activity.getViewModel().getHolder() != null) {
                    activity.getViewModel().getHolder().showQualityDialog();
                }
                break;
            case Orientation:
                activity.toggleOrientation();
                break;
            case Jump:
                activity.onSkipAction();
                break;
            default:
                activity.onPipClick();
        }
    }
}
