package app.tasks;

import androidx.media3.common.TrackSelectionParameters;

/**
 * R8-merged lambda class built as {@code new TaskDispatcher(owner, mode)}; each mode is one caller's
 * lambda. Mode 4: the track selection dialog's {@code player::setTrackSelectionParameters}
 * (owner: the ExoMediaPlayer). Modes 1 and 3 (the category and folder screens' swipe refresh) and
 * 10 (the event-store cleanup) join here with their owners.
 */
public final class TaskDispatcher {
    public final Object owner;
    public final int mode;

    public TaskDispatcher(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    public void forwardEvent(Object event) {
        switch (mode) {
            case 4:
                ((ExoMediaPlayer) owner).setTrackParams((TrackSelectionParameters) event);
                return;
        }
    }
}
