/*
 * Click listener for an EPG URL dialog: text that is empty or only blank gets a required error and
 * keeps the dialog open; otherwise the dialog closes, the text is stored under epg_url and
 * ImportEPGActivity opens. The only constructor sets fromSetup to false, so a saved URL is
 * followed by the import screen.
 */
package app.dialogs2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.velbevel.devplayer.activities.ImportEPGActivity;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import components.DialogContextHolder;
import app.privirix.AppPreferences;
import app.util.AppUtils;

public final class EpgUrlSaveListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;
    public final boolean fromSetup;
    public final EditText urlField;

    public EpgUrlSaveListener(EditText urlField, Dialog dialog, DialogContextHolder context) {
        this.urlField = urlField;
        this.dialog = dialog;
        this.fromSetup = false;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        k_2.p(dialog, "$dialog");
        k_2.p(context, "$context");
        String url = urlField.getText().toString();
        // Skip whitespace at both ends to see whether anything was entered
        int end = url.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Example: for "  ab " end starts at 4, start moves 0→2 and stops at 'a', then end drops
        // from 4 to 3 at 'b', leaving the span "ab". An all-blank string pushes start past end,
        // and an empty one skips the loop, both giving an empty span.
        while (start <= end) {
            boolean isWhitespace = k_2.w(url.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                end--;
            }
        }
        if (url.subSequence(start, end + 1).toString().length() <= 0) {
            urlField.setError(AppUtils.getStringById(R.string.required));
            return;
        }
        // The stored value is the text as entered, blanks included, not the trimmed span.
        dialog.dismiss();
        SharedPreferences.Editor editor = AppPreferences.prefsEditor;
        // With no editor the URL is not stored, yet the import screen still opens.
        if (editor != null) {
            editor.putString("epg_url", url);
            editor.apply();
        }
        if (!fromSetup) {
            context.startActivity(new Intent(context, ImportEPGActivity.class));
        }
    }
}
