package com.velbevel.devplayer.utils.chromecast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * Full-screen Cast controller: CastOptionsProvider names it as the expanded controller and the
 * notification's target, and the cast openers start it once the remote client reports a status.
 * The Cast framework's ExpandedControllerActivity supplies the whole screen.
 */
public final class ExpandedControlsActivity extends ExpandedControllerActivity {
}
