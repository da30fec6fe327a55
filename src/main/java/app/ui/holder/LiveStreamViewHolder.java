/*
 * A live-channel row that adds a channel number, a current program name and a timeline progress
 * bar to the common stream holder. The ProgramInfoUpdater it creates writes program names and
 * progress into these views.
 */
package app.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.epg.StreamMenuHelper;
import app.ui2.ContentActionListener;
import app.ui2.StreamAdapter;

public final class LiveStreamViewHolder extends StreamViewHolder {

    public final TextView channelNumberView;
    public final TextView programNameView;
    public final ProgressBar progressBar;
    public final StreamMenuHelper popUpHelper2;
    public final ProgramInfoUpdater timelineUpdater;
    public LiveStreamViewHolder(Context context, View itemView, ContentActionListener callback, StreamAdapter adapter, StreamMenuHelper popUpHelper, String categoryId, String type) {
        super(context, itemView, callback, adapter, popUpHelper, categoryId, type);
        k_2.p(context, "context");
        k_2.p(type, "type");
        k_2.p(popUpHelper, "popUpHelper");
        // popUpHelper2 holds the same helper instance that the base class keeps in popUpHelper.
        this.popUpHelper2 = popUpHelper;
        this.channelNumberView = itemView.findViewById(R.id.textViewChannelNumber);
        this.programNameView = itemView.findViewById(R.id.textViewCurrentProgramName);
        this.progressBar = itemView.findViewById(R.id.progressTimeLine);
        // Kind 0 makes the updater cast its holder to LiveStreamViewHolder, so this holder and
        // kind must stay paired.
        this.timelineUpdater = new ProgramInfoUpdater(this, 0);
    }

}
