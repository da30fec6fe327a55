/*
 * Holds the PlayerSettings repository given at construction, whose watchProgress the file player
 * queries, plus a raw playbackState LiveData that the player activity observes.
 */
package com.velbevel.devplayer.ndplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dialogs.PlayerSettings;

public final class PlayerViewModel extends ViewModel {

    public final PlayerSettings repository;

    /** Observed by the player activity. */
    public final MutableLiveData playbackState = new MutableLiveData();

    public PlayerViewModel(PlayerSettings repository) {
        this.repository = repository;
    }

}
