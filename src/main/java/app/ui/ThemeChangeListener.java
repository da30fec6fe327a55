/*
 * Serves two radio-group uses, chosen by kind. Kind 0 belongs to ThemeActivity. It maps the
 * checked button to a theme number from 1 to 6, stores that number under "themes" through the
 * shared AppPreferences editor, and recreates the activity so the choice takes effect. Any other
 * kind forwards the checked button id to a DialogChoiceListener held as target.
 */
package app.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import app.callbacks.DialogChoiceListener;
import prefs.AppPrefs;
import app.privirix.AppPreferences;
import com.velbevel.devplayer.activities.ThemeActivity;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class ThemeChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final int kind;

    /**
     * Either a ThemeActivity or a DialogChoiceListener, depending on kind. A mismatch throws
     * ClassCastException at the cast.
     */
    public final Object target;

    public ThemeChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i10) {
        switch (this.kind) {
            case 0: {
                Activity activity = (ThemeActivity) this.target;
                int defaultValue = ThemeActivity.DEFAULT_VALUE;
                k_2.p(activity, "this$0");
                // This is set before the save, even when the editor is null. So the flag can be
                // true while no new value was stored. The dashboard recreates itself with the new
                // theme when it comes back (DashboardActivity.onRestart reads it).
                AppPrefs.needsRecreate = true;
                // Buttons 2 to 6 store their own number. Any other id, such as -1 when the group's
                // check is cleared, stores theme 1.
                switch (i10) {
                    case R.id.radioTheme2: {
                        SharedPreferences.Editor editor = AppPreferences.editor;
                        if (editor != null) {
                            editor.putInt("themes", 2);
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background, so the recreated activity can already read the
                            // new value.
                            editor.apply();
                        }
                        break;
                    }
                    case R.id.radioTheme3: {
                        SharedPreferences.Editor editor = AppPreferences.editor;
                        if (editor != null) {
                            editor.putInt("themes", 3);
                            editor.apply();
                        }
                        break;
                    }
                    case R.id.radioTheme4: {
                        SharedPreferences.Editor editor = AppPreferences.editor;
                        if (editor != null) {
                            editor.putInt("themes", 4);
                            editor.apply();
                        }
                        break;
                    }
                    case R.id.radioTheme5: {
                        SharedPreferences.Editor editor = AppPreferences.editor;
                        if (editor != null) {
                            editor.putInt("themes", 5);
                            editor.apply();
                        }
                        break;
                    }
                    case R.id.radioTheme6: {
                        SharedPreferences.Editor editor = AppPreferences.editor;
                        if (editor != null) {
                            editor.putInt("themes", 6);
                            editor.apply();
                        }
                        break;
                    }
                    default: {
                        SharedPreferences.Editor editor = AppPreferences.editor;
                        if (editor != null) {
                            editor.putInt("themes", 1);
                            editor.apply();
                        }
                        break;
                    }
                }
                // Runs whether or not a theme value was stored.
                activity.recreate();
                break;
            }
            default: {
                DialogChoiceListener dialogChoiceListener = (DialogChoiceListener) this.target;
                k_2.p(dialogChoiceListener, "$callBack");
                k_2.p(radioGroup, "radioGroup");
                // The listener receives -1 when no button in the group is checked.
                dialogChoiceListener.onChoice(radioGroup.getCheckedRadioButtonId());
                break;
            }
        }
    }
}
