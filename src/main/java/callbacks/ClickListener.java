package callbacks;

import android.view.View;

import com.velbevel.devplayer.players.exo.ExoPlayerActivity;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

/**
 * The IJK control bar's clicks, built as (view, mode) in IJKPlayerHelper.bindPlayer: 0 channel list
 * (the screen's OK action), 1 previous, 2 next, 3 back, 4 skip, 5 tracks, 6 jump, 7 resize. The
 * screen is the activity the view lives in.
 */
public final class ClickListener implements View.OnClickListener {
    public final IJKPlayerHelper view;
    public final int mode;

    public ClickListener(IJKPlayerHelper view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onClick(View clicked) {
        ExoPlayerActivity activity = (ExoPlayerActivity) view.getContext();
        switch (mode) {
            case 0:
                activity.onOkPressed();
                break;
            case 1:
                activity.playPreviousItem();
                break;
            case 2:
                activity.playNextItem();
                break;
            case 3:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 4:
            case 6:
                view.performSkip();
                break;
            case 5:
                view.showSubtitleSettings();
                break;
            default:
                view.toggleAspectRatio();
        }
    }
}
