/*
 * Confirmation callback for removing one external player. On confirm it starts a removal task for
 * the package name through the activity's view model. It then takes the row at the stored position
 * out of the activity's adapter, sending a list diff first so the RecyclerView is told about the
 * change. Cancelling does nothing.
 */
package app.ui;

import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.w_2;

import app.callbacks.ActionCallback;
import app.diff.ListDiffCallback;
import app.player.tasks.RemoveExternalPlayerTask;
import app.ui2.MultiTypeAdapter;
import com.velbevel.devplayer.activities.AddedExternalPlayerActivity;
import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

public final class ExternalPlayerRemoveListener implements ActionCallback {
    public final AddedExternalPlayerActivity activity;
    public final String packName;
    /**
     * Adapter index of the row to drop; it must still point at the same player when the user
     * confirms.
     */
    public final int position;

    public ExternalPlayerRemoveListener(AddedExternalPlayerActivity addedExternalPlayerActivity, String str, int i) {
        this.activity = addedExternalPlayerActivity;
        this.packName = str;
        this.position = i;
    }

    @Override
    public final void onConfirm() {
        int unused = AddedExternalPlayerActivity.DEFAULT;
        AddedExternalPlayerActivity activity = this.activity;
        ExternalPlayerViewModel viewModel = (ExternalPlayerViewModel) activity.viewModelLazy.getValue();
        String packName = this.packName;
        k_2.p(packName, "packName");
        // The removal task is started before the list is touched, so it runs even if the list
        // update below fails.
        k_2.N(d5.f0_2.H(viewModel), new RemoveExternalPlayerTask(viewModel, packName, null));
        MultiTypeAdapter adapter = activity.adapter;
        // If the adapter is null, only the removal task is started.
        if (adapter != null) {
            int position = this.position;
            try {
                // A copy is edited and diffed against the current list, so the adapter is notified
                // before its backing list is replaced.
                ArrayList list = new ArrayList<>();
                list.addAll(adapter.list);
                // A position out of range throws IndexOutOfBoundsException here. That is caught
                // below before the adapter list is cleared, so the list is left unchanged.
                list.remove(position);
                w_2.c(new ListDiffCallback(list, adapter.list, 2)).a(new m0_2(adapter));
                adapter.list.clear();
                adapter.list.addAll(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Nothing to undo, because nothing changes before confirmation.
     */
    @Override
    public final void onCancel() {
    }
}
