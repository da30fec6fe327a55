package dialogs;

import android.app.Dialog;
import android.view.View;

import app.media.list.ClickHandlerController;
import com.velbevel.devplayer.ndplayer.models.FileModel;

/**
 * The delete row of a file's options dialog: the options close and the delete is asked to be
 * confirmed.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ClickHandlerController controller;
    public final FileModel model;
    public final int position;

    public DeleteClickListener(Dialog dialog, ClickHandlerController controller, FileModel model, int position) {
        this.dialog = dialog;
        this.controller = controller;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        controller.delete(model, position);
    }
}
