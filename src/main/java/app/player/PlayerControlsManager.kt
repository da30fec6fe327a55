/*
 * Runs one player screen. It builds the media player and its media sources, attaches the player to
 * the screen's views, and answers control actions: lock, volume, audio, subtitle and quality
 * tracks, speed, sleep timer, orientation, stop and picture-in-picture. Setup goes through
 * initializePlayer, which calls K() on any previous player, makes a new track selector and builds
 * a player with createPlayer, falling back to simpler builds on failure. It then hands the current
 * media item to loadMedia, which passes in playerListener, sets sources, seeks to startPositionMs
 * and applies playbackRate. Delayed UI work goes through the main-looper handler h as integer
 * message codes, and dialogs report back through callback objects built with this manager.
 */
package app.player

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.util.Rational
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.DefaultTimeBar
import app.controls.ControlsColors
import databinding.ExoPlayerBinding as ActivityModule
import app.dialogs2.CustomToast
import app.listeners.DialogChoiceListener
import app.privirix.AppPreferences
import app.subtitle.TrackChoiceCallback
import app.timer.TimerCallback
import app.trackselection.MediaUtils
import app.trackselection.TrackSelectionDialog
import app.ui.DialogActionListener
import app.ui.PlayerSettings
import app.ui.ThemeChangeListener
import events.PlaybackEvents
import app.util.AppUtils
import app.views.ViewUtils
import app.dialogs2.RecordingController
import app.dialogs2.FocusScaleListener2 as FocusScaleListener
import com.velbevel.devplayer.players.exo.ExoPlayerActivity
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.velbevel.kobralive.R
import java.util.Locale
import java.util.Timer

/**
 * Keeps the view references, player objects and control state for one player screen. The host must
 * assign activity and dataSourceFactory, and set mediaUri, before calling initializePlayer,
 * because both lateinit properties are read there without a check.
 */
