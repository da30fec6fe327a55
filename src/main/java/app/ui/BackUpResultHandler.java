package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.dialogs.CollectionUtils;
import com.velbevel.devplayer.activities.BackUpActivity;

/**
 * BackUpActivity's three BackUpViewModel observers merged into one Function1 built as (activity,
 * mode). mode 0: statusLiveData, the Boolean a backup (BackupWriter) or restore (BackupRestorer)
 * ends with; mode 1: messageLiveData; mode 2: resultLiveData, the Boolean BackupAvailabilityJob
 * posts once the tables are reset for a restore.
 */
public final class BackUpResultHandler implements Function1<Object, Unit> {
    public final BackUpActivity activity;
    public final int mode;

    public BackUpResultHandler(BackUpActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.mode) {
            case 0:
                // The job is over (its own toasts tell success or failure): the progress
                // executeBackupOrRestore put up goes away.
                CollectionUtils.hideProgressDialog();
                break;
            case 1:
                // Nothing in the tree posts messageLiveData or says what it carries: no action.
                break;
            case 2:
                // The local tables were reset, so the restore itself can run now.
                if (Boolean.TRUE.equals(value)) {
                    this.activity.executeBackupOrRestore();
                }
                break;
            default:
                // No caller builds another mode.
        }
        return Unit.INSTANCE;
    }
}
