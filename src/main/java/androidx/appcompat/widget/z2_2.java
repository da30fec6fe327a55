package androidx.appcompat.widget;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import app.binding.StreamCategoryFragment;
import app.folders.FoldersFragment;
import app.media.list.FileListAdapter;
import app.media.list.FolderListAdapter;
import app.ui.UiTaskRunnable;
import com.velbevel.devplayer.activities.RecordingActivity;
import com.velbevel.devplayer.ndplayer.activities.DetailActivity;

/**
 * The search fields' watchers, merged into one TextWatcher built as (owner, mode). mode: 1
 * RecordingActivity, 2 StreamCategoryFragment, 3 DetailActivity, 4 FoldersFragment. Each acts on
 * every change of the text; the other two callbacks do nothing.
 */
public final class z2_2 implements TextWatcher {
    public final Object owner;
    public final int mode;

    public z2_2(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String query = s == null ? "" : s.toString();
        switch (this.mode) {
            case 1: {
                // The recordings list is filtered by the typed text (clearSearch resets it to "").
                FileListAdapter adapter = ((RecordingActivity) this.owner).adapter;
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                return;
            }
            case 2: {
                StreamCategoryFragment fragment = (StreamCategoryFragment) this.owner;
                // Debounced: a search still queued is dropped, and UiTaskRunnable kind 2 (built
                // nowhere else) filters the category list with this text once typing pauses. The
                // delay is CategoryFragment's search delay.
                Runnable pending = fragment.pendingRunnable;
                if (pending != null && fragment.handler != null) {
                    fragment.handler.removeCallbacks(pending);
                }
                Handler handler = new Handler(Looper.getMainLooper());
                fragment.handler = handler;
                UiTaskRunnable search = new UiTaskRunnable(fragment, s == null ? "" : s, 2);
                fragment.pendingRunnable = search;
                handler.postDelayed(search, 2000L);
                return;
            }
            case 3: {
                // The folder's file list is filtered by the typed text (the cancel button resets
                // it to "").
                FileListAdapter adapter = ((DetailActivity) this.owner).adapter;
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                return;
            }
            case 4: {
                FolderListAdapter adapter = ((FoldersFragment) this.owner).adapter;
                if (adapter != null) {
                    adapter.getFilter().filter(query);
                }
                return;
            }
            default:
                // No caller builds another mode.
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
