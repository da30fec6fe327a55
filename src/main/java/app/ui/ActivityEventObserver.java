package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import com.velbevel.devplayer.activities.RecordingActivity;

/**
 * Two screens' LiveData observers merged into one class built as (owner, mode). mode 0:
 * DashboardActivity on LogViewModel.successState; mode 1: RecordingActivity on
 * AppViewModel.dataState.
 */
public final class ActivityEventObserver implements Observer {
    public final Object owner;
    public final int mode;

    public ActivityEventObserver(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                // DataSource posts true to LogViewModel.successState once the panel has accepted
                // the stored account again; nothing in the tree says what the dashboard does with
                // it, so this does nothing.
                return;
            case 1: {
                // The recordings (or downloads) loadRecordings asked for: kept, then listed, or the
                // no-data layout when there are none.
                RecordingActivity activity = (RecordingActivity) this.owner;
                activity.recordings = (ArrayList) value;
                activity.setupRecyclerView();
                return;
            }
            default:
                // No caller builds another mode.
        }
    }
}
