package media;

import androidx.media3.common.TrackSelectionParameters;

import java.util.Set;

import collect.TrackNameProvider;

/** The player's track selection parameters as the track dialog reads them. */
public final class NoticeEvent {
    public final TrackSelectionParameters parameters;
    /** Track types that are switched off. */
    public final Set<Integer> disabledTypes;
    /** The overrides, by track group. */
    public final TrackNameProvider nameProvider;

    public NoticeEvent(TrackSelectionParameters parameters) {
        this.parameters = parameters;
        this.disabledTypes = parameters.disabledTrackTypes;
        this.nameProvider = new TrackNameProvider(parameters.overrides);
    }

    /** A builder started from these parameters. */
    public TrackParametersBuilder getParametersBuilder() {
        return new TrackParametersBuilder(parameters);
    }
}
