package callbacks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

/**
 * The IJK player controls' single-click actions (ViewExtensions.setOnSingleClickListener), built as
 * (helper, mode) in IJKPlayerHelper. Each hands on to the helper's ControlListener request:
 * mode 0 the lock indicator and 1 the lock button (onLockRequest toggles the lock), 2 orientation,
 * 3 more features, 4 settings (speed), 5 the menu button.
 */
public final class DebouncedClick implements Function1<View, Unit> {
    public final IJKPlayerHelper helper;
    public final int mode;

    public DebouncedClick(IJKPlayerHelper helper, int mode) {
        this.helper = helper;
        this.mode = mode;
    }

    @Override
    public final Unit invoke(View view) {
        switch (this.mode) {
            case 0:
            case 1:
                this.helper.onLockRequest();
                break;
            case 2:
                this.helper.onOrientationRequest();
                break;
            case 3:
                this.helper.onMoreOptionsRequest();
                break;
            case 4:
                this.helper.onSettingsRequest();
                break;
            case 5:
                // Nothing in the helper says what the menu button opens (its ControlListener
                // requests left empty give no hint), so it does nothing.
                break;
            default:
                // No caller builds another mode.
        }
        return Unit.INSTANCE;
    }
}
