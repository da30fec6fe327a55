/*
 * Shows short toasts through PlayerSettings.makeText, built from string resources or plain text
 * against one stored Context. Info messages pass 2000 and 1 to makeText, and errors pass 3000 and
 * 3.
 */
package app.epg;

import android.content.Context;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import coroutine.context.SqlFormatter;

import app.ui.PlayerSettings;

import app.dialogs2.CustomToast;

public final class ToastHelper {
    public final Context context;

    /**
     * Static form for callers that have no ToastHelper; a null context shows nothing.
     */
    public static void showStaticInfoToast(Context context, int messageResId) {
        if (context != null) {
            String message = context.getString(messageResId);
            int defaultDuration = CustomToast.defaultDuration;
            PlayerSettings.makeText(context, 2000, 1, message).show();
        }
    }

    public ToastHelper(Context context) {
        this.context = context;
    }

    public final String getMessage(int messageResId) {
        String message = context.getString(messageResId);
        k_2.n(message, "context.getString(message)");
        return message;
    }

    public final void showErrorToast(int messageResId) {
        int defaultDuration = CustomToast.defaultDuration;
        PlayerSettings.makeText(context, 3000, 3, context.getString(messageResId)).show();
    }

    /**
     * Null or empty text is skipped, unlike the resource-based methods.
     */
    public final void showErrorMessage(String message) {
        CharSequence seq = message;
        if (seq != null && seq.length() != 0) {
            int defaultDuration = CustomToast.defaultDuration;
            PlayerSettings.makeText(context, 3000, 3, message).show();
        }
    }

    public final void showInfoToast(int messageResId) {
        int defaultDuration = CustomToast.defaultDuration;
        PlayerSettings.makeText(context, 2000, 1, context.getString(messageResId)).show();
    }

    /**
     * A null backup type becomes an empty string, so the message is the completed text followed
     * only by the space separator.
     */
    public final void showBackupCompleted(String backupType) {
        String backupName = backupType != null ? backupType : "";
        String message = SqlFormatter.join(context.getString(R.string.backup_completed), " ", backupName);
        int defaultDuration = CustomToast.defaultDuration;
        PlayerSettings.makeText(context, 2000, 1, message).show();
    }
}
