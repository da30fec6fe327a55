/*
 * Holds the view references of one channel row, found by id once when the holder is created,
 * together with the adapter that owns it. It also creates a ProgramInfoUpdater tied to this
 * holder, which the adapter passes to EPG loading on each bind. updateEpgVisibility shows or hides
 * the progress bar and current program text, and the adapter calls it at the end of every bind.
 */
package app.channels;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.kobralive.R;

import app.privirix.AppPreferences;
import app.ui.holder.ProgramInfoUpdater;
import app.views.ViewUtils;

public final class ChannelViewHolder extends RecyclerView.ViewHolder {
    public static final int ZERO = 0;
    public final ChannelListAdapter adapter;
    public final TextView channelNumberView;
    public final ImageView channelLogoView;
    public final TextView channelNameView;
    public final ImageView favoriteView;
    public final ImageView playView;
    public final TextView currentProgramView;
    public final ProgramInfoUpdater epgListener;
    public final ConstraintLayout outerLayout;
    public final ConstraintLayout mainLayout;
    public final ProgressBar progressBar;

    public ChannelViewHolder(ChannelListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // findViewById returns null when the layout has no view with that id; several of these
        // fields are null-checked before use, so the code allows those views to be absent.
        this.channelNumberView = (TextView) itemView.findViewById(R.id.tvChannelNumber);
        this.currentProgramView = (TextView) itemView.findViewById(R.id.textViewCurrentProgramName);
        this.channelNameView = (TextView) itemView.findViewById(R.id.tvChannelName);
        this.playView = (ImageView) itemView.findViewById(R.id.ivPlay);
        this.favoriteView = (ImageView) itemView.findViewById(R.id.iv_heart);
        this.channelLogoView = (ImageView) itemView.findViewById(R.id.ivChannelLogo);
        this.outerLayout = (ConstraintLayout) itemView.findViewById(R.id.ll_outer);
        this.mainLayout = (ConstraintLayout) itemView.findViewById(R.id.main);
        this.progressBar = (ProgressBar) itemView.findViewById(R.id.progressTimeLine);
        this.epgListener = new ProgramInfoUpdater(this, 1);
    }

    /**
     * With hideEpg true both EPG views are hidden. Otherwise the program name is shown, and the
     * progress bar is hidden only when hideEpgProgressbar is stored as false. A missing key or
     * null prefs leaves the bar visible, for example on first run.
     */
    public void updateEpgVisibility(boolean hideEpg) {
        if (hideEpg) {
            if (this.progressBar != null) {
                ViewUtils.setGone(this.progressBar, true);
            }
            if (this.currentProgramView != null) {
                ViewUtils.setGone(this.currentProgramView, true);
            }
        } else {
            if (this.progressBar != null) {
                SharedPreferences prefs = AppPreferences.prefs;
                if (prefs != null && !prefs.getBoolean("hideEpgProgressbar", true)) {
                    this.progressBar.setVisibility(View.GONE);
                } else {
                    this.progressBar.setVisibility(View.VISIBLE);
                }
            }
            if (this.currentProgramView != null) {
                ViewUtils.setVisible(this.currentProgramView, true);
            }
        }
    }
}
