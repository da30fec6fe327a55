package z2;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/**
 * media3 DefaultTrackSelector.Parameters.Builder started from existing parameters:
 * {@link #o} disables or enables a track type, {@link #n} sets the preferred subtitle languages.
 */
public final class h_2 {
    public final DefaultTrackSelector.Parameters.Builder builder;

    public h_2(i_2 parameters) {
        this.builder = parameters.parameters.buildUpon();
    }

    public h_2 o(int trackType, boolean disabled) {
        builder.setTrackTypeDisabled(trackType, disabled);
        return this;
    }

    public h_2 n(String[] languages) {
        builder.setPreferredTextLanguages(languages);
        return this;
    }
}
