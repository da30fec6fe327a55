/*
 * Runs a step-by-step content import: movie, series and live TV categories and streams, then movie
 * and series backdrops. Results come back through onApiResponse, which handles a result list, and
 * onApiFinished, which handles an action that finished without one. Both write a per-step status
 * flag through AppPreferences and call proceedToNextStep. That method starts the first later step
 * whose flag is not set, or posts true to importComplete when none is left. The backdrop step
 * walks recentAddedMovieList by counter, one ImportVodInfoJob per movie, and collects movies that
 * have an image into movieList before it starts ImportSeriesBackdropJob.
 */
package com.velbevel.devplayer.viewmodels;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.material.internal.k_2;

import app.config.AppConfig;

import app.epg.ToastHelper;

import java.util.ArrayList;
import java.util.Iterator;

import app.privirix.AppPreferences;

import app.database.tasks.StreamRepository;
import app.database.tasks.StreamRepository2;

import app.viewmodel.jobs.ImportCategoriesJob;
import app.viewmodel.jobs.ImportLiveJob;
import app.viewmodel.jobs.ImportLoadDataJob;
import app.viewmodel.jobs.ImportSeriesBackdropJob;
import app.viewmodel.jobs.ImportVodInfoJob;
import app.viewmodel.jobs.ListImporter;
import app.viewmodel.jobs.ListSaver;
import app.viewmodel.jobs.SeriesLoader;

public final class ImportViewModel extends ViewModel {

    public final StreamRepository apiSource;
    public final StreamRepository2 repository;
    public final ToastHelper toastMaker;

    /**
     * Each step name marks what has just finished, judging by the callers. stepOne follows movie
     * categories, stepTwo movie streams, stepThree series categories, stepFour series, stepFive
     * live categories and stepSix live streams. proceedToNextStep starts whatever comes after the
     * named step.
     */
    public final String stepZero = "0";
    public final String stepOne = "1";
    public final String stepTwo = "2";
    public final String stepThree = "3";
    public final String stepFour = "4";
    public final String stepFive = "5";
    public final String stepSix = "6";

    /**
     * Index into recentAddedMovieList of the movie whose VOD info is fetched next. It is raised
     * after every get_vod_info result, whether that result is kept, empty or fails.
     */
    public int counter = 0;
    public int loadCount = 0;

    public final MutableLiveData loadingState = new MutableLiveData();
    /**
     * Posted with the step name by the stepTwo to stepFive branches of proceedToNextStep. The
     * stepOne and stepSix branches do not post it.
     */
    public final MutableLiveData currentStep = new MutableLiveData();
    public final MutableLiveData progress = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();
    /**
     * Gets true when no import step is left, when a currentStep matches no step, or when
     * loadNextBackdrop throws.
     */
    public final MutableLiveData importComplete = new MutableLiveData();
    /**
     * Movies from get_vod_info results that have a backdrop path, a big cover or a movie image,
     * kept in the order the results arrive.
     */
    public final ArrayList<StreamDataModel> movieList = new ArrayList<>();

    /**
     * Not final, so the whole list can be replaced. loadNextBackdrop reads it by counter and
     * compares counter with its size.
     */
    public ArrayList<StreamDataModel> recentAddedMovieList = new ArrayList<>();

    /** Series that have a backdrop or a cover (ImportSeriesBackdropJob). */
    public final ArrayList<StreamDataModel> backdropList = new ArrayList<>();

    /** Series list handed along with the series categories (ImportCategoriesJob). */
    public final ArrayList<StreamDataModel> seriesList = new ArrayList<>();

    public ImportViewModel(StreamRepository apiSource, StreamRepository2 repository, ToastHelper toastMaker) {
        this.repository = repository;
        this.apiSource = apiSource;
        this.toastMaker = toastMaker;
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
    }

