package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;

import app.epg.ToastHelper;

import app.database.tasks.StreamRepository;
import app.database.tasks.StreamRepository2;

import app.viewmodel.jobs.ViewModelBase;

/**
 * Holds the stream repositories, toast helper and LiveData for movie and series lists, categories,
 * loading, errors, favourites, search, details and paging. All are final and set once, so
 * observers keep the same instances for the life of the view model.
 */
public final class MovieSeriesViewModel extends ViewModelBase {
    public final StreamRepository apiSource;
    public final StreamRepository2 userRepository;
    public final ToastHelper toast;

    public final MutableLiveData movieListLiveData = new MutableLiveData();
    public final MutableLiveData seriesListLiveData = new MutableLiveData();
    public final MutableLiveData categoryLiveData = new MutableLiveData();
    public final MutableLiveData loadingLiveData = new MutableLiveData();
    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final MutableLiveData favoriteLiveData = new MutableLiveData();
    public final MutableLiveData searchLiveData = new MutableLiveData();
    public final MutableLiveData detailLiveData = new MutableLiveData();
    public final MutableLiveData pagingLiveData = new MutableLiveData();
    /** The TMDB person a cast screen shows: the search LiveData that screen observes. */
    public final MutableLiveData castPersonLiveData = searchLiveData;

    /*
     * The names the detail screens observe, each the LiveData its job posts to. Movie screen: the
     * stream's details (FetchStreamDataJob), related streams (MovieSeriesListLoader), the favourite
     * state (FavouriteCheckCoroutine, ToggleFavouriteCoroutine), the TMDB details (TmdbInfoLoader) and
     * the play event: whether an offline copy exists (LoadSeriesJob).
     */
    public final MutableLiveData movieDetails = categoryLiveData;
    public final MutableLiveData relatedStreams = movieListLiveData;
    public final MutableLiveData favouriteStatus = seriesListLiveData;
    public final MutableLiveData tmdbInfo = new MutableLiveData();
    public final MutableLiveData playEvent = pagingLiveData;

    /*
     * Series screen: the loading flag and the series data (StreamDataFetcher), the TMDB info
     * (TmdbSearchAndInfoJob) and the favourite state.
     */
    public final MutableLiveData seriesInfoData = movieListLiveData;
    public final MutableLiveData priviRixData = favoriteLiveData;
    public final MutableLiveData favouriteData = errorLiveData;
    public final MutableLiveData seasonData = seriesListLiveData;

    public MovieSeriesViewModel(StreamRepository apiSource, StreamRepository2 userRepository, ToastHelper toast) {
        this.apiSource = apiSource;
        this.userRepository = userRepository;
        this.toast = toast;
        new MutableLiveData();
        new MutableLiveData();
    }

    /** The TMDB loaders read the API repository under this name. */
    public final StreamRepository getRepository() {
        return apiSource;
    }
}
