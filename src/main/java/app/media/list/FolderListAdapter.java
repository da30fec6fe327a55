/*
 * Shows media folders in a RecyclerView, each row with the folder name and its item count, and
 * highlights the last played folder. The constructor reads the sort preference and the last played
 * folder once, sorts the passed list, then copies it. getItemViewType reads the saved view type on
 * every call, and onCreateViewHolder picks the grid or list layout from it. onBindViewHolder fills
 * a FolderViewHolder from folders and attaches a debounced ClickAction and a LongClickHandler.
 */
package app.media.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.devplayer.ndplayer.models.FolderModel;
import com.velbevel.kobralive.R;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import components.DialogContextHolder;

import app.ui2.LongClickHandler;
import app.ui2.SortComparator;

import app.util2.AppUtils;

import prefs.AppPrefs;

import filter.ItemFilter;

import app.click.ClickAction;

import app.text.MiscUtils;

/**
 * Lists media folders. folders is the caller's own list object, and the sort below reorders it in
 * place; filteredFolders is a copy of it once sorted, the full list the search filters (the filter
 * refills folders with the matches, so one shared list lost the other rows).
 */
public final class FolderListAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    public final ArrayList filteredFolders;
    public final ArrayList folders;
    /**
     * Starts empty and is replaced in the constructor. Binding treats an empty value as nothing to
     * highlight.
     */
    public String lastPlayedFolder;

    public FolderListAdapter(DialogContextHolder context, ArrayList folders, String type) {
        this.context = context;
        this.folders = folders;
        this.lastPlayedFolder = "";
        SharedPreferences sharedPreferences = AppPrefs.preferences;
        // Missing preferences count as 0, which keeps the caller's order. 1 sorts by folder name
        // ascending and 2 descending.
        int i = sharedPreferences != null ? sharedPreferences.getInt("foldersort", 0) : 0;
        // Only a type that matches "type_video" under MiscUtils.equalsIgnoreCase reads the video
        // key. Every other type reads the audio key. A null stored value becomes empty.
        if (MiscUtils.equalsIgnoreCase(type, "type_video", true)) {
            SharedPreferences sharedPreferences2 = AppPrefs.preferences;
            String lastFolder = sharedPreferences2 != null ? sharedPreferences2.getString("lastplayvideofolder", "") : null;
            if (lastFolder == null) {
                lastFolder = "";
            }
            this.lastPlayedFolder = lastFolder;
        } else {
            SharedPreferences sharedPreferences3 = AppPrefs.preferences;
            String lastFolder2 = sharedPreferences3 != null ? sharedPreferences3.getString("lastplayaudiofolder", "") : null;
            if (lastFolder2 == null) {
                lastFolder2 = "";
            }
            this.lastPlayedFolder = lastFolder2;
        }
        // sortWith reorders the caller's list object in place before the copy below is taken, so
        // both start in the same order.
        if (i == 1) {
            CollectionsKt.sortWith(folders, new SortComparator(ModelNameComparator.ASC_FOLDER, 9));
        }
        if (i == 2) {
            CollectionsKt.sortWith(folders, new SortComparator(ModelNameComparator.DESC_FOLDER, 10));
        }
        this.filteredFolders = new ArrayList(folders);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Counts the folders shown now, the list that binding positions index.
        return this.folders.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Every row gets the same view type, the saved preference, read again for each row.
        // Missing preferences give 0, the list layout.
        SharedPreferences sharedPreferences = AppPrefs.preferences;
        return sharedPreferences != null ? sharedPreferences.getInt("folderviewtype", 0) : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
        Object obj = this.folders.get(i);
        FolderModel folderModel = (FolderModel) obj;
        TextView textView = folderViewHolder.folderNameView;
        if (textView != null) {
            textView.setText(folderModel.getFolderName());
        }
        // The count text is the total item number, a space and the media_file string, for example
        // 12 followed by that label.
        String str2 = folderModel.getTotalItem() + " " + folderViewHolder.adapter.context.getString(R.string.media_file);
        TextView textView2 = folderViewHolder.totalItemView;
        if (textView2 != null) {
            textView2.setText(str2);
        }
        FolderListAdapter adapter = folderViewHolder.adapter;
        String lastPlayedFolder = adapter.lastPlayedFolder;
        Context context = adapter.context;
        // The folder name must match exactly, with case, unlike the file adapter's id check. An
        // empty or null last folder never highlights. Both branches set font and color because
        // reused holders would otherwise keep a previous row's style.
        if ((lastPlayedFolder == null || lastPlayedFolder.length() == 0) || !lastPlayedFolder.equals(folderModel.getFolderName())) {
            Typeface font = ResourcesCompat.getFont(context, R.font.montserrat_medium);
            if (textView != null) {
                textView.setTypeface(font);
            }
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            }
        } else {
            Typeface font2 = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold);
            if (textView != null) {
                textView.setTypeface(font2);
            }
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            }
        }
        View view = folderViewHolder.itemView;
        // Click and long click carry this adapter and the row's model to ClickAction with 5 and to
        // LongClickHandler with 4.
        AppUtils.setDebouncedClickLambda(view, new ClickAction(adapter, folderModel, 5));
        folderViewHolder.itemView.setOnLongClickListener(new LongClickHandler(adapter, folderModel, 4));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 1 inflates the grid layout, and any other value inflates the list layout. Both
        // inflate from the parent's context.
        if (i == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_adapter_grid_view, viewGroup, false);
            return new FolderViewHolder(this, view);
        }
        View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.folder_adapter, viewGroup, false);
        return new FolderViewHolder(this, view2);
    }

    @Override
    public final Filter getFilter() {
        // Each call builds a new ItemFilter bound to this adapter with 4.
        return new ItemFilter(this, 4);
    }

    /** The rows shown now (folders): ItemFilter mode 4 refills them with the matches. */
    @SuppressWarnings("unchecked")
    public final ArrayList<FolderModel> getDisplayedFolders() {
        return this.folders;
    }
}
