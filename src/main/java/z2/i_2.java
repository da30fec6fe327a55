/*
 * Wraps one DefaultTrackSelector.Parameters, either passed in directly or built from an h_2
 * builder.
 */
package z2;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/** media3 DefaultTrackSelector.Parameters. */
public final class i_2 {
    public final DefaultTrackSelector.Parameters parameters;

    public i_2(DefaultTrackSelector.Parameters parameters) {
        this.parameters = parameters;
    }

    public i_2(h_2 builder) {
        // Builds the h_2 builder's accumulated settings into the wrapped parameters.
        this(builder.builder.build());
    }
}
