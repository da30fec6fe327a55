package listeners;

import android.app.Dialog;
import android.view.View;

import app.player.FilePlaybackCommands;

/**
 * The buttons of FileExoIJKPlayerActivity's resume dialog, built as (commands, dialog, code). Code
 * 0 is the close icon, 1 "resume", 2 "start over". Each closes the dialog, then hands the choice
 * to FilePlaybackCommands.onCommand: 2 resumes from the saved watch time, 1 plays from the start,
 * 3 (the only code that leaves) goes back, since nothing plays while the dialog is up.
 */
public final class ClickHandlerController implements View.OnClickListener {
    public final FilePlaybackCommands commands;
    public final Dialog dialog;
    public final int code;

    public ClickHandlerController(FilePlaybackCommands commands, Dialog dialog, int code) {
        this.commands = commands;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        switch (this.code) {
            case 0:
                this.commands.onCommand(3);
                return;
            case 1:
                this.commands.onCommand(2);
                return;
            case 2:
                this.commands.onCommand(1);
                return;
            default:
                // No caller builds another code.
        }
    }
}
