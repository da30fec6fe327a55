package app.tasks;

import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.TrackSelectionParameters;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CategoryFragment;
import app.databinding.CategoryBinding;
import app.databinding.FragmentFoldersBinding;
import app.folders.FoldersFragment;

import com.velbevel.devplayer.ndplayer.activities.MainActivity;

import java.util.Map;

/**
 * R8-merged lambda class built as {@code new TaskDispatcher(owner, mode)}; each mode is one caller's
 * lambda. Mode 4: the track selection dialog's {@code player::setTrackSelectionParameters}
 * (owner: the ExoMediaPlayer). Modes 1 and 3 (the category and folder screens' swipe refresh) and
 * 10 (the event-store cleanup) join here with their owners. Mode 2: the local-media screen's
 * answer to its permission request (owner: ndplayer MainActivity), which shows the screen's content
 * once every permission asked for is granted.
 */
@SuppressWarnings("rawtypes")
public final class TaskDispatcher implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final Object owner;
    public final int mode;

    public TaskDispatcher(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    /**
     * A pull to refresh: mode 1 reloads the category screen's categories, mode 3 the folder
     * screen's folders; the pull indicator stops (the screen's own progress view shows the load).
     */
    @Override
    public void onRefresh() {
        switch (mode) {
            case 1: {
                CategoryFragment fragment = (CategoryFragment) owner;
                if (fragment.binding != null) {
                    ((CategoryBinding) fragment.binding).swipeRefreshLayout.setRefreshing(false);
                }
                fragment.loadCategories();
                return;
            }
            case 3: {
                FoldersFragment fragment = (FoldersFragment) owner;
                if (fragment.binding != null) {
                    ((FragmentFoldersBinding) fragment.binding).swipeRefresh.setRefreshing(false);
                }
                fragment.loadFolders();
                return;
            }
        }
    }

    public void forwardEvent(Object event) {
        switch (mode) {
            case 4:
                ((ExoMediaPlayer) owner).setTrackParams((TrackSelectionParameters) event);
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        switch (mode) {
            case 2: {
                Map<?, ?> granted = (Map<?, ?>) result;
                if (!granted.isEmpty() && !granted.containsValue(Boolean.FALSE)) {
                    ((MainActivity) owner).showHomeContent();
                }
                return;
            }
        }
    }
}
