package androidx.appcompat.widget;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.privirix.AppPreferences;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The app's spinner selection listeners merged into one class, built as new e2_2(owner, mode):
 * mode 3 (settings) keeps the picked EPG time shift ("-12" to "+12") as epg_time_shift; mode 4
 * (the player's subtitle settings) keeps the subtitle font size, position 0 being size 14; mode 5
 * (the create-playlist dialog) sets the owner's holder to the picked stream type, in the order
 * movies, series, live.
 */
public final class e2_2 implements AdapterView.OnItemSelectedListener {
    public final Object owner;
    public final int mode;

    public e2_2(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 3:
                AppPreferences.putString("epg_time_shift", String.valueOf(parent.getItemAtPosition(position)));
                break;
            case 4:
                SharedPreferences.Editor editor = AppPreferences.prefsEditor;
                if (editor != null) {
                    editor.putInt("subtitleFontSize", position + 14);
                    editor.apply();
                }
                break;
            default:
                ObjectRef selectedType = (ObjectRef) owner;
                if (position == 0) {
                    selectedType.element = "movie";
                } else if (position == 1) {
                    selectedType.element = "series";
                } else if (position == 2) {
                    selectedType.element = "live";
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
