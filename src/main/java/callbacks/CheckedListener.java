package callbacks;

import android.app.Dialog;
import android.widget.RadioGroup;

import app.privirix.AppPreferences;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

/**
 * A track list of the IJK view's track dialog, built as (view, selected track, dialog, type) in
 * IJKPlayerHelper.showSubtitleSettings; type 0 video, 1 audio, 2 subtitles. The radio ids are the
 * track indexes; 11111111 is "Disable". The choice is played at once and kept (-1 for disabled)
 * under the setting the view reapplies on the next stream, then the dialog closes.
 */
public final class CheckedListener implements RadioGroup.OnCheckedChangeListener {
    private static final int DISABLE_ID = 11111111;
    private static final String[] KEYS = {"selected_video_id", "selected_audio_id", "selected_subtitle_id"};

    public final IJKPlayerHelper view;
    public final int selectedTrack;
    public final Dialog dialog;
    public final int type;

    public CheckedListener(IJKPlayerHelper view, int selectedTrack, Dialog dialog, int type) {
        this.view = view;
        this.selectedTrack = selectedTrack;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int kept;
        if (checkedId == DISABLE_ID) {
            if (selectedTrack != -1) {
                view.deselectTrack(selectedTrack);
            }
            kept = -1;
        } else {
            view.selectTrack(checkedId);
            kept = checkedId;
        }
        if (AppPreferences.prefsEditor != null) {
            AppPreferences.prefsEditor.putInt(KEYS[type], kept);
            AppPreferences.prefsEditor.apply();
        }
        dialog.dismiss();
    }
}
