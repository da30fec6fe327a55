package androidx.preference;

import android.widget.SeekBar;

import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

/**
 * IJKPlayerHelper's seek bar listener. A drag by the user stores the chosen position and marks it
 * pending (currentPositionSeekbar / seekBarProgress, which nothing else sets); updateProgress then
 * seeks there and redraws the bar and the time labels. Letting go applies it at once.
 */
public final class h_2 implements SeekBar.OnSeekBarChangeListener {
    public final IJKPlayerHelper helper;

    public h_2(IJKPlayerHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        // The bar's max is 1000 (set where the listener is attached), so progress is in tenths of
        // a percent of the duration.
        this.helper.setCurrentPositionSeekbar((int) ((long) this.helper.getDuration() * progress / 1000L));
        this.helper.setSeekBarProgress(true);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.helper.updateProgress();
    }
}
