package m1;

import androidx.media3.common.VideoSize;

/** media3 VideoSize, as the player listener receives it. */
public final class s1_2 {
    public final VideoSize size;

    public s1_2(VideoSize size) {
        this.size = size;
    }
}
