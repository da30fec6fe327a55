/*
 * Holds one CatchUpActivity in a single final field.
 */
package app.ui;

import com.velbevel.devplayer.activities.CatchUpActivity;

public final class CatchUpHolder {
    public final CatchUpActivity activity;

    public CatchUpHolder(CatchUpActivity activity) {
        this.activity = activity;
    }
}
