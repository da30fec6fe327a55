package z2;

/** media3 TrackSelectionParameters under the name the track dialogs use. */
public class TrackSelectionParameters extends androidx.media3.common.TrackSelectionParameters {
    public TrackSelectionParameters(androidx.media3.common.TrackSelectionParameters.Builder builder) {
        super(builder);
    }
}
