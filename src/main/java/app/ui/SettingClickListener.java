package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import app.databinding.FormViewBinding;
import app.privirix.AppPreferences;

import com.velbevel.devplayer.activities.ImportEPGActivity;
import com.velbevel.devplayer.activities.SettingActivity;
import com.velbevel.kobralive.R;

/**
 * The settings screen's two save buttons; the argument order tells them apart. (screen, binding):
 * the user agent typed in editText2 is stored as "userAgent". (binding, screen): the EPG address
 * typed in editText1 is stored as "epg_url" and the EPG import screen opens, as the EPG dialog
 * does. An entry that is blank once trimmed is refused with the "required" error.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final FormViewBinding binding;
    public final boolean epgUrl;

    public SettingClickListener(SettingActivity activity, FormViewBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.epgUrl = false;
    }

    public SettingClickListener(FormViewBinding binding, SettingActivity activity) {
        this.activity = activity;
        this.binding = binding;
        this.epgUrl = true;
    }

    @Override
    public final void onClick(View view) {
        EditText field = epgUrl ? binding.editText1 : binding.editText2;
        String value = field.getText().toString();
        if (value.trim().isEmpty()) {
            field.setError(activity.getString(R.string.required));
            return;
        }
        SharedPreferences.Editor editor = AppPreferences.prefsEditor;
        if (editor != null) {
            editor.putString(epgUrl ? "epg_url" : "userAgent", value);
            editor.apply();
        }
        if (epgUrl) {
            activity.startActivity(new Intent(activity, ImportEPGActivity.class));
        }
    }
}
