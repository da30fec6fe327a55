/*
 * Check-change listener whose target type and behavior depend on switchId. Ids 0 and 1 treat the
 * target as the SettingActivity: each stores a trailer setting, reads it back from prefs, and
 * shows or hides the two dependent views in the activity's FormViewBinding to match. Any other id
 * treats the target as a Chip and forwards the event to the listener that ChipListeners returns
 * for that chip, if there is one.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.databinding.FormViewBinding;
import app.privirix.AppPreferences;
import app.views.ViewUtils;
import com.velbevel.devplayer.activities.SettingActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.internal.k_2;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int switchId;
    /**
     * Typed as KeyEvent.Callback so either an activity or a view fits. The cast in
     * onCheckedChanged must match switchId, or it throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public SettingSwitchListener(KeyEvent.Callback target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.switchId) {
            case 0:
                SettingActivity activity = (SettingActivity) this.target;
                int i = SettingActivity.defaultIndex;
                k_2.p(activity, "this$0");
                SharedPreferences.Editor editor = AppPreferences.prefsEditor;
                if (editor != null) {
                    editor.putBoolean("enableMovieTrailer", isChecked);
                    editor.apply();
                }
                {
                    // Visibility follows the stored value, not isChecked. If prefsEditor is null,
                    // the write is skipped and the views follow the old stored value; if prefs is
                    // null, they are hidden.
                    SharedPreferences prefs = AppPreferences.prefs;
                    boolean status = false;
                    if (prefs != null) {
                        status = prefs.getBoolean("enableMovieTrailer", false);
                    }
                    final FormViewBinding binding = (FormViewBinding) activity.getBinding();
                    CheckBox autoPlayTrailerCheck = binding.movieTrailerCheckBox;
                    // The movie checkboxes are null-checked before use, while the series views
                    // below are passed on without a check.
                    if (autoPlayTrailerCheck != null) {
                        ViewUtils.setVisible(autoPlayTrailerCheck, status);
                    }
                    CheckBox hideTrailerCheck = binding.movieTrailerExtraCheckBox;
                    if (hideTrailerCheck != null) {
                        ViewUtils.setVisible(hideTrailerCheck, status);
                    }
                    return;
                }
            case 1:
                SettingActivity activity2 = (SettingActivity) this.target;
                int i2 = SettingActivity.defaultIndex;
                k_2.p(activity2, "this$0");
                SharedPreferences.Editor editor2 = AppPreferences.prefsEditor;
                if (editor2 != null) {
                    editor2.putBoolean("enableSeriesTrailer", isChecked);
                    editor2.apply();
                }
                {
                    // The series branch follows the same read-back rule as the movie branch, using
                    // the enableSeriesTrailer key.
                    SharedPreferences prefs2 = AppPreferences.prefs;
                    boolean status2 = false;
                    if (prefs2 != null) {
                        status2 = prefs2.getBoolean("enableSeriesTrailer", false);
                    }
                    final FormViewBinding binding2 = (FormViewBinding) activity2.getBinding();
                    ViewUtils.setVisible(binding2.seriesTrailerView, status2);
                    ViewUtils.setVisible(binding2.seriesTrailerExtraView, status2);
                    return;
                }
            default:
                Chip chip = (Chip) this.target;
                // The event is forwarded to whatever listener is registered for the chip; with
                // none registered, the change is ignored.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ChipListeners.of(chip);
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(button, isChecked);
                    return;
                }
                return;
        }
    }
}
