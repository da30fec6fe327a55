/*
 * A media3 track-parameters builder seeded with existing parameters, so unchanged settings keep
 * their current values.
 */
package app.trackselection;

/** media3 TrackSelectionParameters.Builder, started from existing parameters. */
public class TrackSelectionParametersBuilder extends androidx.media3.common.TrackSelectionParameters.Builder {
    public TrackSelectionParametersBuilder(androidx.media3.common.TrackSelectionParameters parameters) {
        super(parameters);
    }
}
