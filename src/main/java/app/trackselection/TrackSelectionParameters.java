package app.trackselection;

/** media3 TrackSelectionParameters, built from a builder. */
public class TrackSelectionParameters extends androidx.media3.common.TrackSelectionParameters {
    public TrackSelectionParameters(androidx.media3.common.TrackSelectionParameters.Builder builder) {
        super(builder);
    }
}
