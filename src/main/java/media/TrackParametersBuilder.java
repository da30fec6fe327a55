package media;

import androidx.media3.common.TrackSelectionParameters;

/** media3 TrackSelectionParameters.Builder under the names the track dialog calls. */
public final class TrackParametersBuilder extends TrackSelectionParameters.Builder {
    public TrackParametersBuilder(TrackSelectionParameters parameters) {
        super(parameters);
    }

    /** Enables or disables a whole track type. */
    public TrackParametersBuilder setRendererDisabled(int trackType, boolean disabled) {
        setTrackTypeDisabled(trackType, disabled);
        return this;
    }

    /** Drops the overrides of one track type. */
    public TrackParametersBuilder clearOverrides(int trackType) {
        clearOverridesOfType(trackType);
        return this;
    }
}
