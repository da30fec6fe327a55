/*
 * Holds the PlayerSettings repository given at construction, plus two raw MutableLiveData holders,
 * loadState and dataState, whose values observers can watch.
 */
package com.velbevel.devplayer.ndplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dialogs.PlayerSettings;

public final class AppViewModel extends ViewModel {

    public final PlayerSettings repository;

    public final MutableLiveData loadState = new MutableLiveData();

    public final MutableLiveData dataState = new MutableLiveData();

    public AppViewModel(PlayerSettings repository) {
        this.repository = repository;
    }
}
