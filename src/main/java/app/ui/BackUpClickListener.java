/*
 * Routes clicks on the backup screen to one of four actions picked by the kind fixed at
 * construction. Kinds 0 and 2 go back through the activity's back-press dispatcher, kind 1 calls
 * onActionClicked behind a check, and any other kind starts a backup or a restore. A restore picks
 * its file in one of two ways, by platform level. From API 30 it launches a system document
 * request through the activity's restoreLauncher. Below that it shows a dialog set up for .dev
 * files under /mnt, whose result reaches FilePickResultCallback with kind 2.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.filter.FileExtensionFilter;
import app.picker.PickerProperties;
import app.storage.StorageIntentHelper;
import com.velbevel.devplayer.activities.BackUpActivity;
import com.velbevel.kobralive.R;
import com.github.angads25.filepicker.view.b_2;
import com.google.android.material.internal.k_2;

import java.io.File;
import java.util.ArrayList;

public final class BackUpClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Any value other than 0, 1 and 2, for example 3, takes the
     * backup or restore branch.
     */
    public final int kind;

    public final BackUpActivity activity;

    public BackUpClickListener(BackUpActivity backUpActivity, int kind) {
        this.kind = kind;
        this.activity = backUpActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int defaultFlag = BackUpActivity.DEFAULT_FLAG;
                k_2.p(this.activity, "this$0");
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                int defaultFlag = BackUpActivity.DEFAULT_FLAG;
                k_2.p(this.activity, "this$0");
                // onActionClicked runs only when this call returns true for the activity.
                // Otherwise the click does nothing.
                if (androidx.leanback.transition.g_2.z(this.activity)) {
                    final BackUpActivity backUpActivity = this.activity;
                    backUpActivity.onActionClicked();
                }
                break;
            }
            case 2: {
                int defaultFlag = BackUpActivity.DEFAULT_FLAG;
                k_2.p(this.activity, "this$0");
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                int defaultFlag = BackUpActivity.DEFAULT_FLAG;
                k_2.p(this.activity, "this$0");
                // Both version branches call createBackupFile when isBackUp is set, so the
                // platform level only decides how a restore file is chosen.
                if (Build.VERSION.SDK_INT >= 30) {
                    final BackUpActivity backUpActivity = this.activity;
                    if (backUpActivity.isBackUp) {
                        backUpActivity.createBackupFile();
                    } else {
                        try {
                            Intent intent = new Intent("android.intent.action.GET_CONTENT");
                            intent.setType("application/octet-stream");
                            // This branch already requires API 30, so the check passes and
                            // applyScopedStorage runs on every restore here.
                            if (Build.VERSION.SDK_INT >= 29) {
                                StorageIntentHelper.applyScopedStorage(intent);
                            }
                            intent.addCategory("android.intent.category.OPENABLE");
                            // Bit 1 is FLAG_GRANT_READ_URI_PERMISSION. It is OR-ed into the
                            // existing flags so the OPENABLE setup above is not replaced.
                            intent.setFlags(intent.getFlags() | 1);
                            backUpActivity.restoreLauncher.launch(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (this.activity.isBackUp) {
                    final BackUpActivity backupActivity = this.activity;
                    backupActivity.createBackupFile();
                } else {
                    final BackUpActivity backUpActivity3 = this.activity;
                    // Clears the previous pick before the dialog opens. The result callback writes
                    // it again when a file is chosen.
                    backUpActivity3.selectedPath = "";
                    PickerProperties properties = new PickerProperties();
                    properties.selectionMode = 0;
                    properties.selectionType = 0;
                    properties.rootDir = new File("/mnt");
                    properties.errorDir = new File("/mnt");
                    properties.offsetDir = new File("/mnt");
                    // Only the .dev extension is listed, and the filter given to the dialog below
                    // is built from these same properties.
                    properties.extensions = new String[]{".dev"};
                    b_2 dialog = new b_2(backUpActivity3);
                    dialog.l = null;
                    dialog.m = null;
                    dialog.a = backUpActivity3;
                    dialog.f = properties;
                    dialog.i = new FileExtensionFilter(properties);
                    dialog.h = new ArrayList<>();
                    dialog.setTitle(backUpActivity3.getString(R.string.select_file));
                    properties.rootDir = new File("/mnt");
                    properties.errorDir = new File("/mnt");
                    properties.offsetDir = new File("/mnt");
                    // Any kind other than 0 takes the callback's default branch, which stores the
                    // picked path and Uri on this activity and then calls onActionClicked.
                    dialog.g = new FilePickResultCallback(backUpActivity3, 2);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                    if (attributes != null) {
                        attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
                    }
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        // Both -1 values are MATCH_PARENT, so the dialog window fills the screen
                        // in width and height.
                        window2.setLayout(-1, -1);
                    }
                    dialog.show();
                }
                break;
            }
        }
    }
}
