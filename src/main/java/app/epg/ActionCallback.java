package app.epg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.IOException;

import androidx.fragment.app.FragmentActivity;

import com.velbevel.devplayer.activities.AboutActivity;
import com.velbevel.devplayer.activities.AddedExternalPlayerActivity;
import com.velbevel.devplayer.activities.AppLanguageActivity;
import com.velbevel.devplayer.activities.ClearActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.ImportActivity;
import com.velbevel.devplayer.activities.ImportM3uActivity;
import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.activities.ParentalControlActivity;
import com.velbevel.devplayer.activities.PlayerSelectionActivity;
import com.velbevel.devplayer.activities.RecordingActivity;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.activities.SettingActivity;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.activities.ThemeActivity;
import com.velbevel.devplayer.ndplayer.activities.DetailActivity;
import com.velbevel.devplayer.ndplayer.activities.MainActivity;
import com.velbevel.kobralive.R;

import app.binding.CategoryFragment;
import app.binding.ManageProfileFragment;
import app.callbacks.CategoryCallback;
import app.callbacks.OnCompleteListener;
import app.folders.FoldersFragment;
import app.privirix.AppPreferences;
import app.profile.ProfileActions;
import app.util.AppUtils;
import app.config.AppConfig;
import app.viewmodel.jobs.ImportTypeCallback;
import app.viewmodel.jobs.StreamCategoriesLoader;
import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.viewmodels.CategoryViewModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import id.l_2;
import id.m_2;
import id.q0_2;
import prefs.AppPrefs;

/**
 * The merged callback a screen hands to its menus and dialogs, built as new ActionCallback(owner,
 * mode). What it does depends on the owner it was made with:
 * <ul>
 * <li>ManageProfileFragment (the dashboard menu): each item opens what it names;</li>
 * <li>AboutActivity: the item goes to the activity's own handleItemClick;</li>
 * <li>the sort dialog of CategoryFragment, FoldersFragment, the local-media DetailActivity and
 * RecordingActivity: the chosen order is stored and the list reloaded;</li>
 * <li>the keyed sort dialog of DashboardActivity and SeriesDetailActivity (the order is already
 * saved): the open tab or the episodes are shown again (onApply);</li>
 * <li>an ImportTypeCallback: the playlist page request's reply text (onResponse / onFailure);</li>
 * <li>a CategoryViewModel (3) or StreamCatViewModel (4) whose playlist category was renamed: its
 * playlist categories load again (onCategoryUpdated);</li>
 * <li>a stream menu's OnCompleteListener: whether a stream is still listed after a favourite or
 * playlist removal (onResult);</li>
 * <li>MovieDetailActivity's "offline copy available" prompt: no plays online;</li>
 * <li>ParentalControlActivity's password prompt: a correct password shows the screen's tabs, cancel
 * closes it;</li>
 * <li>the home StreamFragment's add-to-playlist dialog: its rows load again (onPlaylistUpdated).</li>
 * </ul>
 */
