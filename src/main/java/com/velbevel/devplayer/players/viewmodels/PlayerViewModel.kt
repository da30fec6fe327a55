package com.velbevel.devplayer.players.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.database.tasks.StreamRepository
import app.database.tasks.StreamRepository2
import app.dialogs.DialogHelper
import app.epg.ToastHelper
import app.player.PlayerControlsManager
import app.player.tasks.EpisodeWatchTask
import app.player.tasks.LoadEpgTask
import app.player.tasks.LoadPlayerItemTask
import app.player.tasks.MovieWatchTimeTask
import app.player.tasks.ProgramInfoPublisher
import app.player.tasks.RefreshPlayerTask
import app.player.tasks.SaveWatchTimeTask
import com.velbevel.devplayer.models.EpisodeSeasonModel
import com.velbevel.devplayer.models.StreamDataModel
import kotlinx.coroutines.launch

/**
 * The stream player's state that outlives the activity: the exo controls ([holder]), the playback
 * speed, the channel list of the current category, the EPG now/next texts, and the saving of the
 * watch position. [repository] is the local stream store, [remoteRepository] the panel API,
 * [coreManager] the app's task runner.
 */
class PlayerViewModel(
    @JvmField val repository: StreamRepository2,
    @JvmField val remoteRepository: StreamRepository,
    @JvmField val coreManager: DialogHelper,
    @JvmField val toastHelper: ToastHelper,
) : ViewModel() {
    /** The local stream store under the name the loading tasks use (they run its jobs). */
    val streamRepository: StreamRepository2
        get() = repository

    @JvmField var holder: PlayerControlsManager? = null
    /** The exo controls under the name the picture-in-picture receiver (e0_2) reads. */
    val controlsManager: PlayerControlsManager?
        get() = holder
    @JvmField var playbackSpeed = 1.0f

    /** The accessor forms the speed and more-features callbacks (PlayerCallback, MoreFeaturesClickListener) call. */
    fun getHolder(): PlayerControlsManager? = holder

    fun setPlaybackSpeed(speed: Float) {
        playbackSpeed = speed
    }

    /** Posted once a watch position is saved, with the caller's flag. */
    @JvmField val watchTimeSaved = MutableLiveData<Boolean>()
    /** watchTimeSaved as the stream player observes it (true: Back saved the position, so it closes). */
    @JvmField val liveData: MutableLiveData<Boolean> = watchTimeSaved
    /** A string resource to show as a toast. */
    @JvmField val toastMessage = MutableLiveData<Int>()
    /** true: play the previous item, false: the next one. */
    @JvmField val navigationEvent = MutableLiveData<Boolean>()
    @JvmField val autoPlayNextEvent = MutableLiveData<Boolean>()
    @JvmField val categoryStreams = MutableLiveData<Any?>()
    @JvmField val epgListings = MutableLiveData<Any?>()
    @JvmField val currentProgramName = MutableLiveData<String>()
    @JvmField val currentProgramTime = MutableLiveData<String>()
    @JvmField val nextProgramName = MutableLiveData<String>()
    @JvmField val nextProgramTime = MutableLiveData<String>()
    /** The current programme's progress in percent (EpgLoader posts it). */
    @JvmField val progress = MutableLiveData<Int>()
    @JvmField val programListener = ProgramInfoPublisher(this)

    /** A live channel's position goes into the recent live list. */
    fun saveLiveWatchTime(position: Long, streamData: StreamDataModel?, isPlayback: Boolean) {
        viewModelScope.launch { MovieWatchTimeTask(position, streamData, this@PlayerViewModel, isPlayback).run() }
    }

    /** A movie's position; nothing is saved while the next item plays on automatically. */
    fun saveMovieWatchTime(autoPlayNext: Boolean, position: Long, streamData: StreamDataModel?, isPlayback: Boolean) {
        viewModelScope.launch {
            SaveWatchTimeTask(autoPlayNext, position, streamData, this@PlayerViewModel, isPlayback).run()
        }
    }

    /** An episode's position, and the series' last episode. */
    fun saveSeriesWatchTime(
        autoPlayNext: Boolean,
        position: Long,
        episode: EpisodeSeasonModel?,
        isPlayback: Boolean,
        streamData: StreamDataModel?,
    ) {
        viewModelScope.launch {
            EpisodeWatchTask(autoPlayNext, position, episode, this@PlayerViewModel, isPlayback, streamData).run()
        }
    }

    /** The now / next programme of a live channel (the panel's short EPG), posted to the programme texts. */
    fun loadEpg(stream: StreamDataModel) {
        viewModelScope.launch { LoadEpgTask(stream, this@PlayerViewModel).run(this) }
    }

    /** Asks the panel for the URL's redirect before the exo player plays it. */
    fun startRefreshTask(url: String) {
        viewModelScope.launch { RefreshPlayerTask(this@PlayerViewModel, url).run() }
    }

    /** The streams of a category, posted to [categoryStreams]. */
    fun loadCategoryStreams(type: String, categoryId: String?, streamType: String) {
        viewModelScope.launch { LoadPlayerItemTask(this@PlayerViewModel, type, categoryId ?: "", streamType).run() }
    }

    /** The saved position of a stream, in ms. */
    fun getPosition(streamId: String?): Long = repository.dao.getStreamPosition(streamId)

    /** The saved position of an episode, in ms. */
    fun getEpisodePosition(episodeId: Int?): Long = repository.dao.getEpisodePosition(episodeId)
}
