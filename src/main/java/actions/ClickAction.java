package actions;

import android.view.View;

import app.privirix.AppPreferences;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;
import databinding.IjkControllerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The IJK control bar's decoder label (ViewExtensions.setOnSingleClickListener), built as
 * (view, controls, 7) in IJKPlayerHelper.bindPlayer: switches the "decoder" setting between
 * hardware and software, shows it, and opens the stream again at the same position with it.
 */
public final class ClickAction implements Function1<View, Unit> {
    public final IJKPlayerHelper view;
    public final IjkControllerBinding controls;
    public final int mode;

    public ClickAction(IJKPlayerHelper view, IjkControllerBinding controls, int mode) {
        this.view = view;
        this.controls = controls;
        this.mode = mode;
    }

    @Override
    public Unit invoke(View clicked) {
        boolean hardware = AppPreferences.prefs == null || AppPreferences.prefs.getBoolean("decoder", true);
        if (AppPreferences.prefsEditor != null) {
            AppPreferences.prefsEditor.putBoolean("decoder", !hardware);
            AppPreferences.prefsEditor.apply();
        }
        view.updateDecoderText();
        int position = view.getCurrentPosition();
        view.setSeekPending(position > 0);
        view.setSeekPosition(position);
        view.releasePlayer();
        view.openVideo();
        view.start();
        return Unit.INSTANCE;
    }
}