public final class ActionCallback implements ProfileActions, app.callbacks.ActionCallback, CategoryCallback, m_2,
        app.callbacks.MenuActionListener {
    public final Object owner;
    public final int mode;

    public ActionCallback(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    // ---- menu items ----

    @Override
    public void onItemClick(String itemId) {
        if (owner instanceof ManageProfileFragment) {
            openMenuItem((ManageProfileFragment) owner, itemId);
        } else if (owner instanceof AboutActivity) {
            ((AboutActivity) owner).handleItemClick(itemId);
        }
    }

    private static void openMenuItem(ManageProfileFragment fragment, String itemId) {
        Context context = fragment.getContext();
        if (context == null || itemId == null) {
            return;
        }
        fragment.closeDrawer();
        switch (itemId) {
            case "radio": {
                Intent intent = new Intent(context, StreamFragmentActivity.class);
                intent.putExtra("type", "radio");
                intent.putExtra("action_search", false);
                context.startActivity(intent);
                return;
            }
            case "settings":
                context.startActivity(new Intent(context, SettingActivity.class));
                return;
            case "Refresh Data":
                // Every section is marked not loaded, so the import screen fetches it all again.
                AppUtils.resetApiStatus();
                context.startActivity(new Intent(context,
                        AppUtils.isM3uLogin() ? ImportM3uActivity.class : ImportActivity.class));
                return;
            case "Refresh Epg":
                fragment.showEpgUrlDialog();
                return;
            case "Player Selection":
                context.startActivity(new Intent(context, PlayerSelectionActivity.class));
                return;
            case "Parental Control":
                context.startActivity(new Intent(context, ParentalControlActivity.class));
                return;
            case "Android Local":
                context.startActivity(new Intent(context, MainActivity.class));
                return;
            case "Recording": {
                Intent intent = new Intent(context, RecordingActivity.class);
                intent.setAction("Recording");
                context.startActivity(intent);
                return;
            }
            case "Playlist": {
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof DashboardActivity) {
                    // The dashboard's playlist list (its default content branch).
                    ((DashboardActivity) activity).showContent(1, "playlist");
                }
                return;
            }
            case "External Player":
                context.startActivity(new Intent(context, AddedExternalPlayerActivity.class));
                return;
            case "themes":
                context.startActivity(new Intent(context, ThemeActivity.class));
                return;
            case "language":
                context.startActivity(new Intent(context, AppLanguageActivity.class));
                return;
            case "Clear Data":
                context.startActivity(new Intent(context, ClearActivity.class));
                return;
            case "Logout": {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    app.util2.AppUtils.showLogoutDialog(activity);
                }
                return;
            }
            default:
        }
    }

    // ---- sort dialog (AppUtils.showSortDialog) ----

    /** The order the checked radio button stands for: 1 A–Z, 2 Z–A, anything else the default 0. */
    private static int sortOrder(int checkedId) {
        if (checkedId == R.id.rbAtoZ) {
            return 1;
        }
        if (checkedId == R.id.rbZtoA) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onSort(int checkedId, Dialog dialog) {
        int order = sortOrder(checkedId);
        if (owner instanceof CategoryFragment) {
            CategoryFragment fragment = (CategoryFragment) owner;
            AppUtils.saveSortOrder(fragment.contentType + "_category", String.valueOf(order));
            fragment.loadCategories();
        } else if (owner instanceof FoldersFragment) {
            putMyPrefInt("foldersort", order);
            ((FoldersFragment) owner).loadFolders();
        } else if (owner instanceof DetailActivity) {
            putMyPrefInt("videodetailsort", order);
            ((DetailActivity) owner).loadFolderContent();
        } else if (owner instanceof RecordingActivity) {
            putMyPrefInt("videodetailsort", order);
            ((RecordingActivity) owner).loadRecordings();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // ---- keyed sort dialog (app.util2.AppUtils.showSortDialog: the order is already saved) ----

    /** The list is shown again in the order just saved: the dashboard's open tab or the episodes. */
    @Override
    public void onApply() {
        if (owner instanceof DashboardActivity) {
            DashboardActivity dashboard = (DashboardActivity) owner;
            if (AppPrefs.selectedTab == 5) {
                dashboard.showContent(1, "playlist");
            } else {
                dashboard.showSelectedTab();
            }
        } else if (owner instanceof SeriesDetailActivity) {
            ((SeriesDetailActivity) owner).setupEpisodeList();
        }
    }

    // ---- playlist rename (DialogHelper.showRenamePlaylistDialog; the new name is already saved) ----

    /** The renamed playlist category shows in the list: the owner's playlist categories load again. */
    @Override
    public void onCategoryUpdated() {
        if (owner instanceof CategoryViewModel) {
            CategoryViewModel.loadCategories((CategoryViewModel) owner, "playlist");
        } else if (owner instanceof StreamCatViewModel) {
            StreamCatViewModel viewModel = (StreamCatViewModel) owner;
            k_2.N(AppConfig.getViewModelScope(viewModel), new StreamCategoriesLoader(viewModel, "playlist", "playlist", false, null));
        }
    }

    private static void putMyPrefInt(String key, int value) {
        SharedPreferences preferences = AppPrefs.preferences;
        if (preferences != null) {
            preferences.edit().putInt(key, value).apply();
        }
    }

    // ---- the playlist page request (StreamRepository.fetchRawPage) ----

    /** The page's text goes to the import callback; an unreadable or failed reply as "". */
    @Override
    public void onResponse(l_2 call, q0_2 response) {
        String body = "";
        try {
            if (response.p && response.g != null) {
                body = response.g.string();
            } else if (response.g != null) {
                response.g.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (owner instanceof ImportTypeCallback) {
            ((ImportTypeCallback) owner).onResult(body);
        }
    }

    @Override
    public void onFailure(l_2 call, IOException e) {
        e.printStackTrace();
        if (owner instanceof ImportTypeCallback) {
            ((ImportTypeCallback) owner).onResult("");
        }
    }

    // ---- stream menu (StreamMenuHelper.toggleFavourite) ----

    /**
     * The outcome of removing a stream from the favourites or the playlist: false once removed,
     * true when it could not be; the menu's listener hears it.
     */
    public void onResult(boolean stillListed) {
        if (owner instanceof OnCompleteListener) {
            ((OnCompleteListener) owner).onComplete(stillListed);
        }
    }

    // ---- confirmations ----

    /**
     * MovieDetailActivity's "play offline": the stored offline copy goes to its file player.
     * ParentalControlActivity: the password was right (or just set), its tabs are shown.
     */
    @Override
    public void onConfirm() {
        if (owner instanceof MovieDetailActivity) {
            MovieDetailActivity activity = (MovieDetailActivity) owner;
            if (activity.streamData != null) {
                new app.ui.MovieDetailObserver(activity, 1).a(activity.getViewModel().userRepository.downloadsDatabase
                        .getByKey(activity.streamData.getStreamId()));
            }
        } else if (owner instanceof ParentalControlActivity) {
            app.binding.ParentalControlPagerAdapter.show((ParentalControlActivity) owner);
        }
    }

    @Override
    public void onCancel() {
        if (owner instanceof MovieDetailActivity) {
            MovieDetailActivity activity = (MovieDetailActivity) owner;
            if (activity.streamData != null) {
                app.util2.AppUtils.playStreamWithCast(activity, activity.streamData, activity.categoryId, activity.type);
            }
        } else if (owner instanceof ParentalControlActivity) {
            ((Activity) owner).finish();
        }
    }

    // ---- add to playlist (DialogHelper.showPlaylistDialog; the stream is already stored) ----

    /** The home screen's rows load again, so the playlist row shows the change. */
    @Override
    public void onPlaylistUpdated() {
        if (owner instanceof app.binding.StreamFragment) {
            ((app.binding.StreamFragment) owner).onReset();
        }
    }
}
