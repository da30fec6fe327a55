package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import datasource.RepositoryBase2;

import app.epg.ToastHelper;

import app.database.tasks.UserRepository;

/**
 * Keeps the user repository, typed as RepositoryBase2, and LiveData for the user list, loading,
 * errors, deletes and adds. Every field is final and set once.
 */
public final class MultiUserViewModel extends ViewModel {

    public final UserRepository repository;

    public final ToastHelper toast;

    public final MutableLiveData userListLiveData = new MutableLiveData();
    public final MutableLiveData loadingLiveData = new MutableLiveData();
    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final MutableLiveData deleteLiveData = new MutableLiveData();
    public final MutableLiveData addLiveData = new MutableLiveData();
    /**
     * True once a playlist user is saved and logged in (MultiUserSaveJob): the jobs' name for the
     * LiveData the screens observe as deleteLiveData (on to ImportM3uActivity).
     */
    public final MutableLiveData completeLiveData = deleteLiveData;

    public MultiUserViewModel(UserRepository repository, ToastHelper toast) {
        this.repository = repository;
        this.toast = toast;
    }
}
