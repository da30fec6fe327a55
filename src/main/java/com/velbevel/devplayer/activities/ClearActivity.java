/*
 * Lets the user manage cached files and saved history. setupViews first shows the current cache
 * size. It then binds an auto-clear switch to the isAutoClearCache preference and a clear-cache
 * button, and builds the list of delete choices for watch history and favorites of movies, series
 * and live channels. The list goes into a MultiTypeAdapter that receives this activity as its
 * ClearCallback. Both view model fields hold one ViewModelLazy, so either name yields the same
 * StreamCatViewModel.
 */
package com.velbevel.devplayer.activities;

import app.ui2.MultiTypeAdapter;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.i_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ClearCallback;

import com.velbevel.devplayer.models.ProfileFragmentModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.databinding.IncludeAppBarBinding;
import app.databinding.MainListBinding;

import java.io.File;
import java.util.ArrayList;

import app.ui.widgets.OnClickDispatcher;

import app.util3.Reflection;

import app.privirix.AppPreferences;

import coroutine.context.SqlFormatter;

import app.ui.ActivityClearInflater;
import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelSource;
import app.ui.BaseInjectedActivity;
import app.ui.PreferenceToggleListener;

import app.util2.AppUtils;

public final class ClearActivity extends BaseInjectedActivity implements
        ClearCallback {
    public static final int DEFAULT_FLAG = 0;
    // Read under this name by the screen's listeners (a dead read of the companion's constant).
    public static final int defaultInt = DEFAULT_FLAG;
    public final ViewModelLazy viewModelDelegate;
    // The name the confirm callback (ActionCallback) reads the view model holder under.
    public final ViewModelLazy viewModelLazy;

    @Override
    public final void onResume() {
        super.onResume();
        // Both halves of the header go to hideLayouts on every resume.
        RelativeLayout topLayout = (RelativeLayout) ((MainListBinding) getBinding()).headerBinding.topLayout;
        RelativeLayout bottomLayout = (RelativeLayout) ((MainListBinding) getBinding()).headerBinding.bottomLayout;
        hideLayouts(topLayout, bottomLayout);
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupViews() {
        // Runs first so the subtitle shows the size as soon as the screen opens.
        updateCacheSize();

        MainListBinding binding = (MainListBinding) getBinding();
        SharedPreferences prefs = AppPreferences.prefs;
        // With no preferences loaded, or no stored value, auto-clear counts as on.
        boolean autoClear = prefs != null ? prefs.getBoolean("isAutoClearCache", true) : true;
        binding.selector.setChecked(autoClear);
        binding.selector.setOnCheckedChangeListener(new PreferenceToggleListener(0));

        TextView clearCacheButton = binding.buttonClearCache;
        k_2.n(clearCacheButton, "buttonClearCache");
        // The click handler is i_2 with tag 3, attached through AppUtils.setDebouncedClickLambda.
        AppUtils.setDebouncedClickLambda(clearCacheButton, new i_2(this, 3));


        IncludeAppBarBinding contentBinding = ((MainListBinding) getBinding()).contentBinding;
        ((TextView) contentBinding.titleText).setText(getString(R.string.delete));

        ImageView closeButton = (ImageView) contentBinding.closeButton;

        // The close button gets OnClickDispatcher tag 5.
        closeButton.setOnClickListener(new OnClickDispatcher(this, 5));

        RecyclerView recyclerView = ((MainListBinding) getBinding()).list;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<ProfileFragmentModel> items = new ArrayList<>();

        String deleteMovieWatch = getString(R.string.delete_movie_watch);
        k_2.n(deleteMovieWatch, "getString(R.string.delete_movie_watch)");
        // Ids 1 to 3 are watch-history rows and 4 to 6 favorites rows, each for movie, series and
        // live in that order. The ids stay fixed, so with live hidden the list holds 1, 2, 4 and
        // 5.
        items.add(buildModel(1, "movie", deleteMovieWatch));
        String deleteSeriesWatch = getString(R.string.delete_series_watch);
        k_2.n(deleteSeriesWatch, "getString(R.string.delete_series_watch)");
        items.add(buildModel(2, "series", deleteSeriesWatch));
        SharedPreferences prefs2 = AppPreferences.prefs;
        // Null preferences count as not hidden, so live rows appear by default.
        boolean hideLive = prefs2 != null && prefs2.getBoolean("hideLiveTv", false);
        if (!hideLive) {
            String deleteLiveWatch = getString(R.string.delete_live_watch);
            k_2.n(deleteLiveWatch, "getString(R.string.delete_live_watch)");
            items.add(buildModel(3, "live", deleteLiveWatch));
        }
        String deleteMovieFav = getString(R.string.delete_movie_fav);
        k_2.n(deleteMovieFav, "getString(R.string.delete_movie_fav)");
        items.add(buildModel(4, "movie", deleteMovieFav));
        String deleteSeriesFav = getString(R.string.delete_series_fav);
        k_2.n(deleteSeriesFav, "getString(R.string.delete_series_fav)");
        items.add(buildModel(5, "series", deleteSeriesFav));
        SharedPreferences prefs3 = AppPreferences.prefs;
        boolean hideLive2 = prefs3 != null && prefs3.getBoolean("hideLiveTv", false);
        if (!hideLive2) {
            String deleteLiveFav = getString(R.string.delete_live_fav);
            k_2.n(deleteLiveFav, "getString(R.string.delete_live_fav)");
            items.add(buildModel(6, "live", deleteLiveFav));
        }

        MultiTypeAdapter adapter = new MultiTypeAdapter(this, items, this);
        RecyclerView recyclerList = ((MainListBinding) getBinding()).list;
        recyclerList.setAdapter(adapter);
    }

    /**
     * Builds each row the same way. In the shown calls the type is one of "movie", "series" or
     * "live".
     */
    public static ProfileFragmentModel buildModel(int id, String type, String name) {
        ProfileFragmentModel model = new ProfileFragmentModel();
        model.setId(id);
        model.setType(type);
        model.setName(name);
        return model;
    }

    public final void updateCacheSize() {
        long total = 0L;

        File cacheDir = getCacheDir();
        // Only direct children are summed. listFiles does not recurse, and File.length of a
        // directory is unspecified, so nested folder contents are not counted. A null listing, as
        // for an unreadable directory, adds nothing.
        File[] cacheFiles = cacheDir.listFiles();
        if (cacheFiles != null) {
            for (File f : cacheFiles) {
                total += f.length();
            }
        }

        // When external storage is unavailable, getExternalCacheDir returns null and only internal
        // files count.
        File externalDir = getExternalCacheDir();
        if (externalDir != null) {
            File[] files = externalDir.listFiles();
            if (files != null) {
                for (File f : files) {
                    total += f.length();
                }
            }
        }

        // Integer division truncates. Example: 3,500,000 bytes gives 3417 Kb, which is at least
        // 1024, so the text reads 3 Mb (3417 / 1024). 500 bytes gives 0 Kb and takes the else
        // branch.
        long kb = total / 1024;
        if (kb > 0) {
            String text = (kb < 1024L)
                    ? kb + " Kb " + getString(R.string.cache_available)
                    : (kb / 1024) + " Mb " + getString(R.string.cache_available);
            ((MainListBinding) getBinding()).subtitle.setText(text);
        } else {
            String text = SqlFormatter.concat("0 Kb ", getString(R.string.cache_available));
            ((MainListBinding) getBinding()).subtitle.setText(text);
        }
    }

    public ClearActivity() {
        super(4, ActivityClearInflater.INSTANCE);
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 10);
        // The view model is created lazily: tag 11 is the store producer, tag 10 the factory and
        // tag 5 the creation extras.
        this.viewModelDelegate = new ViewModelLazy(
                Reflection.kotlinClass(StreamCatViewModel.class),
                new ActivityViewModelSource(this, 11),
                factoryProducer,
                new ActivityCreationExtras(this, 5)
        );
        this.viewModelLazy = this.viewModelDelegate;
    }
}