    /**
     * Handles a result list for one action. The switch uses the action's hashCode, and equals then
     * checks the exact string, so a different string with the same hash returns without effect.
     * For the stream actions it may set every category id to "-2", sets that action's data status
     * flag, hands a non-null list to a ListSaver and moves to the next step. get_vod_info instead
     * keeps one movie and advances the backdrop walk. Any other action does nothing.
     */
    public static void onApiResponse(ImportViewModel viewModel, ArrayList list, String action) {
        // After live streams or hidden live TV, only the backdrop step is left, which
        // proceedToNextStep handles from stepSix.
        String lastStep = viewModel.stepSix;
        switch (action.hashCode()) {
            case -1772272919: {
                if (!action.equals("get_live_streams")) {
                    return;
                }

                // A null or empty list skips the category rewrite. If prefs is null or the key is
                // missing, live categories count as unavailable.
                if (list != null && !list.isEmpty()) {
                    SharedPreferences prefs = AppPreferences.prefs;
                    // Without live categories every stream gets the fallback category "-2"
                    if (prefs == null || !prefs.getBoolean("isLiveCategoryAvailable", false)) {
                        Iterator iterator = list.iterator();

                        while (iterator.hasNext()) {
                            ((StreamDataModel) iterator.next()).setCategoryId("-2");
                        }
                    }
                }

                // The flag is set even when the list is null, so proceedToNextStep will not fetch
                // live streams again.
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("liveDataApiStatus", true);
                    editor.apply();
                }

                if (list != null) {
                    // A null list is not saved, but the step still advances.
                    k_2.N(AppConfig.getViewModelScope(viewModel), new ListSaver(viewModel, list, "live", true, null));
                }

                viewModel.proceedToNextStep(lastStep);
                return;
            }
            case -965365226: {
                if (!action.equals("get_vod_streams")) {
                    return;
                }

                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("movieDataApiStatus", true);
                    editor.apply();
                }

                if (list != null && !list.isEmpty()) {
                    SharedPreferences prefs = AppPreferences.prefs;
                    // Here a null prefs leaves the ids unchanged, and a missing key defaults to
                    // true. Ids become "-2" only when the flag is stored as false.
                    if (prefs != null && !prefs.getBoolean("isMovieCategoryAvailable", true)) {
                        Iterator iterator = list.iterator();

                        while (iterator.hasNext()) {
                            ((StreamDataModel) iterator.next()).setCategoryId("-2");
                        }
                    }
                }

                if (list != null) {
                    k_2.N(AppConfig.getViewModelScope(viewModel), new ListSaver(viewModel, list, "movie", true, null));
                }

                // From stepTwo the chain goes on with series categories, unless their flag is
                // already set.
                viewModel.proceedToNextStep(viewModel.stepTwo);
                return;
            }
            case 252681835:
                if (!action.equals("get_vod_info")) {
                    return;
                }

                // Any exception, such as a list element that is not a StreamDataModel failing the
                // cast, still advances counter so the walk goes on.
                try {
                    if (list != null && !list.isEmpty()) {
                        // Only the first element is looked at; any others are ignored.
                        StreamDataModel model = (StreamDataModel) list.get(0);
                        // Keep the movie only if it has some image to show
                        String backdropPath = model.getBackdropPath();
                        // The images are checked in order: backdrop path, then big cover, then
                        // movie image. For example, an empty backdrop path, a null cover and a
                        // non-empty movie image add the model. If all three are null or empty, it
                        // is dropped.
                        if (backdropPath == null || backdropPath.isEmpty()) {
                            String coverBig = model.getCoverBig();
                            if (coverBig == null || coverBig.isEmpty()) {
                                String movieImage = model.getMovieImage();
                                if (movieImage != null && !movieImage.isEmpty()) {
                                    viewModel.movieList.add(model);
                                }
                            } else {
                                viewModel.movieList.add(model);
                            }
                        } else {
                            viewModel.movieList.add(model);
                        }
                    }

                    // The counter moves past this movie whether or not it was added.
                    // loadNextBackdrop then fetches the next movie or starts the series backdrops.
                    ++viewModel.counter;
                    viewModel.loadNextBackdrop();
                    return;
                } catch (Exception e) {
                    ++viewModel.counter;
                    viewModel.loadNextBackdrop();
                    return;
                }
            case 1174839168: {
                if (!action.equals("get_series")) {
                    return;
                }

                if (list != null && !list.isEmpty()) {
                    SharedPreferences prefs = AppPreferences.prefs;
                    // As with live streams, a null prefs or a missing key rewrites every category
                    // id to "-2".
                    if (prefs == null || !prefs.getBoolean("isSeriesCategoryAvailable", false)) {
                        Iterator iterator = list.iterator();

                        while (iterator.hasNext()) {
                            ((StreamDataModel) iterator.next()).setCategoryId("-2");
                        }
                    }
                }

                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("seriesDataApiStatus", true);
                    editor.apply();
                }

