/*
 * Adapts a diff-managed list of streams into rows, choosing among three view types.
 * getItemViewType derives the type from the content type, the full-layout flag and stored
 * preferences; onCreateViewHolder maps that type to a layout and holder class; onBindViewHolder
 * then fills the holder according to its class. Type 1 yields a live holder that shows EPG data,
 * while types 0 and 2 both use the movie holder and differ only in layout.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.diff.DiffCallback;
import app.epg.StreamMenuHelper;
import app.privirix.AppPreferences;
import app.ui.holder.LiveStreamViewHolder;
import app.ui.holder.MovieViewHolder;
import app.ui.holder.StreamViewHolder;
import app.ui.widgets.CategoryListAdapter;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;

public final class StreamAdapter extends CategoryListAdapter implements adapters.DualLineAdapter {
    public final String type;
    public final boolean fullLayout;
    public final ContentActionListener listener;
    public final StreamMenuHelper popUpHelper;
    public final Context context;
    /**
     * Not set by the constructor; its current value is passed to each holder as it is created.
     */
    public String categoryId;

    public StreamAdapter(Context context, String type, boolean fullLayout, ContentActionListener listener, StreamMenuHelper popUpHelper) {
        super(new DiffCallback(1));
        this.context = context;
        this.type = type;
        this.fullLayout = fullLayout;
        this.listener = listener;
        this.popUpHelper = popUpHelper;
    }

    @Override
    public final int getItemViewType(int i) {
        // Any content type that fails the check against "live" gets view type 0 regardless of
        // layout or preferences.
        if (!com.google.android.material.internal.k_2.e(this.type, "live")) {
            return 0;
        }
        if (this.fullLayout) {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            // With full layout, liveItemType 3 chooses the no-EPG type 2, and any other value, or
            // missing preferences (default 1), chooses type 1.
            if ((sharedPreferences != null ? sharedPreferences.getInt("liveItemType", 1) : 1) == 3) {
                return 2;
            }
        }
        if (this.fullLayout) {
            return 1;
        }
        SharedPreferences sharedPreferences2 = AppPreferences.prefs;
        // Without full layout the hideEpg preference alone decides: true gives 2, while false or
        // missing preferences give 1.
        return (sharedPreferences2 != null ? sharedPreferences2.getBoolean("hideEpg", false) : false) ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Object obj;
        StreamDataModel streamDataModel = (StreamDataModel) ((androidx.recyclerview.widget.g_2) differ).f.get(i);
        if (viewHolder instanceof LiveStreamViewHolder) {
            LiveStreamViewHolder liveStreamViewHolder = (LiveStreamViewHolder) viewHolder;
            if (streamDataModel != null) {
                liveStreamViewHolder.bind(streamDataModel);
                TextView textView = liveStreamViewHolder.programNameView;
                // The program text is preset to the no_program_found string on every bind,
                // replacing any text a recycled row held, before the EPG load starts.
                if (textView != null) {
                    textView.setText(liveStreamViewHolder.context.getString(R.string.no_program_found));
                }
                int num = streamDataModel.getNum();
                // Channel numbers of zero or below are not written, which leaves the view's
                // existing text.
                if (num > 0 && (obj = liveStreamViewHolder.channelNumberView) != null) {
                    ((TextView) obj).setText(String.valueOf(num));
                }
                View view = liveStreamViewHolder.progressBar;
                if (view != null) {
                    SharedPreferences sharedPreferences = AppPreferences.prefs;
                    // Visibility 0 is VISIBLE and 8 is GONE; the bar shows when preferences are
                    // missing or hideEpgProgressbar is true, which is its default.
                    view.setVisibility(sharedPreferences == null || sharedPreferences.getBoolean("hideEpgProgressbar", true) ? 0 : 8);
                }
                liveStreamViewHolder.popUpHelper2.dialogHelper.loadEpg(streamDataModel, liveStreamViewHolder.timelineUpdater);
                return;
            }
            return;
        }
        if (viewHolder instanceof MovieViewHolder) {
            MovieViewHolder movieViewHolder = (MovieViewHolder) viewHolder;
            if (streamDataModel != null) {
                movieViewHolder.bind(streamDataModel);
                View nameView = movieViewHolder.titleView;
                if (nameView != null) {
                    int visibility = 0;
                    String streamType = streamDataModel.getStreamType();
                    if (streamType != null) {
                        int iHashCode = streamType.hashCode();
                        // The hash comparisons are paired with equals checks, so only the exact
                        // types "movie", "live" and "series" change visibility; a null or other
                        // type leaves the title visible.
                        if (iHashCode != -905838985) {
                            if (iHashCode != 3322092) {
                                if (iHashCode == 104087344 && streamType.equals("movie")) {
                                    // Movies and series also bind a rating; each of the three
                                    // types hides its title only when its own hide-name preference
                                    // is true.
                                    movieViewHolder.bindRating(streamDataModel);
                                    SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                                    visibility = sharedPreferences2 == null || !sharedPreferences2.getBoolean("isHideMovieName", false) ? 0 : 8;
                                }
                            } else if (streamType.equals("live")) {
                                SharedPreferences sharedPreferences3 = AppPreferences.prefs;
                                visibility = sharedPreferences3 == null || !sharedPreferences3.getBoolean("isHideLiveName", false) ? 0 : 8;
                            }
                        } else if (streamType.equals("series")) {
                            movieViewHolder.bindRating(streamDataModel);
                            SharedPreferences sharedPreferences4 = AppPreferences.prefs;
                            visibility = sharedPreferences4 == null || !sharedPreferences4.getBoolean("isHideSeriesName", false) ? 0 : 8;
                        }
                    }
                    nameView.setVisibility(visibility);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        StreamViewHolder holder;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        // Each view type has a full and a compact layout variant, chosen by fullLayout.
        boolean full = this.fullLayout;
        if (i == 1) {
            View viewInflate = layoutInflaterFrom.inflate(full ? R.layout.stream_adapter_layout_live_full_epg : R.layout.stream_adapter_layout_live_epg, viewGroup, false);
            // Only view type 1 uses the EPG layout and the live holder; type 2 uses the plain live
            // layout and type 0 the general layout, both with the movie holder.
            holder = new LiveStreamViewHolder(this.context, viewInflate, this.listener, this, this.popUpHelper, this.categoryId, this.type);
        } else if (i == 2) {
            View viewInflate2 = layoutInflaterFrom.inflate(full ? R.layout.stream_adapter_layout_live_full : R.layout.stream_adapter_layout_live, viewGroup, false);
            holder = new MovieViewHolder(this.context, viewInflate2, this.listener, this, this.popUpHelper, this.categoryId, this.type);
        } else {
            View viewInflate3 = layoutInflaterFrom.inflate(full ? R.layout.stream_adapter_layout_full : R.layout.stream_adapter_layout, viewGroup, false);
            holder = new MovieViewHolder(this.context, viewInflate3, this.listener, this, this.popUpHelper, this.categoryId, this.type);
        }
        return holder;
    }
}
