package m1;

import androidx.media3.common.TrackSelectionParameters;

/** media3 TrackSelectionParameters, built from a builder. */
public final class n1_2 extends TrackSelectionParameters {
    public n1_2(TrackSelectionParameters.Builder builder) {
        super(builder);
    }
}