                // A null prefs counts as live TV shown.
                SharedPreferences prefs = AppPreferences.prefs;
                boolean hideLiveTv;
                if (prefs != null) {
                    hideLiveTv = prefs.getBoolean("hideLiveTv", false);
                } else {
                    hideLiveTv = false;
                }

                // Both branches save the same "series" list and differ only in the next step.
                // stepSix skips live categories and live streams.
                if (hideLiveTv) {
                    if (list != null) {
                        k_2.N(AppConfig.getViewModelScope(viewModel), new ListSaver(viewModel, list, "series", true, null));
                    }

                    viewModel.proceedToNextStep(lastStep);
                    return;
                }

                if (list != null) {
                    k_2.N(AppConfig.getViewModelScope(viewModel), new ListSaver(viewModel, list, "series", true, null));
                }

                // From stepFour the chain goes on with live categories.
                viewModel.proceedToNextStep(viewModel.stepFour);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Moves to the next step first, then hands a non-null list to a ListImporter. A null list
     * still advances the step.
     */
    public final void handleStreams(ArrayList<StreamDataModel> list, String type, String nextStep) {
        proceedToNextStep(nextStep);
        if (list != null) {
            k_2.N(AppConfig.getViewModelScope(this), new ListImporter(this, list, type, false, null));
        }
    }

    /** The name the import jobs hand an action's list to onApiResponse by. */
    public static void handleApiResponse(ImportViewModel viewModel, Object list, String action) {
        onApiResponse(viewModel, (ArrayList) list, action);
    }

    /**
     * Instance form of handleApiResponse, with the same effect as the static one.
     */
    public final void handleApiResponse(ArrayList list, String action) {
        onApiResponse(this, list, action);
    }

    /**
     * Stores the categories of one type (ImportCategoriesJob) and goes on with the step after that
     * type's categories, as onApiFinished does: movie to stepOne, series to stepThree, live to
     * stepFive, or stepSix when live TV is hidden. The last argument is not read.
     */
    public final void saveCategories(ArrayList categories, String type, Object unused) {
        String nextStep;
        if ("movie".equals(type)) {
            nextStep = stepOne;
        } else if ("series".equals(type)) {
            nextStep = stepThree;
        } else {
            SharedPreferences prefs = AppPreferences.prefs;
            // A null prefs counts as live TV shown, which leads to stepFive.
            nextStep = prefs != null && prefs.getBoolean("hideLiveTv", false) ? stepSix : stepFive;
        }
        handleStreams(categories, type, nextStep);
    }

    /**
     * proceedToNextStep calls this with get_series_categories or get_live_categories, and the
     * action goes unchanged to ImportCategoriesJob.
     */
    public final void fetchCategories(String action) {
        k_2.N(AppConfig.getViewModelScope(this), new ImportCategoriesJob(this, action, null));
    }

    /**
     * proceedToNextStep calls this with get_vod_streams or get_live_streams.
     */
    public final void fetchStreams(String action) {
        k_2.N(AppConfig.getViewModelScope(this), new ImportLiveJob(this, action, null));
    }

    public final void fetchSeries() {
        k_2.N(AppConfig.getViewModelScope(this), new SeriesLoader(this, null));
    }

    /**
     * The backdrop step starts with ImportLoadDataJob, not directly with loadNextBackdrop.
     */
    public final void fetchBackdropImages() {
        k_2.N(AppConfig.getViewModelScope(this), new ImportLoadDataJob(this, null));
    }

