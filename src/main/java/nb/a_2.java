package nb;

import app.hilt.ComponentMarker;

/**
 * Entry point of the activity component: builds a fragment component under it.
 */
public interface a_2 {
    ComponentMarker fragmentComponent();
}
