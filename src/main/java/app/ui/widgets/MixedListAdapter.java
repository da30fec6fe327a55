/*
 * Backs three different lists with one adapter class, chosen by the constructor used: settings
 * rows of a SettingsDialog (viewType 0), season category names (1) and installed external player
 * apps (2). Each constructor puts different types into the same four Object fields, and every
 * method switches on viewType and casts accordingly, so a method used with the wrong viewType
 * throws ClassCastException. The type is fixed per instance; getItemViewType is not overridden, so
 * all rows of one adapter share one holder type. For settings rows, supportsFeature reads the
 * dialog's player and decides per row whether the row is laid out at full size or collapsed.
 */
package app.ui.widgets;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.transition.g_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CategoryPickerListener;
import app.ui.ClickDispatcher;
import app.ui2.PackageViewHolder;
import app.ui2.StringClickListener;
import app.ui2.TitleViewHolder2;

import com.velbevel.devplayer.activities.CatchUpActivity;
import com.velbevel.devplayer.activities.ShowExternalPlayerListActivity;
import com.velbevel.kobralive.R;

import java.util.ArrayList;
import java.util.List;

import m1.MediaCapabilities;
import m1.StateHost;

import app.text.MiscUtils;

/**
 * Adapter shared by three lists: player settings rows (0), season categories (1)
 * and installed external players (2).
 */
public final class MixedListAdapter extends RecyclerView.Adapter {
    /**
     * Fixed per instance by the constructor: 0 for settings rows, 1 for categories, 2 for external
     * players.
     */
    public final int viewType;
    /**
     * Holds row titles (String[]) for 0, the category list (ArrayList, may be null) for 1, and the
     * activity used as Context for 2.
     */
    public final Object values;
    public final Object host;
    public final Object extras;
    /**
     * Holds subtitles (String[] sized like titles, all null at first) for 0, the Context for 1,
     * and the ApplicationInfo list for 2.
     */
    public final Object labels;

    public MixedListAdapter(ShowExternalPlayerListActivity context, List<ApplicationInfo> appInfoList, ShowExternalPlayerListActivity mClickListener) {
        super();
        this.viewType = 2;
        this.values = context;
        this.labels = appInfoList;
        this.extras = mClickListener;
        // The PackageManager is fetched once here and reused to load every row's label and icon.
        PackageManager packageManager = context.getPackageManager();
        this.host = packageManager;
    }

    /** External player list: the PackageManager that loads each app's label and icon. */
    public final Object getPackageManager() {
        return this.host;
    }

    /** External player list: the screen an app entry's click is handed to. */
    public final Object getListener() {
        return this.extras;
    }

    /**
     * Valid only for viewType 0, where labels is a String[] the length of titles; it does not
     * refresh the row, which addOption does.
     */
    public final void setSubtitle(int index, String subtitle) {
        ((String[]) this.labels)[index] = subtitle;
    }

    /** Settings rows: shows a row's current value (setSubtitle) and redraws the row. */
    public final void addOption(int index, String subtitle) {
        setSubtitle(index, subtitle);
        notifyItemChanged(index);
    }

    // Decides per settings row whether the current player allows it to be shown.
    public final boolean supportsFeature(int index) {
        Object dialog = this.host;
        StateHost player = ((SettingsDialog) dialog).stateHost;
        // With no player attached every settings row reports false, so all rows collapse.
        if (player == null) {
            return false;
        }

        boolean supported = true;

        // Row 0 depends on capability 13, row 1 needs both 30 and 29, and any other row, say row
        // 2, always returns true once a player is present.
        if (index != 0) {
            if (index != 1) {
                return true;
            }

            if (!((MediaCapabilities) ((SettingsDialog) dialog).stateHost).supportsFeature(30) || !((MediaCapabilities) ((SettingsDialog) this.host).stateHost).supportsFeature(29)) {
                supported = false;
            }

            return supported;
        }

        return ((MediaCapabilities) ((SettingsDialog) dialog).stateHost).supportsFeature(13);
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        switch (this.viewType) {
            case 0: {
                return ((String[]) this.values).length;
            }
            case 1: {
                ArrayList list = (ArrayList) this.values;
                // A null category list counts as zero rows rather than failing.
                if (list != null) {
                    count = list.size();
                }
                return count;
            }
            default: {
                return ((List) this.labels).size();
            }
        }
    }