    /**
     * Loads VOD info for one movie per call, at index counter, and marks the backdrop status true
     * on every call. When counter reaches size it starts ImportSeriesBackdropJob instead. For
     * example, with 3 movies, counters 0, 1 and 2 fetch VOD info and counter 3 starts the series
     * backdrops.
     */
    public final void loadNextBackdrop() {
        // The flag is written before any work on every call, so proceedToNextStep counts the
        // backdrop step as done even if this call throws.
        SharedPreferences.Editor editor = AppPreferences.editor;
        if (editor != null) {
            editor.putBoolean("backdropApiStatus", true);
            editor.apply();
        }

        try {
            // With no recent movies, the walk goes straight to the series backdrops.
            if (!recentAddedMovieList.isEmpty()) {
                // counter equals the size once every movie has been processed. With 2 movies,
                // counter 2 starts ImportSeriesBackdropJob.
                if (counter == recentAddedMovieList.size()) {
                    k_2.N(AppConfig.getViewModelScope(this), new ImportSeriesBackdropJob(this, null));
                } else if (recentAddedMovieList.size() > counter) {
                    StreamDataModel model = (StreamDataModel) recentAddedMovieList.get(counter);
                    k_2.N(AppConfig.getViewModelScope(this), new ImportVodInfoJob(this, model, null));
                }
            } else {
                k_2.N(AppConfig.getViewModelScope(this), new ImportSeriesBackdropJob(this, null));
            }
        } catch (Exception e) {
            // Any exception here ends the import by posting true.
            importComplete.postValue(true);
        }
    }

