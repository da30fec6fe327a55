/*
 * Lists a series' episodes, filling a text-and-image row for each one. The constructor orders the
 * episodes by the "episodeSort" preference before any row is bound, and getItemCount follows that
 * list. onCreateViewHolder picks one of two layouts from "seriesItemViewType", and
 * EpisodeViewHolder collects whichever views that layout has. onBindViewHolder fills each view
 * that exists, hiding empty fields, choosing an image and setting click, long-click and download
 * listeners.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickAction;
import collections.ListUtils;
import app.privirix.AppPreferences;
import coroutine.context.SqlFormatter;
import app.epg.StreamMenuHelper;
import app.text.MiscUtils;
import app.ui.ClickDispatcher;
import app.util.AppUtils;
import app.views.ViewUtils;

import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;
import java.util.Random;

public final class EpisodeAdapter extends RecyclerView.Adapter {

    /**
     * Rows appear in this list's order after the constructor's sort.
     */
    public final ArrayList episodes;
    public final Context context;
    /**
     * Image URLs to choose from when an episode has no usable image of its own; may be null or
     * empty.
     */
    public final ArrayList fallbackImages;
    public final StreamDataModel streamData;
    public final StreamMenuHelper repository;
    public final EpisodeCallback callback;

    public EpisodeAdapter(ArrayList episodes, Context context, ArrayList fallbackImages, StreamDataModel streamData, StreamMenuHelper repository, EpisodeCallback callback) {
        super();

        this.episodes = episodes;
        this.context = context;
        this.fallbackImages = fallbackImages;
        this.streamData = streamData;
        this.repository = repository;
        this.callback = callback;

        // Missing preferences or a missing "episodeSort" value mean "0", which leaves the given
        // order unchanged.
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        String str = "0";
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("episodeSort", "0");
            if (string != null) {
                str = string;
            }
        }
        // "1" sorts by added order ascending, "2" by episode number ascending, "3" by episode
        // number descending; any other value leaves the list as it is.
        switch (str) {
            case "1":
                ListUtils.sortWith(episodes, new SortComparator(ModelComparator.addedAscending, 2));
                break;
            case "2":
                ListUtils.sortWith(episodes, new SortComparator(ModelComparator.episodeNumberAscending, 3));
                break;
            case "3":
                ListUtils.sortWith(episodes, new SortComparator(ModelComparator.episodeNumberDescending, 4));
                break;
            default:
                break;
        }

    }

    @Override
    public final int getItemCount() {

        return this.episodes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        // Only a stored "seriesItemViewType" of 2 selects the box layout; any other value, or no
        // preferences, gives the default layout, whatever view type RecyclerView passes in.
        int i2 = (sharedPreferences != null && sharedPreferences.getInt("seriesItemViewType", 1) == 2) ? R.layout.item_episode_box_view : R.layout.custom_episode_view_adapter;
        View inflate = LayoutInflater.from(this.context).inflate(i2, viewGroup, false);
        return new EpisodeViewHolder(this, inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) viewHolder;
        Object obj = this.episodes.get(i);

        EpisodeSeasonModel episodeSeasonModel = (EpisodeSeasonModel) obj;
        String str = "";
        // A usable episode number is shown as the episode_no label, a space and the number, such
        // as the label followed by " 5"; otherwise the text is cleared so a recycled row does not
        // keep an older number.
        if (episodeSeasonModel.getEpisodeNumber().length() > 0 && !k_2.e(episodeSeasonModel.getEpisodeNumber(), "0")) {
            String k2 = SqlFormatter.concat(episodeViewHolder.adapter.context.getString(R.string.episode_no), " ", episodeSeasonModel.getEpisodeNumber());
            TextView textView = episodeViewHolder.episodeNumber;
            if (textView != null) {
                textView.setText(k2);
            }
        } else if (episodeViewHolder.episodeNumber != null) {
            episodeViewHolder.episodeNumber.setText("");
        }
        Integer seasonNumber = episodeSeasonModel.getSeasonNumber();
        // A null or zero season counts as none; season 2 shows the "sessons" label, ": " and "2".
        if (seasonNumber != null && seasonNumber.intValue() != 0) {
            Object seasonValue = episodeSeasonModel.getSeasonNumber();
            String sb3 = episodeViewHolder.adapter.context.getString(R.string.sessons) + ": " + String.valueOf(seasonValue == null ? "" : seasonValue);
            TextView textView2 = episodeViewHolder.seasonNumber;
            if (textView2 != null) {
                textView2.setText(sb3);
            }
        } else if (episodeViewHolder.seasonNumber != null) {
            episodeViewHolder.seasonNumber.setText("");
        }
        TextView textView3 = episodeViewHolder.title;
        if (textView3 != null) {
            String title = episodeSeasonModel.getTitle();
            // An empty or null title hides the view; the text is still set below.
            ViewUtils.goneIf(textView3, title == null || title.length() == 0);
        }
        TextView textView4 = episodeViewHolder.title;
        if (textView4 != null) {
            String title2 = episodeSeasonModel.getTitle();
            textView4.setText(title2 != null ? title2 : "");
        }

        String duration = episodeSeasonModel.getDuration();

        TextView textView5 = episodeViewHolder.duration;
        if (duration == null || duration.length() == 0) {
            if (textView5 != null) {
                textView5.setVisibility(View.GONE);
            }
        } else {
            if (textView5 != null) {
                textView5.setVisibility(View.VISIBLE);
            }
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            // Without preferences or off TV, the duration gets the label prefix, for example the
            // duration label then " 45:00"; on TV the bare value is shown.
            if (sharedPreferences == null || !sharedPreferences.getBoolean("isAppRunningInTV", false)) {
                String string2 = SqlFormatter.concat(episodeViewHolder.adapter.context.getString(R.string.duration), " ", duration);
                if (textView5 != null) {
                    textView5.setText(string2);
                }
            } else if (textView5 != null) {
                textView5.setText(duration);
            }
        }
        String releaseDate = episodeSeasonModel.getReleasedate();
        TextView textView6 = episodeViewHolder.releaseDate;
        // Empty or null release dates hide their view instead of showing a bare label.
        if (releaseDate == null || releaseDate.length() == 0) {
            if (textView6 != null) {
                textView6.setVisibility(View.GONE);
            }
        } else {
            if (textView6 != null) {
                textView6.setVisibility(View.VISIBLE);
            }
            String string3 = SqlFormatter.concat(episodeViewHolder.adapter.context.getString(R.string.release_date), " ", releaseDate);
            if (textView6 != null) {
                textView6.setText(string3);
            }
        }

        // A missing or invalid episode image falls back to a random one of the fallback images
        String movieimage = episodeSeasonModel.getMovieimage();
        // imageUrl keeps its initial value from str when the episode image is invalid and there
        // are no fallback images.
        String imageUrl = str;
        boolean isValidImage = false;
        if (movieimage != null && movieimage.length() != 0) {
            try {
                // A URL must pass both URLUtil and the WEB_URL pattern; a thrown exception leaves
                // it marked invalid.
                isValidImage = URLUtil.isValidUrl(movieimage) && Patterns.WEB_URL.matcher(movieimage).matches();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        if (isValidImage) {
            imageUrl = movieimage;
        } else {
            ArrayList arrayList = episodeViewHolder.adapter.fallbackImages;
            if (arrayList != null && !arrayList.isEmpty()) {
                // A fallback is picked at random on each bind, so the same episode may get a
                // different fallback image each time its row is rebound.
                imageUrl = (String) arrayList.get(new Random().nextInt(arrayList.size()));
            }
        }
        ViewUtils.loadImage(episodeViewHolder.adapter.context, imageUrl, episodeViewHolder.poster);

        TextView textView8 = episodeViewHolder.plot;
        String plot = episodeSeasonModel.getPlot();
        // Empty plots, and those MiscUtils.textEquals matches to "N/A" with its flag set, are
        // hidden.
        if (plot == null || plot.length() == 0 || MiscUtils.textEquals(plot, "N/A", true)) {
            if (textView8 != null) {
                textView8.setVisibility(View.GONE);
            }
        } else {
            if (textView8 != null) {
                textView8.setVisibility(View.VISIBLE);
            }
            if (textView8 != null) {
                textView8.setText(plot);
            }
        }

        View view = episodeViewHolder.itemView;
        // Click and long-click listeners are replaced on each bind so they act on the episode now
        // shown in the recycled view.
        AppUtils.setClickListener(view, new ClickAction(episodeViewHolder.adapter, episodeSeasonModel, 2));
        view.setOnLongClickListener(new LongClickHandler(episodeViewHolder, episodeSeasonModel, 1));
        View downloadIcon = episodeViewHolder.downloadIcon;
        if (downloadIcon != null) {
            // visibleIf is given false for the download icon, yet the icon still gets a click
            // dispatcher for this episode below.
            ViewUtils.visibleIf(downloadIcon, false);
        }
        if (downloadIcon != null) {
            downloadIcon.setOnClickListener(new ClickDispatcher(episodeViewHolder.adapter, episodeSeasonModel, 5));
        }

    }

}
