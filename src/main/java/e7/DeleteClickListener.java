package e7;

import android.app.Dialog;
import android.view.View;

import app.viewmodel.jobs.CategoryActionTask;

/**
 * The delete button of the delete confirmation (DialogHelper.showDeleteConfirmation): closes the
 * dialog and runs the confirmed category action. The mode is the merged listener's variant; the
 * app builds only mode 1.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final CategoryActionTask task;
    public final Dialog dialog;
    public final int mode;

    public DeleteClickListener(CategoryActionTask task, Dialog dialog, int mode) {
        this.task = task;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.task.run();
    }
}