class PlayerControlsManager : h4.g0_2,
    AudioManager.OnAudioFocusChangeListener, DialogChoiceListener {

    companion object {
        /** Restarts the current item from its default position and starts playing. */
        @JvmStatic
        fun restartPlayback(manager: PlayerControlsManager) {
            // Any exception from the player calls is printed and swallowed, so a failed restart
            // never reaches the caller.
            try {
                // With no player yet built, nothing happens.
                manager.player?.let {
                    it.Q(true)
                    // The position passed is Long.MIN_VALUE + 1, the same value initializePlayer
                    // puts into startPositionMs, paired with the index from t(). Q(true) is called
                    // both before and after J().
                    it.h(it.t(), -9223372036854775807L, false)
                    it.J()
                    it.Q(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    var loadingBar: ProgressBar? = null
    /**
     * Position loadMedia passes to h(0, startPositionMs, false). initializePlayer resets it to
     * Long.MIN_VALUE + 1 on every setup, so a value set earlier does not survive a
     * re-initialization.
     */
    @JvmField var startPositionMs: Long = 0L
    @JvmField var bufferingBar: ProgressBar? = null
    @JvmField var playbackSpeed = 0f
    var timeBar: DefaultTimeBar? = null
    var seekBar: AppCompatSeekBar? = null
    /**
     * Must be assigned before createMediaSourceFactory, createPlayer or initializePlayer run; both
     * the HLS and the progressive sources are built from it.
     */
    lateinit var dataSourceFactory: t1.f_2
    /**
     * Source of the item to play; when null, initializePlayer only does its reset steps and builds
     * no player.
     */
    var mediaUri: Uri? = null
    @JvmField var controlsHolder: ActivityModule? = null
    /**
     * Stays null until createPlayer succeeds inside initializePlayer; every method here
     * null-checks it before use.
     */
    @JvmField var player: d2.i0_2? = null
    @JvmField var playerMode: m1.p1_2? = null
    /**
     * Replaced with a new instance on each initializePlayer, before createPlayer reads it, so
     * every player gets its own selector.
     */
    lateinit var trackSelector: z2.p_2
    /**
     * A non-null value means a sleep timer is already set; showSleepTimer then shows an error
     * instead of the timer dialog.
     */
    @JvmField var sleepTimer: Timer? = null
    @JvmField var backButton: ImageView? = null
    /**
     * While true, the player view's controller is disabled; toggleControllerLock flips it.
     */
    var isControlsLocked = false
    @JvmField var timerButton: ImageButton? = null
    /**
     * Guards showQualityDialog: it is set true when the quality dialog opens, and while it stays
     * true that method does nothing.
     */
    var isSubtitleShown = false
    @JvmField var audioTrackButton: ImageButton? = null
    @JvmField var pipButton: ImageButton? = null
    /**
     * Passed unchanged to the speed dialog together with playbackRate.
     */
    @JvmField var speedEnabled = false
    @JvmField var subtitleButton: ImageButton? = null
    var speedButton: ImageButton? = null
    var orientationButton: ImageButton? = null
    var mediaSourceFactoryHolder: m1.n1_2? = null
    var playPauseButton: ImageButton? = null
    var nextButton: ImageButton? = null
    var focusButton: ImageButton? = null
    var titleText: TextView? = null
    var previousButton: ImageButton? = null
    var rewindButton: ImageButton? = null
    var forwardButton: ImageButton? = null
    var topControls: ConstraintLayout? = null
    var volumeLayout: ConstraintLayout? = null
    @JvmField var audioManager: AudioManager? = null
    var brightnessIcon: ImageView? = null
    var volumeValue = 0f
    var volumeIcon: ImageView? = null
    var lockIcon: ImageView? = null
    var controlsColors: ControlsColors? = null
    var currentTimeText: TextView? = null
    var gestureDetector: androidx.core.view.GestureDetectorCompat? = null
    var durationText: TextView? = null
    lateinit var activity: Activity
    var volumeText: TextView? = null
    var brightnessText: TextView? = null
    /**
     * Used only as a gate: when null, none of the PlayerSettings dialogs in this class (timer,
     * stop, subtitle, speed) open.
     */
    var dialogConfig: PlayerSettings? = null
    var speedText: TextView? = null
    var currentMediaItem: m1.l0_2? = null
    var channelText: TextView? = null
    /**
     * Reset to 0 by initializePlayer; per RETRY_PLAYBACK, retries stop once it reaches
     * DISMISS_DELAY.
     */
    @JvmField var lastPosition = 0
    var errorText: TextView? = null
    val speedSteps = intArrayOf(0, 1, 2, 3, 4)
    /**
     * Speed that loadMedia applies on every load, starting at 1.0; the speed dialog receives it as
     * the current value.
     */
    @JvmField var playbackRate = 1.0f
    var controlsVisible = true
    /**
     * Built once with this manager; loadMedia hands it to player.l on each call.
     */
    val playerListener = PlayerEventListener(this)
    /**
     * Message codes sent to h. They must stay distinct from each other and from RETRY_PLAYBACK,
     * because removeMessages cancels by code.
     */
    val HIDE_VOLUME = 1
    val HIDE_BRIGHTNESS = 2
    val HIDE_LOCK = 3
    val REQUEST_NEXT = 4
    val REQUEST_PREVIOUS = 5
    val SHOW_PROGRESS = 6
    @JvmField val HIDE_CONTROLS = 7
    var seekPosition = -1L
    /**
     * The single picture-in-picture RemoteAction broadcasts an Intent with this action, carrying
     * extra mediaControlKey = pipActionValue (1) under request code pendingRequestCode.
     */
    val mediaControlAction = "media_control"
    @JvmField val DISMISS_DELAY = 5
    val mediaControlKey = "control_type"
    val pendingRequestCode = 1
    val pipActionValue = 1
    /**
     * Handler on the main looper that receives the message codes above. Delayed hides from
     * adjustVolume and toggleControllerLock are posted here.
     */
    @JvmField val h = m0.l_2(this, Looper.getMainLooper(), 7)
    /** Message: try the stream again after a player error, until lastPosition reaches DISMISS_DELAY. */
    @JvmField val RETRY_PLAYBACK = 8
    /** Set before playback starts when the player should go to ExoPlayerActivity.seekTime once ready. */
    @JvmField var seekPending = false
    /** The player screen; it hears that playback ended. */
    @JvmField var playbackEvents: PlaybackEvents? = null
    /** Views of the exo player screen that the activity looks up and hands over in setupControls. */
    @JvmField var unlockButton: ImageButton? = null
    @JvmField var infoButton: ImageButton? = null
    @JvmField var aspectRatioButton: ImageButton? = null
    @JvmField var epgButton: TextView? = null
    @JvmField var channelMenuButton: ImageButton? = null
    @JvmField var settingButton: ImageButton? = null
    @JvmField var moveOptionButton: ImageButton? = null
    @JvmField var liveTvControlLayout: ConstraintLayout? = null
    @JvmField var durationLayout: ConstraintLayout? = null
    @JvmField var channelLogo: ImageView? = null
    @JvmField var moreFeaturesButton: ImageView? = null
    @JvmField var hwSwText: TextView? = null
    @JvmField var dateTimeText: TextView? = null
    @JvmField var currentProgramName: TextView? = null
    @JvmField var currentProgramTime: TextView? = null
    @JvmField var nextChannelName: TextView? = null
    @JvmField var nextChannelTime: TextView? = null
    /** The live screen's "no channels" label. */
    @JvmField var dropDue: TextView? = null
    @JvmField var progressBarLine: ProgressBar? = null
    @JvmField var progressBar: ProgressBar? = null
    /** Set when the current item played to its end; cleared when the screen moves to another item. */
    @JvmField var isEnded = false
    /** Vertical scroll summed over one swipe; the gesture handler steps brightness or volume from it. */
    @JvmField var speedValue = 0f

    /**
     * Delegates to toggleControllerLock, which does the lock and unlock work.
     */
    override fun toggleLock() {
        toggleControllerLock()
    }

    /**
     * Chooses between two dialogs by whether sleepTimer is set. TimerCallback gets mode 2 for the
     * "already set" message and mode 0 for the new-timer dialog.
     */
    override fun showSleepTimer() {
        if (sleepTimer != null) {
            if (dialogConfig != null) {
                PlayerSettings.showMessageDialog(
                    activity,
                    AppUtils.getStringById(R.string.timer_already_set_error),
                    TimerCallback(this, 2)
                )
            }
        } else if (dialogConfig != null) {
            PlayerSettings.showTimerDialog(activity, TimerCallback(this, 0))
        }
    }

    /**
     * Returns before resumePlayer when there is no player, so no dialog is built.
     */
    override fun showAudioTrackDialog() {
        val player = player ?: return
        resumePlayer()
        // The two lists stay index-aligned: entry i of audioValues is the raw format value c
        // behind label i of audioTracks, and TrackOkClickListener relies on that pairing.
        val audioValues = ArrayList<String>()
        val audioTracks = ArrayList<String>()
        for (group in player.y().a) {
            val trackGroup = group.b
            // 1 is the audio track type
            if (trackGroup.c == 1) {
                for (i in 0 until trackGroup.a) {
                    val formats = trackGroup.d
                    audioValues.add(formats[i].c.toString())
                    val language = formats[i].c.toString()
                    // The label is the running number, the display language of a Locale built from
                    // c, and format field b in parentheses. For example, with c = "en" on an
                    // English device, the first label reads "1. English (…)" with b filling the
                    // parentheses.
                    audioTracks.add(
                        "${audioTracks.size + 1}. " + Locale(language).displayLanguage + " (" + formats[i].b + ")"
                    )
                }
            }
        }

        // Only the first label is checked, case-sensitively (ignoreCase is false). If it contains
        // "null", for instance because c was null and printed as "null", it becomes "1. Default
        // Track"; later labels are left as built.
        if (audioTracks.isNotEmpty() && audioTracks[0].contains("null", false)) {
            audioTracks[0] = "1. Default Track"
        }

        val audioOptions = audioTracks.toTypedArray<CharSequence>()
        // The "Off Audio" choice is tied to DialogActionListener(this, 2), and
        // DispatchingCallback(this) is put on the same params object before the item list is
        // added.
        val trackDialogBuilder = r9.b_2(activity).b()
        val dismissListener = DispatchingCallback(this)
        val alertParams = trackDialogBuilder.a
        alertParams.j = dismissListener
        val offAudioListener = DialogActionListener(this, 2)
        alertParams.f = "Off Audio"
        alertParams.g = offAudioListener

        trackDialogBuilder.a(CatchUpPresenterOption())
        // Gets both lists so that a chosen label index can be mapped back to its raw value.
        val trackSelectionListener = TrackOkClickListener(this, audioValues, audioTracks, 0)
        val itemParams = trackDialogBuilder.a
        itemParams.l = audioOptions
        itemParams.n = trackSelectionListener
        val dialog = trackDialogBuilder.create()
        dialog.show()
        // The window background is set only after show(), once the dialog's window is in use.
        dialog.window
            ?.setBackgroundDrawable(ColorDrawable(-1728053248))
    }

    /**
     * Builds the media source factory around dataSourceFactory and adds a DRM session manager
     * provider built from MediaUtils.buildDataSourceFactory. If any step throws, the catch path
     * rebuilds the factory the same way but without the DRM provider.
     */
    fun createMediaSourceFactory(): w2.n_2 {
        return try {
            val drmSessionManagerProvider = j2.j_2()
            drmSessionManagerProvider.d = MediaUtils.buildDataSourceFactory(activity)
            val mediaSourceFactory = w2.n_2(activity)
            val factory = dataSourceFactory
            mediaSourceFactory.b = factory
            val delegateFactoryLoader = mediaSourceFactory.a
            // The loader's two maps are cleared only when the factory differs by identity (!==)
            // from loader.e; assigning the same object again keeps their contents.
            if (factory !== delegateFactoryLoader.e) {
                delegateFactoryLoader.e = factory
                (delegateFactoryLoader.b as MutableMap<*, *>).clear()
                (delegateFactoryLoader.c as MutableMap<*, *>).clear()
            }
            mediaSourceFactory.e(drmSessionManagerProvider)
            mediaSourceFactory
        } catch (e: Exception) {
            e.printStackTrace()
            val mediaSourceFactory = w2.n_2(activity)
            val factory = dataSourceFactory
            mediaSourceFactory.b = factory
            val delegateFactoryLoader = mediaSourceFactory.a
            if (factory !== delegateFactoryLoader.e) {
                delegateFactoryLoader.e = factory
                (delegateFactoryLoader.b as MutableMap<*, *>).clear()
                (delegateFactoryLoader.c as MutableMap<*, *>).clear()
            }
            mediaSourceFactory
        }
    }

    /**
     * Opens TrackSelectionDialog only when at least one track group's type c is listed in
     * TrackSelectionDialog.trackTypes.
     */
    override fun showQualityDialog() {
        val player = player
        if (player != null && !isSubtitleShown) {
            var showDialog = false
            // Stops at the first matching group, since a single match is enough to show the
            // dialog.
            for (group in player.y().a) {
                if (TrackSelectionDialog.trackTypes.contains(group.b.c)) {
                    showDialog = true
                    break
                }
            }
            if (showDialog) {
                // Set before the dialog is shown so that a second call cannot open another dialog.
                isSubtitleShown = true
                val dialog = TrackSelectionDialog.newInstance(player, TrackDialogCallback(this))
                // supportFragmentManager is read through whichever of the four player activity
                // types the activity is; for any other type the value is null and no dialog is
                // shown.
                val fragmentManager = when (activity) {
                    is StreamExoIJKPlayerActivity -> (activity as StreamExoIJKPlayerActivity).supportFragmentManager
                    is StreamLiveExoIJKPlayerActivity -> (activity as StreamLiveExoIJKPlayerActivity).supportFragmentManager
                    is FileExoIJKPlayerActivity -> (activity as FileExoIJKPlayerActivity).supportFragmentManager
                    is ExoPlayerActivity -> (activity as ExoPlayerActivity).supportFragmentManager
                    else -> null
                }

                fragmentManager?.let {
                    dialog.show(it, null)
                }
            }
        }
    }

    /**
     * Checks whether the picture-in-picture app op is allowed for this app's uid. If so, it enters
     * picture-in-picture with one play/pause action; if not, it opens the system settings screen
     * for this package. Below API O it shows a toast and calls resumePlayer.
     */
    override fun enterPictureInPicture() {
        val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        var pipAllowed = false
        // From API Q the check uses unsafeCheckOpNoThrow, and between O and Q it uses
        // checkOpNoThrow; only MODE_ALLOWED counts as allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pipAllowed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOps.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    android.os.Process.myUid(),
                    activity.packageName
                ) == AppOpsManager.MODE_ALLOWED
            } else {
                appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    android.os.Process.myUid(),
                    activity.packageName
                ) == AppOpsManager.MODE_ALLOWED
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (pipAllowed) {
                controlsHolder?.playerView?.hideController()

                player?.let { exoPlayer ->
                    val isPlaying = exoPlayer.f()
                    try {
                        // With no bound views, the method returns before building any
                        // picture-in-picture parameters.
                        val holder = controlsHolder ?: return
                        val targetVideoView = holder.anchorView
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            return
                        }
                        holder.playerView?.hideController()
                        val remoteActions = ArrayList<RemoteAction>()
                        // On the API levels that reach this code the broadcast PendingIntent is
                        // always immutable.
                        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            PendingIntent.FLAG_IMMUTABLE
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                        val pendingIntent = PendingIntent.getBroadcast(
                            activity, pendingRequestCode,
                            Intent(mediaControlAction).putExtra(mediaControlKey, pipActionValue),
                            flags
                        )
                        // The icon follows f() at entry: ic_pause when true, ic_play otherwise.
                        val imageResId = if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play
                        val icon = Icon.createWithResource(activity, imageResId)
                        d2.b_2.o()
                        remoteActions.add(d2.b_2.g(icon, pendingIntent))
                        val width = targetVideoView.width
                        val height = targetVideoView.height
                        // The aspect ratio comes from the anchor view's current size; for example,
                        // a 1920×1080 view gives Rational(1920, 1080).
                        val rational = Rational(width, height)
                        // From API S the builder also gets an empty Rect as source rect hint;
                        // older levels set only the aspect ratio and actions.
                        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            d2.b_2.z()
                            j2.d0_2.d(d2.b_2.b().setAspectRatio(rational))
                                .setSourceRectHint(Rect())
                                .setActions(remoteActions)
                        } else {
                            d2.b_2.z()
                            d2.b_2.b().setAspectRatio(rational)
                                .setActions(remoteActions)
                        }
                        d2.b_2.p(activity, builder.build())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // The Uri "package:<name>" points the settings screen at this app.
                activity.startActivity(
                    Intent(
                        Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS,
                        Uri.parse("package:${activity.packageName}")
                    )
                )
            }
        } else {
            // The toast lasts 3000 ms with type 3; playback is then resumed.
            val msg = "Feature Not Supported!!"
            if (msg.any()) CustomToast.show(3000, 3, "Feature Not Supported!!")
            resumePlayer()
        }
    }

    /**
     * Calls g() on the player before showing the stop dialog, and still calls it when dialogConfig
     * is null and no dialog appears.
     */
    override fun stopPlayback() {
        player?.g()
        if (dialogConfig != null) {
            PlayerSettings.showStopDialog(activity, ActionCallback(this, 0))
        }
    }

    /**
     * Collects text tracks (C.TRACK_TYPE_TEXT) into index-aligned value and label lists, as
     * showAudioTrackDialog does for audio. It then shows one radio button per track, or a "no
     * subtitle" toast when none exist.
     */
    override fun showSubtitleDialog() {
        val player = player ?: return
        resumePlayer()

        val subtitleValues = ArrayList<String>()
        val subtitleTracks = ArrayList<String>()

        for (group in player.y().a) {
            val trackGroup = group.b
            if (trackGroup.c == C.TRACK_TYPE_TEXT) {
                for (i in 0 until trackGroup.a) {
                    val formats = trackGroup.d
                    subtitleValues.add(formats[i].c.toString())
                    subtitleTracks.add(
                        "${subtitleTracks.size + 1}. " + Locale(formats[i].c.toString()).displayLanguage + " (" + formats[i].b + ")"
                    )
                }
            }
        }

        // An empty list gives the toast; a non-empty list opens the dialog only when dialogConfig
        // is set.
        if (subtitleTracks.isNotEmpty()) {
            val subtitleOptions = subtitleTracks.toTypedArray<CharSequence>()
            if (dialogConfig != null) {
                val context = activity
                // TrackChoiceCallback gets subtitleValues with mode 1, so the checked radio id
                // must match an index in that list.
                val listener = TrackChoiceCallback(this, subtitleValues, 1)
                val dialog = PlayerSettings.createDialog(context, R.layout.player_radio_option).apply {
                    window?.setDimAmount(0.1f)
                }
                val noTrackText = dialog.findViewById<TextView>(R.id.tvNoTrack)
                val subtitleRadioGroup = dialog.findViewById<RadioGroup>(R.id.subtitleRadioGroup)
                if (subtitleOptions.isNotEmpty()) {
                    noTrackText?.visibility = View.GONE
                    subtitleRadioGroup?.visibility = View.VISIBLE

                    var trackIndex = 0
                    // Each button's id is set to its list index (0, 1, 2 …), which links the
                    // checked id in the RadioGroup to subtitleValues.
                    subtitleOptions.forEach { optionLabel ->
                        val radioButton = RecordingController.createRadioButton(
                            context,
                            optionLabel.toString(),
                            trackIndex
                        ).apply {
                            text = optionLabel
                            id = trackIndex
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(20, 0, 0, 0)
                            }
                            setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                            setButtonDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.radio_selector
                                )
                            )
                            setPadding(50, 10, 20, 20)
                            textSize = 20f
                            // Focus scales the button by 1.09 so that D-pad focus is visible.
                            setOnFocusChangeListener(
                                FocusScaleListener(
                                    this,
                                    1.09f,
                                    null
                                )
                            )
                        }
                        subtitleRadioGroup?.addView(radioButton)
                        trackIndex++
                    }
                    // ThemeChangeListener with mode 1 forwards the checked id to the
                    // TrackChoiceCallback.
                    subtitleRadioGroup?.setOnCheckedChangeListener(ThemeChangeListener(listener, 1))
                } else {
                    noTrackText?.visibility = View.VISIBLE
                }
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
            }
        } else {
            // The toast lasts 3000 ms with type 3.
            val message = AppUtils.getStringById(R.string.no_subtitle_found)
            if (message.any()) CustomToast.show(3000, 3, message)
        }
    }

    /**
     * Compares the current configuration orientation with 1 and requests orientation 6 in that
     * case, 7 otherwise, so each call switches between the two.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun toggleOrientation() {
        activity.requestedOrientation = if (activity.resources.configuration.orientation == 1)
            6
        else
            7
    }

    /**
     * Opens only when dialogConfig is set; the dialog receives the current speedEnabled flag and
     * playbackRate.
     */
    override fun showSpeedDialog() {
        if (dialogConfig != null) {
            PlayerSettings.showSpeedDialog(activity, speedEnabled, playbackRate, ActionCallback(this, 0))
        }
    }

    /**
     * Tries three builds, each simpler than the one before. The first sets the media source
     * factory and a renderers factory; the second drops the renderers factory; the third drops the
     * media source factory too. Each failure is printed, and null is returned when all three fail;
     * initializePlayer then closes the activity.
     */
    fun createPlayer(): d2.i0_2? {
        try {
            val playerBuilder = d2.s_2(activity)
            val mediaSourceFactory = createMediaSourceFactory()
            l5.f_2.p(!playerBuilder.u)
            playerBuilder.d = d2.p_2(mediaSourceFactory, 2)
            val context: Context = activity
            val prefs = AppPreferences.prefs
            // The preference "useAudioDecoder" defaults to true, so mode 2 is used unless it is
            // explicitly false, in which case mode 0 is used. With no preferences object the mode
            // is also 2.
            val extensionRendererMode =
                if (prefs != null && !prefs.getBoolean("useAudioDecoder", true)) 0 else 2
            val renderersFactory = d2.m_2(context.applicationContext)
            renderersFactory.c = extensionRendererMode
            l5.f_2.p(!playerBuilder.u)
            playerBuilder.c = d2.p_2(renderersFactory, 0)
            playerBuilder.b()
            playerBuilder.c()
            playerBuilder.d(trackSelector)
            val audioAttributes = m1.g_2.g
            l5.f_2.p(!playerBuilder.u)
            playerBuilder.j = audioAttributes
            playerBuilder.k = true
            return playerBuilder.a()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Second attempt: the same build without the custom renderers factory.
            try {
                val playerBuilder = d2.s_2(activity)
                val mediaSourceFactory = createMediaSourceFactory()
                l5.f_2.p(!playerBuilder.u)
                playerBuilder.d = d2.p_2(mediaSourceFactory, 2)
                playerBuilder.b()
                playerBuilder.c()
                playerBuilder.d(trackSelector)
                val audioAttributes = m1.g_2.g
                l5.f_2.p(!playerBuilder.u)
                playerBuilder.j = audioAttributes
                playerBuilder.k = true
                return playerBuilder.a()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Third attempt: no media source factory either, keeping only the track selector
                // and audio settings.
                try {
                    val playerBuilder = d2.s_2(activity)
                    playerBuilder.b()
                    playerBuilder.c()
                    playerBuilder.d(trackSelector)
                    val audioAttributes = m1.g_2.g
                    l5.f_2.p(!playerBuilder.u)
                    playerBuilder.j = audioAttributes
                    playerBuilder.k = true
                    return playerBuilder.a()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Reached only when all three attempts have thrown.
        return null
    }

    /**
     * Builds a progressive source for the item from dataSourceFactory, an extractor factory around
     * e3.n_2 with argument 22, a fresh DRM provider and a y9 load-error policy. The last argument
     * is 1048576, which is 1024 × 1024.
     */
    fun createMediaSource(mediaItem: m1.l0_2): w2.s0_2 {
        val factory = dataSourceFactory
        val extractorsFactory = e3.n_2()
        val extractorFactory = a0.h_2(extractorsFactory, 22)
        val drmProvider = j2.j_2()
        val loadErrorPolicy = y9.e_2()
        // The !! throws NullPointerException when the item has no b, before any source is built.
        mediaItem.b!!
        return w2.s0_2(
            mediaItem, factory, extractorFactory,
            drmProvider.b(mediaItem), loadErrorPolicy, 1048576
        )
    }

    /**
     * Locking hides the controller, disables it, shows the lock button and posts HIDE_LOCK to h
     * 2000 ms later. Unlocking re-enables the controller, refocuses the controls and hides the
     * lock button. Nothing happens while controlsHolder is null.
     */
    fun toggleControllerLock() {
        val holders = controlsHolder
        if (holders != null) {
            val playerView = holders.playerView
            if (!isControlsLocked) {
                isControlsLocked = true
                playerView?.hideController()
                playerView.useController = false
                controlsHolder?.lockButton?.let {
                    ViewUtils.visible(it, true)
                }
                h.sendEmptyMessageDelayed(HIDE_LOCK, 2000L)
            } else {
                isControlsLocked = false
                playerView.useController = true
                focusControls()
                ViewUtils.hide(holders.lockButton, true)
            }
        }
    }

    /**
     * Moves the volume one step up (true) or down (false) with the system volume UI. It then shows
     * the STREAM_MUSIC level as a percentage on the volume bar, text and icon, and hides the panel
     * through HIDE_VOLUME.
     */
    fun adjustVolume(adjustDirection: Boolean) {
        audioManager?.let { am ->
            if (adjustDirection) {
                am.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
            } else {
                am.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
            }
            val currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // The percentage is truncated to an integer; for example, 7 of 15 gives 46.67, shown
            // as "46%". A level of 0 shows "off" with the mute icon.
            val volumeLevel = (currentVolume.toFloat() / maxVolume * 100).toInt()
            controlsHolder?.let { holders ->
                holders.volumeBar.progress = volumeLevel
                holders.volumeText.text = if (volumeLevel == 0) "off" else "$volumeLevel%"
                val volumeIconRes = if (volumeLevel == 0) R.drawable.ic_volume_mute else R.drawable.ic_volume
                holders.volumeIcon.setImageResource(volumeIconRes)
                ViewUtils.visible(holders.volumeLayout, true)
                // Removing the pending HIDE_VOLUME first restarts the delay, so repeated presses
                // keep the panel up until 500 ms after the last one.
                h.apply {
                    removeMessages(HIDE_VOLUME)
                    sendEmptyMessageDelayed(HIDE_VOLUME, 500L)
                }
            }
        }
    }

    /**
     * The focus-loss codes in AudioManager are negative, so any kind of loss, transient or
     * permanent, calls g() on the player, while gains do nothing.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange <= 0) {
            player?.g()
        }
    }

    /**
     * Hides six views of the bound layout; it does nothing when controlsHolder is null.
     */
    fun hidePlayerControls() {
        controlsHolder?.let {
            ViewUtils.hide(it.topControls, true)
            ViewUtils.hide(it.volumeLayout, true)
            ViewUtils.hide(it.seekBar, true)
            ViewUtils.hide(it.playButton, true)
            ViewUtils.hide(it.backButton, true)
            ViewUtils.hide(it.bottomControls, true)
        }
    }

    /**
     * Called before the track dialogs open and after the unsupported picture-in-picture toast; it
     * does nothing without a player.
     */
    fun resumePlayer() {
        player?.Q(true)
    }

    /**
     * The controller is shown first, then focusButton is asked to take focus.
     */
    fun focusControls() {
        controlsHolder?.playerView?.showController()
        focusButton?.requestFocus()
    }

    /**
     * Rebuilds playback from mediaUri. Errors, including OutOfMemoryError, are caught, and
     * AppUtils.showError is called instead of letting them reach the caller.
     */
    fun initializePlayer() {
        try {
            // Resets the retry count, so a new setup gets the full DISMISS_DELAY allowance of
            // retries.
            lastPosition = 0
            ViewUtils.hide(controlsHolder?.progressBar, true)
            // K() on the previous player has its own try, so a failure there does not stop the
            // rebuild.
            try {
                player?.K()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Clears any earlier start position to Long.MIN_VALUE + 1 before loadMedia uses it.
            startPositionMs = -9223372036854775807L
            val screenWidth = activity.resources.displayMetrics.widthPixels
            // Must come before createPlayer, which passes trackSelector to the builder.
            trackSelector = z2.p_2(activity)
            mediaSourceFactoryHolder = m1.n1_2(m1.m1_2(activity))
            mediaUri?.let { uri ->
                val prefs = AppPreferences.prefs
                // The preference "isUserFullLogin" defaults to true, so only an explicit false
                // builds the item from Uri.parse("") instead of mediaUri.
                currentMediaItem = if (prefs != null && !prefs.getBoolean("isUserFullLogin", true)) {
                    m1.l0_2.b(Uri.parse(""))
                } else {
                    m1.l0_2.b(uri)
                }
                playerMode = m1.p1_2.b
                player = createPlayer()?.also { exoPlayer ->
                    val mediaItem = currentMediaItem
                    if (mediaItem != null) {
                        // The match uses only the Uri path, so a query string does not block it:
                        // "/live/index.m3u8?token=x" has path "/live/index.m3u8" and gets the HLS
                        // source. The match is case-sensitive, so ".M3U8" falls through to
                        // createMediaSource.
                        if (uri.path.toString().endsWith(".m3u8", false)) {
                            val hlsSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem.item)
                            exoPlayer.a0()
                            val sources = listOf(hlsSource)
                            exoPlayer.a0()
                            exoPlayer.O(sources)
                        } else {
                            val progressiveSource = createMediaSource(mediaItem)
                            exoPlayer.a0()
                            val sources = listOf(progressiveSource)
                            exoPlayer.a0()
                            exoPlayer.O(sources)
                        }
                    }
                }

                // Runs only when createPlayer returned a player; the parameters built earlier in
                // mediaSourceFactoryHolder are passed to T first.
                player?.let { exoPlayer ->
                    mediaSourceFactoryHolder?.let { parameters ->
                        exoPlayer.T(parameters)
                    }
                    player?.let { current ->
                        (current.r as e2.y_2).f.a(b3.a_2())
                    }
                    exoPlayer.Q(true)
                    controlsHolder?.playerView?.player = player
                    // loadMedia then turns currentMediaItem into sources through player.q and
                    // calls O with them, after the O call made when the player was built.
                    currentMediaItem?.let { mediaItem ->
                        loadMedia(mediaItem)
                    }
                } ?: run {
                    if ("Please change the player from the player setting".any()) {
                        PlayerSettings.createToast(
                            PlayerSettings.getAppContext(), 3000, 3,
                            "Please change the player from the player setting"
                        ).show()
                    }
                    activity.finish()
                }
            }
        } catch (e: OutOfMemoryError) {
            AppUtils.showError(activity, false)
            e.printStackTrace()
        } catch (e: Exception) {
            AppUtils.showError(activity, false)
            e.printStackTrace()
        }
    }

    /**
     * Hands playerListener to player.l, sets sources when an item is given, seeks with h(0,
     * startPositionMs, false), applies playbackRate and calls Q(true) then J(). A null item skips
     * only the source step.
     */
    fun loadMedia(mediaItem: m1.l0_2?) {
        val player = player ?: return
        // Called on every load, so repeated loads on the same player pass the listener to player.l
        // again.
        player.l.a(playerListener)
        if (mediaItem != null) {
            // Each element of the list built from the item goes through player.q.c, and the
            // resulting list is handed to O.
            val items = fa.p0_2.p(mediaItem)
            player.a0()
            val mediaSources = ArrayList<Any?>()
            for (i in 0 until items.d) {
                val item = items[i] as m1.l0_2
                mediaSources.add(player.q.c(item))
            }
            player.O(mediaSources)
        }
        player.h(0, startPositionMs, false)
        val speed = playbackRate
        player.a0()
        // The new parameters take the speed from playbackRate and keep field b of the current
        // ones; for example, playbackRate 1.5 gives m1.s0_2(1.5, old b).
        val oldParams = player.g0.n
        player.R(m1.s0_2(speed, oldParams.b))
        player.Q(true)
        player.J()
    }
}
