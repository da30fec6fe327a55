/*
 * Receives the outcome of a file request on the backup screen. When the result code is -1
 * (RESULT_OK), it records the picked Uri in the activity's backupUri, shows its path in pathText
 * and calls onActionClicked. Kind 0 clears selectedPath, while every other kind, such as the 2
 * used by BackUpClickListener's dialog, stores the Uri's path there. Results with any other code,
 * such as 0 for a cancel, change nothing.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import app.databinding.ActivityBackUpBinding;
import app.result.ActivityResultCallback;
import com.velbevel.devplayer.activities.BackUpActivity;
import com.google.android.material.internal.k_2;

public final class FilePickResultCallback implements ActivityResultCallback {

    public final int kind;
    public final BackUpActivity activity;

    public FilePickResultCallback(BackUpActivity backUpActivity, int kind) {
        this.kind = kind;
        this.activity = backUpActivity;
    }

    @Override
    public final void onResult(Object obj) {
        // Stays null so that a result without an Intent leaves backupUri null.
        Uri uri = null;
        switch (this.kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultFlag = BackUpActivity.DEFAULT_FLAG;
                k_2.p(this.activity, "this$0");
                if (activityResult.getResultCode() == -1) {
                    final BackUpActivity backUpActivity = this.activity;
                    backUpActivity.selectedPath = "";
                    Intent resultData = activityResult.getData();
                    // If the result carries no Intent, backupUri becomes null and the path text is
                    // set to empty.
                    Uri data = resultData != null ? resultData.getData() : uri;
                    backUpActivity.backupUri = data;
                    BackUpActivity backUpActivity2 = this.activity;
                    String str = "";
                    // Reads the Uri again. A missing Uri or a null getPath() leaves the text
                    // empty.
                    if (resultData != null && (data = resultData.getData()) != null) {
                        String path = data.getPath();
                        if (path != null) {
                            str = path;
                        }
                    }
                    ((ActivityBackUpBinding) backUpActivity2.getBinding()).pathText.setText(str);
                    // Runs after backupUri and pathText are set, so onActionClicked sees this
                    // pick.
                    backUpActivity.onActionClicked();
                }
                break;
            }
            default: {
                ActivityResult activityResult2 = (ActivityResult) obj;
                int defaultFlag = BackUpActivity.DEFAULT_FLAG;
                k_2.p(this.activity, "this$0");
                if (activityResult2.getResultCode() == -1) {
                    final BackUpActivity backUpActivity2 = this.activity;
                    String path2 = null;
                    Intent resultData2 = activityResult2.getData();
                    Uri data;
                    if (resultData2 != null && (data = resultData2.getData()) != null) {
                        path2 = data.getPath();
                    }
                    // Falls back to an empty string, so selectedPath is never null after a
                    // successful result.
                    if (path2 == null) {
                        path2 = "";
                    }
                    // Unlike kind 0, this branch keeps the path in selectedPath, and the text view
                    // then shows that field.
                    backUpActivity2.selectedPath = path2;
                    ((ActivityBackUpBinding) backUpActivity2.getBinding()).pathText.setText(backUpActivity2.selectedPath);
                    BackUpActivity backUpActivity3 = this.activity;
                    if (resultData2 != null) {
                        Uri data2 = resultData2.getData();
                        uri = data2;
                    } else {
                        uri = null;
                    }
                    backUpActivity3.backupUri = uri;
                    backUpActivity2.onActionClicked();
                }
                break;
            }
        }
    }
}