    @Override
    public final long getItemId(int index) {
        // Only settings rows report a stable id equal to their position; the other lists return
        // -1, which is RecyclerView.NO_ID.
        if (this.viewType != 0) {
            return -1;
        }

        return ((long) index);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0: {
                SettingsItemHolder holder = (SettingsItemHolder) viewHolder;
                RecyclerView.LayoutParams params;
                // Unsupported rows are collapsed to 0x0 instead of removed, so positions still
                // match indices into the titles, subtitles and icons arrays; -1 and -2 are
                // MATCH_PARENT width and WRAP_CONTENT height.
                if (this.supportsFeature(position)) {
                    params = new RecyclerView.LayoutParams(-1, -2);
                } else {
                    params = new RecyclerView.LayoutParams(0, 0);
                }

                holder.itemView.setLayoutParams(params);
                holder.title.setText(((String[]) this.values)[position]);
                TextView subtitleView = holder.subtitle;
                String subtitle = ((String[]) this.labels)[position];
                if (subtitle == null) {
                    // A row with no subtitle set yet hides the subtitle view entirely (8 is
                    // View.GONE).
                    subtitleView.setVisibility(8);
                } else {
                    // 0 is View.VISIBLE.
                    subtitleView.setVisibility(0);
                    subtitleView.setText(subtitle);
                }

                Drawable icon = ((Drawable[]) this.extras)[position];
                ImageView iconView = holder.icon;
                if (icon == null) {
                    iconView.setVisibility(8);
                } else {
                    iconView.setImageDrawable(icon);
                }

                break;
            }
            case 1: {
                TitleViewHolder2 holder = (TitleViewHolder2) viewHolder;
                ArrayList categories = (ArrayList) this.values;
                String category = null;
                // With a null list the category stays null and the title is built from an empty
                // string.
                if (categories != null) {
                    category = (String) categories.get(position);
                }

                String title = g_2.r(category == null ? "" : category);
                TextView titleView = holder.title;
                titleView.setText(title);
                // The row layout and the title view each get their own listener, with kinds 0 and
                // 1, both carrying the same category.
                holder.layout.setOnClickListener(new StringClickListener(this, category, 0));
                titleView.setOnClickListener(new StringClickListener(this, category, 1));
                // Only a non-empty category can match the selected one held in extras; an empty or
                // null one always keeps size 16.
                int textSize = 16;
                boolean selected = false;
                if (category != null && category.length() != 0) {
                    selected = MiscUtils.isMatch(category, (String) this.extras, true);
                }

                // The selected category is shown larger.
                if (selected) {
                    textSize = 22;
                }

                titleView.setTextSize((float) textSize);
                break;
            }
            default: {
                PackageViewHolder holder = (PackageViewHolder) viewHolder;
                ApplicationInfo info = (ApplicationInfo) ((List) this.labels).get(position);
                TextView appNameView = holder.appNameView;
                MixedListAdapter adapter = holder.adapter;
                if (appNameView != null) {
                    // The label and icon are loaded through the holder's adapter, whose host is
                    // the PackageManager; a missing name or package text view is skipped, while
                    // the logo view is used unchecked.
                    appNameView.setText(info.loadLabel((PackageManager) adapter.host));
                }

                TextView packageNameView = holder.packageNameView;
                if (packageNameView != null) {
                    packageNameView.setText(info.packageName);
                }

                Drawable logo = info.loadIcon((PackageManager) adapter.host);
                holder.logoView.setImageDrawable(logo);
                // Each row gets a dispatcher of kind 6 carrying its adapter and ApplicationInfo.
                ClickDispatcher clickListener = new ClickDispatcher(adapter, info, 6);
                holder.itemView.setOnClickListener(clickListener);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The inflation Context comes from a different field per type: the dialog's context for 0,
        // labels for 1 and values for 2.
        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from(((SettingsDialog) this.host).getContext()).inflate(R.layout.exo_styled_settings_list_item, viewGroup, false);
                SettingsDialog dialog = (SettingsDialog) this.host;
                return new SettingsItemHolder(dialog, view);
            }
            case 1: {
                Object context = this.labels;
                View view = LayoutInflater.from(((Context) context)).inflate(R.layout.custom_seasoncat, viewGroup, false);
                return new TitleViewHolder2(view);
            }
            default: {
                Object context = this.values;
                View view = LayoutInflater.from(((Context) context)).inflate(R.layout.custom_externalplayer_layout, viewGroup, false);
                return new PackageViewHolder(this, view);
            }
        }
    }

    /**
     * The selected category is kept in extras and compared against each row when it is bound.
     */
    public MixedListAdapter(ArrayList categoryList, CatchUpActivity context, String selectedCategory, CategoryPickerListener categoryPickerListener) {
        super();
        this.viewType = 1;
        this.values = categoryList;
        this.labels = context;
        this.extras = selectedCategory;
        this.host = categoryPickerListener;
    }

    public MixedListAdapter(SettingsDialog settingsDialog, String[] titles, Drawable[] icons) {
        super();
        this.viewType = 0;
        this.host = settingsDialog;
        this.values = titles;
        // Subtitles start as an array of nulls the same length as titles, so every subtitle stays
        // hidden until addOption fills it.
        this.labels = new String[titles.length];
        this.extras = icons;
    }
}
