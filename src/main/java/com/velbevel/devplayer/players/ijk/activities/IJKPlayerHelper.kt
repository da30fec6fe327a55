/*
 * An IjkMediaPlayer video view for the player screens. It builds the render surface, opens and
 * prepares the stream, restores saved track choices, and runs the on-screen controls, gestures,
 * volume, skip, lock and picture-in-picture. bindPlayer must run first: it stores the screen,
 * binding and callbacks, and mActivity is lateinit and set only there. openVideo runs once both
 * videoUri and a surface holder from onSurfaceReady are present. The player's events come back
 * through onMediaPrepared, onMediaInfo, onMediaError and the rest, which update playerState and
 * call handleStatus to change the UI. playerState records what the player has reached, while
 * targetState records what was asked for, so a start or seek asked for during preparation is
 * replayed in onMediaPrepared.
 */
package com.velbevel.devplayer.players.ijk.activities

import android.app.Activity
import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.Rational
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog as k_2
import androidx.appcompat.widget.e2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.h_2

import actions.ClickAction

import callbacks.CheckedListener
import callbacks.ClickListener
import callbacks.DebouncedClick
import callbacks.GestureCallback
import callbacks.PlayerCallback
import callbacks.RenderCallbackImpl

import androidx.core.content.ContextCompat as ColorHelper

import com.velbevel.devplayer.players.exo.ExoPlayerActivity as BaseExoActivity
import com.velbevel.kobralive.R

import controls.ControlListener

import databinding.IjkPlayerBinding as PlayerBinding
import app.databinding.SearchBarBinding

import events.PlaybackEvents as PlayerEventListener

import extensions.ViewExtensions

import java.io.File
import java.io.IOException
import java.util.Formatter
import java.util.Locale

import app.network.NetworkUtils

import pip.PipHelper

import pipcompat.PipBuilderCompat

import app.player.BasePlayerActivity
import app.player.CallbackHolder
import player.ClickListenerTouch

import app.privirix.AppPreferences

import render.FileDataSource
import render.RenderCallback
import render.RenderHolder
import render.RenderMeasure
import render.RenderView
import render.SurfaceCallback
import render.SurfaceRenderView
import render.TextureCallback
import render.TextureRenderView

import app.player2.PlayerService

import settings.PlayerSettings

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.misc.ITrackInfo
import tv.danmaku.ijk.media.player.misc.IjkMediaFormat

import app.ui.ClickDispatcher
import app.ui.DialogDismissListener
import app.ui.PlayerSettings as Notifier

import app.util.AppUtils

import m0.l_2 as ControlHandler
import androidx.core.view.GestureDetectorCompat as GestureDetectorHelper

import app.views.ViewUtils

import app.dialogs2.RecordingController

/**
 * A FrameLayout that holds the render view and a subtitle TextView. It serves as
 * MediaController.MediaPlayerControl for the IJK player and as ControlListener for the control
 * bar's requests. Most UI changes go through binding, which stays null until bindPlayer, so those
 * calls do nothing before then.
 */
class IJKPlayerHelper : FrameLayout, MediaController.MediaPlayerControl, ControlListener {

    /**
     * Running total of skip presses in milliseconds. Each press adds or takes 10 000, and skipTime
     * posts a reset to 0 two seconds after the last press.
     */
    var rewindForwardSkipMilliseconds = 0
    /**
     * Writes into mFormatBuilder. Both are created in openVideo, and until then formatTime returns
     * the text "null".
     */
    var mFormatter: Formatter? = null
    /**
     * These three flags are set while showSubtitleSettings lists tracks and decide which "no
     * track" labels show.
     */
    private var hasSubtitleTrack = false
    private var hasAudioTrack = false
    private var hasVideoTrack = false
    /**
     * While true, showControlsUi leaves the controls layout hidden and updateControls keeps the
     * lock button visible.
     */
    internal var isLocked = false
    private val logTag = "IJKPlayerVOD"
    var mFormatBuilder: StringBuilder? = null
    /**
     * handleStatus checks this against "live" to skip the progress update. It is separate from
     * streamType, which bindPlayer sets.
     */
    var typeofStream: String? = null
    var speed: Float = 1.0f
    /**
     * Holds "live", "movie" or anything else, which is treated as a series. bindPlayer picks which
     * controls show from it.
     */
    var streamType: String = "movie"
    @JvmField
    var binding: PlayerBinding? = null
    /**
     * Action string of the broadcast sent by the picture-in-picture play/pause button, paired with
     * controlTypeKey and controlTypeValue below.
     */
    private val mediaControlAction = "media_control"
    private val pauseEnabled: Boolean = true
    private val seekBackwardEnabled: Boolean = true
    private val seekForwardEnabled: Boolean = true
    /**
     * Set only by setActivity, which bindPlayer calls. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: Activity
    internal var uiHandler: Handler? = null
    private var secondaryHandler: Handler? = null
    /**
     * Selects a view by id and then acts on the selected one. It exists only after setActivity, so
     * status and icon updates before bindPlayer do nothing.
     */
    private var viewHelper: PlayerSettings? = null
    var fullScreenValue = false
    /**
     * Set in openVideo; adjustVolume does nothing until then.
     */
    internal var audioManager: AudioManager? = null
    /**
     * Taken once at construction and used for audio focus and for the non-file data source.
     */
    private val appContext: Context? = context.applicationContext
    private var videoTrackAdded = false
    private var audioTrackAdded = false
    private var subtitleTrackAdded = false
    internal var exoListener: PlayerEventListener? = null
    /**
     * The eventCallback from bindPlayer. The options and speed dialogs open only while it is set.
     */
    private var playbackCallback: Notifier? = null
    private var lastStatus = -1
    var status = 0
    var timeElapsed: Long = 0
    private var lastEventTime: Long = -1

    private var speedChecked = false

    /**
     * Starts as the service's shared player from init. openVideo replaces it, and releasePlayer
     * and resetPlayer clear it.
     */
    internal var mediaPlayer: IMediaPlayer? = null
    private var renderView: RenderView? = null
    /**
     * The surface handed to onSurfaceReady. openVideo runs only while it is set, and onSurfaceGone
     * clears it.
     */
    private var surfaceHolderHC: RenderHolder? = null

    // Video state
    internal var videoUri: Uri? = null
    /**
     * Index into aspectRatios. setRenderView overwrites it from the ijkAspectRatio setting, and
     * toggleAspectRatio steps it.
     */
    private var aspectRatioMode = 4

    private var alertDialog: k_2? = null
    /**
     * A position that seekTo got before the player was ready; onMediaPrepared replays it. 0 means
     * no pending seek.
     */
    private var seekTarget = 0

    // Media Player
    private var screenWidth = 0

    private var maxVolume = 0
    /**
     * Last percentage from onMediaBuffering, 0 to 100. updateProgress shows it times 10 as
     * secondary progress on the 0–1000 seek bar.
     */
    private var bufferPercentage = 0
    private var gestureDetector: GestureDetectorHelper? = null
    var playingSpeed: Float = 1.0f
    private var savedSpeed: Float = -1f
    private var videoWidth = 0
    private var videoHeight = 0
    /**
     * Sample aspect ratio from onMediaSizeChanged. setRenderView passes it to a new render view
     * only when both parts are positive.
     */
    private var videoSarNum = 0
    private var videoSarDen = 0
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    private var currentAspectRatio: Int = aspectRatios[0]
    /**
     * handleStatus passes this to showControls as the delay for its queued message 7.
     */
    internal val hideDelayMillis = 9_000L
    var subtitleDisplay: TextView? = null

    // Playback states
    private var playerState = 0
    /**
     * What was last asked for, as opposed to playerState, which is what the player reached. start
     * sets 3 and pause sets 4, and onMediaPrepared starts playback only when it is 3. Errors set
     * both to -1, and completion sets both to 5.
     */
    private var targetState = 0

    /**
     * Rotation from info event 10001, kept so setRenderView can give it to a replacement render
     * view.
     */
    private var videoRotation = 0

    // Seekbar
    var currentPositionSeekbar = 0
    /**
     * When set, the next updateProgress seeks to currentPositionSeekbar instead of reading the
     * player, then clears this flag.
     */
    var seekBarProgress = false
    private var seekDisabled = false

    /**
     * handleStatus(-1) schedules a retry while retryCount is below this limit and shows the error
     * screen once it is reached.
     */
    private val maxRetries = 5
    var retryCount = 0
    /**
     * True while handleStatus(-1) has a retry scheduled; set to false when retries run out.
     */
    var retrying = false

    private val controlTypeKey: String = "control_type"

    private var backgroundPlayEnabled = false
    private val requestCode = 1
    /**
     * The player built by createMediaPlayer; setSpeedPlaying applies the speed and soundtouch
     * option to it.
     */
    private var ijkPlayer: IjkMediaPlayer? = null
    private val controlTypeValue = 1

    /**
     * Outside listeners given through the setters below. The onMedia* methods call them before
     * doing their own handling.
     */
    private var onCompletionListener: IMediaPlayer.OnCompletionListener? = null
    private var onPreparedListener: IMediaPlayer.OnPreparedListener? = null
    private var onErrorListener: IMediaPlayer.OnErrorListener? = null
    private var onInfoListener: IMediaPlayer.OnInfoListener? = null

