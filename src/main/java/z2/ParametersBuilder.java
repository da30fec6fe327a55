package z2;

import m1.TrackOverride;

/**
 * media3 TrackSelectionParameters.Builder started from existing parameters: an override for a
 * track type and enabling or disabling a track type.
 */
public class ParametersBuilder extends androidx.media3.common.TrackSelectionParameters.Builder {
    public ParametersBuilder(androidx.media3.common.TrackSelectionParameters parameters) {
        super(parameters);
    }

    public ParametersBuilder setOverride(TrackOverride override) {
        setOverrideForType(override.override);
        return this;
    }

    public ParametersBuilder setTrackEnabled(int trackType, boolean disabled) {
        setTrackTypeDisabled(trackType, disabled);
        return this;
    }

    @Override
    public TrackSelectionParameters build() {
        return new TrackSelectionParameters(this);
    }
}
