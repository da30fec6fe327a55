/*
 * Handles the clicks on the folder screen's app-bar buttons. One listener class serves six
 * buttons, and the integer given at construction picks the action. Types 0 and 1 store the list or
 * grid layout choice and rebuild the list. Type 2 closes the search bar, type 3 goes back, and any
 * other value opens the sort dialog. Every action works on the owning FoldersFragment, reading and
 * changing its binding, adapter and the shared AppPrefs values.
 */
package app.folders;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.internal.k_2;

import app.databinding.AppBarSearchBinding;
import app.databinding.FragmentFoldersBinding;
import app.epg.ActionCallback;
import app.media.list.FolderListAdapter;
import app.util.AppUtils;

import prefs.AppPrefs;

import androidx.viewbinding.ViewBinding;

import app.views.ViewUtils;

public final class FolderClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; FoldersFragment.setupListeners passes 0 to 4, and any
     * value outside 0 to 3 falls to the sort dialog.
     */
    public final int type;
    public final FoldersFragment owner;

    public FolderClickListener(FoldersFragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        FoldersFragment fragment = this.owner;
        switch (i) {
            case 0: {
                int viewType = FoldersFragment.DEFAULT_VIEW_TYPE;
                k_2.p(fragment, "this$0");
                SharedPreferences.Editor editor = AppPrefs.editor;
                // When AppPrefs has no editor, the write is skipped quietly, but the icons and
                // list are still rebuilt from whatever value is stored.
                if (editor != null) {
                    editor.putInt("folderviewtype", 0);
                }
                SharedPreferences.Editor editor2 = AppPrefs.editor;
                if (editor2 != null) {
                    editor2.apply();
                }
                // Icons are swapped first, then setupRecyclerView reads "folderviewtype" again and
                // builds a new layout manager and adapter, so the saved value must be written
                // before this call.
                fragment.updateViewTypeIcons();
                fragment.setupRecyclerView();
                return;
            }
            case 1: {
                int viewType = FoldersFragment.DEFAULT_VIEW_TYPE;
                k_2.p(fragment, "this$0");
                SharedPreferences.Editor editor3 = AppPrefs.editor;
                if (editor3 != null) {
                    editor3.putInt("folderviewtype", 1);
                }
                SharedPreferences.Editor editor4 = AppPrefs.editor;
                if (editor4 != null) {
                    editor4.apply();
                }
                fragment.updateViewTypeIcons();
                fragment.setupRecyclerView();
                return;
            }
            case 2: {
                int viewType = FoldersFragment.DEFAULT_VIEW_TYPE;
                k_2.p(fragment, "this$0");
                ViewBinding viewBinding = fragment.binding;
                k_2.l(viewBinding);
                AppBarSearchBinding appBarSearchBinding = ((FragmentFoldersBinding) viewBinding).appBar;
                // Closing search shows the normal app bar and hides the search bar.
                ViewUtils.setVisible(appBarSearchBinding.appBarView, true);
                ViewUtils.setGone((RelativeLayout) appBarSearchBinding.searchAppBar, true);
                FolderListAdapter folderListAdapter = fragment.adapter;
                if (folderListAdapter != null) {
                    // An empty filter resets the list to every folder; with no adapter yet there
                    // is nothing to reset.
                    folderListAdapter.getFilter().filter("");
                }
                ((EditText) appBarSearchBinding.searchEditText).setText("");
                return;
            }
            case 3: {
                int viewType = FoldersFragment.DEFAULT_VIEW_TYPE;
                k_2.p(fragment, "this$0");
                // A fragment that is detached has no activity, so the click does nothing.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            default: {
                int viewType = FoldersFragment.DEFAULT_VIEW_TYPE;
                k_2.p(fragment, "this$0");
                Context context = fragment.getContext();
                SharedPreferences sharedPreferences = AppPrefs.preferences;
                // The dialog opens with the stored "foldersort" value as the current choice, or 0
                // when preferences are missing, and reports the result through an ActionCallback
                // bound to the fragment.
                AppUtils.showSortDialog(context, sharedPreferences != null ? sharedPreferences.getInt("foldersort", 0) : 0, new ActionCallback(fragment, 2));
                return;
            }
        }
    }
}
