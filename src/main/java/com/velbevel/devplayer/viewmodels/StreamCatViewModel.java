/*
 * Holds the LiveData that the stream-category screen and the home screen observe, several of them
 * under two names, and runs stream searches. searchStreams cancels the Job of the previous search,
 * launches a new StreamCatLoadJob and keeps its Job in searchJob.
 */
package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.material.internal.k_2;

import app.config.AppConfig;

import kotlinx.coroutines.Job;

import datasource.RepositoryBase;

import app.dialogs.DialogHelper;

import app.epg.ToastHelper;

import java.util.ArrayList;

import app.database.tasks.StreamRepository2;

import app.viewmodel.jobs.StreamCatLoadJob;

public final class StreamCatViewModel extends ViewModel {
    public final StreamRepository2 repository;
    public final ToastHelper toastMaker;
    public final DialogHelper streamRepository;

    public final MutableLiveData categoriesLiveData = new MutableLiveData<>();
    public final MutableLiveData streamsLiveData = new MutableLiveData<>();
    public final MutableLiveData loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData errorLiveData = new MutableLiveData<>();
    public final MutableLiveData searchResultLiveData = new MutableLiveData<>();
    public final MutableLiveData favoritesLiveData = new MutableLiveData<>();
    public final MutableLiveData selectedCategoryLiveData = new MutableLiveData<>();
    public final MutableLiveData sortLiveData = new MutableLiveData<>();
    public final MutableLiveData filterLiveData = new MutableLiveData<>();
    public final MutableLiveData refreshLiveData = new MutableLiveData<>();
    public final MutableLiveData emptyLiveData = new MutableLiveData<>();
    public final MutableLiveData pagingLiveData = new MutableLiveData<>();
    /** All playlist categories of the user (AllStreamCategoriesLoader): the home screen's playlist row. */
    public final MutableLiveData privateListLiveData = refreshLiveData;
    /** The recently watched movies (StreamMovieLoader): the home screen's "recently watched" movie row. */
    public final MutableLiveData movieLiveData = selectedCategoryLiveData;
    /** The recently watched series (StreamSeriesLoader): the home screen's "recently watched" series row. */
    public final MutableLiveData seriesLiveData = sortLiveData;
    /** The loading flag as the stream-category screen observes it. */
    public final MutableLiveData statusLiveData = loadingLiveData;

    public ArrayList categoryList = new ArrayList<>();

    public StreamCatViewModel(StreamRepository2 repository, ToastHelper toastMaker, DialogHelper streamRepository) {
        this.repository = repository;
        this.toastMaker = toastMaker;
        this.streamRepository = streamRepository;
        new MutableLiveData<>();
    }

    /**
     * Null until the first search, then the Job of the most recent one.
     */
    public Job searchJob;

    /**
     * The arguments reach StreamCatLoadJob in a different order: categoryId, type, searchText,
     * then currentCategoryId.
     */
    public final void searchStreams(String type, String categoryId, String currentCategoryId, String searchText) {
        // Cancel the previous search before starting a new one
        Job job = searchJob;
        if (job != null) {
            // A null cause cancels without a specific exception. Cancelling a Job that has already
            // finished has no effect.
            job.cancel(null);
        }

        // The new Job replaces the stored one, so only the latest search can be cancelled by the
        // next call.
        searchJob = k_2.N(AppConfig.getViewModelScope(this), new StreamCatLoadJob(this, categoryId, type, searchText, currentCategoryId, null));
    }

}
