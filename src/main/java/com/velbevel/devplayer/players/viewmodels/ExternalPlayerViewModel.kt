package com.velbevel.devplayer.players.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dialogs.DatabaseHolder
import app.epg.ToastHelper

/**
 * The external-player screens' state: [repository] holds the saved external players; the tasks
 * in app.player.tasks post the saved list ([externalPlayers]), the installed apps that can play
 * video ([installedPlayers]) and that a player was added ([playerAdded]).
 */
class ExternalPlayerViewModel(
    @JvmField val repository: DatabaseHolder,
    @JvmField val toastHelper: ToastHelper,
) : ViewModel() {
    @JvmField val playerAdded = MutableLiveData<Boolean>()
    @JvmField val externalPlayers = MutableLiveData<ArrayList<*>?>()
    @JvmField val installedPlayers = MutableLiveData<ArrayList<*>?>()
}
