package b3;

import androidx.media3.exoplayer.util.EventLogger;

/** media3's EventLogger: logs the player's analytics events. */
public final class a_2 extends EventLogger {
}
