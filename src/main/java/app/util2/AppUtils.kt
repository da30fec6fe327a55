/*
 * Provides static helpers for an Android media player. They build stream, series, timeshift and
 * EPG URLs from the server and credentials in AppConfig. They pick and launch the configured
 * player activity, and build the app's confirmation, exit, logout, parental-password, warning and
 * sort dialogs. They also cache the scanned local audio and video files and folders, read theme
 * attributes, colors, drawables and easing curves, parse media packet fields, and run precondition
 * checks and coroutine resume steps. Playback runs from playStreamWithCast to playStream, then to
 * launchLivePlayer or launchMoviePlayer. External players get a URL from buildStreamUrl, which may
 * call buildLiveUrl. Shared state is the four file-list fields, the layoutSuppressAvailable flag
 * and preferences read through AppPreferences and AppConfig.
 */
package app.util2

import android.animation.TimeInterpolator
import android.app.AppOpsManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.d_2
import com.velbevel.devplayer.activities.ExternalPlayerActivity
import com.velbevel.devplayer.activities.PlayExternalPlayerActivity
import com.velbevel.devplayer.models.EpgListing
import com.velbevel.devplayer.models.EpisodeSeasonModel
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.ndplayer.models.FileModel
import com.velbevel.devplayer.ndplayer.models.FolderModel
import com.velbevel.devplayer.players.exo.ExoPlayerActivity
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.velbevel.kobralive.R
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.datepicker.g0_2
import com.google.android.material.internal.k_2

import app.actions.LogoutClickListener
import app.actions.TelegramClickListener
import app.anim.InterpolatorFactory
import app.callbacks.ActionCallback
import app.callbacks.CategoryCallback
import app.channels.ProducerChannel
import app.channels.ProducerCoroutineBase
import app.clicks.DebouncedClickListener
import app.collect.FragmentFlags
import app.collect.IntList
import app.compat.DateRangeText
import app.compat.ObjectUtils
import app.config.AppConfig
import app.continuations.ContinuationFrame
import app.continuations.CreatableContinuation
import app.coroutines.InterceptedContinuation
import app.coroutines.SegmentMarkers
import app.coroutines.SegmentNode
import app.coroutines.ThreadContextState
import app.databinding.CategoryItemBinding2
import app.databinding.DialogBinding
import app.databinding.IncludeAppBarBinding
import app.dialogs.CollectionUtils
import androidx.appcompat.widget.TintTypedArray as PlayerSettings
import app.dialogs2.FocusScaleListener
import app.dialogs2.FocusScaleListener2
import app.dialogs2.PasswordConfirmListener
import app.dialogs2.PermissionClickListener
import app.dialogs2.TelegramOrEmailListener
import app.flow.CloseCallback
import app.graphics.ComplexColorHolder
import app.hilt.ContextFixEntryPoint
import app.intrinsics.ContextualStart
import app.intrinsics.RestrictedStart
import app.listeners.CallbackClickListener
import media.MediaUtil
import media.ByteReader as PacketBuffer
import app.overlay.ElevationOverlay
import app.permissions.AppOpsHelper
import app.permissions.AppOpsHelperQ
import app.predicates.ItemPredicate
import app.privirix.AppPreferences
import app.privirix.ParentalControlDatabase
import com.google.android.material.shape.CutCornerTreatment as AlternateConfig
import com.google.android.material.shape.RoundedCornerTreatment as DefaultConfig
import com.google.android.material.shape.EdgeTreatment as EdgeConfig
import app.shape.ElevatedShape
import androidx.media3.datasource.DataSpec as RtpSource
import app.text.TextSizeHolder
import androidx.appcompat.content.res.AppCompatResources as DrawableLoader
import app.ui.AppComponent3
import app.ui.BaseInjectedActivity
import app.ui.DialogDismissListener
import app.ui.widgets.DispatchClickListener
import app.ui.widgets.OnClickDispatcher
import app.util.AppUtils as AppHelper
import app.viewcompat.ViewElevation
import app.views.ViewUtils

import java.io.Closeable
import java.io.File
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.AbstractCollection
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.NoSuchElementException
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Abstract class whose companion holds every helper; instances serve only as font-load callbacks
 * through the two abstract methods at the end, which subclasses must implement.
 */
abstract class AppUtils {

