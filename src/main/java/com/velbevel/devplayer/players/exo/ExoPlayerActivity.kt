/*
 * Hosts video playback for two engines, picked globally by the companion's playerName: "Default
 * Player" drives ijkBinding.mVideoView, and any other name drives a PlayerControlsManager kept in
 * viewModel.holder and bound to exoBinding. Almost every method checks isDefaultPlayer() and
 * forwards to whichever engine is active. State shared across screens lives in the companion
 * object (stream type, seek time, stream and episode data), so callers set it before playStream or
 * startPlayback reads it. dialogManager must be assigned, and the exo layout must be in place,
 * before setupControls runs. Remote-control keys are mapped to play/pause, seeking, channel
 * stepping and typed channel numbers, while subclasses decide what OK, next, previous and
 * end-of-media do.
 */
package com.velbevel.devplayer.players.exo

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Rational
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.e0_2
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.p0_2
import androidx.media3.common.C
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.ui.DefaultTimeBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui2.MultiTypeAdapter as StaticItemAdapter
import common.AppFlags
import databinding.ExoPlayerBinding
import databinding.IjkPlayerBinding
import datasource.DataSourceUtil
import app.ui.PlayerSettings
import enums.FeatureType
import events.PlaybackEvents
import extensions.ViewExtensions
import features.MoreFeaturesClickListener
import listeners.PlayerActionListener
import app.jalmebex.ui.LiveCategoryDialog
import app.player.ControlClickAction as ControlsAction
import player.ControlsClickListener
import app.player.GestureHandler as ControlsGestureListener
import player.ControlsTouchListener
import app.player.InjectedActivity
import player.PlayerCallback
import app.player.PlayerControlsManager
import prefs.AppPrefs
import app.player2.PlayerService
import sleeptimer.SleepTimerCallback
import app.util.AppUtils
import app.views.ViewUtils

import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.models.EpisodeSeasonModel
import com.velbevel.devplayer.models.StaticItemModel
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import com.velbevel.kobralive.R

import java.io.File
import java.util.Timer

/**
 * Implements audio-focus, player-action and playback-event callbacks in one place, so the holder,
 * dialogs and listeners can all call back into this activity.
 */
