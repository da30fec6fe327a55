/*
 * Runs a staged content import and starts at most one stage each time setupViews is called.
 * Completion flags in AppPreferences, from "movieCategoryApiStatus" to "liveDataApiStatus", decide
 * the stage: the first one not marked done gets its step posted to currentStep and its fetch
 * started on ImportViewModel. If all are done, importComplete is posted as true instead.
 * setupObservers hands both LiveData values to ImportStatusHandler instances. When isHideLiveTv is
 * set, the live stages are skipped and the live view is hidden.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.leanback.transition.g_2;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.ImportActivityBinding;
import app.privirix.AppPreferences;
import app.ui.ActivityCreationExtras;
import app.ui.ActivityImportInflater;
import app.ui.ActivityViewModelSource;
import app.ui.BaseInjectedActivity;
import app.ui.ImportStatusHandler;
import app.ui.TaggedDispatcher;
import app.util3.Reflection;
import app.util.AppUtils;
import app.views.ViewUtils;

import com.velbevel.devplayer.viewmodels.ImportViewModel;
import com.google.android.material.internal.k_2;

public final class ImportActivity extends BaseInjectedActivity<ImportActivityBinding> {
    // Read under this name by the screen's listeners (a dead read of the companion's constant).
    public static final int defaultInt = 0;


    /**
     * Step labels "0" to "6" held on the activity; the steps actually posted come from
     * ImportViewModel's own stepZero to stepFive.
     */
    public final String step0 = "0";

    public final String step1 = "1";

    public final String step2 = "2";

    public final String step3 = "3";

    public final String step4 = "4";

    public final String step5 = "5";

    public final String step6 = "6";

    public final ViewModelLazy viewModel;

    /**
     * Hides the ad area: rlAds when the layout has it, and each container of the included ad
     * layout that is present.
     */
    public final void hideProgressViews() {
        ImportActivityBinding binding = getBinding();
        if (getBinding().rlAds != null) {
            getBinding().rlAds.setVisibility(View.GONE);
        }

        RelativeLayout layout1 = (RelativeLayout) binding.includeAdLayout.container;
        RelativeLayout layout2 = (RelativeLayout) binding.includeAdLayout.extra;

        if (layout1 != null) {
            layout1.setVisibility(View.GONE);
        }
        if (layout2 != null) {
            layout2.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = AppPreferences.prefs;
        String key = "language";
        String defaultLang = "en";
        // Missing preferences or a missing value fall back to "en". This is an exact match, unlike
        // the prefix test in EditProfileActivity, so "en-US" also triggers applyLanguage.
        String currentLang = prefs != null ? prefs.getString(key, defaultLang) : null;
        if (currentLang == null) {
            currentLang = defaultLang;
        }
        if (!k_2.e(currentLang, defaultLang)) {
            AppUtils.applyLanguage(this);
        }
    }

    public ImportActivity() {
        super(7, ActivityImportInflater.INSTANCE);
        final ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 16);
        this.viewModel = new ViewModelLazy(Reflection.classOf(ImportViewModel.class), new ActivityViewModelSource(this, 17), factoryProducer, new ActivityCreationExtras(this, 8));
    }

    @Override
    public final void setupListeners() {
        // No listeners for import activity
    }

    @Override
    public final void setupObservers() {
        // Both observers are tied to this activity's lifecycle. Handler 0 receives importComplete
        // and handler 1 receives currentStep, each wrapped in a TaggedDispatcher built with 4.
        ImportViewModel importViewModel = (ImportViewModel) this.viewModel.getValue();
        ImportStatusHandler completeHandler = new ImportStatusHandler(this, 0);
        TaggedDispatcher dispatcher = new TaggedDispatcher(4, completeHandler);
        importViewModel.importComplete.observe(this, dispatcher);
        importViewModel = (ImportViewModel) this.viewModel.getValue();
        ImportStatusHandler stepHandler = new ImportStatusHandler(this, 1);
        dispatcher = new TaggedDispatcher(4, stepHandler);
        importViewModel.currentStep.observe(this, dispatcher);
    }

    @Override
    public final void setupViews() {
        ImportActivityBinding binding = this.getBinding();
        boolean hideLiveTv = AppPreferences.isHideLiveTv();
        // The live view is gone exactly when live TV is hidden, which matches the live stages
        // skipped below.
        ViewUtils.setGone(binding.liveView, hideLiveTv);
        binding = this.getBinding();
        binding.epgView.setVisibility(View.GONE);
        ImportViewModel importViewModel = (ImportViewModel) this.viewModel.getValue();
        // Both counters restart at zero, and each branch below adds one to loadCount for the
        // single stage it starts.
        importViewModel.counter = 0;
        importViewModel.loadCount = 0;
        // Stages are checked in a fixed order: movie categories, movie streams, series categories,
        // series data, live categories, live streams. Example: with both movie flags true and
        // "seriesCategoryApiStatus" false, stepTwo is posted and "get_series_categories" is
        // fetched.
        if (!AppPreferences.getBoolean("movieCategoryApiStatus", false)) {
            // The "date" entry is written only when the first stage starts, and the shared editor
            // is applied if it exists.
            AppPreferences.putString("date", g_2.t());
            SharedPreferences.Editor editor = AppPreferences.prefsEditor;
            if (editor != null) {
                editor.apply();
            }
            ++importViewModel.loadCount;
            importViewModel.currentStep.postValue(importViewModel.stepZero);
            importViewModel.fetchCategories("get_vod_categories");
        } else if (!AppPreferences.getBoolean("movieDataApiStatus", false)) {
            ++importViewModel.loadCount;
            importViewModel.currentStep.postValue(importViewModel.stepOne);
            importViewModel.fetchStreams("get_vod_streams");
        } else if (!AppPreferences.getBoolean("seriesCategoryApiStatus", false)) {
            ++importViewModel.loadCount;
            importViewModel.currentStep.postValue(importViewModel.stepTwo);
            importViewModel.fetchCategories("get_series_categories");
        } else if (!AppPreferences.getBoolean("seriesDataApiStatus", false)) {
            ++importViewModel.loadCount;
            importViewModel.currentStep.postValue(importViewModel.stepThree);
            importViewModel.fetchSeries();
        } else if (!AppPreferences.isHideLiveTv() && !AppPreferences.getBoolean("liveCategoryApiStatus", false)) {
            ++importViewModel.loadCount;
            importViewModel.currentStep.postValue(importViewModel.stepFour);
            importViewModel.fetchCategories("get_live_categories");
        } else if (!AppPreferences.isHideLiveTv() && !AppPreferences.getBoolean("liveDataApiStatus", false)) {
            ++importViewModel.loadCount;
            importViewModel.currentStep.postValue(importViewModel.stepFive);
            importViewModel.fetchStreams("get_live_streams");
        } else {
            // postValue delivers on the main thread later, so the observers registered in
            // setupObservers receive it once they are active.
            importViewModel.importComplete.postValue(Boolean.TRUE);
        }
    }

}
