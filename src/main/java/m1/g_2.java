/*
 * Holds one media3 AudioAttributes value; the shared g instance wraps the library default.
 */
package m1;

import androidx.media3.common.AudioAttributes;

/** media3 AudioAttributes; {@code g} is AudioAttributes.DEFAULT. */
public final class g_2 {
    /**
     * Created once, when the class is loaded.
     */
    public static final g_2 g = new g_2(AudioAttributes.DEFAULT);

    public final AudioAttributes attributes;

    public g_2(AudioAttributes attributes) {
        this.attributes = attributes;
    }
}
