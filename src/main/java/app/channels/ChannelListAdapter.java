/*
 * Binds channel rows for a RecyclerView whose items live in the inherited async differ.
 * submitChannels stores the selected channel number and submits the list, first sorting it by a
 * "live" setting when EPG is disabled. onBindViewHolder reads shared preferences to decide EPG
 * visibility, loads the logo with Glide, highlights and focuses the selected row, wires click and
 * long-click handlers, shows the favorite icon from the controller's stream database and starts
 * EPG loading through the controller. Every row is inflated from one layout and wrapped in a
 * ChannelViewHolder.
 */
package app.channels;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;

import app.callbacks.ChannelCallback;
import app.collections.CollectionSorter;
import app.collections.ListSorter;
import app.compat.ContextHelper;
import app.diff.DiffCallback;
import app.epg.StreamMenuHelper;
import app.privirix.AppPreferences;
import app.sort.CategoryPicker;
import app.ui.ClickDispatcher;
import app.ui.widgets.CategoryListAdapter;
import app.ui2.LongClickHandler;
import app.views.ViewUtils;

import java.util.ArrayList;

public final class ChannelListAdapter extends CategoryListAdapter {
    public final Context context;
    public final boolean epgEnabled;
    public final StreamMenuHelper controller;
    public final ChannelCallback callback;
    /**
     * Compared against each channel's getNum() during binding; it drives highlighting only when
     * epgEnabled is true.
     */
    public int selectedChannelNum;
    /**
     * Starts true and is cleared the first time the selected row is bound, so the outer layout
     * asks for focus once; nothing in this class sets it back to true.
     */
    public boolean focusPending;

    public ChannelListAdapter(Context context,
                            boolean epgEnabled,
                            StreamMenuHelper controller,
                            ChannelCallback callback) {
        super(new DiffCallback(1));
        this.context = context;
        this.epgEnabled = epgEnabled;
        this.controller = controller;
        this.callback = callback;
        this.focusPending = true;
    }

    /**
     * The list is sorted in place before submission, so the caller's list object is reordered;
     * with EPG enabled its order is kept as given.
     */
    public final void submitChannels(int selectedChannelNum, ArrayList<StreamDataModel> list) {
        this.selectedChannelNum = selectedChannelNum;
        if (this.epgEnabled) {
            submitList(list);
        } else {
            String type = com.bumptech.glide.d_2.w("live");
            // A setting of "4" sorts with CollectionSorter and "5" with ListSorter, each with its
            // own CategoryPicker; any other value, including null, leaves the order unchanged.
            if ("4".equals(type)) {
                CollectionSorter.sortWith(list, new CategoryPicker(4));
            } else if ("5".equals(type)) {
                ListSorter.sortWith(list, new CategoryPicker(5));
            }
            submitList(list);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ChannelViewHolder channelHolder = (ChannelViewHolder) holder;
        // The bound item is taken from the differ's current list at the adapter position.
        StreamDataModel channel = (StreamDataModel) ((androidx.recyclerview.widget.g_2) this.differ).f.get(i);
        
        // Initial visibility
        ViewUtils.setGone(channelHolder.channelNumberView, true);
        
        // The progress bar is hidden when hideEpg is true or when hideEpgProgressbar is stored as
        // false; its default of true keeps it shown when the key is missing. For example hideEpg
        // false and hideEpgProgressbar false hides it, and null prefs show it.
        if (channelHolder.progressBar != null) {
            SharedPreferences prefs = AppPreferences.prefs;
            boolean hide = (prefs != null && prefs.getBoolean("hideEpg", false)) ||
                           (prefs != null && !prefs.getBoolean("hideEpgProgressbar", true));
            ViewUtils.setGone(channelHolder.progressBar, hide);
        }
        
        // These early visibility settings are applied again by updateEpgVisibility at the end of
        // the bind.
        if (channelHolder.currentProgramView != null) {
            SharedPreferences prefs = AppPreferences.prefs;
            ViewUtils.setGone(channelHolder.currentProgramView, 
                    prefs != null ? prefs.getBoolean("hideEpg", false) : false);
        }

        // Load channel logo
        String streamIcon = channel.getStreamIcon();
        // A null or empty icon sets the default logo directly, so a recycled row never keeps the
        // previous channel's image.
        if (streamIcon != null && !streamIcon.isEmpty()) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.context)
                    .load(streamIcon)
                    .placeholder(R.drawable.ic_app_logo))
                    .fitCenter())
                    .into(channelHolder.channelLogoView);
        } else {
            channelHolder.channelLogoView.setImageDrawable(
                    ContextHelper.getDrawable(this.context, R.drawable.ic_app_logo));
        }

        // Set channel name
        if (channelHolder.channelNameView != null) {
            String name = channel.getName();
            channelHolder.channelNameView.setText(name != null ? name : "");
        }
        
        if (channelHolder.channelNameView != null) {
            channelHolder.channelNameView.setSelected(true);
        }

        // Handle selection state
        if (epgEnabled && channel.getNum() == selectedChannelNum) {
            if (channelHolder.mainLayout != null) {
                channelHolder.mainLayout.setBackground(
                        ContextHelper.getDrawable(this.context, R.drawable.channel_item_bg));
            }
            
            // The outer layout gets focus only on the first bind of the selected row, while the
            // main layout asks for focus on every bind of it.
            if (focusPending) {
                if (channelHolder.outerLayout != null) {
                    channelHolder.outerLayout.requestFocus();
                }
                focusPending = false;
            }
            
            if (channelHolder.mainLayout != null) {
                channelHolder.mainLayout.requestFocus();
            }
        } else {
            if (channelHolder.mainLayout != null) {
                channelHolder.mainLayout.setBackground(
                        ContextHelper.getDrawable(this.context, R.drawable.shape_blank_focus));
            }
            if (channelHolder.playView != null) {
                ViewUtils.setGone(channelHolder.playView, true);
            }
        }

        // Set up click listeners
        holder.itemView.setOnLongClickListener(new LongClickHandler(channelHolder, channel, 5));
        
        // The favorite state is read on every bind, so it reflects the database rather than a
        // value cached on the row.
        boolean isFavorite = channelHolder.adapter.controller.streamDb.isFavourite(channel);
        if (channelHolder.favoriteView != null) {
            ViewUtils.setVisible(channelHolder.favoriteView, isFavorite);
        }
        
        holder.itemView.setOnClickListener(
                new ClickDispatcher(channelHolder.adapter, channel, 10));

        // Update EPG info
        SharedPreferences prefs = AppPreferences.prefs;
        // When hideEpg is set, the EPG views are hidden and no EPG request is made; otherwise they
        // are shown and the holder's own updater is passed to loadEpg to receive the result.
        if (prefs != null && prefs.getBoolean("hideEpg", false)) {
            channelHolder.updateEpgVisibility(true);
        } else {
            channelHolder.updateEpgVisibility(false);
            controller.dialogHelper.loadEpg(channel, channelHolder.epgListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, and attachToRoot is false because the RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.channel_list_adapter_without_epg, viewGroup, false);
        return new ChannelViewHolder(this, view);
    }
}