    /**
     * Whether showControlsUi last made the controls visible. showControls uses it to sync the play
     * icon only on the change from hidden.
     */
    private var isControlsVisible: Boolean = false

    var hideEPGData = true

    private val seekListener = h_2(this)

    /**
     * Main-looper handler built with this view and the value 9. showControls, handleStatus,
     * updateControls, toggleLock and adjustVolume send it numbered messages, and skipTime posts a
     * token-tagged reset to it.
     */
    private val controlHandler = ControlHandler(this, Looper.getMainLooper(), 9)

    /**
     * Each player listener below is a PlayerCallback wrapping this view. openVideo registers them
     * on each player it creates.
     */
    var mSizeChangedListener: IMediaPlayer.OnVideoSizeChangedListener = PlayerCallback(this)

    private val preparedCallbackHolder = PlayerCallback(this)

    private val completionCallback = PlayerCallback(this)

    private val infoCallback = PlayerCallback(this)

    private val errorCallback = PlayerCallback(this)

    private val bufferingCallback = PlayerCallback(this)

    private val seekCompleteCallback = PlayerCallback(this)

    private val timedTextCallback = PlayerCallback(this)

    /**
     * setRenderView registers this on every new render view and removes it from the old one when
     * replacing it.
     */
    var mSHCallback: RenderCallback = RenderCallbackImpl(this)

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        // init runs on inflation. Every setting it reads falls back to a default when
        // AppPreferences.prefs is null.
        init()
    }

    /**
     * Reads the background-play flag, starts PlayerService and takes its shared player, and picks
     * the render view. It then makes this view focusable and adds the subtitle TextView at the
     * bottom.
     */
    private fun init() {
        backgroundPlayEnabled =
            AppPreferences.prefs?.getBoolean("enableBackgroundPlay", false) ?: false
        // The service's shared player becomes this view's player until openVideo makes a new one.
        context.startService(Intent(context, PlayerService::class.java))
        mediaPlayer = PlayerService.mediaPlayer

        // Render types: 0 = none, 1 = SurfaceView, 2 = TextureView
        val enabledRenderTypes = mutableListOf<Int>()
        enabledRenderTypes.clear()
        // The != false tests treat a missing setting (null prefs) as on, while the == true test
        // for enableNoView treats it as off.
        if (AppPreferences.prefs?.getBoolean("enableSurfaceView", true) != false) {
            enabledRenderTypes.add(1)
        }
        if (AppPreferences.prefs?.getBoolean("enableTextureView", true) != false) {
            enabledRenderTypes.add(2)
        }
        if (AppPreferences.prefs?.getBoolean("enableNoView", false) == true) {
            enabledRenderTypes.add(0)
        }

        // Fallback to SurfaceView if no render types are enabled
        if (enabledRenderTypes.isEmpty()) {
            enabledRenderTypes.add(1)
        }

        // Only the first enabled type is used, in the order SurfaceView, TextureView, none; with
        // the defaults that is 1. With enableSurfaceView off and enableTextureView on, the list is
        // [2]. With both off and enableNoView on it is [0], and no render view is added.
        setRender(enabledRenderTypes[0])

        videoWidth = 0
        videoHeight = 0
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
        playerState = 0
        targetState = 0

        // The size comes from the subtitleFontSize setting (default 20). If reading or converting
        // it fails, the error is printed and the TextView keeps its default size.
        subtitleDisplay = TextView(context).apply {
            try {
                val savedSubtitleFontSize =
                    AppPreferences.prefs?.getInt("subtitleFontSize", 20) ?: 20
                textSize = AppUtils.integerToFloat(savedSubtitleFontSize)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            setTextColor(ColorHelper.getColor(context, R.color.white))
            gravity = Gravity.CENTER
        }

        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        ).apply {
            // setMargins takes pixels, so the gap under the subtitles is 40 px on every screen
            // density.
            setMargins(0, 0, 0, 40)
        }
        // setRender has already added the render view, so the subtitle view comes later in child
        // order and is drawn above the video.
        addView(subtitleDisplay, params)
    }

    /**
     * Keeps the activity and builds two main-thread handlers and the PlayerSettings view helper.
     * bindPlayer calls this before any code that uses mActivity.
     */
    private fun setActivity(activity: Activity) {
        mActivity = activity
        uiHandler = Handler(Looper.getMainLooper())
        secondaryHandler = Handler(Looper.getMainLooper())
        viewHelper = PlayerSettings(this, activity)
    }

    /**
     * Builds the render view for a type chosen in init. 0 only removes the current one, 1 makes a
     * SurfaceView-based view and 2 a TextureView-based one; any other value is only logged.
     */
    private fun setRender(render: Int) {
        when (render) {
            0 -> setRenderView(null)

            1 -> {
                val renderView = SurfaceRenderView(context).apply {
                    measureHelper = RenderMeasure(this)
                    surfaceListener = SurfaceCallback(this)
                    // The callback goes on the holder before the view is attached, so it is in
                    // place when the surface is created.
                    holder.addCallback(surfaceListener)
                    holder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL)
                }
                setRenderView(renderView)
            }

            2 -> {
                val renderView = TextureRenderView(context).apply {
                    measureHelper = RenderMeasure(this)
                    surfaceListener = TextureCallback(this)
                    this.surfaceTextureListener = surfaceListener
                    // A TextureView-based view is wired at once to an existing player, such as the
                    // one taken from the service, with its size, sample ratio and
                    // currentAspectRatio.
                    mediaPlayer?.let { player ->
                        surfaceHolder.attachPlayer(player)
                        setVideoSize(player.videoWidth, player.videoHeight)
                        setVideoSampleAspectRatio(player.videoSarNum, player.videoSarDen)
                        setAspectRatio(currentAspectRatio)
                    }
                }
                setRenderView(renderView)
            }

            else -> Log.e(logTag, String.format(Locale.getDefault(), "invalid render %d\n", render))
        }
    }

    /**
     * Replaces the render view. It detaches the player's display, unhooks mSHCallback and removes
     * the old view. It then adds the new one centered, with the saved aspect ratio, any known size
     * and sample ratio, mSHCallback and the last rotation. Passing null only removes.
     */
    private fun setRenderView(renderView: RenderView?) {
        // Remove previous render view
        if (this.renderView != null) {
            // The display is detached before the old view goes, so the player no longer holds that
            // view's surface.
            mediaPlayer?.setDisplay(null)
            val oldRenderUIView = this.renderView?.view
            this.renderView?.removeCallback(mSHCallback)
            this.renderView = null
            removeView(oldRenderUIView)
        }
        if (renderView == null) return
        this.renderView = renderView
        // Initialize aspect ratio
        aspectRatioMode = AppPreferences.prefs?.getInt("ijkAspectRatio", 3) ?: 3
        renderView.setAspectRatio(aspectRatioMode)
        // Size and sample ratio are passed only once known, so zeros from a player that is not yet
        // prepared are skipped.
        if (videoWidth > 0 && videoHeight > 0) {
            renderView.setVideoSize(videoWidth, videoHeight)
        }
        if (videoSarNum > 0 && videoSarDen > 0) {
            renderView.setVideoSampleAspectRatio(videoSarNum, videoSarDen)
        }
        val renderUIView = this.renderView?.view
        // WRAP_CONTENT with CENTER lets the render view take its own measured size and sit in the
        // middle of this layout.
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        renderUIView?.layoutParams = layoutParams
        addView(renderUIView)
        this.renderView?.addCallback(mSHCallback)
        this.renderView?.setVideoRotation(videoRotation)
    }

    /**
     * Shows the controls and keeps them for durationMillis. The play icon is synced only when they
     * were hidden, and message 1 is sent on every call. Any pending message 7 is dropped and, for
     * a positive duration, queued again after that delay, so repeated calls push it back.
     * handleStatus, for example, passes 9 000 ms.
     */
    fun showControls(durationMillis: Long) {
        if (!isControlsVisible) {
            showControlsUi()
            mediaPlayer?.let { updatePlayPauseIcon(it.isPlaying) }
        }
        controlHandler.sendEmptyMessage(1)
        controlHandler.removeMessages(7)
        if (durationMillis > 0) {
            controlHandler.sendEmptyMessageDelayed(7, durationMillis)
        }
    }

    /**
     * Shows or hides progressBar through the view helper, then selects mVideoView and refreshes
     * it. Before setActivity the helper is null and nothing happens.
     */
    fun setLoading(isLoading: Boolean) {
        viewHelper?.let { helper ->
            helper.selectView(R.id.progressBar)
            (helper.currentView as View?)?.visibility = if (isLoading) VISIBLE else GONE
        }
        viewHelper?.let { helper ->
            helper.selectView(R.id.mVideoView)
            helper.refresh()
        }
    }

    /**
     * When locked, the controls layout stays hidden and isControlsVisible stays false, but
     * updateControls still runs and shows the lock button. exoListener must be a BaseExoActivity
     * here, or the cast throws.
     */
    fun showControlsUi() {
        if (!isLocked) {
            ViewUtils.setVisible(binding?.controls?.controlsLayout, true)
            isControlsVisible = true
        }
        updateControls(View.VISIBLE)
        exoListener?.let { (it as BaseExoActivity).onControlsVisibilityChanged(View.VISIBLE) }
    }

    /**
     * Stores the code in status and updates the UI for it. -1 arrives from onMediaError, 1 and 6
     * from onMediaInfo, and 2 from onMediaPrepared. A code with no branch only updates status.
     */
    fun handleStatus(pstatus: Int) {
        status = pstatus
        val handler = controlHandler
        when (pstatus) {
            -1 -> {
                // Once retries are used up, the loading and status views are hidden, the video
                // view is swapped for the error message and the player is released. retrying is
                // then set to false.
                if (retryCount >= maxRetries) {
                    viewHelper?.let { helper ->
                        helper.selectView(R.id.progressBar)
                        (helper.currentView as View?)?.visibility = GONE
                    }
                    viewHelper?.let { helper ->
                        helper.selectView(R.id.appVideoStatus)
                        (helper.currentView as View?)?.visibility = GONE
                    }
                    hideControls()

                    val errorMessage = mActivity.resources.getString(R.string.small_problem)
                    binding?.apply {
                        ViewUtils.setHidden(videoView, true)
                        ViewUtils.setVisible(errorMessageContainer, true)
                        errorMessageText.text = errorMessage
                    }

                    releasePlayer()
                    retrying = false
                } else {
                    // Below the limit, the position is saved as seekTime, but only past 1 s, so an
                    // error at the very start stores no near-zero resume point. Message 8 is then
                    // queued for 5 s, replacing any already pending.
                    val currentPosition = mediaPlayer?.currentPosition ?: 0L
                    if (currentPosition > 1000) { // Only save if position is meaningful
                        AppPreferences.prefsEditor?.apply {
                            putLong("seekTime", currentPosition)
                            apply()
                        }
                    }

                    // Retry playback in 5 seconds
                    retrying = true
                    handler.removeMessages(8)
                    handler.sendEmptyMessageDelayed(8, 5000)
                }
            }
            6 -> {
                // Code 6 resets retryCount, so a later error starts a fresh series of retries.
                retryCount = 0
                updatePlayPauseIcon(true)
                setLoading(false)
            }
            10 -> {
                // Code 10 warns and queues message 8 after 5 s only when the network is
                // unavailable. The loading bar shows in every case.
                if (!NetworkUtils.isNetworkAvailable(mActivity, false)) {
                    Notifier.createToast(
                        Notifier.getAppContext(),
                        3000,
                        2,
                        "Your are offline, please check your internet connection"
                    ).show()
                    handler.removeMessages(8)
                    handler.sendEmptyMessageDelayed(8, 5000)
                }
                setLoading(true)
            }
            1 -> setLoading(true)
            // Code 2 restores saved track choices. Each choice reads as -2 for none saved, -1 for
            // disabled, or a track index, and is acted on only when it differs from what the
            // player picked.
            2 -> {
                val selectedVideoTrack =
                    AppUtils.getSelectedTrack(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_VIDEO)
                val selectedAudioTrack =
                    AppUtils.getSelectedTrack(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_AUDIO)
                val selectedSubtitleTrack =
                    AppUtils.getSelectedTrack(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT)

                // -2 means no saved choice, -1 means the track was disabled
                val savedSubtitleTrack =
                    AppPreferences.prefs?.getInt("selected_subtitle_id", -2) ?: -2
                // With subtitles switched off, a missing choice (-2) still turns off whatever
                // subtitle the player picked, while a saved index is still honoured. For example,
                // saved -2 with track 3 selected deselects 3, and saved 5 with 3 selected selects
                // 5.
                if (AppPreferences.prefs?.getBoolean("subTitleEnable", true) == false) {
                    if (savedSubtitleTrack == -2) {
                        if (selectedSubtitleTrack != -1) {
                            deselectTrack(selectedSubtitleTrack)
                        }
                    } else if (savedSubtitleTrack != selectedSubtitleTrack) {
                        if (savedSubtitleTrack == -1) {
                            deselectTrack(selectedSubtitleTrack)
                        } else {
                            selectTrack(savedSubtitleTrack)
                        }
                    }
                } else if (savedSubtitleTrack != -2 && savedSubtitleTrack != selectedSubtitleTrack) {
                    // With subtitles on, nothing changes unless a choice was saved. For example,
                    // saved -1 with track 4 selected deselects 4.
                    if (savedSubtitleTrack == -1) {
                        deselectTrack(selectedSubtitleTrack)
                    } else {
                        selectTrack(savedSubtitleTrack)
                    }
                }

                // Audio and video follow the same rule as subtitles, but without an on/off
                // setting.
                val savedAudioTrack = AppPreferences.prefs?.getInt("selected_audio_id", -2) ?: -2
                if (savedAudioTrack != -2 && savedAudioTrack != selectedAudioTrack) {
                    if (savedAudioTrack == -1) {
                        deselectTrack(selectedAudioTrack)
                    } else {
                        selectTrack(savedAudioTrack)
                    }
                }

                val savedVideoTrack = AppPreferences.prefs?.getInt("selected_video_id", -2) ?: -2
                if (savedVideoTrack != -2 && savedVideoTrack != selectedVideoTrack) {
                    if (savedVideoTrack == -1) {
                        deselectTrack(selectedVideoTrack)
                    } else {
                        selectTrack(savedVideoTrack)
                    }
                }

                // After the tracks, the controls show for hideDelayMillis, progress is drawn
                // unless typeofStream is "live", and loading ends.
                retryCount = 0
                showControls(hideDelayMillis)
                if (typeofStream != "live") {
                    updateProgress()
                }
                setLoading(false)
                updatePlayPauseIcon(true)
            }
            3 -> {
                // Code 3 shows the play image, hides loading and resets retryCount. Code 4 shows
                // the pause image and the controls.
                retryCount = 0
                updatePlayPauseIcon(false)
                setLoading(false)
            }
            4 -> {
                updatePlayPauseIcon(true)
                showControls(hideDelayMillis)
            }
        }
    }

    /**
     * Stops and releases the player and drops audio focus through the application context. With no
     * player it does nothing, so a second call is a no-op. targetState goes to 0, so a later
     * preparation does not start playback through onMediaPrepared.
     */
    fun releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            playerState = 0
            targetState = 0

            (appContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
                .abandonAudioFocus(null)
        }
    }

    /**
     * Formats milliseconds as H:MM:SS from one hour up, else MM:SS. For example, 3 725 000 ms is 3
     * 725 s, so 1 h, 2 min, 5 s and "1:02:05"; 65 000 ms gives "01:05". The builder is cleared
     * first because the Formatter appends to it.
     */
    fun formatTime(timeMs: Int): String {
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600
        mFormatBuilder?.setLength(0)
        return if (hours > 0) {
            mFormatter?.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter?.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * Creates the gesture detector only if none exists. Touches on playerLayout then go through
     * ClickListenerTouch, with the layout made clickable first.
     */
    fun initGestures() {
        if (gestureDetector == null) {
            gestureDetector = GestureDetectorHelper(mActivity, GestureCallback(this))
        }
        binding?.playerLayout?.isClickable = true
        binding?.playerLayout?.setOnTouchListener(ClickListenerTouch(this, 1))
    }

    /**
     * Shows "HW" when the decoder setting is on or missing. This matches createMediaPlayer, which
     * turns mediacodec on for the same setting.
     */
    fun updateDecoderText() {
        binding?.controls?.tvDecoder?.apply {
            val useHardwareDecoder = AppPreferences.prefs?.getBoolean("decoder", true) != false
            text = if (useHardwareDecoder) "HW" else "SW"
        }
    }

    /**
     * True shows the pause image, false the play image.
     */
    fun updatePlayPauseIcon(isPlaying: Boolean) {
        viewHelper?.let { helper ->
            helper.selectView(R.id.exo_play_pause)
            val icon = if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play
            (helper.currentView as? ImageView)?.setImageResource(icon)
            isFocusable = true
        }
    }

    override fun onPlayerSettingsRequest() {
    }

    override fun onLockRequest() {
        toggleLock()
    }

    override fun onPlayerLoadRequest() {
    }

    override fun onSkipRequest() {
    }

    /**
     * Enters picture-in-picture from Android 8.0 when the app op allows it, with one play/pause
     * action and the player layout's aspect ratio. When the op is denied, it opens the system PiP
     * settings for this package instead. Below 8.0 it shows a toast and starts playback.
     */
    override fun onPipRequest() {
        val appOpsManager = mActivity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // unsafeCheckOpNoThrow is used from Android 10 and checkOpNoThrow before it. Either way
        // only MODE_ALLOWED for this uid and package counts as allowed.
        val isPipSupported = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOpsManager.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    Process.myUid(),
                    mActivity.packageName
                ) == AppOpsManager.MODE_ALLOWED
            } else {
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    Process.myUid(),
                    mActivity.packageName
                ) == AppOpsManager.MODE_ALLOWED
            }
        } else {
            false
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isPipSupported) {
                hideControls()
                // Without a binding or video view the method ends here, after the controls were
                // hidden.
                val isPlaying = binding?.videoView?.isPlaying() ?: return
                try {
                    val currentView = binding?.playerLayout ?: return
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        hideControls()
                        val actions = ArrayList<RemoteAction>()

                        // The broadcast carries the media_control action with control_type 1 under
                        // request code 1. FLAG_IMMUTABLE is always the flag chosen, since this
                        // code runs only from Android 8.0.
                        val intent = PendingIntent.getBroadcast(
                            mActivity,
                            requestCode,
                            Intent(mediaControlAction).putExtra(controlTypeKey, controlTypeValue),
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                PendingIntent.FLAG_IMMUTABLE
                            } else {
                                PendingIntent.FLAG_UPDATE_CURRENT
                            }
                        )
                        // The action shows what a tap does: a pause icon while playing and a play
                        // icon while paused.
                        val iconId =
                            if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play

                        actions.add(
                            PipHelper.createRemoteAction(
                                Icon.createWithResource(mActivity, iconId),
                                intent
                            )
                        )

                        // The ratio is the layout's current pixel width over height, e.g. 1920 by
                        // 1080, the same as 16:9. Any exception while building the params or
                        // entering PiP is printed, and the player stays in its window.
                        val aspectRatio = Rational(currentView.width, currentView.height)
                        // From Android 12 the builder also goes through PipBuilderCompat and gets
                        // an empty source rect hint.
                        val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PipBuilderCompat.configure(
                                PipHelper.newParamsBuilder().setAspectRatio(aspectRatio)
                            )
                                .setSourceRectHint(Rect())
                                .setActions(actions)
                        } else {
                            // Below Android 12 no source rect hint is set
                            PipHelper.newParamsBuilder()
                                .setAspectRatio(aspectRatio)
                                .setActions(actions)
                        }.build()
                        // Enter Picture in Picture (PiP) mode with the specified parameters
                        PipHelper.enterPictureInPicture(mActivity, params)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val uri = Uri.parse("package:${mActivity.packageName}")
                val intent = Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS", uri)
                mActivity.startActivity(intent)
            }
        } else {
            Toast.makeText(mActivity, "Feature Not Supported!!", Toast.LENGTH_SHORT).show()
            binding?.videoView?.start()
        }
    }

    /**
     * The video is paused even when no callback is set and no dialog opens.
     */
    override fun onMoreOptionsRequest() {
        binding?.videoView?.pause()
        if (playbackCallback != null) {
            Notifier.showPlayerOptions(mActivity, CallbackHolder(this, 2))
        }
    }

    override fun onInfoRequest() {

    }

    /**
     * Switches to sensor landscape from portrait and to sensor portrait otherwise, so the device
     * can still flip within the new orientation.
     */
    override fun onOrientationRequest() {
        mActivity.requestedOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
    }

    /**
     * Opens the speed dialog with the last checked flag and speed, but only when bindPlayer was
     * given a callback.
     */
    override fun onSettingsRequest() {
        if (playbackCallback != null) {
            Notifier.showSpeedDialog(mActivity, speedChecked, speed, CallbackHolder(this, 2))
        }
    }

    /**
     * callFrom is a visibility value: showControlsUi passes VISIBLE (0) and hideControls passes
     * GONE, and only 0 refreshes tvTime and moves focus. When locked, the lock button shows and
     * message 9 is queued after 2 s. Earlier 9 messages are not removed, so each call adds one.
     */
    fun updateControls(callFrom: Int) {
        if (isLocked) {
            ViewUtils.setVisible(binding?.lockButton, true)
            controlHandler.sendEmptyMessageDelayed(9, 2000)
        }
        if (callFrom == 0) {
            val timeText = androidx.leanback.transition.g_2.q()
            binding?.controls?.tvTime?.text = timeText
            // On a TV in live mode, focus goes to the channel list button and play/pause is left
            // alone. Otherwise play/pause is made focusable and takes focus.
            if (streamType == "live" &&
                AppPreferences.prefs?.getBoolean("isAppRunningInTV", false) == true
            ) {
                binding?.controls?.channelListButton?.requestFocus()
                return
            }
            binding?.controls?.playPauseButton?.apply {
                isFocusable = true
                requestFocus()
            }
        }
    }

    /**
     * Locking sets isLocked before hideControls, so the updateControls call inside already sees
     * the lock, shows the lock button and queues one message 9, and this method queues a second.
     * Unlocking clears the flag first, so showControlsUi really shows the controls, then hides the
     * lock button.
     */
    fun toggleLock() {
        if (!isLocked) {
            isLocked = true
            hideControls()
            ViewUtils.setVisible(binding?.lockButton, true)
            controlHandler.sendEmptyMessageDelayed(9, 2000)
        } else {
            isLocked = false
            showControlsUi()
            ViewUtils.setHidden(binding?.lockButton, true)
        }
    }

    /**
     * Builds the track dialog by hand. It binds the inflated layout's views, sets up the font size
     * spinner and the dialog window, then fills one radio group per track type from the player's
     * track list and shows the dialog. Each group's CheckedListener gets this view, the selection
     * at open time, the dialog and a type code.
     */
    fun showSubtitleSettings() {
        // Inflate the layout
        val view = LayoutInflater.from(mActivity).inflate(R.layout.subtitle_layout, null, false)

        // Bind the layout views; a missing view is reported by its id
        var missingId = R.id.endLayout
        // missingId is updated before each lookup. When one fails, the block yields null and the
        // thrown exception names that view's resource.
        val subtitleLayoutBinding = run bind@{
            val endLayout =
                AppUtils.findChildViewById(view, missingId) as ConstraintLayout? ?: return@bind null
            missingId = R.id.ivBack
            val ivBack = AppUtils.findChildViewById(view, missingId) as ImageView? ?: return@bind null
            missingId = R.id.radioGroupAudioTrack
            val radioGroupAudioTrack =
                AppUtils.findChildViewById(view, missingId) as RadioGroup? ?: return@bind null
            missingId = R.id.radioGroupSubtitleTrack
            val radioGroupSubtitleTrack =
                AppUtils.findChildViewById(view, missingId) as RadioGroup? ?: return@bind null
            missingId = R.id.radioGroupVideoTrack
            val radioGroupVideoTrack =
                AppUtils.findChildViewById(view, missingId) as RadioGroup? ?: return@bind null
            missingId = R.id.rl_audio_track
            // rl_audio_track is looked up only so that its absence fails the bind; it is not kept.
            AppUtils.findChildViewById(view, missingId) as LinearLayout? ?: return@bind null
            // The root view fills both the root slot and a layout slot of the binding.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.rl_subtitle_settings
            val rlSubtitleSettings =
                AppUtils.findChildViewById(view, missingId) as LinearLayout? ?: return@bind null
            missingId = R.id.rl_subtitle_track
            val rlSubtitleTrack =
                AppUtils.findChildViewById(view, missingId) as LinearLayout? ?: return@bind null
            missingId = R.id.rl_video_track
            val rlVideoTrack =
                AppUtils.findChildViewById(view, missingId) as LinearLayout? ?: return@bind null
            missingId = R.id.spinnerSubtitleFontSize
            val spinnerSubtitleFontSize =
                AppUtils.findChildViewById(view, missingId) as Spinner? ?: return@bind null
            missingId = R.id.startingLayout
            val startingLayout = AppUtils.findChildViewById<View>(view, missingId) ?: return@bind null
            missingId = R.id.textSetting
            val textSetting = AppUtils.findChildViewById(view, missingId) as TextView? ?: return@bind null
            missingId = R.id.tvNoAudioTrack
            val tvNoAudioTrack =
                AppUtils.findChildViewById(view, missingId) as TextView? ?: return@bind null
            missingId = R.id.tvNoSubtitleTrack
            val tvNoSubtitleTrack =
                AppUtils.findChildViewById(view, missingId) as TextView? ?: return@bind null
            missingId = R.id.tvNoVideoTrack
            val tvNoVideoTrack =
                AppUtils.findChildViewById(view, missingId) as TextView? ?: return@bind null
            missingId = R.id.tv_subtitle_font_size
            val tvSubtitleFontSize =
                AppUtils.findChildViewById(view, missingId) as TextView? ?: return@bind null
            SearchBarBinding(
                rootLayout, endLayout, ivBack, radioGroupAudioTrack, radioGroupSubtitleTrack,
                radioGroupVideoTrack, rootLayout, rlSubtitleSettings, rlSubtitleTrack, rlVideoTrack,
                spinnerSubtitleFontSize, startingLayout, textSetting, tvNoAudioTrack,
                tvNoSubtitleTrack, tvNoVideoTrack, tvSubtitleFontSize
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )

        with(subtitleLayoutBinding) {
            // The dialog is built around the binding's root view with this view's context.
            val dialog = ViewExtensions.createDialog(root, context)

            // Setup listeners
            try {
                startingLayout.setOnClickListener(DialogDismissListener(dialog, 12))
                ivBack.setOnClickListener(DialogDismissListener(dialog, 13))

                val savedSubtitleFontSize = AppPreferences.prefs?.getInt("subtitleFontSize", 20) ?: 20
                // The spinner position is the saved size minus 14, so the default 20 selects
                // position 6. Any exception during this setup is printed, and the window setup
                // still runs.
                val defaultFontSize = savedSubtitleFontSize - 14
                spinnerSubtitleFontSize.setSelection(defaultFontSize)

                spinnerSubtitleFontSize.setOnItemSelectedListener(
                    e2_2(subtitleLayoutBinding, 4)
                )

                // Initialize controls
                ivBack.isFocusable = true
                ivBack.requestFocus()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            dialog.window?.apply {
                setDimAmount(0f) // No background dim
                attributes?.windowAnimations = R.style.DialogAnimationRightToLeft // Apply animation
                // Conditionally set FLAG_NOT_FOCUSABLE
                if (AppPreferences.prefs?.getBoolean("isAppRunningInTV", false) != true) {
                    // Outside TV mode the window does not take key focus, and touches outside it
                    // go to the screen behind. On a TV it stays focusable for the D-pad.
                    setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    )
                }
                // Set window properties
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // Without a player the dialog still shows, with no track rows and the "no track"
            // labels as inflated.
            mediaPlayer?.let { player ->
                var selectedSubtitleTrack = -1
                var selectedAudioTrack = -1
                var selectedVideoTrack = -1


                // The flags are reset on every call, because the dialog is rebuilt each time and
                // each group needs its Disable row again.
                hasSubtitleTrack = false
                hasAudioTrack = false
                hasVideoTrack = false
                audioTrackAdded = false
                videoTrackAdded = false
                subtitleTrackAdded = false
                // A result of -1 from getSelectedTrack checks the Disable row below, so it stands
                // for no track of that type being in use.
                selectedVideoTrack = AppUtils.getSelectedTrack(
                    player,
                    ITrackInfo.MEDIA_TRACK_TYPE_VIDEO
                )
                selectedAudioTrack = AppUtils.getSelectedTrack(
                    mediaPlayer,
                    ITrackInfo.MEDIA_TRACK_TYPE_AUDIO
                )
                selectedSubtitleTrack = AppUtils.getSelectedTrack(
                    mediaPlayer,
                    ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT
                )

                val tracks = mediaPlayer!!.trackInfo
                val tvNoSubtitleTrack = subtitleLayoutBinding.tvNoSubtitleTrack
                val tvNoAudioTrack = subtitleLayoutBinding.tvNoAudioTrack
                val tvNoVideoTrack = subtitleLayoutBinding.tvNoVideoTrack

                if (tracks != null && tracks.isNotEmpty()) {
                    // Rows use each track's index in trackInfo. Tracks whose format is not an
                    // IjkMediaFormat are skipped and count as missing.
                    tracks.forEachIndexed { index, trackInfo ->
                        val trackType = trackInfo.trackType
                        val trackFormat = trackInfo.format
                        if (trackFormat != null && trackFormat is IjkMediaFormat) {
                            when (trackType) {
                                ITrackInfo.MEDIA_TRACK_TYPE_VIDEO -> {
                                    hasVideoTrack = true
                                    // The first track of each type also adds a Disable row at the
                                    // top of its group, checked when nothing of that type is
                                    // selected.
                                    if (!videoTrackAdded) {
                                        videoTrackAdded = true
                                        val noTrackItem = RecordingController.createRadioButton(
                                            mActivity,
                                            "Disable",
                                            11111111
                                        )
                                        if (selectedVideoTrack == -1) {
                                            noTrackItem.isChecked = true
                                            rgVideoTrack.setOnCheckedChangeListener(null)
                                        }
                                        noTrackItem.tag = "2"
                                        rgVideoTrack.addView(noTrackItem)
                                    }
                                    // A row reads as the index, then the track's inline info, e.g.
                                    // "0, <info>". Audio rows also add the language, or "und" when
                                    // it is empty.
                                    val trackName =
                                        "${index}, ${trackInfo.getInfoInline()}"
                                    val item = RecordingController.createRadioButton(
                                        mActivity,
                                        trackName,
                                        if (index == -1) 111 else index
                                    )
                                    // The row matching the selected index is checked, with the
                                    // group's listener cleared. A new CheckedListener goes on
                                    // after each row, holding the index selected when the dialog
                                    // opened and type code 0 for video.
                                    if (index == selectedVideoTrack) {
                                        item.isChecked = true
                                        rgVideoTrack.setOnCheckedChangeListener(null)
                                    }
                                    item.tag = "2"
                                    rgVideoTrack.addView(item)
                                    rgVideoTrack.setOnCheckedChangeListener(
                                        CheckedListener(
                                            this@IJKPlayerHelper, selectedVideoTrack,
                                            dialog, 0
                                        )
                                    )
                                    tvNoVideoTrack.visibility = View.GONE
                                }
                                ITrackInfo.MEDIA_TRACK_TYPE_AUDIO -> {
                                    hasAudioTrack = true
                                    if (!audioTrackAdded) {
                                        audioTrackAdded = true
                                        val noTrackItem = RecordingController.createRadioButton(
                                            mActivity,
                                            "Disable",
                                            11111111
                                        )
                                        if (selectedAudioTrack == -1) {
                                            noTrackItem.isChecked = true
                                            rgAudioTrack.setOnCheckedChangeListener(null)
                                        }
                                        noTrackItem.tag = "2"
                                        rgAudioTrack.addView(noTrackItem)
                                    }

                                    var language: String = trackInfo.language
                                    if (TextUtils.isEmpty(language)) {
                                        language = "und"
                                    }
                                    val trackName =
                                        "${index}, ${trackInfo.getInfoInline()}, $language"
                                    val item = RecordingController.createRadioButton(
                                        mActivity,
                                        trackName,
                                        if (index == -1) 111 else index
                                    )
                                    // Same as video, with type code 1 for audio.
                                    if (index == selectedAudioTrack) {
                                        item.isChecked = true
                                        rgAudioTrack.setOnCheckedChangeListener(null)
                                    }
                                    item.tag = "2"
                                    rgAudioTrack.addView(item)
                                    rgAudioTrack.setOnCheckedChangeListener(
                                        CheckedListener(
                                            this@IJKPlayerHelper, selectedAudioTrack,
                                            dialog, 1
                                        )
                                    )
                                    tvNoAudioTrack.visibility = View.GONE
                                }
                                ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT -> {
                                    hasSubtitleTrack = true
                                    if (!subtitleTrackAdded) {
                                        subtitleTrackAdded = true
                                        val noTrackItem = RecordingController.createRadioButton(
                                            mActivity,
                                            "Disable",
                                            11111111
                                        )
                                        if (selectedSubtitleTrack == -1) {
                                            noTrackItem.isChecked = true
                                            rgSubtitleTrack.setOnCheckedChangeListener(null)
                                        }
                                        noTrackItem.tag = "2"
                                        rgSubtitleTrack.addView(noTrackItem)
                                    }
                                    val trackName =
                                        "${index}, ${trackInfo.getInfoInline()}"
                                    val item = RecordingController.createRadioButton(
                                        mActivity,
                                        trackName,
                                        if (index == -1) 111 else index
                                    )
                                    // Same as video, with type code 2 for subtitles.
                                    if (index == selectedSubtitleTrack) {
                                        item.isChecked = true
                                        rgSubtitleTrack.setOnCheckedChangeListener(null)
                                    }
                                    item.tag = "2"
                                    rgSubtitleTrack.addView(item)
                                    rgSubtitleTrack.setOnCheckedChangeListener(
                                        CheckedListener(
                                            this@IJKPlayerHelper, selectedSubtitleTrack,
                                            dialog, 2
                                        )
                                    )
                                    tvNoSubtitleTrack.visibility = View.GONE
                                }
                            }
                        }
                    }
                    // A type with no usable track shows its "no track" label; with no track list
                    // at all, all three show.
                    if (!hasVideoTrack) tvNoVideoTrack.visibility = View.VISIBLE
                    if (!hasAudioTrack) tvNoAudioTrack.visibility = View.VISIBLE
                    if (!hasSubtitleTrack) tvNoSubtitleTrack.visibility = View.VISIBLE
                } else {
                    tvNoVideoTrack.visibility = View.VISIBLE
                    tvNoAudioTrack.visibility = View.VISIBLE
                    tvNoSubtitleTrack.visibility = View.VISIBLE
                }
            }
            dialog.show()
        }
    }

    /**
     * Adds or takes 10 s from the running total and shows it in tvCenterText, with a + for
     * positive totals. For example, two forward presses give "+20s", and rewind then forward gives
     * "0s". The total resets 2 s after the last press.
     */
    fun skipTime(isRewind: Boolean) {
        if (isRewind) {
            rewindForwardSkipMilliseconds -= 10000 // Rewind
        } else {
            rewindForwardSkipMilliseconds += 10000 // Forward
        }

        var rewindForwardText: String
        if (rewindForwardSkipMilliseconds > 0) {
            rewindForwardText = "+${rewindForwardSkipMilliseconds / 1000}s"
            viewHelper?.let { helper ->
                helper.selectView(R.id.tvCenterText)
                (helper.currentView as? TextView)?.text = rewindForwardText
            }
        } else {
            rewindForwardText = "${rewindForwardSkipMilliseconds / 1000}s"

            viewHelper?.let { helper ->
                helper.selectView(R.id.tvCenterText)
                (helper.currentView as? TextView)?.text = rewindForwardText
            }
        }

        viewHelper?.let { helper ->
            helper.selectView(R.id.tvCenterText)
            helper.refresh()
        }

        // Only an earlier reset (posted with this view as its token) is cleared; a scheduled
        // retry, hide or volume message stays.
        controlHandler.removeCallbacksAndMessages(this)
        controlHandler.postAtTime(
            { rewindForwardSkipMilliseconds = 0 },
            this,
            SystemClock.uptimeMillis() + 2000
        ) // 2-second delay to reset skip value
    }

    /**
     * Raises or lowers the volume one step with the system sound, then shows the music stream
     * level as a percentage in volumeLayout. A level of 0 shows "off" and the mute icon. On each
     * press, any pending message 4 is replaced by one 500 ms later.
     */
    fun adjustVolume(increase: Boolean) {
        audioManager?.apply {
            if (increase) {
                // Increase volume
                adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
            } else {
                // Decrease volume
                adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND)
            }

            // Calculate the percentage of the volume
            val currentVolume = getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxVolume = getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // The float division keeps the fraction before scaling: 7 of 15 gives 0.4667, then
            // 46.67, truncated to 46.
            val volumePercentage = (currentVolume.toFloat() / maxVolume * 100).toInt()

            binding?.apply {
                // Update the volume progress
                volumeProgress.progress = volumePercentage

                // Update the text view to show the volume percentage
                val textPercentage = if (volumePercentage == 0) "off" else "$volumePercentage%"
                tvVolume.text = textPercentage

                // Update the image resource depending on the volume percentage
                val imageResource = if (volumePercentage == 0) {
                    R.drawable.ic_volume_mute
                } else {
                    R.drawable.ic_volume
                }

                ivVolume.setImageResource(imageResource)

                ViewUtils.setVisible(volumeLayout, true)

                controlHandler.removeMessages(4)
                controlHandler.sendEmptyMessageDelayed(4, 500)
            }
        }
    }

    /**
     * Pauses only a prepared, playing player, but always sets targetState to 4. A pause asked for
     * during preparation therefore stops onMediaPrepared from starting playback.
     */
    override fun pause() {
        if (isInPlaybackState && mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
            playerState = 4
            updatePlayPauseIcon(false)
        }
        targetState = 4
    }

    /**
     * Hides every gesture, volume, seek, info and status overlay; bindPlayer calls it so the
     * screen starts without them.
     */
    fun hideOverlayViews() {
        binding?.apply {
            ViewUtils.setHidden(gestureOverlay, true)
            ViewUtils.setHidden(volumeLayout, true)
            ViewUtils.setHidden(centerOverlay, true)
            ViewUtils.setHidden(seekOverlay, true)
            ViewUtils.setHidden(infoOverlay, true)
            ViewUtils.setHidden(statusOverlay, true)
        }
    }

    /**
     * Hides the controls and drops every pending uiHandler callback, since a null token matches
     * all. It then reports GONE to the screen, which must be a BaseExoActivity for the cast.
     */
    fun hideControls() {
        ViewUtils.setHidden(binding?.controls?.controlsLayout, true)
        isControlsVisible = false
        uiHandler?.removeCallbacksAndMessages(null)
        updateControls(View.GONE)
        exoListener?.let { (it as BaseExoActivity).onControlsVisibilityChanged(View.GONE) }
        // The video view asks for full screen with the navigation bar hidden while the controls
        // are away.
        binding?.videoView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    /**
     * Wires this view to a screen. It stores callbacks, binding and stream type, runs setActivity
     * and loads the IJK native libraries, then sets which controls show and which click handlers
     * they get. openVideo and most other methods need this first. A failure to load the libraries
     * is only printed.
     */
    fun bindPlayer(
        activity: BasePlayerActivity,
        playbackType: String,
        uiBinding: PlayerBinding,
        exoCallback: BasePlayerActivity?,
        eventCallback: Notifier?
    ) {
        playbackCallback = eventCallback
        binding = uiBinding
        streamType = playbackType
        exoListener = exoCallback
        setActivity(activity)

        // Prepare ijkplayer
        try {
            // loadLibrariesOnce loads the native libraries only on its first call in the process.
            IjkMediaPlayer.loadLibrariesOnce(null)
            IjkMediaPlayer.native_profileBegin("libijkplayer.so")
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        hideOverlayViews()
        updateDecoderText()

        // controllerRoot shows and the EPG starts hidden; the live branch shows the EPG again.
        ViewUtils.setVisible(binding?.controllerRoot, true)
        ViewUtils.setHidden(binding?.controls?.epgLayout, true)

        // Options, extra and bottom layouts start hidden, while the tracks, decoder and lock
        // buttons show for every stream type.
        binding?.controls?.apply {
            ViewUtils.setHidden(optionsLayout, true)
            ViewUtils.setHidden(extraLayout, true)
            ViewUtils.setVisible(tracksButton, true)
            ViewUtils.setHidden(bottomLayout, true)
            ViewUtils.setVisible(tvDecoder, true)
            ViewUtils.setVisible(lockControlButton, true)

            // Live hides forward, resize and jump and shows the EPG and channel list. Movie shows
            // previous and next only when auto_play_next_movies is on. Any other type gets the
            // seek bar and no channel list.
            when {
                streamType == "live" -> {
                    // Configure controls for live stream
                    ViewUtils.setVisible(epgLayout, true)
                    ViewUtils.setHidden(forwardLayout, true)
                    ViewUtils.setHidden(resizeLayout, true)
                    ViewUtils.setHidden(jumpLayout, true)
                    ViewUtils.setVisible(channelListButton, true)
                }

                streamType == "movie" -> {
                    // Configure controls for movie stream
                    ViewUtils.setVisible(
                        previousButton,
                        AppPreferences.prefs?.getBoolean("auto_play_next_movies", false) ?: false
                    )
                    ViewUtils.setVisible(
                        nextButton,
                        AppPreferences.prefs?.getBoolean("auto_play_next_movies", false) ?: false
                    )

                    ViewUtils.setHidden(channelListButton, true)
                    ViewUtils.setVisible(seekBar, true)
                }

                else -> {
                    // Configure controls for Series
                    ViewUtils.setHidden(channelListButton, true)
                    ViewUtils.setVisible(seekBar, true)
                }
            }
        }

        // Each listener class takes this view and a code, and the same code in different classes
        // is a different button. For example, ClickListener 3 is the back button, while
        // DebouncedClick 3 is the more-features button.
        binding?.controls?.let { controls ->
            controls.channelListButton.setOnClickListener(ClickListener(this, 0))
            controls.previousButton.setOnClickListener(ClickListener(this, 1))
            controls.nextButton.setOnClickListener(ClickListener(this, 2))
            controls.playPauseButton.setOnClickListener(ClickDispatcher(this, controls, 11))

            ViewExtensions.setOnSingleClickListener(controls.ivMoreFeaturesBtn, DebouncedClick(this, 3))
            ViewExtensions.setOnSingleClickListener(controls.ivSetting, DebouncedClick(this, 4))

            // Set onClickListeners for other views
            controls.backButton.setOnClickListener(ClickListener(this, 3))
            controls.skipButton.setOnClickListener(ClickListener(this, 4))

            controls.menuButton?.let {
                ViewExtensions.setOnSingleClickListener(it, DebouncedClick(this, 5))
            }
            controls.tvDecoder?.let {
                ViewExtensions.setOnSingleClickListener(it, ClickAction(this, controls, 7))
            }
            binding?.lockButton?.let {
                ViewExtensions.setOnSingleClickListener(it, DebouncedClick(this, 0))
            }
            controls.lockControlButton?.let {
                ViewExtensions.setOnSingleClickListener(it, DebouncedClick(this, 1))
            }

            controls.tracksButton.setOnClickListener(ClickListener(this, 5))

            ViewExtensions.setOnSingleClickListener(controls.orientationButton, DebouncedClick(this, 2))

            // Set onClickListeners
            controls.jumpLayout.setOnClickListener(ClickListener(this, 6))
            controls.resizeLayout.setOnClickListener(ClickListener(this, 7))
        }
    }

    /**
     * Seeks at once when prepared and clears seekTarget; before that the position is stored for
     * onMediaPrepared. seekTo(0) while not ready stores 0, which reads as no pending seek.
     */
    override fun seekTo(msec: Int) {
        if (isInPlaybackState) {
            System.currentTimeMillis()
            mediaPlayer?.seekTo(msec.toLong())
            seekTarget = 0
        } else {
            seekTarget = msec
        }
    }

    /**
     * Applies playingSpeed to ijkPlayer and sets the soundtouch option from canChange. Nothing
     * happens while mediaPlayer is null.
     */
    fun setSpeedPlaying(canChange: Boolean) {
        mediaPlayer?.apply {
            ijkPlayer?.setSpeed(playingSpeed)
            ijkPlayer?.setOption(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "soundtouch",
                if (canChange) 1L else 0L
            )
        }
    }

    /**
     * Starts only a prepared player. targetState becomes 3 whenever a player exists, so a start
     * asked for during preparation is carried out by onMediaPrepared.
     */
    override fun start() {
        if (isInPlaybackState) {
            mediaPlayer?.start()
            playerState = 3
            updatePlayPauseIcon(true)
        }
        mediaPlayer?.run {
            targetState = 3
        }
    }

    /**
     * True when the controls layout is VISIBLE; a null binding gives false.
     */
    fun isControllerShowing(): Boolean =
        binding?.controls?.controlsLayout?.visibility == View.VISIBLE

    /**
     * True only with a player whose state is 2 (set by onMediaPrepared) or above. It excludes -1
     * (set on errors), 0 (no player or a reset one) and 1 (set once prepareAsync is called).
     */
    val isInPlaybackState: Boolean
        get() = mediaPlayer != null &&
                playerState != -1 &&
                playerState != 0 &&
                playerState != 1

    /**
     * Does nothing unless both videoUri and a surface holder exist. It resets the old player,
     * takes audio focus, wires the listeners, picks the data source, attaches the surface and
     * calls prepareAsync. It then sets up volume, gestures, the seek bar and the time formatter.
     * Any exception sets both states to -1 and reports MEDIA_ERROR_UNKNOWN through errorCallback.
     */
    fun openVideo() {
        val tag = logTag
        val errorListener = errorCallback

        if (videoUri != null && surfaceHolderHC != null) {
            // resetPlayer(false) keeps targetState, so a start asked for before this call still
            // applies after preparation.
            resetPlayer(false)
            (appContext!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
                .requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)

            try {
                val player = createMediaPlayer()
                mediaPlayer = player
                player?.apply {
                    setOnPreparedListener(preparedCallbackHolder)
                    setOnVideoSizeChangedListener(mSizeChangedListener)
                    setOnCompletionListener(completionCallback)
                    setOnErrorListener(errorListener)
                    setOnInfoListener(infoCallback)
                    setOnBufferingUpdateListener(bufferingCallback)
                    setOnSeekCompleteListener(seekCompleteCallback)
                    setOnTimedTextListener(timedTextCallback)
                    bufferPercentage = 0

                    val scheme = videoUri!!.scheme
                    // The path goes through setDataSource(context, uri) when the decoder setting
                    // is off, or when the URI has a scheme other than "file". For example, an http
                    // URI goes this way, while a bare "/sdcard/a.mp4" with no scheme, or a file URI
                    // by its path, goes to FileDataSource.
                    if (AppPreferences.prefs?.getBoolean("decoder", true) == false ||
                        !TextUtils.isEmpty(scheme) && !scheme.equals(ContentResolver.SCHEME_FILE, ignoreCase = true)
                    ) {
                        setDataSource(appContext, videoUri)
                    } else {
                        // A URI with no scheme is used whole as a file path; a file URI
                        // contributes only its path.
                        setDataSource(FileDataSource(File(if (scheme.isNullOrEmpty()) videoUri.toString() else videoUri!!.path!!)))
                    }

                    val holder = surfaceHolderHC
                    // mediaPlayer is the new player here; with no holder its display is cleared.
                    mediaPlayer?.let { mp ->
                        if (holder == null) {
                            mp.setDisplay(null)
                        } else {
                            holder.attachPlayer(mp)
                        }
                    }

                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                    setScreenOnWhilePlaying(true)
                    System.currentTimeMillis()
                    // prepareAsync returns at once. playerState becomes 1 only at the end of this
                    // block, so a failure before that ends in -1 from the catch.
                    prepareAsync()

                    // Initialize display and audio services
                    screenWidth = mActivity.resources.displayMetrics.widthPixels
                    audioManager = mActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    // maxVolume reads STREAM_MUSIC, the stream set for playback above.
                    maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)


                    // A fresh detector is made on each open, and initGestures keeps it since it is
                    // no longer null.
                    gestureDetector = GestureDetectorHelper(mActivity, GestureCallback(this@IJKPlayerHelper))

                    initGestures()

                    binding?.controls?.seekBar?.apply {
                        setOnSeekBarChangeListener(seekListener)
                        // The seek bar runs 0 to 1000, the scale updateProgress maps positions
                        // onto.
                        max = 1000
                    }

                    mFormatBuilder = StringBuilder()
                    mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
                    playerState = 1
                }
            } catch (ex: IOException) {
                // Every catch does the same work: log, set both states to -1 and report with the
                // current mediaPlayer, which is null if creation itself threw.
                Log.w(tag, "Unable to open content: $videoUri", ex)
                playerState = -1
                targetState = -1
                errorListener.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            } catch (ex: IllegalArgumentException) {
                Log.w(tag, "Unable to open content: $videoUri", ex)
                playerState = -1
                targetState = -1
                errorListener.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            } catch (ex: NullPointerException) {
                Log.w(tag, "Unable to open content: $videoUri", ex)
                playerState = -1
                targetState = -1
                errorListener.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            } catch (ex: Exception) {
                Log.w(tag, "Unable to open content: $videoUri", ex)
                playerState = -1
                targetState = -1
                errorListener.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            }
        }
    }

    /**
     * Shows the loading bar, then builds a new IjkMediaPlayer from the settings: mediacodec and
     * its rotation options, subtitles, OpenSL ES, overlay format, frame drop, start on prepare,
     * user agent, HEVC and a codec loop-filter option. The player is kept in ijkPlayer and
     * returned. Without a URI no player is built, and whatever ijkPlayer already holds is
     * returned.
     */
    fun createMediaPlayer(): IjkMediaPlayer? {
        viewHelper?.let { helper ->
            helper.selectView(R.id.progressBar)
            helper.refresh()
        }
        if (videoUri != null) {
            ijkPlayer = IjkMediaPlayer()
            // The native log level is set to debug on each creation.
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG)
            // With decoder on, the default, mediacodec is enabled and its resolution-change
            // handling is set off.
            if (AppPreferences.getBoolean("decoder", true)) {
                ijkPlayer?.setOption(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "mediacodec", 1
                )
                if (AppPreferences.getBoolean("mediacodec-auto-rotate", false)) {
                    ijkPlayer?.setOption(
                        IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                        "mediacodec-auto-rotate",
                        1
                    )
                } else {
                    ijkPlayer?.setOption(
                        IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                        "mediacodec-auto-rotate",
                        0
                    )
                }
                ijkPlayer?.setOption(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "mediacodec-handle-resolution-change", 0
                )
            } else {
                ijkPlayer?.setOption(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "mediacodec", 0
                )
            }

            ijkPlayer?.setOption(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "subtitle", 1
            )

            if (!AppPreferences.getBoolean("OpenSLES", true)) {
                ijkPlayer?.setOption(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "opensles", 1
                )
            } else {
                ijkPlayer?.setOption(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "opensles", 0
                )
            }
            if (!AppPreferences.getBoolean("openGLPixelFormat", false)) {
                ijkPlayer?.setOption(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "overlay-format",
                    IjkMediaPlayer.SDL_FCC_RV32.toLong()
                )
            } else {
                ijkPlayer?.setOption(
                    IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                    "overlay-format", "fcc-_es2"
                )
            }

            ijkPlayer?.setOption(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "framedrop", 1
            )
            // start-on-prepared makes the native player start as soon as it is prepared, whatever
            // targetState holds.
            ijkPlayer?.setOption(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "start-on-prepared", 1
            )

            // The user agent is set in the format category, where network protocol options go.
            val UA = AppPreferences.getString("userAgent", "Station Live")
            if (UA != "") {
                ijkPlayer?.setOption(
                    IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                    "user_agent", UA
                )
            } else {
                ijkPlayer?.setOption(
                    IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                    "user_agent", AppPreferences.getString("userAgent", "Station Live")
                )
            }

            ijkPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1)

            ijkPlayer?.setOption(
                IjkMediaPlayer.OPT_CATEGORY_CODEC,
                "skip_loop_filter", 48
            )

            setSpeedPlaying(true)
        }
        return ijkPlayer
    }

    /**
     * Goes through AppUtils.unwrapIjkPlayer and does nothing when that yields null. The index is a
     * position in trackInfo, as handleStatus and the track dialog use it.
     */
    fun selectTrack(stream: Int) {
        AppUtils.unwrapIjkPlayer(mediaPlayer)?.selectTrack(stream)
    }

    fun deselectTrack(stream: Int) {
        AppUtils.unwrapIjkPlayer(mediaPlayer)?.deselectTrack(stream)
    }

    /**
     * Returns the position in ms and draws it; a pending seek-bar drag is applied first through
     * seekTo. Progress uses a Long multiply onto the 0–1000 bar: 30 000 ms of 120 000 gives 250,
     * and a 3-hour 10 800 000 ms times 1000 would overflow Int. Nothing happens while seekDisabled
     * is set.
     */
    fun updateProgress(): Int {
        if (seekDisabled) return 0

        val position: Int
        if (seekBarProgress) {
            position = currentPositionSeekbar
            seekTo(position)
            seekBarProgress = false
        } else {
            position = getCurrentPosition()
        }

        binding?.controls?.seekBar?.let { seekBar ->
            if (getDuration() > 0) {
                seekBar.progress = (position * 1000L / getDuration()).toInt()
            }
            seekBar.secondaryProgress = getBufferPercentage() * 10
        }

        // getDuration is -1 before preparation, which passes this check and formats as "00:00",
        // since -1 / 1000 is 0. The "null" test catches a formatter that does not exist yet.
        if (getDuration() != 0) {
            val positionText = formatTime(position)
            binding?.controls?.tvPosition?.text =
                if (positionText != "null" && positionText.isNotEmpty()) formatTime(position) else "00:00"
            binding?.controls?.tvDuration?.text = formatTime(getDuration())
        }

        return position
    }

    /**
     * Returns 0 before preparation; the player's Long position is cut to Int.
     */
    override fun getCurrentPosition(): Int =
        if (isInPlaybackState) (mediaPlayer?.currentPosition ?: 0L).toInt() else 0

    /**
     * Returns -1 before preparation, which updateProgress relies on to skip scaling.
     */
    override fun getDuration(): Int =
        if (isInPlaybackState) (mediaPlayer?.duration ?: 0L).toInt() else -1

    override fun isPlaying(): Boolean =
        isInPlaybackState && mediaPlayer != null && mediaPlayer!!.isPlaying

    val trackInfo: Array<ITrackInfo>?
        get() = mediaPlayer?.trackInfo

    override fun canPause(): Boolean = pauseEnabled
    override fun canSeekBackward(): Boolean = seekBackwardEnabled
    override fun canSeekForward(): Boolean = seekForwardEnabled
    override fun getAudioSessionId(): Int = 0
    /**
     * Returns 0 while no player exists, even if a percentage was stored.
     */
    override fun getBufferPercentage() = if (mediaPlayer != null) bufferPercentage else 0

    /**
     * Acts only on a prepared player, and sets targetState to 3 either way.
     */
    fun togglePlayPause() {
        if (isInPlaybackState) {
            mediaPlayer?.let { player ->
                playerState = if (player.isPlaying) {
                    player.pause()
                    updatePlayPauseIcon(false)
                    3
                } else {
                    player.start()
                    updatePlayPauseIcon(true)
                    4
                }
            }
        }
        targetState = 3
    }

    /**
     * Resets and releases the player, drops audio focus through mActivity and returns playerState
     * to 0. targetState is cleared only when stop is true, which openVideo relies on. With no
     * player it does nothing.
     */
    fun resetPlayer(stop: Boolean) {
        mediaPlayer?.apply {
            reset()
            release()
            mediaPlayer = null
            playerState = 0
            if (stop) targetState = 0
            (mActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
                .abandonAudioFocus(null)
        }
    }

    fun setBackgroundPlayEnabled(enabled: Boolean) {
        backgroundPlayEnabled = enabled
    }

    fun setLocked(locked: Boolean) {
        isLocked = locked
    }

    fun setSpeedChecked(checked: Boolean) {
        speedChecked = checked
    }

    fun setOnCompletionListener(listener: IMediaPlayer.OnCompletionListener?) {
        onCompletionListener = listener
    }

    fun setOnErrorListener(listener: IMediaPlayer.OnErrorListener?) {
        onErrorListener = listener
    }

    fun setOnInfoListener(listener: IMediaPlayer.OnInfoListener?) {
        onInfoListener = listener
    }

    fun setOnPreparedListener(listener: IMediaPlayer.OnPreparedListener?) {
        onPreparedListener = listener
    }

    // ---- Members the exo screen (ExoPlayerActivity) and the player callbacks (callbacks.*) use ----

    /** startPlayback marks a saved position to resume at; onMediaPrepared seeks there once. */
    var isSeekPending = false
    /**
     * The position saved with isSeekPending. onMediaPrepared seeks there only when seekTarget is
     * 0.
     */
    var seekPosition = 0
    var seekWhenPrepared = 0
    var isNewStream = false
    var startPosition: Long = 0
    var isCompleted = false

    val isBackgroundPlayEnabled: Boolean
        get() = backgroundPlayEnabled

    /** The exo screen's name for bindPlayer; every player screen is a BasePlayerActivity. */
    fun setUp(
        activity: BaseExoActivity,
        playbackType: String,
        uiBinding: PlayerBinding,
        exoCallback: BaseExoActivity?,
        eventCallback: Notifier?
    ) = bindPlayer(activity as BasePlayerActivity, playbackType, uiBinding, exoCallback as BasePlayerActivity?, eventCallback)

    /** D-pad left / right with the controls hidden: shows the skip total and jumps 10 s. */
    fun seek(isRewind: Boolean) {
        // skipTime shows the running total, but the seek itself always moves 10 s from the current
        // position, clamped at 0: at 4 000 ms a rewind seeks to 0. Before preparation the position
        // reads 0, so a forward press stores 10 000 as seekTarget.
        skipTime(isRewind)
        seekTo((getCurrentPosition() + if (isRewind) -10_000 else 10_000).coerceAtLeast(0))
    }

    /** The screen's skip action (the "Jump" feature): 10 s forward. */
    fun performSkip() = seek(false)

    /** Back on screen: playback goes on where it was paused. */
    fun resume() = start()

    /**
     * Returns false until initGestures or openVideo has created the detector.
     */
    fun onPlayerTouch(event: android.view.MotionEvent): Boolean =
        gestureDetector?.onTouchEvent(event) ?: false

    /**
     * Order matters. playerState becomes 2 first, so isInPlaybackState holds and seekTo and start
     * act on the player instead of storing. A pending seekTarget wins over isSeekPending, which
     * then stays set. handleStatus(2) runs last, so track restoring sees the prepared player.
     */
    fun onMediaPrepared(mp: IMediaPlayer) {
        playerState = 2
        onPreparedListener?.onPrepared(mp)
        videoWidth = mp.videoWidth
        videoHeight = mp.videoHeight
        // The size reaches the render view only when both sides are non-zero, and the sample ratio
        // goes along with it without its own check.
        if (videoWidth != 0 && videoHeight != 0) {
            renderView?.setVideoSize(videoWidth, videoHeight)
            renderView?.setVideoSampleAspectRatio(mp.videoSarNum, mp.videoSarDen)
        }
        if (seekTarget != 0) {
            seekTo(seekTarget)
        } else if (isSeekPending) {
            isSeekPending = false
            seekTo(seekPosition)
        }
        if (targetState == 3) {
            start()
        }
        handleStatus(2)
    }

    /**
     * Stores the size and sample ratio for later render views. The current view is updated and a
     * layout requested only when both sides are non-zero.
     */
    fun onMediaSizeChanged(mp: IMediaPlayer, width: Int, height: Int, sarNum: Int, sarDen: Int) {
        videoWidth = width
        videoHeight = height
        videoSarNum = sarNum
        videoSarDen = sarDen
        if (videoWidth != 0 && videoHeight != 0) {
            renderView?.setVideoSize(videoWidth, videoHeight)
            renderView?.setVideoSampleAspectRatio(videoSarNum, videoSarDen)
            requestLayout()
        }
    }

    /**
     * State 5 keeps isInPlaybackState true, so position and duration can still be read after the
     * end.
     */
    fun onMediaCompleted(mp: IMediaPlayer) {
        playerState = 5
        targetState = 5
        isCompleted = true
        onCompletionListener?.onCompletion(mp)
        exoListener?.onMediaEnded()
    }

    /** Buffering start and end (701 / 702) show and hide the loading bar; 10001 turns the video. */
    fun onMediaInfo(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
        // Returns true for every event, after the outside listener has run.
        onInfoListener?.onInfo(mp, what, extra)
        when (what) {
            701 -> handleStatus(1)
            702 -> handleStatus(6)
            10001 -> {
                videoRotation = extra
                renderView?.setVideoRotation(extra)
            }
        }
        return true
    }

    /**
     * Both states go to -1 before handleStatus(-1), so isInPlaybackState is false and
     * getCurrentPosition returns 0. handleStatus still saves the real position because it reads
     * mediaPlayer directly.
     */
    fun onMediaError(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
        playerState = -1
        targetState = -1
        onErrorListener?.onError(mp, what, extra)
        handleStatus(-1)
        return true
    }

    /**
     * Stored as given; getBufferPercentage returns it only while a player exists.
     */
    fun onMediaBuffering(percent: Int) {
        bufferPercentage = percent
    }

    /**
     * With a player, the new surface is attached to it. Without one, openVideo is called, which
     * still needs videoUri.
     */
    fun onSurfaceReady(holder: RenderHolder) {
        surfaceHolderHC = holder
        val player = mediaPlayer
        if (player != null) holder.attachPlayer(player) else openVideo()
    }

    /** The resize button: the next of the aspect ratios, kept as the ijkAspectRatio setting. */
    fun toggleAspectRatio() {
        // Steps through the six modes and wraps, so 5 goes to 0. The new mode is saved, so
        // setRenderView applies it to the next render view.
        aspectRatioMode = (aspectRatioMode + 1) % aspectRatios.size
        renderView?.setAspectRatio(aspectRatioMode)
        AppPreferences.prefsEditor?.apply {
            putInt("ijkAspectRatio", aspectRatioMode)
            apply()
        }
    }

    /**
     * Clears the holder so openVideo waits for a new one, and detaches the player's display.
     */
    fun onSurfaceGone() {
        surfaceHolderHC = null
        mediaPlayer?.setDisplay(null)
    }

    companion object {
        /**
         * Its size, 6, sets where toggleAspectRatio wraps; the first value seeds
         * currentAspectRatio.
         */
        val aspectRatios = intArrayOf(0, 1, 2, 3, 4, 5)
    }
}
