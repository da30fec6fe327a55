package intents;

import android.content.Intent;

/** An owner of the merged broadcast receiver (e0_2 branch 8) that takes the broadcast intent. */
public interface IntentHandler {
    void handleIntent(Intent intent);
}
