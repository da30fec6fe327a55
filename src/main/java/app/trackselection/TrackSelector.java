package app.trackselection;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/**
 * The player's track selector (media3 DefaultTrackSelector): reads its parameters and sets new
 * ones.
 */
public class TrackSelector {
    public final DefaultTrackSelector selector;

    public TrackSelector(Context context) {
        this.selector = new DefaultTrackSelector(context);
    }

    public TrackSelectionParameters getParameters() {
        return new TrackSelectionParameters(selector.getParameters().buildUpon());
    }

    public void setParameters(androidx.media3.common.TrackSelectionParameters parameters) {
        selector.setParameters(parameters);
    }
}