abstract class ExoPlayerActivity : InjectedActivity(), AudioManager.OnAudioFocusChangeListener,
    PlayerActionListener, PlaybackEvents {


    /**
     * startPlayback resets the playback speed to 1.0 only while this is false, and onSettingsClick
     * passes it to the settings dialog.
     */
    @JvmField
    var isPlaying: Boolean = false
    /**
     * Updated by the viewModel's autoPlayNextEvent observer, and passed to the movie and series
     * watch-time saves.
     */
    @JvmField
    var autoPlayNext: Boolean = false
    /**
     * Non-null means a sleep timer is already running, so onSleepTimerClick shows the "already
     * set" dialog instead of the picker.
     */
    @JvmField
    var sleepTimer: Timer? = null
    /**
     * onKeyUp hides the controls when this dialog is added and not hidden, on an exo live stream.
     */
    var controllerFragment: LiveCategoryDialog? = null
    /**
     * Must be assigned before setupControls, showMoreFeatures or any dialog callback runs; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dialogManager: PlayerSettings
    /**
     * Holds the receiver registered on entering picture-in-picture, so the exit path can
     * unregister that same instance.
     */
    var pipReceiver: e0_2? = null
    /**
     * Scoped to the activity's ViewModelStore, so the holder and playback speed stored here
     * outlive a configuration change.
     */
    val viewModel: PlayerViewModel by viewModels()
    var lastPosition: Long = -1L
    /** Set while a failed stream is retried; each new item starts with it cleared (StreamExoIJKPlayerActivity). */
    @JvmField var isRetrying = false

    private val requestPlay = 1
    private val requestPause = 2
    private val requestNext = 3
    private val requestPrevious = 4
    private val requestSeek = 5
    /**
     * The PiP PendingIntent and the receiver's IntentFilter both use this action string; if they
     * differ, the PiP button's broadcast never reaches the receiver.
     */
    internal val mediaControlAction = "media_control"


    // Channel number support for exo player
    @JvmField val handler = m0.l_2(this, Looper.getMainLooper(), 8)
    /** Message: hide the typed channel number and the on-screen message. */
    @JvmField val hideMessageCode = 1
    /**
     * Collects the digits typed on a live stream, in order: pressing 4 then 2 leaves "42". The
     * buffer is shown in numberText, and commitChannelNumber is called after each digit.
     */
    val numberBuffer by lazy { StringBuilder() }
    /**
     * A tap hides the controls if they are showing; otherwise, with the default player locked, it
     * shows and focuses the lock button.
     */
    fun onPlayerTap() {
        if (isControllerVisible()) {
            hideControls()
        } else if (
            isDefaultPlayer()
            && ijkBinding.mVideoView.isLocked
        ) {
            if (isDefaultPlayer()) {
                ViewUtils.show(ijkBinding.lockButton, true)
                ijkBinding.lockButton.requestFocus()
            } else {
                ViewUtils.show(exoBinding.lockButton, true)
                exoBinding.lockButton.requestFocus()
            }
        } else saveWatchPosition(true)
    }

    /**
     * Null or empty URLs are ignored. On the exo path with the redirection preference on, the URL
     * goes to viewModel.startRefreshTask instead of playing at once. Otherwise media type 3 makes
     * startPlayback parse it as a URI.
     */
    fun playStream(url: String?) {
        if (url.isNullOrEmpty()) return
        if (!isDefaultPlayer() && AppPrefs.prefs?.getBoolean("isRedirectionCastEnable", false) == true) {
            // Wait for redirection succeed before playing
            viewModel.startRefreshTask(url)
            return
        }
        startPlayback(this, url, 3)
    }

    private val controlTypeKey = "control_type"
    private val pipRequestCode = 1

    private val controlTypeValue = 1
    /**
     * Builds the PiP parameters, with one play/pause action and an aspect ratio taken from the
     * root view's size. With update true it only refreshes the parameters, which is meant for a
     * window already in PiP; with false it enters PiP. Below API 26 it does nothing. Any exception
     * is printed and swallowed, including the one the platform throws for an aspect ratio outside
     * its allowed range.
     */
    fun updatePictureInPicture(isPlaying: Boolean, update: Boolean) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return
            }

            // Hides the controller so it is not left on screen inside the small PiP window.
            hideControls()
            val actions = mutableListOf<RemoteAction>()


            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The same action, request code and extras are used on every call, so repeated
                // calls resolve to one broadcast. FLAG_IMMUTABLE satisfies the mutability flag
                // that API 31+ requires.
                PendingIntent.getBroadcast(
                    this,
                    pipRequestCode,
                    Intent(mediaControlAction).putExtra(controlTypeKey, controlTypeValue),
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    this,
                    pipRequestCode,
                    Intent(mediaControlAction).putExtra(controlTypeKey, controlTypeValue),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            // Create the action
            val icon = Icon.createWithResource(this, if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
            d2.b_2.o()
            actions += d2.b_2.g(icon, intent)

            // Set the aspect ratio of the video
            val aspectRatio = if (isDefaultPlayer()) {
                Rational(ijkBinding.root.width, ijkBinding.root.height)
            } else {
                Rational(exoBinding.root.width, exoBinding.root.height)
            }

            // Create the builder for pictureInPictureParams
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                d2.b_2.z()
                j2.d0_2.d(PictureInPictureParams.Builder().setAspectRatio(aspectRatio))
                    .setSourceRectHint(Rect())
                    .setActions(actions)
            } else {
                d2.b_2.z()
                PictureInPictureParams.Builder()
                    .setAspectRatio(aspectRatio)
                    .setActions(actions)
            }

            // Update the picture in picture
            if (update) {
                setPictureInPictureParams(builder.build())
                return
            }
            // Enter PiP mode
            enterPictureInPictureMode(builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Lazy, so the IJK layout is only inflated the first time something reads ijkBinding.
     */
    val ijkBinding by lazy { IjkPlayerBinding.inflate(layoutInflater) }
    /**
     * saveWatchPosition routes type_video and type_audio here, passing its isPlayback flag as
     * isAddProgress; it is open so subclasses can change that handling.
     */
    open fun seekTo(progress: Long, isAddProgress: Boolean) = onSeek(progress, isAddProgress)

    fun hideControls() =
        if (isDefaultPlayer()) ijkBinding.mVideoView.hideControls() else exoBinding.playerView.hideController()

    /**
     * On the exo path, a controller that is still animating in or out is not "fully visible", so
     * it counts as hidden here.
     */
    fun isControllerVisible(): Boolean =
        if (isDefaultPlayer()) {
            ijkBinding.ijkController.playerControllerView.visibility == View.VISIBLE
        } else {
            exoBinding.playerView.isControllerFullyVisible
        }

    /**
     * Shows the controller first, then clicks the real next button, so that button's own click
     * listener does the work. On the exo path nothing is clicked while the holder is null.
     */
    fun clickNextButton() {
        requestControllerFocus()
        if(isDefaultPlayer()) ijkBinding.ijkController.nextButton.performClick() else viewModel.holder?.nextButton?.performClick()
    }

    fun clickPreviousButton() {
        requestControllerFocus()
        if(isDefaultPlayer()) ijkBinding.ijkController.previousButton.performClick() else viewModel.holder?.previousButton?.performClick()
    }

    fun pausePlayback() {
        if (isDefaultPlayer()) {
            ijkBinding.mVideoView.pause()
        } else {
            // Holder or player null means nothing is paused.
            viewModel.holder?.player?.pause()
        }
    }

    fun resumePlayback() {
        if (isDefaultPlayer()) {
            ijkBinding.mVideoView.start()
        } else {
            // playWhenReady makes ExoPlayer play as soon as it has buffered enough, rather than
            // forcing an immediate start.
            viewModel.holder?.player?.playWhenReady = true
        }
    }

    /**
     * Lazy like ijkBinding; only the exo path reads it outside the isDefaultPlayer checks.
     */
    val exoBinding by lazy { ExoPlayerBinding.inflate(layoutInflater) }
    /**
     * On the exo path each call creates a new PlayerControlsManager and replaces any previous
     * holder. The views are looked up with findViewById on this activity, so the exo layout must
     * already be the content view, or the holder gets null views.
     */
    fun setupControls() {
        if (isDefaultPlayer()) {
            ijkBinding.mVideoView.setUp(this, streamType, ijkBinding, this, dialogManager)
        } else {
            viewModel.holder = PlayerControlsManager()
            viewModel.holder?.let { holder ->
                holder.activity = this
                holder.controlsHolder = exoBinding
                holder.dialogConfig = dialogManager
                holder.playbackEvents = this
                holder.nextButton = findViewById<ImageButton>(R.id.nextBtn)
                holder.previousButton = findViewById<ImageButton>(R.id.prevBtn)
                holder.rewindButton = findViewById<ImageButton>(R.id.exo_rew)
                holder.forwardButton = findViewById<ImageButton>(R.id.exo_ffwd)
                holder.subtitleButton = findViewById<ImageButton>(R.id.exo_subtitle)
                holder.timeBar = findViewById<DefaultTimeBar>(R.id.exo_progress)
                holder.playPauseButton = findViewById<ImageButton>(R.id.exo_play_pause)
                holder.unlockButton = findViewById<ImageButton>(R.id.unLockButton)
                holder.infoButton = findViewById<ImageButton>(R.id.infoButton)
                holder.aspectRatioButton = findViewById<ImageButton>(R.id.aspectRatioButton)
                holder.orientationButton = findViewById<ImageButton>(R.id.orientationButton)
                holder.epgButton = findViewById<TextView>(R.id.buttonEpg)
                holder.channelMenuButton = findViewById<ImageButton>(R.id.buttonChannelMenu)
                holder.settingButton = findViewById<ImageButton>(R.id.ivSetting)
                holder.moveOptionButton = findViewById<ImageButton>(R.id.ivMoveOption)
                holder.liveTvControlLayout = findViewById<ConstraintLayout>(R.id.liveTvControlLayout)
                holder.durationLayout = findViewById<ConstraintLayout>(R.id.relativeLayoutDuration)
                findViewById<ConstraintLayout>(R.id.bottomController)
                holder.backButton = findViewById<ImageView>(R.id.ivBack)
                holder.channelLogo = findViewById<ImageView>(R.id.exoChannelLogo)
                holder.moreFeaturesButton = findViewById<ImageView>(R.id.ivMoreFeaturesBtn)
                findViewById<LinearLayout>(R.id.epgLayout)
                holder.hwSwText = findViewById<TextView>(R.id.tvHwSw)
                holder.titleText = findViewById<TextView>(R.id.videoTitle)
                holder.dateTimeText = findViewById<TextView>(R.id.tvDateTime)
                holder.currentProgramName = findViewById<TextView>(R.id.tvCurrentProgramName)
                holder.currentProgramTime = findViewById<TextView>(R.id.tvCurrentProgramTime)
                holder.nextChannelName = findViewById<TextView>(R.id.tvNextChannelName)
                holder.nextChannelTime = findViewById<TextView>(R.id.tvNextChannelTime)
                holder.progressBarLine = findViewById<ProgressBar>(R.id.progressBarLine)
                holder.seekBar = findViewById<AppCompatSeekBar>(R.id.ijkSeekBarProgress)
                holder.progressBar = findViewById<ProgressBar>(R.id.progressBar)
                holder.resumePlayer()
                ViewUtils.show(holder.controlsHolder?.controlsView, true)
                // On TV, controllerAutoShow off stops the controller from appearing by itself when
                // playback starts, pauses, ends or fails.
                if (AppPrefs.prefs?.getBoolean("isAppRunningInTV", false) == true) {
                    holder.controlsHolder?.playerView?.controllerAutoShow = false
                }
                // These defaults apply to every stream type; the when block below then shows or
                // hides views for the current type.
                ViewUtils.hide(holder.liveTvControlLayout, true)
                ViewUtils.hide(holder.seekBar, true)
                ViewUtils.show(holder.timeBar, true)
                ViewUtils.hide(holder.epgButton, true)
                holder.hwSwText?.let { ViewUtils.hide(it, true) }
                holder.hwSwText?.isFocusable = false
                holder.infoButton?.isFocusable = false
                holder.infoButton?.let { ViewUtils.hide(it, true) }

                when (streamType) {
                    "movie" -> {
                        ViewUtils.show(
                            holder.nextButton,
                            AppPrefs.prefs?.getBoolean("auto_play_next_movies", false) ?: false
                        )
                        ViewUtils.show(
                            holder.previousButton,
                            AppPrefs.prefs?.getBoolean("auto_play_next_movies", false) ?: false
                        )
                        ViewUtils.hide(holder.channelMenuButton, true)
                    }

                    "live" -> {
                        holder.timeBar?.isFocusable = false
                        holder.timeBar?.isEnabled = false
                        ViewUtils.show(holder.liveTvControlLayout, true)
                        ViewUtils.hide(holder.durationLayout, true)
                        ViewUtils.show(holder.channelMenuButton, true)
                        holder.channelMenuButton?.isFocusable = true
                        ViewUtils.show(holder.epgButton, true)
                        holder.epgButton?.isFocusable = true
                        holder.forwardButton?.let { ViewUtils.hide(it, true) }
                        holder.forwardButton?.isFocusable = false
                        holder.rewindButton?.let { ViewUtils.hide(it, true) }
                        holder.rewindButton?.isFocusable = false
                    }

                    "external live" -> {
                        ViewUtils.show(holder.liveTvControlLayout, true)
                        ViewUtils.show(holder.durationLayout, true)
                        holder.forwardButton?.let { ViewUtils.hide(it, true) }
                        holder.forwardButton?.isFocusable = false
                        ViewUtils.hide(holder.rewindButton, true)
                        holder.rewindButton?.isFocusable = false
                        ViewUtils.hide(holder.channelMenuButton, true)
                        holder.channelMenuButton?.isFocusable = true
                        ViewUtils.hide(holder.epgButton, true)
                        holder.epgButton?.isFocusable = true
                    }

                    else -> ViewUtils.hide(holder.epgButton, true)
                }

                // Shared read-only cache in front of the network source
                val dataSourceFactory = synchronized(DataSourceUtil::class.java) {
                    if (DataSourceUtil.dataSourceFactory == null) {
                        val applicationContext = holder.activity.applicationContext
                        val upstreamFactory = DefaultDataSource.Factory(
                            applicationContext,
                            DataSourceUtil.getHttpDataSourceFactory(applicationContext)
                        )
                        DataSourceUtil.dataSourceFactory = CacheDataSource.Factory()
                            .setCache(DataSourceUtil.getDownloadCache(applicationContext))
                            .setUpstreamDataSourceFactory(upstreamFactory)
                            .setCacheWriteDataSinkFactory(null)
                            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                    }
                    DataSourceUtil.dataSourceFactory
                }
                holder.dataSourceFactory = dataSourceFactory

                // Stored on the holder, which onResume uses to request audio focus and onDestroy
                // uses to abandon it.
                val audioManager = holder.activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                holder.audioManager = audioManager
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                holder.gestureDetector = GestureDetectorCompat(holder.activity, ControlsGestureListener(holder))

                // The shared listener classes take an integer that picks the action, so the
                // number, not the listener class, decides what each button does; changing a number
                // changes the button's behaviour.
                holder.controlsHolder?.playerView?.setOnTouchListener(ControlsTouchListener(holder, 0))
                holder.channelMenuButton?.setOnClickListener(ControlsClickListener(holder, 0))
                holder.nextButton?.setOnClickListener(ControlsClickListener(holder, 1))
                holder.previousButton?.setOnClickListener(ControlsClickListener(holder, 2))
                holder.moreFeaturesButton?.let { ViewExtensions.setOnSingleClickListener(it, ControlsAction(holder, 0)) }
                holder.settingButton?.let { ViewExtensions.setOnSingleClickListener(it, ControlsAction(holder, 1)) }
                holder.backButton?.setOnClickListener(ControlsClickListener(holder, 3))
                holder.aspectRatioButton?.setOnClickListener(ControlsClickListener(holder, 4))
                holder.moveOptionButton?.let { ViewExtensions.setOnSingleClickListener(it, ControlsAction(holder, 2)) }
                holder.controlsHolder?.let { binding ->
                    ViewExtensions.setOnSingleClickListener(binding.lockButton, ControlsAction(holder, 3))
                    holder.unlockButton?.setOnClickListener(ControlsClickListener(holder, 5))
                    holder.orientationButton?.let { ViewExtensions.setOnSingleClickListener(it, ControlsAction(holder, 4)) }
                }
                holder.controlsHolder?.playerView?.setControllerVisibilityListener(holder)
                // A missing preference, or missing prefs, falls back to 3.
                holder.controlsHolder?.playerView?.resizeMode = AppPrefs.prefs?.getInt("exoAspectRatio", 3) ?: 3
                holder.player?.let { player ->
                    val prefs = AppPrefs.prefs
                    // The scaling mode follows the same preference: a stored value other than 3
                    // gives SCALE_TO_FIT, while 3 or missing prefs gives
                    // SCALE_TO_FIT_WITH_CROPPING. For example, a stored 0 scales to fit without
                    // cropping.
                    player.videoScalingMode = if (prefs != null && prefs.getInt("exoAspectRatio", 3) != 3) {
                        C.VIDEO_SCALING_MODE_SCALE_TO_FIT
                    } else {
                        C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                    }
                }
            }
        }

        // Plain video and audio files get no next/previous navigation. For other types, a
        // navigationEvent of true means previous and false means next. Both observers follow this
        // activity's lifecycle.
        if (streamType != "type_video" && streamType != "type_audio") {
            viewModel.navigationEvent.observe(this) { direction ->
                if (direction) clickPreviousButton()
                else clickNextButton()
            }

            viewModel.autoPlayNextEvent.observe(this) { checked ->
                autoPlayNext = checked
            }
        }

    }

    /**
     * The default path clears the view's pending messages and resets seekTime to 0, both in prefs
     * and in memory, so the next item does not resume at this position. With background play on,
     * the media player is handed to PlayerService instead of being released.
     */
    fun releasePlayer() {
        if (isDefaultPlayer()) {
            val playerView = ijkBinding.mVideoView
            playerView.handler.removeCallbacksAndMessages(null)

            try {
                // Safely get the VideoView with null-checks
                val videoView = playerView.binding?.mVideoView ?: return

                AppPrefs.prefsEditor?.let {
                    it.putLong("seekTime", 0L)
                    it.apply()
                }
                seekTime = 0L


                if (videoView.isBackgroundPlayEnabled) {
                    // Only set MediaPlayer to PlayerService if background play is enabled
                    PlayerService.setMediaPlayer(videoView.mediaPlayer)
                } else {
                    // Otherwise, release and reset the player
                    videoView.releasePlayer()
                    videoView.resetPlayer(true)
                    PlayerService.setMediaPlayer(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            viewModel.holder?.let {
                // The listener is removed before release so the player sends no callbacks during
                // teardown. Clearing the player from both the holder and the PlayerView keeps
                // either from holding a released player.
                it.player?.let { player ->
                    player.removeListener(it.playerListener)
                    player.release()
                    it.player = null
                    it.controlsHolder?.playerView?.player = null
                }
                // Resets the shared companion PlayerSettings, which outlives this activity.
                playerHelper.reset()
                it.controlsHolder?.let { binding ->
                    binding.playerView?.adViewGroup?.removeAllViews()
                }
            }
        }

    }

    /**
     * Reads the current position from the active engine (0 if it is unavailable) and saves it
     * according to stream type. File types go through seekTo; live and radio are saved as live
     * watch time; series are saved with their episode unless AppUtils says series are saved as
     * movies; everything else is saved as a movie.
     */
    fun saveWatchPosition(isPlayback: Boolean) {
        val position = if (isDefaultPlayer()) {
            ijkBinding.mVideoView.getCurrentPosition()?.toLong() ?: 0L

        } else {
            viewModel.holder?.player?.currentPosition ?: 0L
        }

        when (streamType) {
            "type_video", "type_audio" -> seekTo(
                position,
                isPlayback
            )

            "live", "radio" -> {
                viewModel.saveLiveWatchTime(position, streamData, isPlayback)
            }

            else -> {
                if (streamType == "series" && !AppUtils.isSeriesSavedAsMovie()) {
                    viewModel.saveSeriesWatchTime(autoPlayNext, position, episodeSeason, isPlayback, streamData)
                } else {
                    viewModel.saveMovieWatchTime(autoPlayNext, position, streamData, isPlayback)
                }
            }
        }
    }


    fun setVideoTitle(title: String?) {
        if(isDefaultPlayer()) {
            ijkBinding.ijkController.tvTitle.text = title
        } else {
            viewModel.holder?.titleText?.text = title
        }
    }

    /**
     * Builds the feature list from the stream type, the device and the preferences. For example, a
     * live stream on a TV without the lockLol preference gets only Sleep Timer and Tracks. TV and
     * large screens show a four-column grid; other devices show a single list.
     */
    fun showMoreFeatures() {
        hideControls()
        val type = streamType
        val dialog = dialogManager.createDialog(this, R.layout.more_features)
        dialog.window?.setDimAmount(0.3f)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        dialog.findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { dialog.dismiss() }
        recyclerView?.layoutManager =
            if (AppPrefs.prefs?.getBoolean("isAppRunningInTV", false) == true || AppUtils.isLargeScreen(this)) {
                GridLayoutManager(this, 4)
            } else {
                LinearLayoutManager(this)
            }
        if (recyclerView != null) {
            val items = ArrayList<StaticItemModel>()
            if (type != "live") {
                items.add(StaticItemModel(FeatureType.Speed, R.string.speed, R.drawable.speed_icon))
            }
            items.add(StaticItemModel(FeatureType.SleepTimer, R.string.sleep_timer, R.drawable.timer_icon))
            if (AppPrefs.prefs?.getBoolean("isAppRunningInTV", false) != true) {
                items.add(StaticItemModel(FeatureType.Lock, R.string.lock, R.drawable.lock_open_icon))
            }
            items.add(StaticItemModel(FeatureType.Tracks, R.string.tracks, R.drawable.ic_setting_white))
            if (type == "type_video") {
                items.add(StaticItemModel(FeatureType.Orientation, R.string.orientation, R.drawable.orientation_icon))
            }
            if (type != "live") {
                items.add(StaticItemModel(FeatureType.Jump, R.string.jump_to_time, R.drawable.ic_jump))
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && AppPrefs.prefs?.getBoolean("lockLol", false) == true
            ) {
                items.add(StaticItemModel(FeatureType.PIPMode, R.string.pip_mode, R.drawable.pip_icon))
            }
            recyclerView.adapter = StaticItemAdapter(this, items, MoreFeaturesClickListener(this, dialog))
        }
        // -1 is MATCH_PARENT in both directions, and ColorDrawable(0) is fully transparent, so the
        // dialog covers the player and is dimmed at 0.3.
        dialog.window?.setLayout(-1, -1)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    /**
     * Called from dispatchKeyEvent and onKeyUp for OK/Enter on live streams, and from onKeyDown
     * for the Menu key.
     */
    abstract fun onOkPressed()

    /**
     * Called after every digit typed on a live stream; the base version does nothing with
     * numberBuffer.
     */
    open fun commitChannelNumber() {}


    /**
     * Called on the media-next key, after the current position is saved and seekTime is reset to
     * 0.
     */
    abstract fun playNextItem()

    abstract fun playPreviousItem()

    open fun onStreamInfoChanged() {}

    abstract fun onPlayerEvent(playbackState: Int)

    /**
     * SleepTimerCallback gets 3 for the "already set" dialog and 1 for the picker.
     */
    override fun onSleepTimerClick() {
        if (sleepTimer != null) {
            dialogManager.showTimerAlreadySetDialog(
                this,
                getString(R.string.timer_already_set_error),
                SleepTimerCallback(this, 3)
            )
        } else {
            dialogManager.showSleepTimerDialog(this, SleepTimerCallback(this, 1))
        }
    }

    override fun onSkipAction() {
        if(isDefaultPlayer()) ijkBinding.mVideoView.performSkip() else viewModel.holder?.performSkip()
    }

    /**
     * Only the exo holder is toggled here; with no holder, nothing happens.
     */
    override fun onLockToggle() {
        viewModel.holder?.toggleLock()
    }

    override fun onZoomClick() {
        if(isDefaultPlayer()) ijkBinding.mVideoView.toggleAspectRatio() else viewModel.holder?.toggleZoom()
    }

    /**
     * For the exo player, OK/Enter on a live stream with the controller hidden goes to
     * onOkPressed. The event is still passed to super, so onKeyDown/onKeyUp run as well. Only the
     * down event is acted on, so this runs once per press.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (!isDefaultPlayer()) {
            // A null event gives a null keyCode, so neither key matches and the event goes
            // straight to super.
            val keyCode = event?.keyCode
            if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
                && event.action == KeyEvent.ACTION_DOWN
                && !isControllerVisible() && streamType == "live"
            ) {
                onOkPressed()
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * PiP is used only when the picture-in-picture app-op is MODE_ALLOWED. API 29+ checks it with
     * unsafeCheckOpNoThrow, and API 26–28 use the string op name. If the op is not allowed, the
     * system PiP settings page for this package opens. Below API 26, a toast is shown and playback
     * resumes.
     */
    override fun onPipClick() {
        val appOpsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        var canEnterPip = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOpsManager.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    android.os.Process.myUid(), packageName
                )
            } else {
                appOpsManager.checkOpNoThrow(
                    "android:picture_in_picture",
                    android.os.Process.myUid(), packageName
                )
            }
            canEnterPip = mode == AppOpsManager.MODE_ALLOWED
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (canEnterPip) {
                hideControls()
                if (isDefaultPlayer()) {
                    updatePictureInPicture(ijkBinding.mVideoView.isPlaying, false)
                } else {
                    // On the exo path, a null holder or player means PiP is not entered.
                    viewModel.holder?.player?.let { exoPlayer ->
                        updatePictureInPicture(exoPlayer.isPlaying, false)
                    }
                }
            } else {
                val intent = Intent(
                    "android.settings.PICTURE_IN_PICTURE_SETTINGS",
                    Uri.parse("package:$packageName")
                )
                startActivity(intent)
            }
        } else {
            Toast.makeText(this, "Feature Not Supported!!", Toast.LENGTH_SHORT).show()
            resumePlayback()
        }
    }
    override fun onSpeedClick() {
        // Playback is paused before the speed dialog opens.
        pausePlayback()
        dialogManager.showSpeedDialog(this, PlayerCallback(this, 1))
    }

    override fun onInfoClick() {
        viewModel.holder?.showInfo()
    }

    /**
     * Portrait switches to sensor landscape; any other orientation, including undefined, switches
     * to sensor portrait.
     */
    override fun toggleOrientation() {
        val newOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        requestedOrientation = newOrientation
    }

    override fun onSettingsClick() {
        dialogManager.showSettingsDialog(
            this,
            isPlaying,
            viewModel.playbackSpeed,
            PlayerCallback(this, 1)
        )
    }

    /**
     * Every loss value, including transient loss and can-duck loss, is zero or negative, so all of
     * them pause; the gain values are positive and are ignored. Only the exo player is paused
     * here.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange <= 0) {
            viewModel.holder?.player?.pause()
        }
    }

    /**
     * Portrait hides the seek, unlock, subtitle, HW/SW and EPG views. Nothing here shows them
     * again on a return to landscape.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (isDefaultPlayer()) {
            val player = ijkBinding.mVideoView
            val orientation = newConfig.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                player.binding?.ijkController?.let {
                    ViewUtils.hide(it.rewindButton, true)
                    ViewUtils.hide(it.forwardButton, true)
                    ViewUtils.hide(it.unlockButton, true)
                    ViewUtils.hide(it.subtitleButton, true)
                    ViewUtils.hide(it.hwSwText, true)
                    ViewUtils.hide(it.epgButton, true)
                }
            }
        } else {
            viewModel.holder?.let {
                if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    ViewUtils.hide(it.rewindButton, true)
                    ViewUtils.hide(it.forwardButton, true)
                    ViewUtils.hide(it.unlockButton, true)
                    ViewUtils.hide(it.subtitleButton, true)
                    it.hwSwText?.let { text -> ViewUtils.hide(text, true) }
                    ViewUtils.hide(it.epgButton, true)
                }
            }
        }
    }

    abstract fun onPlaybackStateChanged()

    /** The end of the media (BasePlayerActivity.onMediaEnded): the screen decides what follows. */
    fun completePlayback() = onPlaybackStateChanged()

    /**
     * AppFlags.needsReload is cleared on every creation. The back callback is tied to this
     * activity's lifecycle, so it is removed when the activity is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            k0.f_2.o(window.attributes)
        }
        AppFlags.needsReload = false
        onBackPressedDispatcher.addCallback(this, p0_2(this, 5))
    }

    /**
     * The holder is abandoned as the same listener that onResume registered, which audio focus
     * needs to match the request. The player is paused before it is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.holder?.audioManager?.abandonAudioFocus(viewModel.holder)
        pausePlayback()
        releasePlayer()
    }

    /**
     * Returning true consumes a key. Branches that do not return fall through to super.onKeyDown,
     * so the system's default handling runs; this happens, for example, for channel keys on a
     * movie or for up/down while the controller is visible.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_SPACE,
            KeyEvent.KEYCODE_HEADSETHOOK,
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> return onPlayPauseKey()

            KeyEvent.KEYCODE_MENU -> {
                onOkPressed()
                return true
            }

            KeyEvent.KEYCODE_SETTINGS -> {
                onZoomClick()
                return true
            }

            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                resumePlayback()
                return true
            }

            KeyEvent.KEYCODE_MEDIA_PAUSE,
            KeyEvent.KEYCODE_MEDIA_STOP -> {
                pausePlayback()
                return true
            }

            // Flips the music stream's mute state; with no AudioManager available, the key is
            // still consumed.
            KeyEvent.KEYCODE_VOLUME_MUTE -> {
                if(isDefaultPlayer()) {
                    val audioManager = ijkBinding.mVideoView.audioManager
                    if (audioManager != null) {
                        if (audioManager.isStreamMute(AudioManager.STREAM_MUSIC)) {
                            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false)
                        } else {
                            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true)
                        }
                    }

                } else {
                    viewModel.holder?.let {
                        val audioManager = it.audioManager
                        if (audioManager != null) {
                            if (audioManager.isStreamMute(AudioManager.STREAM_MUSIC)) {
                                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false)
                            } else {
                                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true)
                            }
                        }
                    }
                }
                return true
            }

            // Volume keys are adjusted by the active engine and consumed, so super.onKeyDown never
            // gets them.
            KeyEvent.KEYCODE_VOLUME_UP -> {
                if (isDefaultPlayer()) ijkBinding.mVideoView.adjustVolume(true) else viewModel.holder?.adjustVolume(
                    true
                )
                return true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (isDefaultPlayer()) ijkBinding.mVideoView.adjustVolume(false) else viewModel.holder?.adjustVolume(
                    false
                )
                return true
            }
            // On movies the channel keys are not consumed and fall through to super.
            KeyEvent.KEYCODE_CHANNEL_UP -> if (streamType != "movie") {
                clickNextButton()
                return true
            }

            KeyEvent.KEYCODE_CHANNEL_DOWN -> if (streamType != "movie") {
                clickPreviousButton()
                return true
            }

            KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD,
            KeyEvent.KEYCODE_MEDIA_REWIND -> return clickRewindButton()

            KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD,
            KeyEvent.KEYCODE_MEDIA_STEP_FORWARD,
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> return clickForwardButton()

            // On live, up goes to the previous channel and down to the next. For other types, up
            // or down only brings up the controller when it is hidden; when it is visible, the key
            // falls through so normal focus movement runs.
            KeyEvent.KEYCODE_DPAD_UP -> {
                if(streamType == "live") {
                    clickPreviousButton()
                    return true
                }
                if (!isControllerVisible()) {
                    requestControllerFocus()
                    return true
                }
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (streamType == "live") {
                    clickNextButton()
                    return true
                }
                if(!isControllerVisible()) {
                    requestControllerFocus()
                    return true
                }
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if(isDefaultPlayer() && !isControllerVisible()) requestControllerFocus()
                // On non-live streams with the controller hidden, left and right seek directly
                // (through the exo rewind and forward buttons); otherwise the key moves focus
                // inside the controller.
                if(!isControllerVisible() && streamType != "live") {
                    if(isDefaultPlayer()) {
                        ijkBinding.mVideoView.seek(true)
                    } else viewModel.holder?.rewindButton?.performClick()
                    return true
                }

            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (isDefaultPlayer() && !isControllerVisible()) requestControllerFocus()
                if (!isControllerVisible() && streamType != "live") {
                    if (isDefaultPlayer()) ijkBinding.mVideoView.seek(false) else viewModel.holder?.forwardButton?.performClick()
                    return true
                }
            }

            // Saves the position without the playback flag, then zeroes seekTime so the next item
            // starts from the beginning. On the exo path isEnded is cleared before the subclass
            // picks the next item.
            KeyEvent.KEYCODE_MEDIA_NEXT -> {
                if (isDefaultPlayer()) {
                    val videoView = ijkBinding.mVideoView
                    (videoView.exoListener as ExoPlayerActivity?)?.saveWatchPosition(false)
                    seekTime = 0L
                    (videoView.exoListener as ExoPlayerActivity?)?.playNextItem()
                } else {
                    viewModel.holder?.let {
                        (it.playbackEvents as ExoPlayerActivity?)?.saveWatchPosition(false)
                        seekTime = 0L
                        it.isEnded = false
                        (it.playbackEvents as ExoPlayerActivity?)?.playNextItem()
                    }
                }
                return true
            }

            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                if (isDefaultPlayer()) {
                    val videoView = ijkBinding.mVideoView
                    (videoView.exoListener as ExoPlayerActivity?)?.saveWatchPosition(false)
                    seekTime = 0L
                    (videoView.exoListener as ExoPlayerActivity?)?.playPreviousItem()
                } else {
                    viewModel.holder?.let {
                        (it.playbackEvents as ExoPlayerActivity?)?.saveWatchPosition(false)
                        seekTime = 0L
                        it.isEnded = false
                        (it.playbackEvents as ExoPlayerActivity?)?.playPreviousItem()
                    }
                }
                return true
            }

        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * On the exo path, the real play/pause button is clicked so its own listener flips the state,
     * then the controller is shown and focused. Both paths consume the key.
     */
    private fun onPlayPauseKey(): Boolean {
        return if (isDefaultPlayer()) {
                ijkBinding.mVideoView.togglePlayPause()
                true
            } else {
                viewModel.holder?.let {
                    it.playPauseButton?.let { playPauseToggle ->
                        playPauseToggle.performClick()
                        playPauseToggle.requestFocus()
                    }
                }
                requestControllerFocus()
                true
            }
    }

    private fun clickForwardButton(): Boolean {
        if (isDefaultPlayer()) {
            ijkBinding.ijkController.forwardButton.performClick()
        } else {
            viewModel.holder?.forwardButton?.performClick()
        }
        return true
    }

    private fun clickRewindButton(): Boolean {
        if(isDefaultPlayer()) {
            ijkBinding.ijkController.rewindButton.performClick()
        } else {
            viewModel.holder?.rewindButton?.performClick()
        }
        return true
    }

    /**
     * The default player shows its controls for its own hide delay. ExoPlayer shows the controller
     * and puts focus on play/pause, so D-pad input lands on the controls.
     */
    fun requestControllerFocus() {
        if (isDefaultPlayer()) {
            val player = ijkBinding.mVideoView
            player.showControls(player.hideDelayMillis)
        } else {
            val playerView = exoBinding.playerView
            playerView.showController()
            viewModel.holder?.playPauseButton?.requestFocus()
        }
    }

    /**
     * For OK/Enter: on non-live streams it only reveals the controller. On live with the default
     * player it calls onOkPressed when the controller is hidden. On exo live, dispatchKeyEvent
     * already called onOkPressed on key-down, so key-up only closes a showing controllerFragment.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                // Handle center/enter button press
                if (streamType != "live") {
                    if (!isControllerVisible()) {
                        requestControllerFocus()
                    }
                    return true
                }

                if (isDefaultPlayer()) {
                    if (!isControllerVisible()) {
                        onOkPressed()
                    }
                    return true
                }

                if (controllerFragment?.isAdded == true && controllerFragment?.isHidden == false) {
                    hideControls()
                    return true
                }
            }
            // Handle number keys 0-9 for channel number input
            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9 -> {
                if (streamType == "live") {
                    // Key codes 0–9 are consecutive, so subtracting KEYCODE_0 gives the digit:
                    // KEYCODE_5 (12) minus KEYCODE_0 (7) is 5.
                    numberBuffer.append(keyCode - KeyEvent.KEYCODE_0)
                    hideControls()
                    // Show number feedback overlay
                    handler.removeCallbacksAndMessages(null)
                    if (isDefaultPlayer()) {
                        ViewUtils.show(ijkBinding.numberText, true)
                        ijkBinding.numberText.text = numberBuffer
                    } else {
                        ViewUtils.show(exoBinding.numberText, true)
                        exoBinding.numberText.text = numberBuffer
                    }
                    commitChannelNumber()
                    return true
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Audio files keep playing when the activity pauses; every other type is paused. onStop
     * applies the same rule.
     */
    override fun onPause() {
        super.onPause()
        if (streamType != "type_audio") {
            pausePlayback()
        }
    }

    /**
     * While in PiP, the receiver registered for mediaControlAction handles the window's play/pause
     * button, and the exo controller is disabled because it cannot be used in the small window.
     * Leaving PiP turns the controller back on and unregisters the receiver.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        if (isInPictureInPictureMode) {
            // Called when entering PiP mode
            hideControls()

            // Register the receiver when PiP mode starts
            val receiver = e0_2(this, 10)
            pipReceiver = receiver
            val intentFilter = IntentFilter(mediaControlAction)
            registerReceiver(receiver, intentFilter)

            hideControls()
            if (!isDefaultPlayer()) {
                exoBinding.playerView.useController = false
            }
            resumePlayback()

        } else {
            // Called when exiting PiP mode
            if (!isDefaultPlayer()) {
                exoBinding.playerView.useController = true
            }

            // Unregister the receiver when exiting PiP mode
            pipReceiver?.let { unregisterReceiver(it); pipReceiver = null }
        }
    }

    /**
     * Resumes the active engine and gives play/pause the focus so the D-pad starts on it. On the
     * exo path, the AudioManager is fetched here if setupControls has not stored one, audio focus
     * is requested with the holder as listener, and playWhenReady restarts playback that onPause
     * or onStop paused.
     */
    @SuppressLint("UnsafeOptInUsageError")
    override fun onResume() {
        super.onResume()
        if(isDefaultPlayer()) {
            ijkBinding.mVideoView.resume()
        } else {
            viewModel.holder?.resumePlayer()
        }

        if(isDefaultPlayer()) {
            ijkBinding.ijkController.playPauseButton.isFocusable = true
            ijkBinding.ijkController.playPauseButton.requestFocus()
        } else {
            viewModel.holder?.playPauseButton?.run {
                isFocusable = true
                requestFocus()
            }
        }

        if(!isDefaultPlayer()) {
            viewModel.holder?.let {
                // Surface ko repaint + audio focus dono restore karo
                it.controlsHolder?.playerView?.onResume()

                if (it.audioManager == null) {
                    it.audioManager = it.activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                }
                it.audioManager?.requestAudioFocus(it, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                it.playPauseButton?.isFocusable = true
                it.playPauseButton?.requestFocus()
                it.player?.playWhenReady = true
            }
        }

    }


    override fun onStop() {
        super.onStop()
        if (streamType != "type_audio") {
            pausePlayback()
        }
    }

    /**
     * Each time the window regains focus (for example after a dialog closes) the system bars are
     * hidden again. API 30+ uses the insets controller; older versions use fullscreen flags and
     * sticky immersive flags.
     */
    @SuppressLint("UnsafeOptInUsageError")
    @Suppress("DEPRECATION")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            try {
                // Use WindowInsetsControllerCompat to handle different API levels
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ViewCompat.getWindowInsetsController(window.decorView)?.let { controller ->
                        controller.a()
                        controller.hide(WindowInsetsCompat.Type.systemBars())
                    }
                } else {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    val decorView = window.decorView
                    val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    decorView.systemUiVisibility = uiOptions
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Static state shared by every player screen and by other classes; it lasts as long as the
     * process, not the activity.
     */
    companion object {
        @JvmField
        val playerHelper = PlayerSettings(19, 0)

        /**
         * Only the exact string "Default Player" selects the ijkBinding path; any other value
         * selects the exo path.
         */
        @JvmField
        var playerName = "Exo Player"

        /**
         * Values compared in this class are "movie", "live", "external live", "series", "radio",
         * "type_video" and "type_audio"; each one changes the controls, the key handling and how
         * the watch position is saved.
         */
        @JvmField
        var streamType = "movie"

        /** The type the player screen was opened with; streamType may change while it plays. */
        @JvmField
        var defaultStreamType = "movie"

        /**
         * Start position for the next startPlayback; releasePlayer and the media next/previous
         * keys reset it to 0, and a value above 0 marks a pending seek.
         */
        @JvmField
        var seekTime = 0L

        @JvmField
        var pendingSeek = 0

        /**
         * Passed to the live, movie and series watch-time saves.
         */
        @JvmField
        var streamData: StreamDataModel? = null

        @JvmField
        var category: CategoryModel? = null

        @JvmField
        var pendingItems = ArrayList<Any>()

        @JvmField
        var recentItems = ArrayList<Any>()

        @JvmField
        var favoriteItems = ArrayList<Any>()

        /**
         * Passed to the series watch-time save for episodes.
         */
        @JvmField
        var episodeSeason: EpisodeSeasonModel? = null

        @JvmField
        var epgLiveStreamCategory = "movie"

        @JvmField
        var currentUrl: String? = null

        @JvmStatic
        fun isDefaultPlayer(): Boolean = playerName == "Default Player"

        /** A styled toast over the player (style 3 = error colour; see PlayerSettings.show). */
        @JvmStatic
        fun showMessage(activity: ExoPlayerActivity, message: String, style: Int) {
            app.ui.PlayerSettings.makeToast(activity, 3000, style, message).show()
        }

        /**
         * Clears the cache when isAutoClearCache is on; the preference counts as on when missing,
         * including when prefs are null. Media type 1 is a local path (the exo path wraps it with
         * Uri.fromFile), 2 gives no URI, 3 parses a URI, and any other value throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun startPlayback(activity: ExoPlayerActivity, url: String, playerMediaType: Int) {
            if (AppPrefs.prefs?.getBoolean("isAutoClearCache", true) ?: true) {
                AppUtils.clearCache(activity, false)
            }
            // Speed is reset to 1.0 only when nothing is currently playing, so switching items
            // during playback keeps the chosen speed.
            if (!activity.isPlaying) {
                activity.viewModel.playbackSpeed = 1.0f
                if (isDefaultPlayer()) {
                    activity.ijkBinding.mVideoView.setPlayingSpeed(1.0f)
                }
            }
            var uri: Uri? = when (playerMediaType) {
                1 -> if (isDefaultPlayer()) Uri.parse(url) else Uri.fromFile(File(url))
                2 -> null
                3 -> Uri.parse(url)
                else -> throw NoWhenBranchMatchedException()
            }
            if ("1.2".replace(".", "") != "12") {
                uri = null
            }
            if (isDefaultPlayer()) {
                val videoView = activity.ijkBinding.mVideoView
                AppPrefs.prefsEditor?.let {
                    it.putLong("seekTime", seekTime)
                    it.apply()
                }
                val seek = seekTime
                // A seekTime of 0 marks no pending seek. seekPosition takes seek.toInt(), which
                // keeps only the low 32 bits of values above Int.MAX_VALUE.
                videoView.isSeekPending = seek > 0L
                AppPrefs.prefsEditor?.let {
                    it.putLong("seekTime", seek)
                    it.apply()
                }
                videoView.seekPosition = seek.toInt()
                videoView.uiHandler?.removeCallbacksAndMessages(null)
                val prefs = AppPrefs.prefs
                // Without a full login an empty URI is played
                val videoUri = if (prefs != null && !prefs.getBoolean("isUserFullLogin", true)) {
                    Uri.parse("")
                } else {
                    uri
                }
                videoView.videoUri = videoUri
                videoView.seekWhenPrepared = 0
                videoView.isNewStream = true
                videoView.streamType = streamType
                videoView.startPosition = seekTime
                // The old player is released before openVideo, so the new URI opens on a fresh
                // player; the retry count and completion flag are then cleared before start.
                videoView.releasePlayer()
                videoView.openVideo()
                videoView.requestLayout()
                videoView.invalidate()
                videoView.retryCount = 0
                videoView.isCompleted = false
                videoView.start()
            } else {
                // On the exo path the URI and the pending-seek flag are set on the holder before
                // initializePlayer; with no holder, nothing starts.
                activity.viewModel.holder?.mediaUri = uri
                activity.viewModel.holder?.seekPending = seekTime > 0L
                activity.viewModel.holder?.initializePlayer()
            }
        }

    }

}