    companion object {
        /**
         * Video files from the last setFileLists call with type "type_video"; countFilesInFolder
         * reads it only for that type, and it stays null until set.
         */
        @JvmField
        var videoFiles: ArrayList<FileModel>? = null

        /**
         * Files from setFileLists for every type other than "type_video"; countFilesInFolder also
         * reads this list for any other type, including null.
         */
        @JvmField
        var audioFiles: ArrayList<FileModel>? = null

        /**
         * Video folders whose totalItem setFileLists recomputes on every call, whichever type was
         * passed.
         */
        @JvmField
        var videoFolders: ArrayList<FolderModel>? = null

        /**
         * Audio folders; like videoFolders, their totalItem is recounted on each setFileLists
         * call.
         */
        @JvmField
        var audioFolders: ArrayList<FolderModel>? = null

        /**
         * Starts true and is set to false only by setLayoutSuppressed after the first
         * NoSuchMethodError below Android Q; it is never set back, so later calls there skip the
         * attempt.
         */
        @JvmField
        var layoutSuppressAvailable = true

        /**
         * Returns the first element of this collection, or [defaultValue] if this collection is empty.
         */
        @JvmStatic
        inline fun AbstractCollection<*>.firstOrDefault(defaultValue: String): Any? {
            // Only the first step of the iterator is taken. For an empty collection the String
            // default comes back, which is why the result type is Any? and not the element type.
            val iterator = iterator()
            return if (iterator.hasNext()) iterator.next() else defaultValue
        }

        /**
         * Shows a bottom-sliding, untitled dialog from confirmation_dialog. Title and message are
         * set only when non-empty; otherwise the layout's own text stays. Yes and no both report
         * to the same actionCallback through CallbackClickListener, with tags 3 and 4. Touches
         * outside don't close it. Any exception while building is printed, and then the dialog is
         * not shown.
         */
        @JvmStatic
        fun showConfirmationDialog(
            context: Context,
            title: String?,
            message: String?,
            actionCallback: ActionCallback?,
            yesButtonText: String? = null,
            noButtonText: String? = null,
            showCloseButton: Boolean = false
        ) {
            try {
                val dialog = Dialog(context)
                val window = dialog.window
                window?.attributes?.windowAnimations = R.style.DialogAnimationBottomToTop
                // requestWindowFeature has to come before setContentView, because Android rejects
                // feature requests once content is set. If the order were reversed, the catch
                // below would swallow the error and nothing would appear.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.confirmation_dialog)
                val window1 = dialog.window
                dialog.setCanceledOnTouchOutside(false)
                // Views are wired and the dialog shown only when it has a window; without one the
                // method ends silently.
                if (window1 != null) {
                    val message1: TextView? = dialog.findViewById(R.id.tvDescription)
                    val title1: TextView? = dialog.findViewById(R.id.tvTitle)
                    val cancelImg: ImageView? = dialog.findViewById(R.id.cancel)

                    // A null or empty title keeps whatever text the layout defines; the message is
                    // handled the same way.
                    if (!title.isNullOrEmpty() && title1 != null)
                        title1.text = title

                    if (!message.isNullOrEmpty() && message1 != null)
                        message1.text = message

                    val yes = dialog.findViewById<Button>(R.id.buttonPositive)
                    if (!yesButtonText.isNullOrEmpty())
                        yes.text = yesButtonText

                    // The positive button delivers tag 3 to the callback; the negative button
                    // below delivers tag 4.
                    yes.setOnClickListener(CallbackClickListener(dialog, actionCallback, 3))

                    // The close icon gets setViewEnabled with showCloseButton, which defaults to
                    // false. A click on it only dismisses and never calls actionCallback.
                    if (cancelImg != null)
                        ViewUtils.setViewEnabled(
                            cancelImg,
                            showCloseButton
                        )

                    cancelImg?.setOnClickListener(DialogDismissListener(dialog, 22))

                    val no = dialog.findViewById<Button>(R.id.buttonNegative)
                    if (!noButtonText.isNullOrEmpty())
                        no.text = noButtonText

                    no.setOnClickListener(CallbackClickListener(dialog, actionCallback, 4))

                    // Every dialog button in this class gets the same FocusScaleListener setup,
                    // with the dialog's context and false.
                    yes.onFocusChangeListener = FocusScaleListener(
                        yes,
                        context,
                        false
                    )

                    no.onFocusChangeListener = FocusScaleListener(
                        no,
                        context,
                        false
                    )

                    // The transparent window background lets the layout's own shape show. show()
                    // comes last, after every listener is attached.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.show()
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }

        /**
         * Encode spaces in a URL using hex code.
         *
         * @param url URL
         */
        @JvmStatic
        fun encodeUrlSpaces(url: String): String {
            // Only spaces are replaced; other characters that need escaping pass through
            // unchanged. For example, "a b/c d" becomes "a%20b/c%20d". The log line writes a fixed
            // text, not the URL. The pattern is compiled on each call.
            Log.e("url", "urls formate")
            val pattern: Pattern = Pattern.compile(" ")
            val matcher: Matcher = pattern.matcher(url)
            return matcher.replaceAll("%20")
        }

        /**
         * Hex form of the identity hash, which ignores any overridden hashCode. For a null
         * receiver identityHashCode gives 0, so the result is "0".
         */
        @JvmStatic
        val Any?.identityHashString: String
            get() = Integer.toHexString(System.identityHashCode(this))

        /**
         * Builds the contact warning dialog from an inflated binding instead of a layout id, so
         * createDialogForView hosts the binding's root. Cancel only dismisses. OK passes a
         * TelegramOrEmailListener, created from isFromTelegram, to TelegramClickListener together
         * with the dialog.
         */
        @JvmStatic
        fun showContactWarningDialog(context: Context, isFromTelegram: Boolean) {
            val title = AppHelper.getStringById(R.string.important)
            val message = AppHelper.getStringById(R.string.contact_warning)
            val listener = TelegramOrEmailListener(context, isFromTelegram)
            val binding = CategoryItemBinding2
                .inflate(LayoutInflater.from(context))

            // The binding root must be a ViewGroup without a parent, because createDialogForView
            // sets it as the dialog's content.
            val dialog = createDialogForView(binding.root as ViewGroup, context)
            dialog.setCanceledOnTouchOutside(false)

            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_warning)
            binding.icon.setImageDrawable(drawable)

            val view = binding.container as RelativeLayout
            // Tinting assumes the container already has a background drawable; the tint is the
            // white color resource.
            view.background.setTint(ContextCompat.getColor(context, R.color.colorWhite))

            // Title and message come from string resources and replace the layout text only when
            // non-empty.
            if (message.isNotEmpty()) {
                binding.messageText.text = message
            }

            if (title.isNotEmpty()) {
                binding.titleText.text = title
            }

            val dialogBinding = binding.buttons as DialogBinding

            // In this dialog firstView acts as cancel and secondView as OK; the texts are set
            // here, not taken from the layout.
            val no = dialogBinding.firstView as Button
            no.text = context.getString(R.string.cancel)
            no.setOnClickListener(DialogDismissListener(dialog, 19))
            no.onFocusChangeListener = FocusScaleListener(
                no,
                context,
                false
            )

            val yes = dialogBinding.secondView as Button
            yes.text = context.getString(R.string.ok)

            yes.onFocusChangeListener = FocusScaleListener(
                yes,
                context,
                false
            )

            yes
                .setOnClickListener(
                    TelegramClickListener(
                        listener,
                        dialog,
                        1
                    )
                )

            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }

        @JvmStatic
        fun buildRtpUri(port: Int): RtpSource {
            return RtpSource(Uri.parse(String.format(Locale.US, "%s:%d", "rtp://0.0.0.0", port)))
        }

        /**
         * Shows the exit_alert dialog on this activity. Yes hands the dialog and activity to
         * PermissionClickListener; no only dismisses. Any exception is printed and the dialog is
         * skipped.
         */
        @JvmStatic
        fun BaseInjectedActivity<*>.showExitDialog() {
            try {
                val dialog = Dialog(this)
                val window = dialog.window
                window?.attributes?.windowAnimations = R.style.DialogAnimationBottomToTop
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.exit_alert)
                dialog.setCanceledOnTouchOutside(false)
                if (dialog.window != null) {
                    val yes = dialog.findViewById<Button>(R.id.buttonPositive)
                    yes?.text = getString(R.string.yes)
                    yes.setOnClickListener(PermissionClickListener(dialog, this))

                    val no = dialog.findViewById<Button>(R.id.buttonNegative)
                    no?.text = getString(R.string.no)
                    no.setOnClickListener(DialogDismissListener(dialog, 16))

                    yes.onFocusChangeListener = FocusScaleListener(
                        yes,
                        this,
                        false
                    )

                    no.onFocusChangeListener = FocusScaleListener(
                        no,
                        this,
                        false
                    )

                    // With no preferences object, the device counts as not a TV. On a TV, or in
                    // portrait, the dialog fills the screen over the colorOverlay color. In other
                    // cases it keeps its wrap size on a transparent background.
                    val prefs = AppPreferences.prefs
                    val isAppRunningInTV: Boolean =
                        prefs != null && prefs.getBoolean("isAppRunningInTV", false)
                    if (isAppRunningInTV || AppHelper.isPortrait(this)) {

                        dialog.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        dialog.window?.setBackgroundDrawable(
                            ColorDrawable(
                                ContextCompat.getColor(
                                    this,
                                    R.color.colorOverlay
                                )
                            )
                        )
                    } else {
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }

                    // The dialog isn't shown once the activity is finishing, so no window is
                    // attached to an activity that is going away.
                    if (!isFinishing)
                        dialog.show()
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }

        /**
         * Counts cached files whose folderId equals the given one. "type_video" reads videoFiles
         * and any other type reads audioFiles. A null list gives 0. A null folderId matches only
         * files whose folderId is also null. For example, three files with folderId "a" and one
         * with "b" give 3 for "a".
         */
        @JvmStatic
        fun countFilesInFolder(type: String?, folderId: String?): Int {
            val source: ArrayList<FileModel>? =
                if (type == "type_video") videoFiles else audioFiles
            return source?.filter { it.folderId == folderId }?.size
                ?: 0
        }

        /**
         * Shows the logout_alert dialog: no dismisses, yes hands the activity and dialog to
         * LogoutClickListener. Unlike showConfirmationDialog, the background and show() run even
         * when the window check fails.
         */
        @JvmStatic
        fun FragmentActivity.showLogoutDialog() {
            try {
                val dialog = Dialog(this)
                val window = dialog.window
                window?.attributes?.windowAnimations = R.style.DialogAnimationBottomToTop
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.logout_alert)
                val window1 = dialog.window
                dialog.setCanceledOnTouchOutside(false)
                if (window1 != null) {
                    val yes = dialog.findViewById<Button>(R.id.buttonPositive)
                    val no = dialog.findViewById<Button>(R.id.buttonNegative)

                    yes.onFocusChangeListener = FocusScaleListener(
                        yes,
                        this,
                        false
                    )

                    no.onFocusChangeListener = FocusScaleListener(
                        no,
                        this,
                        false
                    )
                    no.setOnClickListener(DialogDismissListener(dialog, 18))
                    yes.setOnClickListener(LogoutClickListener(this, dialog, 1))

                }
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }

        /**
         * Returns the last element.
         *
         * @throws NoSuchElementException if the collection is empty.
         */
        @JvmStatic
        fun <T : Any?> Iterable<T>.lastElement(): T {
            // Lists are read by index in constant time. Other iterables are walked to the end. An
            // empty non-list iterable fails at the first iterator.next(), which throws
            // NoSuchElementException under the Iterator contract, as the doc promises.
            if (this is List) {
                if (isEmpty()) throw NoSuchElementException()
                return this[size - 1]
            }
            val iterator = iterator()
            var last: T
            do {
                last = iterator.next()
            } while (iterator.hasNext())
            return last
        }

        /**
         * An empty categoryId selects first-time setup, which shows both the password and the
         * confirm fields. Any other id shows only the password field, with a password hint, the
         * IME Go action and an unlock label. The dialog can't be closed by back or an outside
         * touch, so its buttons are the only exits. Yes hands everything to
         * PasswordConfirmListener; no sends tag 2 to the callback.
         */
        @JvmStatic
        fun showParentalPasswordDialog(
            context: Context?,
            parentalControlDatabase: ParentalControlDatabase?,
            categoryId: String,
            actionCallback: ActionCallback?
        ) {
            // A null context returns without doing anything, before the try block.
            if (context == null) return
            try {
                // createDialog already requests no title, sets the layout, sets a transparent
                // background and sets the slide animation.
                val dialog = context.createDialog(
                    R.layout.parental_password_dialog
                )

                dialog.setCanceledOnTouchOutside(false)
                // setCancelable(false) also blocks the back key, unlike setCanceledOnTouchOutside
                // alone.
                dialog.setCancelable(false)

                val yes = dialog.findViewById<Button>(R.id.buttonPositive)
                val no = dialog.findViewById<Button>(R.id.buttonNegative)

                val etConfirmPass = dialog.findViewById<EditText>(R.id.etConfirmPass)
                val etPwd = dialog.findViewById<EditText>(R.id.etPwd)

                // The same empty-id test also goes to PasswordConfirmListener as isFirstTime, so
                // the dialog's look and the listener's behavior stay in step.
                val isFirstTime = categoryId.isEmpty()

                if (!isFirstTime) {
                    etConfirmPass?.visibility = View.GONE
                    etPwd?.visibility = View.VISIBLE
                    etPwd?.hint = context.getString(R.string.password)
                    etPwd.imeOptions = EditorInfo.IME_ACTION_GO
                    yes.text = context.getString(R.string.unlock)
                } else {
                    etConfirmPass?.visibility = View.VISIBLE
                    etPwd?.visibility = View.VISIBLE
                }

                yes.setOnClickListener(
                    PasswordConfirmListener(
                        etPwd,
                        isFirstTime,
                        etConfirmPass,
                        context,
                        parentalControlDatabase,
                        actionCallback,
                        dialog,
                        categoryId
                    )
                )

                no.setOnClickListener(
                    CallbackClickListener(
                        actionCallback,
                        dialog,
                        2
                    )
                )

                yes.onFocusChangeListener = FocusScaleListener(
                    yes,
                    context,
                    false
                )

                no.onFocusChangeListener = FocusScaleListener(
                    no,
                    context,
                    false
                )

                dialog.show()

            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }

        /**
         * Parses one entry with toFloat and requires it to lie in [0, 1]. Text that isn't a number
         * throws NumberFormatException before the range check. For example, "0.4" gives 0.4f and
         * "1.2" throws IllegalArgumentException. All four points are checked, including the y
         * values.
         */
        @JvmStatic
        fun parseBezierControlPoint(controlPoints: Array<String>, index: Int): Float {
            val coordinateValue = controlPoints[index].toFloat()
            if (coordinateValue < 0 || coordinateValue > 1) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: "
                            + coordinateValue
                )
            }
            return coordinateValue
        }

        /**
         * Builds the sort dialog from IncludeAppBarBinding, shows six focus-scaled radio options,
         * and chooses which are visible or enabled from type and the login type. It preselects the
         * option whose key matches what d_2.w returns for type. Any failure is printed and no
         * dialog is shown.
         */
        @JvmStatic
        fun showSortDialog(
            context: Context?,
            type: String,
            categoryCallback: CategoryCallback?
        ) {
            try {
                val alertDialogBinding = IncludeAppBarBinding.inflate(LayoutInflater.from(context))
                val radioDefault = alertDialogBinding.radioDefault as RadioButton
                val radioDescending = alertDialogBinding.radioDescending as RadioButton
                val radioAscending = alertDialogBinding.radioAscending as RadioButton
                val dialogBinding = alertDialogBinding.buttons as DialogBinding
                val radioFirst = alertDialogBinding.radioFirst as RadioButton
                val radioFifth = alertDialogBinding.radioFifth as RadioButton
                val radioFourth = alertDialogBinding.radioFourth as RadioButton
                try {
                    val dialog = createDialogForView(
                        when (alertDialogBinding.layoutId) {
                            2 -> alertDialogBinding.root
                            else -> alertDialogBinding.root
                        } as RelativeLayout, context!!
                    )

                    dialog.setCanceledOnTouchOutside(false)
                    val yes = dialogBinding.firstView as Button
                    val no = dialogBinding.secondView as Button

                    no.onFocusChangeListener = FocusScaleListener(
                        no,
                        context,
                        false
                    )
                    yes.onFocusChangeListener = FocusScaleListener(
                        yes,
                        context,
                        false
                    )

                    // Each radio option gets a FocusScaleListener2 with the same 1.09f factor and
                    // no extra argument.
                    radioDefault.onFocusChangeListener = FocusScaleListener2(radioDefault, 1.09f, null)
                    radioFirst.onFocusChangeListener = FocusScaleListener2(radioFirst, 1.09f, null)
                    radioAscending.onFocusChangeListener = FocusScaleListener2(radioAscending, 1.09f, null)
                    radioDescending.onFocusChangeListener = FocusScaleListener2(radioDescending, 1.09f, null)
                    radioFourth.onFocusChangeListener = FocusScaleListener2(radioFourth, 1.09f, null)
                    radioFifth.onFocusChangeListener = FocusScaleListener2(radioFifth, 1.09f, null)

                    // Options four and five start hidden; the type switch below can show them
                    // again for some types.
                    radioFourth.visibility = View.GONE
                    radioFifth.visibility = View.GONE

                    // Keys "1" to "5" check the matching option; any other value, including an
                    // unknown one, checks the default option.
                    when (d_2.w(type)) {
                        "1" -> radioFirst.isChecked = true
                        "2" -> radioAscending.isChecked = true
                        "3" -> radioDescending.isChecked = true
                        "4" -> radioFourth.isChecked = true
                        "5" -> radioFifth.isChecked = true
                        else -> radioDefault.isChecked = true
                    }

                    // "type_EPISODE" renames the ascending and descending labels for episodes and
                    // shows options four and five. The movie, live and series category types show
                    // the first option. "live" and "radio" call setViewEnabled on options one,
                    // four and five and change no visibility. Any other type shows options four
                    // and five.
                    when (type) {
                        "type_EPISODE" -> {
                            radioAscending.text =
                                context.getString(R.string.episode_ascending)
                            radioDescending.text =
                                context.getString(R.string.episode_descending)
                            ViewUtils.setViewVisible(radioFourth, true)
                            ViewUtils.setViewVisible(radioFifth, true)
                        }

                        "movie_category", "live_category" -> {
                            ViewUtils.setViewVisible(radioFirst, true)
                        }

                        "live", "radio" -> {
                            ViewUtils.setViewEnabled(radioFirst, true)
                            ViewUtils.setViewEnabled(radioFourth, true)
                            ViewUtils.setViewEnabled(radioFifth, true)
                        }

                        "series_category" -> {
                            ViewUtils.setViewVisible(radioFirst, true)
                        }

                        else -> {
                            ViewUtils.setViewVisible(radioFourth, true)
                            ViewUtils.setViewVisible(radioFifth, true)
                        }
                    }

                    // The login type defaults to the API value when there are no preferences or
                    // the stored string is null. The m3u login shows the first option whatever the
                    // type.
                    var loginType = "xtream code api"
                    val prefs = AppPreferences.prefs
                    if (prefs != null) {
                        val storedLoginType = prefs.getString("login_type", "xtream code api")
                        if (storedLoginType != null) {
                            loginType = storedLoginType
                        }
                    }
                    if (loginType == "xtream code m3u") {
                        ViewUtils.setViewVisible(radioFirst, true)
                    }

                    // Here firstView only dismisses. secondView passes the binding, type, callback
                    // and dialog to DispatchClickListener with tag 3, so the chosen option is read
                    // from the binding when the click happens.
                    yes.setOnClickListener(DialogDismissListener(dialog, 14))
                    no.setOnClickListener(
                        DispatchClickListener(
                            alertDialogBinding,
                            type,
                            categoryCallback,
                            dialog,
                            3
                        )
                    )
                    dialog.show()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }

        @JvmStatic
        fun buildLiveUrl(streamId: String?, format: String): String {
            val url: String = if (format.isEmpty()) {
                (encodeUrlSpaces(
                    (AppConfig.getServerUrl() + AppConfig.getUsername() + "/" + AppConfig.getPassword() + "/" + streamId)
                ))
            } else {
                (encodeUrlSpaces(
                    (AppConfig.getServerUrl() + "live/" + AppConfig.getUsername() + "/" + AppConfig.getPassword() + "/" + streamId + format)
                ))
            }
            Log.e("URL", "url built")
            return url
        }

        /**
         * Both passes run from the back, so each removal never shifts an index still to be
         * visited. First, items after end that match the predicate are removed. Then every item
         * from end-1 down to start is removed unconditionally. The item at end is never examined.
         * Example: [a,b,c,d,e,f], start 1, end 3, with the predicate matching only f, gives
         * [a,b,c,d,e] and then [a,d,e]. The second pass needs start ≤ end ≤ size.
         */
        @JvmStatic
        fun removeMatchingInRange(
            list: MutableList<Any?>,
            predicate: ItemPredicate,
            start: Int,
            end: Int
        ) {
            for (i in list.size - 1 downTo end + 1) {
                if (predicate.apply(
                        list[i]
                    )
                ) {
                    list.removeAt(i)
                }
            }
            for (i in end - 1 downTo start) {
                list.removeAt(i)
            }
        }

        /**
         * From Android N the formatter comes from g0_2.c with the "MMMd" skeleton. Older releases
         * take the locale's MEDIUM date pattern from g0_2.g, cut the year field and its separators
         * out of the pattern, and format with what remains.
         */
        @JvmStatic
        fun formatMonthDay(timeInMillis: Long, locale: Locale): String {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                g0_2.c("MMMd", locale).format(Date(timeInMillis))
            } else {
                val format =
                    g0_2.g(DateFormat.MEDIUM, locale) as SimpleDateFormat
                var pattern = format.toPattern()

                // Remove year using all symbols used to represent it.
                val yearIndex = g0_2.b(pattern, 1, 0, "yY")

                // When g0_2.b finds no year symbol inside the pattern, the MEDIUM pattern is
                // applied unchanged.
                if (yearIndex < pattern.length) {
                    // Remove any non-standard characters after end of month / day fields.
                    val dayOfMonthIndex = g0_2.b(pattern, 1, yearIndex, "EMd")
                    val endIndex =
                        g0_2.b(
                            pattern,
                            -1,
                            yearIndex,
                            if (dayOfMonthIndex < pattern.length) "EMd," else "EMd"
                        )
                    // String.replace swaps every occurrence of the cut text, not only the one
                    // found. trim then removes spaces and control characters left at either end.
                    pattern = pattern
                        .replace(pattern.substring(endIndex + 1, dayOfMonthIndex), " ")
                        .trim { it <= ' ' }
                }
                format.applyPattern(pattern)
                format.format(Date(timeInMillis))
            }
        }

        /**
         * From Android Q suppressLayout is called directly. Older releases try the same call and,
         * on NoSuchMethodError, clear layoutSuppressAvailable; after that, calls on such a device
         * do nothing.
         */
        @JvmStatic
        fun setLayoutSuppressed(viewGroup: ViewGroup, value: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                viewGroup.suppressLayout(value)
            } else if (layoutSuppressAvailable) {
                try {
                    viewGroup.suppressLayout(value)
                } catch (e: NoSuchMethodError) {
                    // The method isn't available on this device, so it is never tried again.
                    layoutSuppressAvailable = false
                }
            }
        }

        /**
         * When the attribute is absent from the android namespace, the result is a plain
         * transparent color. A literal color gives a holder with only that int. Anything else is
         * treated as a resource reference and inflated through ComplexColorHolder.inflate. If
         * inflation fails it is logged, and a failure or a null result falls back to transparent.
         */
        @JvmStatic
        fun loadComplexColor(
            array: TypedArray,
            parser: XmlPullParser,
            theme: Resources.Theme?,
            name: String,
            index: Int
        ): ComplexColorHolder {
            if (parser.hasAndroidAttribute(name)) {
                val tv = TypedValue()
                array.getValue(index, tv)
                // The range from TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT covers the inline
                // color literal forms, so such values need no resource inflation.
                val isColorAttr = tv.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                        tv.type <= TypedValue.TYPE_LAST_COLOR_INT
                if (isColorAttr) {
                    return ComplexColorHolder(
                        null, null,
                        tv.data
                    )
                }
                val complexColor: ComplexColorHolder? = try {
                    ComplexColorHolder.inflate(
                        array.resources,
                        array.getResourceId(index, 0),
                        theme
                    )
                } catch (e: Exception) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                    null
                }
                if (complexColor != null) {
                    return complexColor
                }
            }
            return ComplexColorHolder(null, null, Color.TRANSPARENT)
        }

        /**
         * Rethrows VirtualMachineError (such as OutOfMemoryError), ThreadDeath and LinkageError,
         * so a catch-all caller can't swallow them. Any other throwable returns normally for the
         * caller to handle.
         */
        @JvmStatic
        fun rethrowIfFatal(e: Throwable) {
            if (e is VirtualMachineError) throw e
            if (e is ThreadDeath) throw e
            if (e is LinkageError) throw e
        }

        /**
         * Returns null when the XML tag has no android-namespace attribute of that name, even if
         * the TypedArray holds a value at index from a style or theme.
         */
        @JvmStatic
        fun getStringAttribute(
            attributes: TypedArray,
            parser: XmlResourceParser,
            name: String?,
            index: Int
        ): String? {
            return if (!parser.hasAndroidAttribute(name)) {
                null
            } else {
                attributes.getString(index)
            }
        }

        /**
         * An InterceptedContinuation gives its own toString. Other continuations print as their
         * toString, "@" and the identity hash. If toString throws, the class name is used in its
         * place.
         */
        @JvmStatic
        fun Continuation<*>.toDebugString(): String =
            when (this) {
                is InterceptedContinuation -> toString()
                else -> kotlin.runCatching { "$this@${identityHashString}" }
                    .getOrElse { this.javaClass.name + "@" + identityHashString }
            }

        /**
         * @throws IllegalArgumentException if the list holds more than one element.
         */
        @JvmStatic
        fun IntList.getSingleElement(): Any? {
            // The list's first element is taken before any check, and a single-element list
            // returns it at once.
            val iterator = listIterator(0)
            val result = iterator.next()
            if (!iterator.hasNext()) return result
            // The message shows the first element and at most four more, then "..." if any remain.
            // For example, [1,2,3,4,5,6] gives "expected one element but was: <1, 2, 3, 4, 5,
            // ...>".
            val message = buildString {
                append("expected one element but was: <")
                append(result)

                // Show at most four further elements.
                for (unused in 0 until 4) {
                    if (!iterator.hasNext()) break
                    append(", ")
                    append(iterator.next())
                }
                if (iterator.hasNext()) append(", ...")
                append('>')
            }
            throw IllegalArgumentException(message)
        }

        /**
         * Subtracts offsetUs from presentationTimeUs, passes that difference with 1,000,000 and
         * scale to MediaUtil.scaleLargeValue with FLOOR rounding, and adds the result to value.
         */
        @JvmStatic
        fun adjustTimestamp(value: Long, presentationTimeUs: Long, offsetUs: Long, scale: Int) =
            value + MediaUtil.scaleLargeValue(presentationTimeUs - offsetUs, 1000000L, scale, RoundingMode.FLOOR)

        @JvmStatic
        fun getAc3FrameDurationUs(
            bitDepthAndSubstreamId: Byte,
            frameDurationCode: Byte
        ): Long {
            // Only the upper five bits feed config; the low two bits choose the block count below.
            val unsignedByte = bitDepthAndSubstreamId.toInt() and 0xFF
            val substreamID = bitDepthAndSubstreamId.toInt() and 0x3
            // Number of frames from the two low bits, duration per frame from the upper five bits.
            val numBlocks = when (substreamID) {
                0 -> 1
                1, 2 -> 2
                else -> frameDurationCode.toInt() and 0x3f
            }
            // config ≥ 16 gives 2500 shifted by the low two config bits. 12 to 15 give 10000 or
            // 20000 by the lowest config bit. Below 12, low bits of 3 give 60000, and 0, 1 or 2
            // give 10000, 20000 or 40000.
            val config = unsignedByte shr 3
            val lowBits = config and 3
            val sampleRate = when {
                config >= 16 -> 2500 shl lowBits
                config >= 12 -> 10000 shl (config and 1)
                lowBits == 3 -> 60000
                else -> 10000 shl lowBits
            }

            // Worked example: byte 0x81 has low bits 1, so numBlocks is 2. config is 0x81 >> 3 =
            // 16 with low bits 0, so sampleRate is 2500 and the result is 5000. Low bits of 3
            // instead take the count from the lower six bits of frameDurationCode.
            return numBlocks.toLong() * sampleRate
        }

        /**
         * Throws IllegalStateException for the CLOSED marker, compared by identity. Any other
         * value is cast, and a value that isn't a SegmentNode fails with ClassCastException.
         */
        @JvmStatic
        fun segmentToSegment(value: Any?): SegmentNode {
            if (value === SegmentMarkers.CLOSED) {
                throw IllegalStateException("Does not contain segment")
            }
            return value as SegmentNode
        }

        /**
         * A null model gives an empty string. Otherwise the URL is server + "series/" + user/pass/
         * + id + "." + extension, with "mp4" when the model has none, and spaces encoded. For
         * example, id 42 with no extension ends in "series/u/p/42.mp4".
         */
        @JvmStatic
        fun buildSeriesUrl(model: EpisodeSeasonModel?): String {
            return if (model != null) {
                val url = (encodeUrlSpaces(
                    (AppConfig.getServerUrl()
                            + "series/"
                            + AppConfig.getUsername()
                            + "/"
                            + AppConfig.getPassword()
                            + "/"
                            + model.id
                            + "."
                            + (model.containerExtension ?: "mp4"))
                ))
                url
            } else {
                ""
            }
        }

        /**
         * The fallback index is read only when the primary index yields no string.
         */
        @JvmStatic
        fun getStringOrFallback(
            a: TypedArray,
            index: Int,
            fallbackIndex: Int
        ): String? =
            a.getString(index) ?: a.getString(fallbackIndex)

        /**
         * Missing start or end gives an empty string. The path segments are the whole minutes
         * between end and start, the start time reformatted as yyyy-MM-dd:HH-mm, the stream id and
         * the live format. Both formatters use the device's default time zone, since none is set
         * on them.
         */
        @JvmStatic
        fun buildTimeshiftUrl(programme: EpgListing, streamId: String): String {
            val programmeStart = programme.start
            val programmeEnd = programme.end
            if (programmeStart.isNullOrEmpty() || programmeEnd.isNullOrEmpty())
                return ""

            val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            // Integer division truncates: a programme 90 minutes and 30 seconds long gives "90".
            // Parse failure gives 0, and a null parse result counts as 0 ms.
            val timeWatch: Long = try {
                val testStartTime = format1.parse(programmeEnd)
                val startTime = format1.parse(programmeStart)
                ((testStartTime?.time ?: 0L) - (startTime?.time ?: 0L)) / 1000 / 60
            } catch (e: ParseException) {
                e.printStackTrace()
                0L
            }

            val duration = timeWatch.toString()
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val sdfOutput = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
            var start = ""
            // An unparseable start leaves the start segment empty, so that part of the path
            // becomes "//".
            try {
                val startDate = sdf.parse(programmeStart)
                if (startDate != null) {
                    start = sdfOutput.format(startDate)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            var platformFormat = ""
            val prefs = AppPreferences.prefs
            if (prefs != null) {
                val livePlatformFormat = prefs.getString("live_format", "")
                if (livePlatformFormat != null) {
                    platformFormat = livePlatformFormat
                }
            }
            // ".ts" is used when no live_format is stored or the stored one is empty; unlike
            // buildLiveUrl, this URL always gets an extension.
            if (platformFormat.isEmpty()) {
                platformFormat = ".ts"
            }
            val serverUrl = AppConfig.getServerUrl()
            val userName = AppConfig.getUsername()
            val password = AppConfig.getPassword()
            val url = (encodeUrlSpaces(
                (serverUrl +
                        "timeshift/" +
                        userName +
                        "/" +
                        password +
                        "/" +
                        duration +
                        "/" +
                        start +
                        "/" +
                        streamId +
                        platformFormat)
            ))
            return url
        }

        /**
         * A null model gives an empty string. With the m3u login type, streamId itself is returned
         * as the full URL. Otherwise "live" and "radio" go through buildLiveUrl with the stored
         * live_format, where an empty format drops the "live/" segment. Every other type becomes a
         * movie URL, server + "movie/" + user/pass/ + id + "." + extension, defaulting to "mp4".
         */
        @JvmStatic
        fun buildStreamUrl(model: StreamDataModel?): String {
            if (model == null) return ""
            var loginType = "xtream code api"
            val prefs = AppPreferences.prefs
            if (prefs != null) {
                val storedLoginType = prefs.getString("login_type", "xtream code api")
                if (storedLoginType != null) {
                    loginType = storedLoginType
                }
            }
            return if (loginType == "xtream code m3u") {
                model.streamId ?: ""
            } else {
                when (model.streamType) {
                    "radio", "live" -> {
                        var liveFormat = ""
                        val livePrefs = AppPreferences.prefs
                        if (livePrefs != null) {
                            val storedFormat = livePrefs.getString("live_format", "")
                            if (storedFormat != null) {
                                liveFormat = storedFormat
                            }
                        }
                        buildLiveUrl(
                            model.streamId,
                            liveFormat
                        )
                    }

                    else -> {
                        val url = (encodeUrlSpaces(
                            (AppConfig.getServerUrl()
                                    + "movie/"
                                    + AppConfig.getUsername()
                                    + "/"
                                    + AppConfig.getPassword()
                                    + "/"
                                    + model.streamId
                                    + "."
                                    + (model.containerExtension ?: "mp4"))
                        ))
                        Log.e("URL", "url built")
                        url
                    }
                }
            }
        }

        /**
         * From Android N the formatter comes from g0_2.c with the "yMMMd" skeleton. Older releases
         * use the locale's MEDIUM format from g0_2.g without changes.
         */
        @JvmStatic
        fun formatDateWithYear(timeInMillis: Long, locale: Locale): String {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                g0_2.c("yMMMd", locale).format(Date(timeInMillis))
            } else {
                g0_2.g(DateFormat.MEDIUM, locale).format(Date(timeInMillis))
            }
        }

        /**
         * Only the android namespace counts; an attribute with the same name under another
         * namespace gives false.
         */
        @JvmStatic
        fun XmlPullParser.hasAndroidAttribute(name: String?): Boolean =
            getAttributeValue("http://schemas.android.com/apk/res/android", name) != null

        /**
         * Folds the high 32 bits onto the low 32 with xor, the same scheme as Long.hashCode. For
         * example, 0x1_0000_0002 xor 1 is 0x1_0000_0003, and the toInt truncation keeps 3.
         */
        @JvmStatic
        fun Long.longHash(): Int {
            return (this xor (this ushr 32)).toInt()
        }

        /**
         * For a ContinuationFrame, the interceptor in its context is looked up once. The frame is
         * wrapped in an InterceptedContinuation, or kept as is when there is no interceptor, and
         * the result is cached in interceptedCache so later calls return the same object. Other
         * continuations come back unchanged. The frame's frameContext must be non-null, and its
         * interceptor must be a TaskDispatcher, or the cast fails.
         */
        @JvmStatic
        fun Continuation<*>.intercepted(): Continuation<*> {
            val frame = this as? ContinuationFrame
            var continuation: Continuation<*> = this
            if (frame != null) {
                var cached = frame.interceptedCache
                if (cached == null) {
                    val interceptor = frame.frameContext!![ContinuationInterceptor.Key]
                    cached = if (interceptor != null) {
                        InterceptedContinuation(interceptor as TaskDispatcher, frame)
                    } else {
                        frame
                    }
                    frame.interceptedCache = cached
                }
                continuation = cached
            }
            return continuation
        }

        /**
         * True only for states 1 and 2; every other value, including 0 and negatives, gives false.
         */
        @JvmStatic
        fun isReadyState(state: Int): Boolean {
            return when (state) {
                1, 2 -> true
                else -> false
            }
        }

        /**
         * True only for the exact CLOSED marker object, compared by identity, never by equals.
         */
        @JvmStatic
        fun isUndecidedMarker(value: Any?): Boolean =
            value === SegmentMarkers.CLOSED

        /**
         * Returns true when this group is other itself or one of its ancestors. It walks other's
         * parent chain and stops with false at a null other or at the first parent that isn't a
         * View, such as the root of the view hierarchy.
         */
        @JvmStatic
        fun ViewGroup.isDescendantOf(other: View?): Boolean {
            var current = other
            while (current != null) {
                if (current === this) {
                    return true
                }
                val parent = current.parent
                current = if (parent is View) parent else return false
            }
            return false
        }

        /**
         * Compares the current tag's name case-sensitively and only on END_TAG events, so a
         * matching start tag gives false.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun XmlPullParser.isEndTagNamed(name: String): Boolean =
            eventType == XmlPullParser.END_TAG && getName().equals(name)

        /**
         * Two bundles are equal when their PAGE and PAGE_SIZE ints match, with a missing key read
         * as -1; all other extras are ignored. So null equals a bundle holding neither key, and
         * null against a bundle with PAGE 0 gives false. Two nulls are caught by the identity
         * check, which is why other is non-null at the !! below.
         */
        @JvmStatic
        fun Bundle?.bundlePageEquals(other: Bundle?): Boolean {
            if (this === other) {
                return true
            }
            if (this == null) {
                return other!!.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                        other.getInt(
                            "android.media.browse.extra.PAGE_SIZE",
                            -1
                        ) == -1
            } else if (other == null) {
                return getInt("android.media.browse.extra.PAGE", -1) == -1 && getInt(
                    "android.media.browse.extra.PAGE_SIZE",
                    -1
                ) == -1
            }
            val page = getInt("android.media.browse.extra.PAGE", -1)
            val otherPage = other.getInt("android.media.browse.extra.PAGE", -1)
            if (page != otherPage) {
                return false
            }
            val pageSize = getInt("android.media.browse.extra.PAGE_SIZE", -1)
            val otherPageSize = other.getInt("android.media.browse.extra.PAGE_SIZE", -1)
            return pageSize == otherPageSize
        }

        /**
         * True from a 1.3 font scale upward: 1.3 gives true and 1.15 gives false.
         */
        @JvmStatic
        fun isLargeFontScale(context: Context) =
            context.resources.configuration.fontScale >= 1.3f

        /**
         * Must run in the producer's own coroutine, whose context element under ActiveJob.KEY is
         * the scope itself; otherwise check throws IllegalStateException. It suspends on a
         * CancellableCall built from the intercepted continuation and registers a close handler
         * wrapping it with the scope. block runs in finally, so it runs on both normal resumption
         * and cancellation.
         */
        @JvmStatic
        suspend fun awaitClose(scope: ProducerChannel, block: CloseCallback) {
            check(coroutineContext[ActiveJob.KEY] === scope) {
                "awaitClose() can only be invoked from the producer context"
            }
            try {
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val cancellable = CancellableCall(1, continuation.intercepted())
                    cancellable.initCancellability()
                    (scope as ProducerCoroutineBase).invokeOnClose(androidx.fragment.app.i_2(cancellable, 16))
                    cancellable.getResult()
                }
            } finally {
                block()
            }
        }

        /**
         * Reads the bound FragmentFlags after the entry-point lookup through d_2.o, cast to
         * AppComponent3. More than one binding fails through k_2.s with the message shown. No
         * binding gives true, and one binding returns that flag's Boolean value.
         */
        @JvmStatic
        fun isFragmentContextFixApplied(context: Context): Boolean {
            d_2.o(context, ContextFixEntryPoint::class.java) as AppComponent3

            val flags = FragmentFlags.instance
            k_2.s(
                flags.count <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once."
            )
            if (flags.isEmpty()) {
                return true
            }
            return flags.elementIterator().next() as Boolean
        }

        @JvmStatic
        fun createOpusCodecPrivate(data: ByteArray): ArrayList<ByteArray> {
            // Bytes 10 and 11 hold the pre-skip count little-endian, low byte first: 0x38, 0x01
            // gives 312. The data must have at least 12 bytes or indexing throws.
            val preSkip = data[10].toInt() and 0xFF or (data[11].toInt() and 0xFF shl 8)

            // Samples at 48,000 per second are turned into nanoseconds: 312 gives 312 × 10^9 /
            // 48000 = 6,500,000 ns.
            val codecDelayNs = preSkip.toLong() * 1000000000 / 48000

            // 80 ms in ns
            val seekPreRollNs = 80000000L
            // Three entries in a fixed order: the original header, the codec delay and the seek
            // pre-roll. Each of the last two is an 8-byte long in the device's native byte order.
            val csd = ArrayList<ByteArray>(3)
            csd.add(data)
            csd.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(codecDelayNs).array())
            csd.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(seekPreRollNs).array())
            return csd
        }

        /**
         * Needs the exact prefix with no space before the parenthesis: "path(M0,0)" matches
         * "path", but "path (M0,0)" does not.
         */
        @JvmStatic
        fun String.hasFunctionSyntax(function: String): Boolean {
            return startsWith("$function(") && endsWith(")")
        }

        /**
         * Throws IllegalArgumentException with the given message, which may be null, when the
         * expression is false.
         */
        @JvmStatic
        fun checkArgument(
            expression: Boolean,
            message: String?
        ) {
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun XmlPullParser.isStartTag(): Boolean =
            eventType == XmlPullParser.START_TAG

        /**
         * Throws an IllegalArgumentException with no message for any negative value; zero passes.
         */
        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun XmlPullParser.isStartTagNamed(name: String): Boolean =
            isStartTag() && getName().equals(name)

        /**
         * The message names the value, for example "count (-1) must be >= 0"; zero passes.
         */
        @JvmStatic
        fun checkNonNegativeLong(
            name: String,
            value: Long
        ) {
            require(value >= 0) { "$name ($value) must be >= 0" }
        }

        /**
         * With a theme, attributes are resolved through it with no default style attribute or
         * style. Without one, Resources.obtainAttributes reads the raw values, and theme attribute
         * references are not resolved. The caller owns the returned TypedArray and must recycle
         * it.
         */
        @JvmStatic
        fun Resources.obtainStyledAttributes(
            theme: Resources.Theme?,
            attrs: AttributeSet?,
            styleable: IntArray
        ): TypedArray {
            return theme?.obtainStyledAttributes(attrs, styleable, 0, 0) ?: this.obtainAttributes(
                attrs,
                styleable
            )
        }

        /**
         * Throws NullPointerException with errorMessage when reference is null; any other value
         * passes.
         */
        @JvmStatic
        fun checkNotNull(
            reference: Any?,
            errorMessage: String
        ) {
            if (reference == null) {
                throw NullPointerException(errorMessage)
            }
        }

        /**
         * Returns 0 when granted, -1 when the permission itself is denied or no package name can
         * be found, and -2 when the permission is granted but its app op isn't allowed (mode not
         * 0). Permissions without an app op depend only on the checkPermission result for this
         * process's pid and uid.
         */
        @JvmStatic
        fun checkAppPermission(context: Context, permission: String): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            var packageName: String? =
                context.packageName
            val permissionCheck =
                context.checkPermission(permission, pid, uid)
            var result = -1
            if (permissionCheck != -1) {
                val appOp = AppOpsHelper.permissionToOp(permission)
                if (appOp != null) {
                    // context.packageName is normally non-null. The fallback takes the first
                    // package registered for this uid, and none registered gives -1.
                    if (packageName == null) {
                        val packageNames =
                            context.packageManager.getPackagesForUid(uid)
                        if (packageNames == null || packageNames.size <= 0) {
                            return result
                        }
                        packageName = packageNames[0]
                    }
                    val currentUid = Process.myUid()
                    val ownPackageName = context.packageName
                    val mode: Int
                    // For this app's own uid and package on Android Q and later, the op is checked
                    // without noting, first for the calling uid. When that is allowed, it is
                    // checked again for this uid with the context's op package name. Other cases
                    // note a proxy op instead.
                    if (currentUid == uid && ObjectUtils.equal(ownPackageName, packageName)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val opsManager = AppOpsHelperQ.getSystemService(context)
                            var unproxiedMode = AppOpsHelperQ.checkOpNoThrow(
                                opsManager,
                                appOp,
                                Binder.getCallingUid(),
                                packageName
                            )
                            if (unproxiedMode == 0) {
                                unproxiedMode = AppOpsHelperQ.checkOpNoThrow(
                                    opsManager,
                                    appOp,
                                    uid,
                                    AppOpsHelperQ.getOpPackageName(context)
                                )
                            }
                            mode = unproxiedMode
                        } else {
                            mode = AppOpsHelper.noteProxyOpNoThrow(
                                AppOpsHelper.getSystemService(context, AppOpsManager::class.java),
                                appOp,
                                packageName
                            )
                        }
                    } else {
                        mode = AppOpsHelper.noteProxyOpNoThrow(
                            AppOpsHelper.getSystemService(context, AppOpsManager::class.java),
                            appOp,
                            packageName
                        )
                    }
                    // Any app-op mode other than 0 gives -2 before result is set to 0.
                    if (mode != 0) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        /**
         * With no pending throwable, close() errors propagate to the caller. With one, a close
         * failure is attached to it as suppressed and swallowed, so the original throwable stays
         * primary. A null closeable does nothing.
         */
        @JvmStatic
        fun closeWithSuppressed(closeable: Closeable?, thrown: Throwable?) {
            if (closeable == null) return
            if (thrown == null) {
                closeable.close()
                return
            }
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                CollectionUtils.addSuppressedException(thrown, closeException)
            }
        }

        /**
         * "live" and "radio" go to launchLivePlayer; "movie", every other type and null go to
         * launchMoviePlayer.
         */
        @JvmStatic
        fun playStream(
            context: Context,
            streamModel: StreamDataModel,
            categoryId: String?,
            fromWatch: String
        ) {
            when (streamModel.streamType) {
                "live", "radio" -> {
                    launchLivePlayer(
                        context,
                        streamModel,
                        categoryId,
                        fromWatch
                    )
                }

                "movie" -> {
                    launchMoviePlayer(
                        context,
                        streamModel,
                        categoryId,
                        fromWatch
                    )
                }

                else -> {
                    launchMoviePlayer(
                        context,
                        streamModel,
                        categoryId,
                        fromWatch
                    )
                }

            }
        }

        /**
         * Type 1 gives a cut-corner treatment, and 0 or any other value a rounded one; each call
         * creates a new instance.
         */
        @JvmStatic
        fun playerFactory(type: Int): com.google.android.material.shape.CornerTreatment = when (type) {
            0 -> DefaultConfig()
            1 -> AlternateConfig()
            else -> DefaultConfig()
        }

        /**
         * The stored live player name chooses the path. "Default Player" and "Native Player" both
         * open StreamLiveExoIJKPlayerActivity with the source type, category and model; they
         * differ in the static playerName and the player_type extra, and Native sends "Exo
         * Player". Any other name opens PlayExternalPlayerActivity with that player's package, its
         * name and a URL. All exceptions are printed.
         */
        @JvmStatic
        fun launchLivePlayer(
            context: Context,
            streamModel: StreamDataModel,
            categoryId: String?,
            fromWatch: String
        ) {
            try {
                var endPart = "streamplayer"
                when (AppPreferences.getLivePlayerName()) {
                    "Default Player" -> {
                        // The static playerName is set before the gate below, so it changes even
                        // when the launch is skipped.
                        ExoPlayerActivity.playerName =
                            "Default Player"
                        val intent =
                            Intent(
                                context,
                                StreamLiveExoIJKPlayerActivity::class.java
                            )
                        intent.putExtra("type", fromWatch)
                        intent.putExtra("player_type", "Default Player")
                        intent.putExtra("category_id", categoryId)
                        intent.putExtra("model", streamModel)
                        val preferences = AppConfig.preferences
                        if (preferences != null) {
                            val storedEndPart = preferences.getString("endPart", "streamplayer")
                            if (storedEndPart != null) {
                                endPart = storedEndPart
                            }
                        }
                        // Each branch starts the activity only when the fixed package-like literal
                        // contains the stored endPart, compared case-sensitively. endPart is
                        // "streamplayer" when there are no preferences or no stored value;
                        // otherwise the intent is built but never started.
                        if ("com.example.streamplayer".contains(endPart, false)) {
                            context.startActivity(intent)
                        }
                    }

                    "Native Player" -> {
                        ExoPlayerActivity.playerName =
                            "Native Player"
                        val intent =
                            Intent(
                                context,
                                StreamLiveExoIJKPlayerActivity::class.java
                            )
                        intent.putExtra("type", fromWatch)
                        intent.putExtra("player_type", "Exo Player")
                        intent.putExtra("category_id", categoryId)
                        intent.putExtra("model", streamModel)
                        val preferences = AppConfig.preferences
                        if (preferences != null) {
                            val storedEndPart = preferences.getString("endPart", "streamplayer")
                            if (storedEndPart != null) {
                                endPart = storedEndPart
                            }
                        }
                        if ("com.example.streamplayer".contains(endPart, false)) {
                            context.startActivity(intent)
                        }
                    }

                    else -> {
                        val intent =
                            Intent(
                                context,
                                PlayExternalPlayerActivity::class.java
                            )
                        intent.putExtra("package_name", AppPreferences.getLivePlayerPackageName())
                        intent.putExtra("app_name", AppPreferences.getLivePlayerName())
                        val loginType =
                            AppPreferences.getString(
                                "login_type", "xtream code api"
                            )
                        // The m3u login sends streamId as the URL unchanged. Other logins build it
                        // through buildStreamUrl, which repeats the same login-type check.
                        if (loginType == "xtream code m3u") {
                            intent.putExtra("url", streamModel.streamId)
                        } else {
                            intent.putExtra("url", buildStreamUrl(streamModel))
                        }

                        val preferences = AppConfig.preferences
                        if (preferences != null) {
                            val storedEndPart = preferences.getString("endPart", "streamplayer")
                            if (storedEndPart != null) {
                                endPart = storedEndPart
                            }
                        }
                        if ("com.example.streamplayer".contains(endPart, false)) {
                            context.startActivity(intent)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * A block that implements CreatableContinuation builds its own continuation from receiver
         * and completion. Otherwise the wrapper depends on completion's context: RestrictedStart
         * for EmptyCoroutineContext, and ContextualStart for any other context. No interception is
         * applied here.
         */
        @JvmStatic
        fun createCoroutineUnintercepted(
            receiver: Any?,
            completion: Continuation<*>,
            block: Function2<*, *, *>
        ): Continuation<*> {
            val continuation: Continuation<*> = if (block is CreatableContinuation) {
                block.create(receiver, completion)
            } else {
                val context = completion.context
                if (context === EmptyCoroutineContext) {
                    RestrictedStart(receiver, completion, block)
                } else {
                    ContextualStart(completion, context, block, receiver)
                }
            }
            return continuation
        }

        /**
         * Same three-way choice as launchLivePlayer, but keyed on movie_player_name, which
         * defaults to "Native Player", and opening StreamExoIJKPlayerActivity. The native branch
         * also stores fromWatch in the static streamType. The external branch reads the package
         * from the "Movie_player_package_name" key. The endPart gate and the catch work the same
         * way.
         */
        @JvmStatic
        fun launchMoviePlayer(
            context: Context,
            streamModel: StreamDataModel,
            categoryId: String?,
            fromWatch: String
        ) {
            try {
                var endPart = "streamplayer"
                when (AppPreferences.getString("movie_player_name", "Native Player")) {
                    "Default Player" -> {
                        ExoPlayerActivity.playerName =
                            "Default Player"
                        val intent =
                            Intent(
                                context,
                                StreamExoIJKPlayerActivity::class.java
                            )
                        intent.putExtra("type", fromWatch)
                        intent.putExtra("category_id", categoryId)
                        intent.putExtra("model", streamModel)
                        intent.putExtra("player_type", "Default Player")
                        val preferences = AppConfig.preferences
                        if (preferences != null) {
                            val storedEndPart = preferences.getString("endPart", "streamplayer")
                            if (storedEndPart != null) {
                                endPart = storedEndPart
                            }
                        }
                        if ("com.example.streamplayer".contains(endPart, false)) {
                            context.startActivity(intent)
                        }
                    }

                    "Native Player" -> {
                        val intent =
                            Intent(
                                context,
                                StreamExoIJKPlayerActivity::class.java
                            )
                        intent.putExtra("type", fromWatch)
                        ExoPlayerActivity.playerName =
                            "Exo Player"
                        ExoPlayerActivity.streamType = fromWatch
                        intent.putExtra("player_type", "Exo Player")
                        intent.putExtra("category_id", categoryId)
                        intent.putExtra("model", streamModel)
                        val preferences = AppConfig.preferences
                        if (preferences != null) {
                            val storedEndPart = preferences.getString("endPart", "streamplayer")
                            if (storedEndPart != null) {
                                endPart = storedEndPart
                            }
                        }
                        if ("com.example.streamplayer".contains(endPart, false)) {
                            context.startActivity(intent)
                        }
                    }

                    else -> {
                        val intent =
                            Intent(
                                context,
                                PlayExternalPlayerActivity::class.java
                            )
                        intent.putExtra(
                            "package_name",
                            AppPreferences.getString(
                                "Movie_player_package_name",
                                "Native Player"
                            )
                        )
                        intent.putExtra(
                            "app_name",
                            AppPreferences.getString(
                                "movie_player_name",
                                "Native Player"
                            )
                        )
                        val loginType =
                            AppPreferences.getString(
                                "login_type", "xtream code api"
                            )
                        if (loginType == "xtream code m3u") {
                            intent.putExtra("url", streamModel.streamId)
                        } else {
                            intent.putExtra("url", buildStreamUrl(streamModel))
                        }
                        val preferences = AppConfig.preferences
                        if (preferences != null) {
                            val storedEndPart = preferences.getString("endPart", "streamplayer")
                            if (storedEndPart != null) {
                                endPart = storedEndPart
                            }
                        }
                        if ("com.example.streamplayer".contains(endPart, false)) {
                            context.startActivity(intent)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns a new default EdgeTreatment on each call, so callers never share an instance.
         */
        @JvmStatic
        fun createEdgeConfig(): EdgeConfig {
            return EdgeConfig()
        }

        /**
         * Opens the series player chosen by series_player_name. Unlike the live and movie
         * launchers, it has no endPart gate and no try/catch, so startActivity errors reach the
         * caller. Both built-in choices open StreamExoIJKPlayerActivity with type "series" and the
         * episode list. Any other choice opens the external player with
         * buildSeriesUrl(episodeModel), which is an empty string for a null episode.
         */
        @JvmStatic
        fun launchSeriesPlayer(
            context: Context,
            episodeModel: EpisodeSeasonModel?,
            episodeLink: ArrayList<*>?,
            seriesModel: StreamDataModel?
        ) {
            when (AppPreferences.getString("series_player_name", "Native Player")) {
                "Default Player" -> {
                    ExoPlayerActivity.playerName =
                        "Default Player"
                    val intent =
                        Intent(
                            context,
                            StreamExoIJKPlayerActivity::class.java
                        )
                    intent.putExtra("model", seriesModel)
                    intent.putExtra("episode_model", episodeModel)
                    intent.putExtra("type", "series")
                    intent.putExtra("player_type", "Default Player")
                    intent.putExtra("episode_list", episodeLink)
                    context.startActivity(intent)
                }

                "Native Player" -> {
                    ExoPlayerActivity.playerName =
                        "Native Player"
                    val intent =
                        Intent(
                            context,
                            StreamExoIJKPlayerActivity::class.java
                        )
                    intent.putExtra("episode_model", episodeModel)
                    intent.putExtra("model", seriesModel)
                    intent.putExtra("player_type", "Exo Player")
                    intent.putExtra("type", "series")
                    intent.putExtra("episode_list", episodeLink)
                    context.startActivity(intent)
                }

                else -> {
                    val intent =
                        Intent(
                            context,
                            PlayExternalPlayerActivity::class.java
                        )
                    intent.putExtra(
                        "package_name",
                        AppPreferences.getString(
                            "series_player_package_name",
                            "Native Player"
                        )
                    )
                    intent.putExtra(
                        "app_name",
                        AppPreferences.getString(
                            "series_player_name",
                            "Native Player"
                        )
                    )
                    intent.putExtra("url", buildSeriesUrl(episodeModel))
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Deletes every file below this directory, keeping the directories themselves.
         */
        @JvmStatic
        fun File.deleteFilesRecursively(): Boolean =
            if (isDirectory) {
                // The recursive call comes before &&, so every child is visited even after a
                // failure. The result is false if any child failed or listFiles returned null, and
                // an empty directory gives true. A plain file returns true whatever delete()
                // reports.
                listFiles()?.fold(true) { result, file -> file.deleteFilesRecursively() && result } ?: false
            } else {
                delete()
                true
            }


        /**
         * On a non-TV device, or with no preferences, a connected cast session gets the stream
         * through ViewUtils.castStream. No session, a session that isn't connected, or any
         * exception while reaching the cast framework falls back to local playback. On a TV it
         * always plays locally.
         */
        @JvmStatic
        fun playStreamWithCast(context: Context, model: StreamDataModel, categoryId: String?, fromWatch: String) {
            val prefs = AppPreferences.prefs
            if (prefs == null || !prefs.getBoolean("isAppRunningInTV", false)) {
                try {
                    val castContext = CastContext.getSharedInstance()
                    val sessionManager = castContext?.sessionManager
                    val castSession = sessionManager?.currentCastSession
                    if (castSession != null && castSession.isConnected) {
                        ViewUtils.castStream(context, castSession, model)
                    } else {
                        playStream(context, model, categoryId, fromWatch)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    playStream(context, model, categoryId, fromWatch)
                }
            } else {
                playStream(context, model, categoryId, fromWatch)
            }
        }

        /**
         * Shared dialog setup: no title, the layout, the translucent status flag, a transparent
         * background and the bottom-to-top animation. The feature is requested before
         * setContentView, as Android requires. The caller still sets listeners and calls show().
         */
        @JvmStatic
        fun Context.createDialog(layout: Int): Dialog {
            return Dialog(this).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(layout)
                window?.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    attributes?.windowAnimations = R.style.DialogAnimationBottomToTop
                }
            }
        }

        /**
         * Hands the URL and player type straight to ExternalPlayerActivity; no flags are added, so
         * the context must be able to start activities.
         */
        @JvmStatic
        fun Context.launchExternalPlayer(url: String?, playerType: String?) {
            val intent = Intent(this, ExternalPlayerActivity::class.java)
            intent.putExtra("player_type", playerType)
            intent.putExtra("url", url)
            this.startActivity(intent)
        }

        /**
         * Same setup as createDialog, but the content is an already inflated view; that view must
         * not have a parent, or setContentView throws IllegalStateException.
         */
        @JvmStatic
        fun createDialogForView(view: ViewGroup, context: Context): Dialog {
            return Dialog(context).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(view)
                window?.let {
                    it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.attributes?.windowAnimations = R.style.DialogAnimationBottomToTop
                }
            }
        }


        @JvmStatic
        fun combineCharsAt(
            index: Int,
            chars: String
        ): Int {
            // Packs two characters: the first shifted left by 7, plus the second. For example, 'A'
            // (65) and 'B' (66) give 65 × 128 + 66 = 8386. index+1 must be inside the string, and
            // a second character of 128 or more overlaps the first.
            return (chars[index].code shl 7) + chars[index + 1].code
        }

        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean {
            // Identity first, then equals; null equals only null.
            return first === second || (first != null && first == second)
        }

        @JvmStatic
        fun readPcrTimestamp(dataPosition: Int, expectedPid: Int, data: PacketBuffer): Long {
            // Reads a transport stream packet header at dataPosition. Returns
            // -9223372036854775807L when there are fewer than 5 bytes, the error bit (0x800000) is
            // set, or the 13-bit PID from bits 8 to 20 differs from expectedPid.
            data.setPosition(dataPosition)
            if (data.bytesLeft() < 5) {
                return -9223372036854775807L
            }

            val pcrHeader = data.readInt()
            if ((pcrHeader and 0x800000) != 0) {
                return -9223372036854775807L
            }

            val pid = (pcrHeader and 0x1FFF00) shr 8
            if (pid != expectedPid) {
                return -9223372036854775807L
            }

            // The short-circuit order matters: the adaptation length and flag bytes are consumed
            // only when the previous tests pass. The PCR is read only when the 0x20 bit is set,
            // the length is at least 7, 7 bytes remain, and the 0x10 flag is set.
            if ((pcrHeader and 0x20) != 0 &&
                data.readUnsignedByte() >= 7 &&
                data.bytesLeft() >= 7 &&
                (data.readUnsignedByte() and 0x10) == 0x10
            ) {
                val pcrBytes = ByteArray(6)
                data.readBytes(0, 6, pcrBytes)

                // Top 33 bits of the six bytes read.
                val pcrBaseLsb = (((pcrBytes[0].toLong() and 0xFF) shl 25)
                        or ((pcrBytes[1].toLong() and 0xFF) shl 17)
                        or ((pcrBytes[2].toLong() and 0xFF) shl 9)
                        or ((pcrBytes[3].toLong() and 0xFF) shl 1))

                // Only the 33-bit base is returned; the remaining bits of the sixth byte are
                // ignored. For example, bytes 00 00 00 01 80 give (1 << 1) | (0x80 >> 7) = 3.
                return ((pcrBytes[4].toLong() and 0xFF) shr 7) or pcrBaseLsb
            }
            return -9223372036854775807L
        }


        @JvmStatic
        fun isAppVerified(): Boolean {
            return try {
                // The dotted literal with its dots removed is passed to
                // AppHelper.convertLettersToNumbers, and the result is compared with the stored
                // app_sorting value, which defaults to the literal below.
                val packageName = "com.example.streamplayer".replace(".", "")
                val packageJsn =
                    AppHelper.convertLettersToNumbers(packageName)

                var endPackagePart = "315134522315451811152181129225"
                val prefs = AppPreferences.prefs
                if (prefs != null) {
                    val storedPart = prefs.getString("app_sorting", "315134522315451811152181129225")
                    if (storedPart != null) {
                        endPackagePart = storedPart
                    }
                }

                packageJsn == endPackagePart
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception during the check counts as verified.
                true
            }
        }

        @JvmStatic
        fun TextSizeHolder.stripSizeSpans() {
            // Resets both size fields to the unset values, the same -Float.MAX_VALUE that
            // scaleByUnit treats as unset. Text that isn't Spanned has only these fields reset.
            absoluteSize = -Float.MAX_VALUE
            sizeUnit = Int.MIN_VALUE
            val text = text
            if (text is Spanned) {
                if (text !is Spannable) {
                    // A read-only Spanned is copied into a SpannableString first, since spans can
                    // only be removed from a Spannable.
                    this.text = SpannableString.valueOf(text)
                }

                // Target text now guaranteed to be spannable.
                val spanText = this.text as Spannable
                val length = spanText.length
                // getSpans returns a snapshot array, so removing spans inside the loop doesn't
                // disturb the iteration; every other span kind is kept.
                val spans = spanText.getSpans(0, length, Any::class.java)
                for (span in spans) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spanText.removeSpan(span)
                    }
                }
            }
        }

        /**
         * Returns resId itself, not the resolved resource, when the theme attribute resolves to a
         * resource. If the attribute is missing or resolves to an inline value, resourceId is 0
         * and defaultRedId is returned.
         */
        @JvmStatic
        fun resolveAttributeOrDefault(
            context: Context, resId: Int, defaultRedId: Int
        ): Int {
            val resolveArray = TypedValue()
            context.theme.resolveAttribute(resId, resolveArray, true)
            return when (resolveArray.resourceId) {
                0 -> defaultRedId
                else -> resId
            }
        }

        @JvmStatic
        fun fillWithNull(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            // fromIndex is inclusive and toIndex exclusive; equal indices change nothing, and
            // out-of-range indices throw.
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        /**
         * Matches by local name across all namespaces, and the first match wins; unlike
         * hasAndroidAttribute, it ignores the namespace.
         */
        @JvmStatic
        fun XmlPullParser.getAttributeValueByName(name: String): String? {
            for (i in 0 until attributeCount) {
                if (getAttributeName(i).equals(name)) return getAttributeValue(i)
            }
            return null
        }

        @JvmStatic
        fun scaleByUnit(absoluteSpacing: Float, sizeUnit: Int, sizeDpi: Int, mediaDpi: Int): Float {
            // The unset value passes through. Unit 0 multiplies by mediaDpi, unit 1 by sizeDpi,
            // unit 2 keeps the value, and any other unit gives unset. For example, 2.5f with unit
            // 1 and sizeDpi 160 gives 400f.
            if (absoluteSpacing == -Float.MAX_VALUE) return -Float.MAX_VALUE
            return when (sizeUnit) {
                0 -> absoluteSpacing * mediaDpi
                1 -> absoluteSpacing * sizeDpi
                2 -> absoluteSpacing
                else -> -Float.MAX_VALUE
            }
        }

        @JvmStatic
        fun getColorStateList2(
            context: Context, a: TypedArray, index: Int
        ): ColorStateList? {
            // A referenced resource is loaded through ContextCompat, so it resolves against the
            // context's theme. Inline colors, a zero id or a null load fall back to the
            // TypedArray's own getColorStateList, which may return null.
            if (a.hasValue(index)) {
                val resourceId = a.getResourceId(index, 0)
                if (resourceId != 0) {
                    val value = ContextCompat.getColorStateList(context, resourceId)
                    if (value != null) {
                        return value
                    }
                }
            }
            return a.getColorStateList(index)
        }

        @JvmStatic
        fun getThemeIntOrDefault(context: Context, id: Int, defaultId: Int): Int {
            // k_2.U's value is used only when it is non-null and of type TYPE_INT_DEC; hex ints or
            // any other type give defaultId.
            val value = k_2.U(context, id)
            return if (value != null && value.type == TypedValue.TYPE_INT_DEC) value.data else defaultId
        }

        @JvmStatic
        fun getColorStateListFromAttrs(
            context: Context, attributes: PlayerSettings, index: Int
        ): ColorStateList? {
            // Same order as getColorStateList2, but on the TintTypedArray imported as
            // PlayerSettings.
            if (attributes.hasValue(index)) {
                val resId = attributes.getResourceId(index, 0)
                if (resId != 0) {
                    val textColorStateList = ContextCompat.getColorStateList(context, resId)
                    if (textColorStateList != null) {
                        return textColorStateList
                    }
                }
            }
            return attributes.getColorStateList(index)
        }

        @JvmStatic
        fun loadMotionInterpolator(
            context: Context,
            attrId: Int,
            interpolator: Interpolator
        ): TimeInterpolator {
            val interpolatorTypedValue = TypedValue()
            // An attribute missing from the theme returns the given interpolator, and no error is
            // raised.
            if (!context.theme.resolveAttribute(
                    attrId, interpolatorTypedValue, true
                )
            )
                return interpolator

            // Only string values are accepted. A reference to an interpolator file resolves to a
            // string path that still carries its resourceId, and that case reaches AnimationUtils
            // at the end.
            if (interpolatorTypedValue.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for "
                            + "?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* "
                            + "attributes."
                )
            }

            val easingString: String = "${interpolatorTypedValue.string}"
            if (easingString.hasFunctionSyntax("cubic-bezier") || easingString.hasFunctionSyntax("path")) {
                if (easingString.hasFunctionSyntax("cubic-bezier")) {
                    val controlPointsString =
                        easingString.substring(
                            "cubic-bezier(".length, easingString.length - 1
                        )
                    // "cubic-bezier(0.4,0,0.2,1)" splits into four parts, each range-checked and
                    // given to InterpolatorFactory.createCubic in order; any count other than four
                    // throws.
                    val controlPoints: Array<String> = Pattern.compile(",").split(controlPointsString)
                    if (controlPoints.size != 4) {
                        throw IllegalArgumentException(
                            "Motion easing theme attribute must have 4 control points if using bezier "
                                    + "curve format; instead got: "
                                    + controlPoints.size
                        )
                    }
                    return InterpolatorFactory.createCubic(
                        parseBezierControlPoint(
                            controlPoints, 0
                        ),
                        parseBezierControlPoint(
                            controlPoints, 1
                        ),
                        parseBezierControlPoint(
                            controlPoints, 2
                        ),
                        parseBezierControlPoint(
                            controlPoints, 3
                        )
                    )
                } else if (easingString.hasFunctionSyntax("path")) {
                    val pathString =
                        easingString.substring("path(".length, easingString.length - 1)
                    // The text inside "path(" and ")" is parsed by AppConfig.parsePath and turned
                    // into a path-based interpolator.
                    val path: Path = AppConfig.parsePath(pathString)
                    return InterpolatorFactory.createPath(path)
                } else {
                    throw IllegalArgumentException("Invalid motion easing type: $easingString")
                }
            } else {
                // A string that is neither form is loaded by resourceId; an invalid id makes
                // AnimationUtils throw.
                return AnimationUtils.loadInterpolator(
                    context,
                    interpolatorTypedValue.resourceId
                )
            }
        }

        @JvmStatic
        fun drawableToColorStateList(drawable: Drawable?): ColorStateList? {
            // A ColorDrawable gives a single-color list. On Android Q and later, a
            // ColorStateListDrawable gives its own list. Any other drawable, and null, give null.
            return when {
                drawable is ColorDrawable -> {
                    ColorStateList.valueOf(drawable.color)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        drawable is ColorStateListDrawable -> {
                    drawable.colorStateList
                }
                else -> {
                    null
                }
            }
        }

        @JvmStatic
        fun dispatchResume(task: DispatchedTaskBase, continuation: Continuation<Any?>, useMode: Boolean) {
            // The state is taken once and then converted into a failure Result if it carries an
            // exception, otherwise a success Result.
            val state = task.`takeState$kotlinx_coroutines_core`()
            val exception = task.`getExceptionalResult$kotlinx_coroutines_core`(state)
            val result: Result<Any?> = if (exception != null) Result.failure(exception) else Result.success(
                task.`getSuccessfulResult$kotlinx_coroutines_core`(state)
            )
            // With useMode, continuation must be an InterceptedContinuation. Its inner
            // continuation is resumed directly with its thread-context elements installed, and
            // restored in finally whether resumeWith returns or throws. When an undispatched
            // completion exists, the restore happens only if it reports needsRestore.
            if (useMode) {
                val delegate = continuation as InterceptedContinuation
                val innerContinuation = delegate.continuation
                val countOrElement = delegate.countOrElement
                val context = innerContinuation.context
                // NO_ELEMENTS means no thread-context elements were installed, so no undispatched
                // completion is looked up.
                val value = ThreadContextState.update(context, countOrElement)
                val undispatchedCompletion: UndispatchedCompletion? =
                    if (value !== ThreadContextState.NO_ELEMENTS) CollectionUtils.enterUndispatchedContext(
                        innerContinuation, context,
                        value
                    )
                    else null
                try {
                    delegate.continuation.resumeWith(result)
                } finally {
                    if (undispatchedCompletion == null || undispatchedCompletion.needsRestore()) {
                        ThreadContextState.restore(context, value)
                    }
                }
            } else {
                // Without useMode, the given continuation is resumed as is, with no thread-context
                // handling.
                continuation.resumeWith(result)
            }
        }

        /**
         * Converts the given UTC milliseconds to a date range text.
         *
         * Dates in the current year are shown without the year; when both dates share a year
         * other than the current one, only the end date shows the year; otherwise both do.
         *
         * @param startDateMillis The start date in UTC milliseconds.
         * @param endDateMillis The end date in UTC milliseconds.
         * @return The [DateRangeText] containing the formatted date range text.
         */
        @JvmStatic
        fun formatDateRange(
            startDateMillis: Long?,
            endDateMillis: Long?
        ): DateRangeText {
            if (startDateMillis == null && endDateMillis == null) {
                return DateRangeText(null, null)
            }
            // endDateMillis can't be null here, because the case with both null has already
            // returned.
            if (startDateMillis == null) {
                return DateRangeText(
                    null,
                    formatDateSmart(endDateMillis!!)
                )
            }

            if (endDateMillis == null) {
                return DateRangeText(
                    formatDateSmart(startDateMillis),
                    null
                )
            }

            // g0_2.h gives the calendar whose year counts as current, and g0_2.i(null) gives the
            // calendars set to each date; only their YEAR fields are compared.
            val c = g0_2.h()
            val calStart = g0_2.i(null).apply { timeInMillis = startDateMillis }
            val calEnd = g0_2.i(null).apply { timeInMillis = endDateMillis }

            // Check if start and end dates are in the same year.
            return if (calStart[Calendar.YEAR] == calEnd[Calendar.YEAR]) {
                // Check if the start date is in the current year.
                if (calStart[Calendar.YEAR] == c[Calendar.YEAR]) {
                    // Both start and end dates are in the same year and same as current year.
                    DateRangeText(
                        formatMonthDay(
                            startDateMillis,
                            Locale.getDefault()
                        ),
                        formatMonthDay(
                            endDateMillis,
                            Locale.getDefault()
                        )
                    )
                } else {
                    // Both start and end dates are in the same year but different from current year.
                    DateRangeText(
                        formatMonthDay(startDateMillis, Locale.getDefault()),
                        formatDateWithYear(endDateMillis, Locale.getDefault())
                    )
                }
            } else {
                // Dates in different years show the year on both ends, even when one of them is in
                // the current year.
                DateRangeText(
                    formatDateWithYear(startDateMillis, Locale.getDefault()),
                    formatDateWithYear(endDateMillis, Locale.getDefault())
                )
            }
        }

        @JvmStatic
        fun setFileLists(
            type: String?,
            files: ArrayList<FileModel>?,
            folders: ArrayList<FolderModel>?
        ) {
            // Only the lists for the given type are replaced: "type_video" sets the video lists,
            // and any other type, including null, sets the audio lists. Null arguments clear them.
            if (type == "type_video") {
                videoFiles = files
                videoFolders = folders
            } else {
                audioFiles = files
                audioFolders = folders
            }

            // Folders of both types are recounted on every call, so totalItem always reflects the
            // latest file lists of each type.
            videoFolders?.forEach {
                it.totalItem =
                    countFilesInFolder("type_video", it.folderId)
            }

            audioFolders?.forEach {
                it.totalItem =
                    countFilesInFolder("type_audio", it.folderId)
            }
        }

        /**
         * A date in the same year as g0_2.h's calendar shows month and day only; any other year
         * adds the year.
         */
        @JvmStatic
        fun formatDateSmart(dateMillis: Long): String {
            val c = g0_2.h()
            val cal = g0_2.i(null).apply { timeInMillis = dateMillis }

            return if (c[Calendar.YEAR] == cal[Calendar.YEAR]) {
                formatMonthDay(dateMillis, Locale.getDefault())
            } else {
                formatDateWithYear(dateMillis, Locale.getDefault())
            }
        }

        @JvmStatic
        fun setDebouncedClickListener(view: View, listener: View.OnClickListener) {
            // The listener is wrapped in DebouncedClickListener with a 500 ms interval, replacing
            // any click listener already on the view.
            view.setOnClickListener(DebouncedClickListener(500L, listener))
        }

        @JvmStatic
        fun getAttrDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
            // A referenced resource is loaded by id through AppCompatResources, imported as
            // DrawableLoader. A zero id or a null load falls back to the TypedArray's own
            // getDrawable, which may also be null.
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = DrawableLoader.getDrawable(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(index)
        }

        @JvmStatic
        fun setDebouncedClickAction(view: View, action: (View) -> Unit) {
            // The lambda is wrapped in OnClickDispatcher with tag 19 and then given the same 500
            // ms debounce as setDebouncedClickListener.
            view.setOnClickListener(DebouncedClickListener(500L, OnClickDispatcher(action, 19)))
        }

        /**
         * Same as setDebouncedClickAction under a second name; it returns Unit.
         */
        @JvmStatic
        fun setDebouncedClickLambda(view: View, action: (View) -> Unit) = setDebouncedClickAction(view, action)

        /** The download / play URL of a series episode (series/{user}/{pass}/{id}.{ext}). */
        @JvmStatic
        fun buildEpisodeUrl(model: EpisodeSeasonModel?): String = buildSeriesUrl(model)

        /**
         * showConfirmationDialog in the form the Java callers use, with Kotlin's default-argument
         * mask last: bits 16 and 32 leave the yes and no texts to the layout, and the close button
         * stays disabled (112 sets all three default bits).
         */
        @JvmStatic
        fun showConfirmationDialog(
            context: Context,
            title: String?,
            message: String?,
            actionCallback: ActionCallback?,
            yesButtonText: String?,
            noButtonText: String?,
            defaultsMask: Int
        ) = showConfirmationDialog(
            context,
            title,
            message,
            actionCallback,
            if (defaultsMask and 16 != 0) null else yesButtonText,
            if (defaultsMask and 32 != 0) null else noButtonText,
            false
        )

        @JvmStatic
        fun buildEpgUrl(): String {
            var url: String
            // The m3u login uses the stored epg_url, which is empty when absent. Other logins
            // build server + "xmltv.php" with username and password query parameters, appended
            // as-is without encodeUrlSpaces.
            if (AppHelper.isM3uLogin()) {
                url = ""
                val prefs = AppPreferences.prefs
                if (prefs != null) {
                    val epgUrl = prefs.getString("epg_url", "")
                    if (epgUrl != null) {
                        url = epgUrl
                    }
                }
            } else {
                url = AppConfig.getServerUrl() + "xmltv.php?username=" + AppConfig.getUsername() +
                        "&password=" + AppConfig.getPassword()
            }
            return url
        }

        @JvmStatic
        fun updateElevation(view: View, drawable: ElevatedShape) {
            // Works only when the shape's elevation overlay exists and is enabled; otherwise the
            // stored parent elevation is left as it was.
            val overlay: ElevationOverlay? = drawable.state.elevationOverlay
            if (overlay != null && overlay.isEnabled) {
                var parent = view.parent
                var elevation = 0.0f
                // Sum the elevation of all ancestor views.
                while (parent is View) {
                    elevation += ViewElevation.of(parent)
                    parent = parent.parent
                }
                val state = drawable.state
                // The sum is stored and updateZ called only when it changed, so repeated calls on
                // an unchanged hierarchy cost only the walk up the parents.
                if (state.parentElevation != elevation) {
                    state.parentElevation = elevation
                    drawable.updateZ()
                }
            }
        }
    }

    /**
     * Implemented by subclasses to receive a failed font load with its integer reason.
     */
    abstract fun onFontLoadFailed(reason: Int)

    /**
     * Implemented by subclasses to receive the loaded typeface; synchronous is passed on as given
     * by the caller.
     */
    abstract fun onFontLoaded(typeface: Typeface, synchronous: Boolean)
}
