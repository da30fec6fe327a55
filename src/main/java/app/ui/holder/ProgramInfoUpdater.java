/*
 * Pushes program names and progress into a row, with kind choosing the row type: 0 targets a
 * LiveStreamViewHolder and any other value a ChannelViewHolder. Both methods switch on kind the
 * same way. The holder passed in must therefore be the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.ui.holder;

import android.content.SharedPreferences;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.k_2;

import app.views.ViewUtils;

import app.channels.ChannelViewHolder;
import app.privirix.AppPreferences;

import app.callbacks.EpgCallback;

public final class ProgramInfoUpdater implements EpgCallback {
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public ProgramInfoUpdater(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void updateProgram(String programName) {
        switch (kind) {
            case 0:
                k_2.p(programName, "programName");
                TextView view = ((LiveStreamViewHolder) holder).programNameView;
                // If the row layout lacks the program name view, findViewById left this field null
                // and the text is skipped.
                if (view != null) view.setText(programName);
                return;
            default:
                k_2.p(programName, "programName");
                TextView textView = ((ChannelViewHolder) holder).currentProgramView;
                if (textView != null) textView.setText(programName);
                return;
        }
    }

    /** The EPG loader's name for updateProgram. */
    public final void updateProgramName(String programName) {
        updateProgram(programName);
    }

    @Override
    public final void updateProgress(int progress) {
        switch (kind) {
            case 0:
                SharedPreferences prefs = AppPreferences.prefs;
                // The bar is updated when no preferences exist or when "hideEpgProgressbar" is
                // true, which is its default; only an explicit false hides it.
                if (prefs == null || prefs.getBoolean("hideEpgProgressbar", true)) {
                    ProgressBar bar = ((LiveStreamViewHolder) holder).progressBar;
                    if (bar != null) bar.setProgress(progress);
                } else {
                    ProgressBar bar = ((LiveStreamViewHolder) holder).progressBar;
                    if (bar != null) ViewUtils.setHidden(bar, true);
                }
                return;
            // The same rule as kind 0, applied to the ChannelViewHolder's progress bar.
            default:
                SharedPreferences prefs2 = AppPreferences.prefs;
                if (prefs2 == null || prefs2.getBoolean("hideEpgProgressbar", true)) {
                    ProgressBar bar = ((ChannelViewHolder) holder).progressBar;
                    if (bar != null) bar.setProgress(progress);
                } else {
                    ProgressBar bar = ((ChannelViewHolder) holder).progressBar;
                    if (bar != null) ViewUtils.setHidden(bar, true);
                }
                return;
        }
    }
}
