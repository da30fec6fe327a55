/*
 * Reacts to a new choice in the language radio group. It takes the language code at the checked
 * button's ID, shows a toast naming that language, saves the code under the "language" preference,
 * marks the activity as changed, and then applies the language.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import app.databinding.RadioGroupBinding;
import app.dialogs2.CustomToast;
import app.privirix.AppPreferences;
import app.util.AppUtils;
import com.velbevel.devplayer.activities.AppLanguageActivity;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;
import coroutine.context.SqlFormatter;

public final class LanguageSelectListener implements RadioGroup.OnCheckedChangeListener {

    public final AppLanguageActivity activity;
    public final String[] languageCodeArray;

    public LanguageSelectListener(AppLanguageActivity appLanguageActivity, String[] languageCodeArray) {
        this.activity = appLanguageActivity;
        this.languageCodeArray = languageCodeArray;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int defaultFlag = AppLanguageActivity.DEFAULT_FLAG;
        AppLanguageActivity appLanguageActivity = this.activity;
        k_2.p(appLanguageActivity, "this$0");
        String[] strArr = this.languageCodeArray;
        k_2.p(strArr, "$languageCodeArray");
        // The checked button's view ID is used directly as an array index, so the buttons must
        // carry IDs 0 to n-1 matching languageCodeArray; e.g. ID 2 selects languageCodeArray[2],
        // and with nothing checked the ID is -1 and the lookup throws
        // ArrayIndexOutOfBoundsException.
        String str = strArr[((RadioGroupBinding) appLanguageActivity.getBinding()).radioGroup.getCheckedRadioButtonId()];
        String concat = SqlFormatter.concat(AppUtils.getLanguageName(str), " ", appLanguageActivity.getString(R.string.language_selected));
        if (concat != null && concat.length() != 0) {
            int defaultDuration = CustomToast.defaultDuration;
            ToastUtils.makeToast(appLanguageActivity, 3000, 1, concat).show();
        }
        // The editor is a static that may still be null; in that case the choice is not persisted,
        // but the flag and language below are still applied.
        SharedPreferences.Editor editor = AppPreferences.prefsEditor;
        if (editor != null) {
            editor.putString("language", str);
            editor.apply();
        }
        // Set before applyLanguage runs, so the activity already carries the flag whatever that
        // call does next.
        appLanguageActivity.languageChanged = true;
        AppUtils.applyLanguage(appLanguageActivity);
    }
}
