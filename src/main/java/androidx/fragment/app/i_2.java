package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.binding.CategoryFragment;
import app.binding.StreamCatFragment;
import app.databinding.CategoryBinding;
import app.databinding.FragmentFoldersBinding;
import app.databinding.FragmentParentalCategoryBinding;
import app.databinding.SelectExternalPlayerBinding;
import app.folders.FoldersFragment;
import app.media.list.FileListAdapter;
import app.ui2.CategoryAdapter;
import app.ui2.MultiTypeAdapter;
import app.util.AppUtils;
import app.util2.CancellableCall;
import com.velbevel.devplayer.activities.AddedExternalPlayerActivity;
import com.velbevel.devplayer.activities.ClearActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.ndplayer.activities.DetailActivity;
import com.velbevel.kobralive.R;
import prefs.AppPrefs;

/**
 * The screens' one-argument lambdas, merged into one Function1 built as (owner, mode). Modes 2 and
 * 5 to 10 are LiveData observers (wrapped in a TaggedDispatcher), 3 and 4 debounced click actions
 * (the argument is the clicked view), 16 awaitClose's close handler (the argument is the cause).
 * Each returns Unit.
 */
public final class i_2 implements Function1<Object, Unit> {
    public final Object owner;
    public final int mode;

    public i_2(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.mode) {
            case 2:
                onExternalPlayers((AddedExternalPlayerActivity) this.owner, (ArrayList) value);
                break;
            case 3: {
                // The clear-cache button: empties the app's caches (toast when done) and shows the
                // new, smaller size.
                ClearActivity activity = (ClearActivity) this.owner;
                AppUtils.clearAppCache(activity, true);
                activity.updateCacheSize();
                break;
            }
            case 4:
                openSearch((DashboardActivity) this.owner);
                break;
            case 5:
                onCategories((CategoryFragment) this.owner, (ArrayList) value);
                break;
            case 6:
                onStreamCategories((StreamCatFragment) this.owner, (ArrayList) value);
                break;
            case 7:
                onFolderContent((DetailActivity) this.owner, (ArrayList) value);
                break;
            case 8:
                onFolders((FoldersFragment) this.owner, (ArrayList) value);
                break;
            case 9:
                // playbackState carries the isPlayback flag of the watch-position save
                // (PlayerWatchTimeCoroutine posts it after storing). true comes from Back
                // (ExoPlayerActivity.onPlayerTap -> saveWatchPosition(true)): the position is
                // stored, so the player closes. false is a save during playback: nothing to do.
                if (Boolean.TRUE.equals(value)) {
                    ((Activity) this.owner).finish();
                }
                break;
            case 10:
                // The stream player's PlayerViewModel.liveData. Read as mode 9: the save tasks post
                // the isPlayback flag (as watchTimeSaved, which nothing else observes), and true
                // means Back saved the position, so the player closes. Any other value is ignored.
                if (Boolean.TRUE.equals(value)) {
                    ((Activity) this.owner).finish();
                }
                break;
            case 16:
                // The producer channel closed: resume awaitClose's suspended continuation.
                ((CancellableCall) this.owner).resumeWith(Unit.INSTANCE);
                break;
            default:
                // No caller builds another mode.
                break;
        }
        return Unit.INSTANCE;
    }

    /** The saved external players arrive: a fresh adapter lists them, the activity handles clicks. */
    private static void onExternalPlayers(AddedExternalPlayerActivity activity, ArrayList players) {
        if (players == null) {
            players = new ArrayList();
        }
        activity.adapter = new MultiTypeAdapter(activity, players, activity);
        ((SelectExternalPlayerBinding) activity.getBinding()).f.setAdapter(activity.adapter);
    }

    /**
     * The app bar's search icon opens the search screen for the open tab (AppPrefs.selectedTab: 2
     * series, 3 live, any other movies, as the sort dialog maps it), the way CategoryFragment's
     * search icon does.
     */
    private static void openSearch(DashboardActivity activity) {
        int tab = AppPrefs.selectedTab;
        String type = tab == 2 ? "series" : tab == 3 ? "live" : "movie";
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("action_search", true);
        Intent intent = new Intent(activity, StreamFragmentActivity.class);
        intent.setAction("action_search");
        intent.putExtra("type", type);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * The categories of the fragment's type arrive. The adapter's full list is replaced and shown
     * through its own filter with an empty query (ItemFilter mode 1 publishes the whole list);
     * progress and pull-to-refresh stop, and the no-data layout shows when there is none.
     */
    private static void onCategories(CategoryFragment fragment, ArrayList categories) {
        if (categories == null) {
            categories = new ArrayList();
        }
        CategoryBinding binding = (CategoryBinding) fragment.binding;
        if (binding == null) {
            return;
        }
        ((View) binding.includeProgressBar.secondaryLayout).setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        CategoryAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.items.clear();
            adapter.items.addAll(categories);
            adapter.getFilter().filter("");
        }
        boolean empty = categories.isEmpty();
        ((View) binding.includeNoDataLayout.container).setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * The categories with their lock state arrive: they are kept in items and listed by a
     * MultiTypeAdapter in its parental-category mode, with this fragment answering the lock taps.
     */
    private static void onStreamCategories(StreamCatFragment fragment, ArrayList categories) {
        if (categories == null) {
            categories = new ArrayList();
        }
        FragmentParentalCategoryBinding binding = (FragmentParentalCategoryBinding) fragment.binding;
        if (binding == null || fragment.getContext() == null) {
            return;
        }
        fragment.items = categories;
        ((View) binding.progressBinding.secondaryLayout).setVisibility(View.GONE);
        boolean empty = categories.isEmpty();
        ((View) binding.noDataBinding.container).setVisibility(empty ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // setupViews sets no layout manager; a list without one shows nothing.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        }
        recyclerView.setAdapter(new MultiTypeAdapter(categories, fragment.requireContext(), fragment));
    }

    /**
     * The files of the opened folder arrive. They are kept in items and listed in a grid or a list
     * as "videodetailviewtype" says (the same choice RecordingActivity makes); the empty state
     * follows whether there are any.
     */
    private static void onFolderContent(DetailActivity activity, ArrayList files) {
        if (files == null) {
            files = new ArrayList();
        }
        activity.items = files;
        activity.setEmptyState(!files.isEmpty());
        // DetailBinding exposes no field for the list; activity_detail.xml names it recyclerView.
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            return;
        }
        SharedPreferences prefs = AppPrefs.preferences;
        if (prefs != null && prefs.getBoolean("videodetailviewtype", false)) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            int columns = (int) (metrics.widthPixels / metrics.density / 180f);
            recyclerView.setLayoutManager(new GridLayoutManager(activity, columns + 1));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        }
        activity.adapter = new FileListAdapter(activity, files, activity.contentType);
        recyclerView.setAdapter(activity.adapter);
    }

    /**
     * The folders of the fragment's type arrive (loadFolders asked for them): progress stops, the
     * no-data layout shows when there are none, and setupRecyclerView lists them.
     */
    private static void onFolders(FoldersFragment fragment, ArrayList folders) {
        FragmentFoldersBinding binding = (FragmentFoldersBinding) fragment.binding;
        if (binding == null) {
            return;
        }
        fragment.folders = folders == null ? new ArrayList() : folders;
        ((View) binding.progress.container).setVisibility(View.GONE);
        ((View) binding.noData.container).setVisibility(fragment.folders.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.setupRecyclerView();
    }
}
