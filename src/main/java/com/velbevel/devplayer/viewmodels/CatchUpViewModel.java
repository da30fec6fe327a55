/*
 * Catch-up view model that keeps a StreamRepository and ToastHelper and exposes list, error and
 * loading LiveData; it declares no loading logic itself.
 */
package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;

import app.database.tasks.StreamRepository;
import app.epg.ToastHelper;

import app.viewmodel.jobs.ViewModelBase;

import com.google.android.material.internal.k_2;

public final class CatchUpViewModel extends ViewModelBase {

    public final StreamRepository repository;
    public final ToastHelper toast;
    /**
     * Untyped and empty at start, so observers get nothing until a value is posted.
     */
    public final MutableLiveData listLiveData = new MutableLiveData();

    public final MutableLiveData errorLiveData = new MutableLiveData();

    /** True while CatchUpLoader's request runs. */
    public final MutableLiveData loadingLiveData = new MutableLiveData();

    /**
     * Only toast goes through k_2.p; repository is assigned as given.
     */
    public CatchUpViewModel(StreamRepository repository, ToastHelper toast) {
        this.repository = repository;
        k_2.p(toast, "toast");
        this.toast = toast;
    }

}
