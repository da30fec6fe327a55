package m1;

import android.content.Context;

import androidx.media3.common.TrackSelectionParameters;

/** media3 TrackSelectionParameters.Builder, starting from the defaults for a context. */
public final class m1_2 extends TrackSelectionParameters.Builder {
    @SuppressWarnings("deprecation")
    public m1_2(Context context) {
        super(context);
    }
}
