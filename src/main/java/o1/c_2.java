package o1;

import androidx.media3.common.text.CueGroup;

/** media3 CueGroup: the subtitle cues shown now. */
public final class c_2 {
    public final CueGroup cues;

    public c_2(CueGroup cues) {
        this.cues = cues;
    }
}
