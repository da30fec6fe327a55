package app.ui.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.kobralive.R;

import m1.StateHost;

/**
 * The player controls' settings popup (the part of media3's PlayerControlView that keeps it): the
 * settings rows (optionsList, each with the current value as its subtitle) open in a popup
 * (dialog) anchored to the settings button (anchorView); a row shows its own list in the same
 * popup (optionOne the playback speeds, optionTwo the audio tracks). stateHost and player are the
 * player whose settings are shown.
 */
public class SettingsDialog extends FrameLayout implements TrackListHost {
    public StateHost stateHost;
    public TrackPlayer player;
    public MixedListAdapter optionsList;
    public RecyclerView.Adapter optionOne;
    public RecyclerView.Adapter optionTwo;
    public View anchorView;
    public final RecyclerView listView;
    public final PopupWindow dialog;

    public SettingsDialog(Context context) {
        super(context);
        this.listView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.exo_styled_settings_list, null);
        this.listView.setLayoutManager(new LinearLayoutManager(context));
        this.dialog = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /** The chosen audio track's label becomes the audio-track row's value. */
    @Override
    public void onTrackSelected(String label) {
        if (optionsList != null) {
            optionsList.addOption(1, label);
        }
    }

    /** Shows a list in the popup, anchored to the given view. */
    public void showOptions(RecyclerView.Adapter options, View anchor) {
        listView.setAdapter(options);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.showAsDropDown(anchor);
    }
}