    // Starts the first import step after currentStep whose API status is not yet set
    public final void proceedToNextStep(String currentStep) {
        // Every branch checks the same ordered list and starts at its own step: movie data, series
        // categories, series data, live categories, live data, then backdrops. The two live checks
        // pass when live TV is hidden. The first unset flag decides the fetch, and if every flag
        // is set the import is complete.
        boolean e = k_2.e(currentStep, stepOne);
        if (e) {
            if (!AppPreferences.getBoolean("movieDataApiStatus", false)) {
                fetchStreams("get_vod_streams");
            } else if (!AppPreferences.getBoolean("seriesCategoryApiStatus", false)) {
                fetchCategories("get_series_categories");
            } else if (!AppPreferences.getBoolean("seriesDataApiStatus", false)) {
                fetchSeries();
            } else if ((!AppPreferences.isHideLiveTv() &&
                    !AppPreferences.getBoolean("liveCategoryApiStatus", false))) {
                fetchCategories("get_live_categories");
            } else if ((!AppPreferences.isHideLiveTv() &&
                    !AppPreferences.getBoolean("liveDataApiStatus", false))) {
                fetchStreams("get_live_streams");
            } else if (!AppPreferences.getBoolean("backdropApiStatus", false)) {
                fetchBackdropImages();
            } else {
                importComplete.postValue(true);
            }
        } else {
            e = k_2.e(currentStep, stepTwo);
            if (e) {
                // The step is posted before the fetch starts.
                this.currentStep.postValue(stepTwo);
                if (!AppPreferences.getBoolean("seriesCategoryApiStatus", false)) {
                    fetchCategories("get_series_categories");
                } else if (!AppPreferences.getBoolean("seriesDataApiStatus", false)) {
                    fetchSeries();
                } else if ((!AppPreferences.isHideLiveTv() &&
                        !AppPreferences.getBoolean("liveCategoryApiStatus", false))) {
                    fetchCategories("get_live_categories");
                } else if ((!AppPreferences.isHideLiveTv() &&
                        !AppPreferences.getBoolean("liveDataApiStatus", false))) {
                    fetchStreams("get_live_streams");
                } else if (!AppPreferences.getBoolean("backdropApiStatus", false)) {
                    fetchBackdropImages();
                } else {
                    importComplete.postValue(true);
                }
            } else {
                e = k_2.e(currentStep, stepThree);
                if (e) {
                    this.currentStep.postValue(stepThree);
                    if (!AppPreferences.getBoolean("seriesDataApiStatus", false)) {
                        fetchSeries();
                    } else if ((!AppPreferences.isHideLiveTv() &&
                            !AppPreferences.getBoolean("liveCategoryApiStatus", false))) {
                        fetchCategories("get_live_categories");
                    } else if ((!AppPreferences.isHideLiveTv() &&
                            !AppPreferences.getBoolean("liveDataApiStatus", false))) {
                        fetchStreams("get_live_streams");
                    } else if (!AppPreferences.getBoolean("backdropApiStatus", false)) {
                        fetchBackdropImages();
                    } else {
                        importComplete.postValue(true);
                    }

                } else {
                    e = k_2.e(currentStep, stepFour);
                    if (e) {
                        this.currentStep.postValue(stepFour);
                        // Steps four to six read prefs directly, and a null prefs counts every
                        // flag as unset. This branch fetches live categories whatever hideLiveTv
                        // says; callers go to stepSix instead when live TV is hidden.
                        SharedPreferences prefs = AppPreferences.prefs;
                        if (prefs == null || !prefs.getBoolean("liveCategoryApiStatus", false)) {
                            fetchCategories("get_live_categories");
                        } else if (prefs == null || !prefs.getBoolean("liveDataApiStatus", false)) {
                            fetchStreams("get_live_streams");
                        } else if (prefs == null || !prefs.getBoolean("backdropApiStatus", false)) {
                            fetchBackdropImages();
                        } else {
                            importComplete.postValue(true);
                        }
                    } else {
                        e = k_2.e(currentStep, stepFive);
                        if (e) {
                            this.currentStep.postValue(stepFive);
                            SharedPreferences prefs = AppPreferences.prefs;
                            if (prefs == null || !prefs.getBoolean("liveDataApiStatus", false)) {
                                fetchStreams("get_live_streams");
                            } else if (prefs == null || !prefs.getBoolean("backdropApiStatus", false)) {
                                fetchBackdropImages();
                            } else {
                                importComplete.postValue(true);
                            }

                        } else {
                            e = k_2.e(currentStep, stepSix);
                            if (e) {
                                SharedPreferences prefs = AppPreferences.prefs;
                                if (prefs == null || !prefs.getBoolean("backdropApiStatus", false)) {
                                    fetchBackdropImages();
                                } else {
                                    importComplete.postValue(true);
                                }

                            } else {
                                // A step for which k_2.e holds against none of stepOne to stepSix,
                                // such as stepZero, ends the import.
                                importComplete.postValue(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles an action that finished without a result list. It stores the action's status flag as
     * false, then moves to the same next step a result would lead to, so the chain goes on.
     * Because the flag stays false, a later proceedToNextStep from an earlier step picks that
     * action again.
     */
    public final void onApiFinished(String action) {
        int hashCode = action.hashCode();
        switch (hashCode) {
            case -1898938855:
                if (action.equals("get_vod_categories")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("movieCategoryApiStatus", false);
                        editor.apply();
                    }

                    proceedToNextStep(this.stepOne);
                }
                break;
            case -1772272919:
                if (action.equals("get_live_streams")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("liveDataApiStatus", false);
                        editor.apply();
                    }

                    proceedToNextStep(this.stepSix);
                }
                break;
            case -1763161029:
                if (action.equals("get_series_categories")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("seriesCategoryApiStatus", false);
                        editor.apply();
                    }

                    proceedToNextStep(this.stepThree);
                }
                break;
            case -1554065306:
                if (action.equals("get_live_categories")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("liveCategoryApiStatus", false);
                        editor.apply();
                    }

                    SharedPreferences prefs = AppPreferences.prefs;
                    // A null prefs counts as live TV shown, which leads to stepFive.
                    if (prefs != null && prefs.getBoolean("hideLiveTv", false)) {
                        proceedToNextStep(this.stepSix);
                    } else {
                        proceedToNextStep(this.stepFive);
                    }
                }
                break;
            case -965365226:
                if (action.equals("get_vod_streams")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("movieDataApiStatus", false);
                        editor.apply();
                    }

                    proceedToNextStep(this.stepTwo);
                }
                break;
            case 252681835:
                if (action.equals("get_vod_info")) {
                    // No flag changes here. The counter advances as it does after a result, so one
                    // failed movie does not stop the walk.
                    ++counter;
                    loadNextBackdrop();
                }
                break;
            case 1174839168:
                if (action.equals("get_series")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("seriesDataApiStatus", false);
                        editor.apply();
                    }

                    SharedPreferences prefs = AppPreferences.prefs;
                    if (prefs != null && prefs.getBoolean("hideLiveTv", false)) {
                        proceedToNextStep(this.stepSix);
                    } else {
                        proceedToNextStep(this.stepFour);
                    }
                }
        }

    }

}
