package z2;

import android.content.Context;

import app.trackselection.TrackSelector;

/** The player's DefaultTrackSelector: {@link #f()} reads its parameters, {@link #m} sets new ones. */
public final class p_2 extends TrackSelector {
    public p_2(Context context) {
        super(context);
    }

    public i_2 f() {
        return new i_2(selector.getParameters());
    }

    public void m(i_2 parameters) {
        selector.setParameters(parameters.parameters);
    }
}
