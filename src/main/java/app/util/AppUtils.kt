/*
 * Collects app-wide helpers as Java statics on the companion of an abstract callback class. The
 * helpers cover device form-factor checks, dialogs, theming and locale driven by AppPreferences
 * values, D-pad focus geometry, URL and number parsing, cache resets, and several byte-level media
 * parsers for PSSH boxes, SEI captions, projection meshes and FLAC frame headers. Shared state
 * sits in the companion's nullable fields. Form-factor answers are filled on first use and kept
 * for the process. Category caches stay until clearCaches, clearCacheForType or saveSortOrder null
 * them. The reflective handles stay null until initRotationMethods or isTraceEnabled resolves
 * them.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Trace
import android.provider.MediaStore
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.media3.extractor.FlacStreamMetadata
import androidx.recyclerview.widget.e1_2
import androidx.recyclerview.widget.o0_2
import androidx.recyclerview.widget.q1_2
import androidx.versionedparcelable.ParcelImpl
import androidx.viewbinding.ViewBindings
import androidx.work.impl.WorkDatabase
import anim.AnimationUpdateCallback
import appcontext.AppContextHolder
import atoms.AtomHeaders
import callbacks.ViewCallbacks
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.velbevel.kobralive.R
import app.dialogs.CollectionUtils
import common.DialogResult
import compat.ContextResources
import prefs.AppPrefs
import androidx.work.impl.WorkContinuationImpl as ContinuationNode
import data.SessionPrefs
import n4.SqlQuery
import dialogs.DeleteConfirmationCallback
import extract.SampleSink
import app.files.SortableEntry
import filters.EntryFilter
import app.dialogs2.FocusScaleListener
import imageheader.HeaderParser
import imageheader.OrientationSource
import media.BitReader
import media.ByteReader
import media.MediaLog
import media.MediaUtil
import mesh.MeshPart
import parcel.VersionedData
import parsing.ContainerParseException
import pool.BytePool
import app.privirix.AppPreferences
import pssh.PsshInfo
import repository.StreamRepository
import savedstate.StateRegistryOwner
import app.callbacks.CategoryCallback
import source.StreamSource
import spherical.ProjectionMesh
import stream.RewindableInputStream
import subtitle.TextStyle
import app.ui.PlayerSettings as ToastHelper
import app.views.ViewUtils
import work.WorkConfiguration
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import java.util.zip.Inflater
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.withContext
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.MediaPlayerProxy

abstract class AppUtils: ViewCallbacks {
    abstract fun onError(error: Throwable)
    abstract fun onResult(result: DialogResult)
    override fun onViewBound(view: View) { }
    override fun onReset() { }
    companion object{
        /**
         * Set by isTraceEnabled on its reflective path, together with isTagEnabledMethod. Once
         * that method handle is cached, later calls skip Trace.isEnabled and invoke the handle
         * with this tag value.
         */
        @JvmField
        var traceTagApp: Long = 0
        @JvmField
        var isTagEnabledMethod: Method? = null
        /**
         * These three reflective handles on AppPrefs start null and are resolved together by
         * initRotationMethods, so that call has to run before any of them is used.
         */
        @JvmField
        var builderConstructor: Constructor<*>? = null
        @JvmField
        var setRotationMethod: Method? = null
        @JvmField
        var buildMethod: Method? = null

        @JvmField
        var cachedFlagOne: Boolean? = null
        /**
         * Each form-factor cache is null until its check first runs, then keeps that answer for
         * the rest of the process, so a later configuration change does not alter it.
         */
        @JvmField
        var cachedLargeScreen: Boolean? = null
        @JvmField
        var cachedFlagTwo: Boolean? = null
        @JvmField
        var cachedTablet: Boolean? = null
        @JvmField
        var cachedFlagThree: Boolean? = null
        @JvmField
        var cachedAutomotive: Boolean? = null
        @JvmField
        var cachedTelevision: Boolean? = null

        /**
         * Rebuilt by its users whenever it is null; clearCaches, clearCacheForType("movie") and
         * saveSortOrder("movie_category") all reset it.
         */
        @JvmField
        var movieCategoryCache: ArrayList<*>? = null


        @JvmStatic
        fun isLargeScreen(context: Context): Boolean {
            // A null Resources returns false without touching the cache, so a later call with real
            // resources can still compute and store the answer.
            val resources = context.resources ?: return false
            if (cachedLargeScreen == null) {
                val config = resources.configuration
                // Masking keeps only the size bits of screenLayout. A size above LARGE means
                // XLARGE, and anything smaller still counts as large when isTablet says so.
                val screenLayout = config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                cachedLargeScreen = screenLayout > Configuration.SCREENLAYOUT_SIZE_LARGE || isTablet(resources)
            }
            return cachedLargeScreen!!
        }

        @JvmStatic
        fun isTablet(resources: Resources?): Boolean {
            // Null resources return false and leave cachedTablet unset.
            resources ?: return false
            cachedTablet?.let { return it }
            val config = resources.configuration
            val size = config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            // A tablet is a size class no larger than LARGE with a smallest width of at least 600
            // dp. A LARGE layout with smallestScreenWidthDp 720 qualifies, while one with 480 does
            // not.
            val isTablet = size <= Configuration.SCREENLAYOUT_SIZE_LARGE &&
                    config.smallestScreenWidthDp >= 600
            cachedTablet = isTablet
            return isTablet
        }

        @JvmStatic
        fun isTelevision(context: Context): Boolean {
            val pm = context.packageManager
           if (cachedTelevision==null) {
               // Any one of the three system features marks the device as a television; the result
               // is computed on the first call and reused afterwards.
               cachedTelevision = pm.hasSystemFeature("com.google.android.tv") ||
                       pm.hasSystemFeature("android.hardware.type.television") ||
                       pm.hasSystemFeature("android.software.leanback")
           }
            return cachedTelevision!!
        }

        @JvmStatic
        fun isAutomotive(context: Context): Boolean {
            val pm = context.packageManager
           if (cachedAutomotive==null) {
               // The automotive feature is only queried from Android O on; older versions are
               // cached as not automotive without asking the PackageManager.
               cachedAutomotive =
                   Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                           pm.hasSystemFeature("android.hardware.type.automotive")
           }
            return cachedAutomotive!!
        }


        @JvmStatic
        fun openPlayStoreListing(context: Context) {
            val packageName = context.packageName
            try {
                // Opens the store listing for this package with a plain view intent, so whichever
                // installed app handles the link receives it.
                val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                context.startActivity(playStoreIntent)
            } catch (e: Exception) {
                // When no activity can take the intent, or starting it fails, the trace is printed
                // and a localized message is shown through ToastHelper instead, provided the
                // string is not empty.
                e.printStackTrace()
                val message = context.getString(R.string.device_not_supported)
                if (!message.isNullOrEmpty()) {
                   ToastHelper.show(3000, 3, message)
                }
            }
        }


        @JvmStatic
        fun showDeleteConfirmDialog(context: Context?, callback: DeleteConfirmationCallback) {
            if (context == null) return

            // Nothing happens for a null context. The window animation and FEATURE_NO_TITLE are
            // set before setContentView, because a window feature must be requested before content
            // is added.
            val dialog = Dialog(context)
            dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationBottomToTop
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.delete_conformation_alert)
            // Touching outside does not close the dialog; only the two buttons do.
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.let {
                val btnPositive = dialog.findViewById<Button>(R.id.buttonPositive)
                val btnNegative = dialog.findViewById<Button>(R.id.buttonNegative)
                btnPositive.text = context.getString(R.string.delete)
                btnNegative.setOnClickListener { dialog.dismiss() }
                // The callback runs before the dismiss, so the deletion is requested even if the
                // dialog's window is already going away.
                btnPositive.setOnClickListener {
                    callback.deleteConfirm()
                    dialog.dismiss()
                }
                // Both buttons scale on focus so a D-pad user can see which one is selected.
                btnPositive.onFocusChangeListener = FocusScaleListener(btnPositive, context, false)
                btnNegative.onFocusChangeListener = FocusScaleListener(btnNegative, context, false)
                // A transparent window background lets the layout's own shape and margins show
                // instead of the default dialog frame.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
            }
        }


        @JvmStatic
        fun hideKeyboard(view: View?, context: Context?) {
            // A null context returns at once. A null view passes a null window token, and any
            // failure from the input method service is only printed.
            context ?: return
            try {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view?.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        @JvmStatic
        fun initRotationMethods() {
            // Lookup runs again whenever any one handle is still null, so a partly failed earlier
            // attempt is retried. getConstructor and getMethod throw NoSuchMethodException if
            // AppPrefs lacks a public no-argument constructor, setRotationDegrees(float) or
            // build().
            if (builderConstructor == null || setRotationMethod == null || buildMethod == null) {
                builderConstructor = AppPrefs::class.java.getConstructor()
                setRotationMethod = AppPrefs::class.java.getMethod(
                    "setRotationDegrees",
                    Float::class.javaPrimitiveType
                )
                buildMethod = AppPrefs::class.java.getMethod("build")
            }
        }

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // While no reflective handle is cached, the public Trace.isEnabled is tried first. On
            // platforms without it the NoSuchMethodError or NoClassDefFoundError is swallowed and
            // control falls through to reflection.
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (_: NoSuchMethodError) {
            } catch (_: NoClassDefFoundError) {
            }
            var enabled = false
            try {
                // The hidden tag field and isTagEnabled method are looked up once and kept in the
                // companion fields for later calls.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod =
                        Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                enabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // An exception thrown inside isTagEnabled itself is unwrapped: a RuntimeException
                // cause is rethrown as is and any other cause is wrapped. Only lookup or access
                // failures are logged, and those leave the answer false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            }
            return enabled
        }

        @JvmStatic
        fun isAppLabelValid(): Boolean {
            // The label shown for the app must equal the strings stored under n1 and n2, each
            // passed through h and joined by one space. A missing preference or a null prefs
            // object falls back to the literals given, and the second comparison must also hold
            // for a true result.
            val appName = AppContextHolder.context().applicationInfo.loadLabel(AppContextHolder.context().packageManager).toString()
            val encodedPrefix = AppPreferences.prefs?.getString("n1", "U3RhdGlvbg==") ?: "U3RhdGlvbg=="
            val decodedPrefix = com.bumptech.glide.d_2.h(encodedPrefix)
            val encodedSuffix = AppPreferences.prefs?.getString("n2", "TGl2ZQ==") ?: "TGl2ZQ=="
            val expectedAppName = decodedPrefix + " " + com.bumptech.glide.d_2.h(encodedSuffix)
            return appName == expectedAppName &&
                    "com.example.tvplayer" == com.bumptech.glide.d_2.h("Y29tLmRldmNvZGVyLmtvYnJhbGl2ZQ==")
        }


        @JvmStatic
        fun listSortedFiles(
            files: ArrayList<SortableEntry>,
            file: File,
            filter: EntryFilter
        ): ArrayList<SortableEntry> {
            // Entries are appended to the caller's list, and that same instance is returned on
            // success.
            var returnFiles = files
            try {
                // listFiles returns null when the path is not a directory or cannot be listed. The
                // !! turns that into a NullPointerException, and the catch then returns a fresh
                // empty list instead of the caller's.
                for (item in file.listFiles(filter)!!)
                {
                    // Unreadable entries are skipped, so they never reach the sorted result.
                    if (item.canRead()) {
                        val newEntry = SortableEntry()
                        newEntry.name = item.name
                        newEntry.directory = item.isDirectory
                        newEntry.path = item.absolutePath
                        newEntry.lastModified = item.lastModified()
                        returnFiles.add(newEntry)
                    }
                }
                // Sorting follows SortableEntry's own ordering over everything in the list,
                // including entries the caller had added before.
                returnFiles.sort()
            } catch (e: NullPointerException) {
                e.printStackTrace()
                returnFiles =
                    ArrayList()
            }
            return returnFiles
        }


        @JvmStatic
        fun getMainBackgroundColor(context: Context): Int {
            val typedValue = TypedValue()
            // With resolveRefs true, references are followed to the final value, so data holds the
            // color int. An attribute missing from the theme leaves data at TypedValue's default
            // of 0.
            context.theme.resolveAttribute(R.attr.colorMainBackground, typedValue, true)
            return typedValue.data
        }

        @JvmStatic
        fun fromHtmlText(strHtml: String): Spanned {
            // FROM_HTML_MODE_LEGACY on N and later gives the same parsing as the single-argument
            // call used on older versions.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(strHtml, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(strHtml)
            }
        }


        @JvmStatic
        fun splitEncodedList(): List<String> {
            // Splits a fixed literal on commas. Without a comma in it, the result is a one-element
            // list holding the whole literal.
            val list = "dHMudHJ1c3RwbGF5LndpbjoyMDUy".split(Regex(","))
            val list2 = ArrayList(listOf(*list.toTypedArray()))
            return list2
        }


        @JvmStatic
        fun formatBoldWhiteText(value: String): Spanned {
           // The value is inserted into the markup as is, with a trailing space inside the bold
           // tag.
           return fromHtmlText("<font color='#ffffff'><b>$value </b></font>")
        }

        @JvmStatic
        fun getExpiryDateText(context: Context?): String {
            // A missing key or a null prefs object gives an empty string, which selects the
            // unlimited text.
            val expiryDate =
                SessionPrefs.prefs?.getString("accountExpiryDate", "") ?: ""
            val textToShow: String = if (expiryDate.isNotEmpty()) {
                var seconds: Int
                try {
                    // The stored value is read as whole seconds since the epoch. Anything
                    // non-numeric, or outside Int range, becomes 1 second.
                    seconds = expiryDate.toInt()
                } catch (e: NumberFormatException) {
                    seconds = 1
                }
                val sdf = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault())
                // Seconds times 1000 gives milliseconds for Date. The pattern prints the full
                // month name in the default locale, the day without padding and a four-digit year.
                sdf.format(Date(seconds.toLong() * 1000))
            } else if (context != null) {
                context.getString(R.string.unlimited)
            } else {
                // With no context given, the application context from AppContextHolder supplies
                // the localized text.
                AppContextHolder.context()
                    .getString(R.string.unlimited)
            }
            return textToShow
        }


        @JvmStatic
        fun getFileNameFromPath(path: String?): String {
            var fileName = ""
            try {
                if (path != null && path.isNotEmpty()) {
                    // The name is everything after the last slash, so "/a/b/c.mp4" gives "c.mp4".
                    // A path with no slash is returned whole, since lastIndexOf gives -1 and the
                    // substring starts at 0. A null or empty path, or any exception here, returns
                    // "".
                    fileName = path.substring(path.lastIndexOf("/") + 1)
                    if (fileName.contentEquals(".")) {
                        fileName.substring(0, fileName.lastIndexOf("."))
                    }
                }
            } catch (_: Exception) {
            }
            return fileName
        }

        @JvmStatic
        fun getEpgTimeShiftMillis(): Long {
            var totalTimeMins: Long = 0
            // The preference holds a sign followed by whole hours. "+2" gives 2 × 60 × 60 × 1000 =
            // 7,200,000 ms and "-1" gives -3,600,000. An unsigned value such as "3" stays 0.
            val timeShift = AppPreferences.prefs?.getString("epg_time_shift", "0") ?: "0"
            if (timeShift.isNotEmpty()) {
                if (timeShift.startsWith("+")) {
                    val splitDuration = timeShift.split("+")
                    // A non-numeric part after the sign, or a bare sign, throws
                    // NumberFormatException out of this method, since nothing here catches it.
                    val durationMins = splitDuration[1].toInt()
                    totalTimeMins = (durationMins * 60 * 60 * 1000).toLong()
                } else if (timeShift.startsWith("-")) {
                    val splitDuration = timeShift.split("-")
                    val durationMins = splitDuration[1].toInt()
                    totalTimeMins = -(durationMins * 60 * 60 * 1000).toLong()
                }
            }

            return totalTimeMins
        }


        @JvmStatic
        fun isCandidateBetter(
            direction: Int,
            sourceRect: Rect,
            rect1: Rect,
            rect2: Rect
        ): Boolean {
            // Decides whether rect1 beats rect2 as the next focus target from sourceRect. A rect
            // is "in the beam" when it overlaps the source on the axis across the direction of
            // travel.
            val isRect1InBeam = isOverlapInDirection(direction, sourceRect, rect1)
            val isRect2InBeam = isOverlapInDirection(direction, sourceRect, rect2)

            // to be better, rect1 must overlap the source beam and rect2 must not.
            if (isRect2InBeam || !isRect1InBeam) {
                return false
            }

            // rect2 is not fully beyond the source in the given direction.
            val isRect2NotBeyond = when (direction) {
                View.FOCUS_LEFT -> sourceRect.left < rect2.right
                View.FOCUS_UP -> sourceRect.top < rect2.bottom
                View.FOCUS_RIGHT -> sourceRect.right > rect2.left
                View.FOCUS_DOWN -> sourceRect.bottom > rect2.top
                else ->
                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, "
                            + "FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // When rect2 does not lie entirely past the source's leading edge in this direction,
            // the in-beam rect1 wins outright.
            if (isRect2NotBeyond) {
                return true
            }

            // For horizontal moves, an in-beam rect1 always wins once the previous test is passed;
            // only vertical moves go on to compare distances.
            if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
                return true
            }

            // compare the gap to rect1 with the distance to the far edge of rect2.
            val farEdgeDistance = when (direction) {
                View.FOCUS_LEFT -> sourceRect.left - rect2.left
                View.FOCUS_UP -> sourceRect.top - rect2.top
                View.FOCUS_RIGHT -> rect2.right - sourceRect.right
                View.FOCUS_DOWN -> rect2.bottom - sourceRect.bottom
                else ->
                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, "
                            + "FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // rect1 wins if its gap is smaller than the distance to rect2's far edge, floored at
            // 1. For FOCUS_DOWN with source bottom 100, rect1 top 130 and rect2 bottom 200, the
            // gap is 30 and the distance 100, giving true; with rect2 bottom 120 the distance is
            // 20, giving false.
            return getGapInDirection(direction, sourceRect, rect1) < max(1, farEdgeDistance)
        }

        @JvmStatic
        fun isInDirectionBeyond(direction: Int, source: Rect, target: Rect): Boolean {
            // True when the target lies further along the direction than the source. For
            // FOCUS_RIGHT with a source spanning 0 to 100 and a target spanning 150 to 250, both
            // clauses hold. A target that starts inside the source but reaches further right also
            // passes, through the first alternative.
            return when (direction) {
                View.FOCUS_LEFT -> {
                    (source.right > target.right || source.left >= target.right) && source.left > target.left
                }
                View.FOCUS_UP -> {
                    (source.bottom > target.bottom || source.top >= target.bottom) && source.top > target.top
                }
                View.FOCUS_RIGHT -> {
                    (source.left < target.left || source.right <= target.left) && source.right < target.right
                }
                View.FOCUS_DOWN -> {
                    (source.top < target.top || source.bottom <= target.top) && source.bottom < target.bottom
                }
                else ->
                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, "
                            + "FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        @JvmStatic
        fun isOverlapInDirection(direction: Int, source: Rect, target: Rect): Boolean {
            // Overlap is tested on the axis across the move, with inclusive edges, so spans that
            // only touch still count. Left and right moves compare vertical spans; up and down
            // moves compare horizontal ones.
            return when (direction) {
                View.FOCUS_LEFT, View.FOCUS_RIGHT ->
                    target.bottom >= source.top && target.top <= source.bottom
                View.FOCUS_UP, View.FOCUS_DOWN ->
                    target.right >= source.left && target.left <= source.right

                else ->
                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, "
                            + "FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            // True only for a content URI whose authority is the MediaStore authority; a null URI
            // is false.
            return uri != null && "content" == uri.scheme && MediaStore.AUTHORITY == uri.authority
        }

        @JvmStatic
        fun enforceContentUriWorkerLimit(
            workDatabase: WorkDatabase,
            configuration: WorkConfiguration,
            continuation: ContinuationNode
        ) {
            // The content-URI trigger limit is only checked from Android N on; older versions
            // return without any counting.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return
            }
            val queue = mutableListOf(continuation)

            var futureDependentsCount = 0
            // The list works as a stack. The walk visits the given continuation and all its
            // parents depth-first, adding up the work items whose constraints carry content URI
            // triggers.
            while (queue.isNotEmpty()) {
                val current = queue.removeAt(queue.size - 1)
                futureDependentsCount += current.work.count { it.workSpec.constraints.hasContentUriTriggers() }
                val parents = current.parents
                if (parents != null) {
                    queue.addAll(parents)
                }
            }
            // When nothing new has triggers, the database is never queried.
            if (futureDependentsCount == 0) {
                return
            }
            var alreadyEnqueuedCount = 0
            val workSpecDao = workDatabase.workSpecDao()
            val query = SqlQuery.acquire(0, CONTENT_URI_TRIGGER_WORK_SPEC_COUNT_QUERY)
            val database = workDatabase
            // The count query runs directly on the work database and reads the single COUNT value
            // from the first row.
            database.assertNotSuspendingTransaction()
            val cursor = database.query(query, null)
            try {
                if (cursor.moveToFirst()) {
                    alreadyEnqueuedCount = cursor.getInt(0)
                }
            } finally {
                // The cursor and the acquired query are released in finally, so neither is leaked
                // when reading the row fails.
                cursor.close()
                query.release()
            }
            val limit = configuration.contentUriTriggerWorkersLimit
            // Stored and new trigger workers together may not exceed the configured limit. With a
            // limit of 8, 6 already stored and 3 new, the total of 9 throws, and the message lists
            // all three numbers.
            if (alreadyEnqueuedCount + futureDependentsCount > limit) {
                throw IllegalArgumentException(
                    "Too many workers with contentUriTriggers are enqueued:\n" +
                            "contentUriTrigger workers limit: $limit;\n" +
                            "already enqueued count: $alreadyEnqueuedCount;\n" +
                            "current enqueue operation count: $futureDependentsCount.\n" +
                            "To address this issue you can: \n" +
                            "1. enqueue less workers or batch some of workers with content uri triggers together;\n" +
                            "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                            "Please beware that workers with content uri triggers immediately occupy slots in " +
                            "JobScheduler so no updates to content uris are missed."
                )
            }
        }

        @JvmStatic
        fun convertLettersToNumbers(input: String): String {
            // Each letter becomes its position in the alphabet, whatever its case, and other
            // characters are copied as they are. "Ab1" gives "121" and "z" gives "26". The result
            // is built by repeated string concatenation and logged once at the end.
            var result = ""
            for (char in input) {
                if (char.isLetter()) {
                    val base = if (char.isUpperCase()) 'A' else 'a'
                    val number = char - base + 1
                    result += number
                } else {
                    result += char
                }
            }
            Log.d("sorting", "result-> $result")
            return result
        }


        @JvmStatic
        fun setFullscreenMode(activity: android.app.Activity, orientation: Int) {
            try {
                val window = activity.window
                if (window != null) {
                    // Nothing changes while the isAppRunningInTV preference is true. A null prefs
                    // object counts as not running on TV.
                    if (AppPreferences.prefs?.getBoolean("isAppRunningInTV", false) != true) {
                        // In landscape the window goes fullscreen, and the decor view hides
                        // navigation in sticky immersive mode. In any other orientation the flag
                        // is cleared and the system UI is shown again.
                        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
                            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                            val decorView = window.decorView
                            val visibility = 8
                            decorView.systemUiVisibility = visibility
                            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                        } else {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                            window.decorView.systemUiVisibility = View.VISIBLE
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun isLandscape(context: Context): Boolean {
            // Only ORIENTATION_LANDSCAPE counts, so a square or undefined orientation reports
            // false here, as it also does in isPortrait.
            return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        }

        @JvmStatic
        fun getLanguageName(languageCode: String): String {
            // Matching is exact and case-sensitive. Any code not listed, including
            // region-qualified ones such as "en-US", falls back to "English".
            return when (languageCode) {
                "en" -> "English"
                "tr" -> "Turkish"
                "pt" -> "Portuguese"
                "it" -> "Italian"
                "fr" -> "French"
                "de" -> "German"
                "fi" -> "Finnish"
                "sv" -> "Swedish"
                "pl" -> "Polish"
                "ro" -> "Romanian"
                "ar" -> "Arabic"
                "el" -> "Greek"
                "es" -> "Spanish"
                else -> "English"
            }
        }

        /**
         * Returns a new [Calendar] for the given [Locale], set to the same time as
         * `calendar`, or to the current time when `calendar` is null.
         */
        @JvmStatic
        fun copyCalendar(calendar: Calendar?, locale: Locale): Calendar {
            // Only the millisecond instant is copied. The new calendar uses the default time zone,
            // so its fields may differ from the source when the source had another zone.
            if (calendar == null) return Calendar.getInstance(locale)
            val time = calendar.timeInMillis
            val newCopiedCalendar = Calendar.getInstance(locale)
            newCopiedCalendar.timeInMillis = time
            return newCopiedCalendar
        }


        @JvmStatic
        fun openMediaOutputSettings(context: Context): Boolean {
            val packageName = context.packageName
            // NEW_TASK lets a non-activity context start the panel. The extra names this package
            // so the panel can show outputs for this app.
            val panelIntent =
                Intent() // Intent to show the media output device switcher
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setAction("com.android.settings.panel.action.MEDIA_OUTPUT")
                    .putExtra("com.android.settings.panel.extra.PACKAGE_NAME", packageName)
            val list = context.packageManager.queryIntentActivities(panelIntent, 0)
            for (info in list) {
                val activityInfo = info.activityInfo ?: continue
                val appInfo = activityInfo.applicationInfo
                // Activities that resolve the intent are skipped unless they belong to a system or
                // updated system app, so the panel is only launched when the platform itself
                // provides it.
                if (appInfo == null || (appInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0) {
                    continue
                }
                // The same implicit intent is started as soon as one system activity is found.
                // When none is found, false is returned and nothing is launched.
                context.startActivity(panelIntent)
                return true
            }
            return false
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, message: String) {
            // Throws IllegalArgumentException with the given message when the condition is false.
            if (!expression) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun requireNotNullArgument(value: Any?) {
            // Throws NullPointerException with a fixed message for a null argument; any non-null
            // value passes.
            if (value == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseOrientationFromParsers(
            parsers: List<HeaderParser?>,
            reader: OrientationSource
        ): Int {
            // Parsers are asked in list order, and the first answer other than -1 wins, so later
            // parsers are not consulted. An empty list, or one where every parser returns -1,
            // gives -1.
            val size = parsers.size
            for (i in 0 until size) {
                val orientation = reader.getOrientation(parsers[i])
                if (orientation != -1) {
                    return orientation
                }
            }
            return -1
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(
            byteArrayPool: BytePool?,
            `is`: InputStream?,
            parsers: List<HeaderParser?>
        ): ImageType {
            var `is` = `is`
            // A null stream is UNKNOWN without asking any parser.
            if (`is` == null) {
                return ImageType.UNKNOWN
            }
            // A stream without mark support is wrapped in RewindableInputStream backed by the byte
            // pool, so it can be rewound between parsers.
            if (!`is`.markSupported()) {
                `is` = RewindableInputStream(`is`, byteArrayPool)
            }
            // The mark's read limit is MARK_POSITION bytes. Under the InputStream contract, a
            // parser that reads further than that before reset can no longer rewind the stream.
            `is`.mark(MARK_POSITION)
            val size = parsers.size
            for (i in 0 until size) {
                val parser = parsers[i]
                try {
                    // A null parser entry throws NullPointerException. The finally rewinds the
                    // stream even then, and even when a parser throws IOException.
                    val type = parser!!.getType(`is`)
                    // The first parser that recognizes the data decides the type, and the
                    // remaining parsers are skipped.
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                } finally {
                    `is`.reset()
                }
            }
            return ImageType.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseOrientation(
            byteArrayPool: BytePool?,
            `is`: InputStream?,
            parsers: List<HeaderParser?>
        ): Int {
            var `is` = `is`
            // A null stream gives -1 without asking any parser; otherwise it follows the same
            // wrap-and-mark steps as getImageType.
            if (`is` == null) {
                return -1
            }
            if (!`is`.markSupported()) {
                `is` = RewindableInputStream(`is`, byteArrayPool)
            }
            `is`.mark(MARK_POSITION)
            // The stream is reset after each parser, so every one reads from the marked start.
            val stream: InputStream = `is`
            // Each parser reads the orientation from the rewound stream, and the finally resets it
            // even when that parser throws.
            return parseOrientationFromParsers(parsers, OrientationSource { parser ->
                try {
                    parser!!.readOrientation(stream, byteArrayPool)
                } finally {
                    stream.reset()
                }
            })
        }

        /**
         * 5 × 1024 × 1024 = 5,242,880 bytes, the read limit passed to mark before each parser
         * pass.
         */
        private const val MARK_POSITION = 5 * 1024 * 1024
        /**
         * Counts work specs with a non-empty content_uri_triggers column whose state is not in the
         * listed set.
         */
        private const val CONTENT_URI_TRIGGER_WORK_SPEC_COUNT_QUERY = "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)"


        @JvmStatic
        @Throws(ContainerParseException::class)
        fun checkState(message: String, expression: Boolean) {
            // Fails with ContainerParseException rather than IllegalStateException. The message
            // comes first, unlike checkArgument.
            if (!expression) {
                throw ContainerParseException.create(message, null)
            }
        }

        @JvmStatic
        fun buildPsshBox(
            psshUuid: UUID,
            keyIds: Array<UUID>?,
            psshData: ByteArray?
        ): ByteArray {
            // The box length is 32 header bytes, plus the data length, plus 4 + 16 per key ID when
            // keyIds is given. No key IDs and 10 data bytes give 42; two key IDs and no data give
            // 32 + 36 = 68.
            val dataLength = (if (psshData != null) psshData.size else 0)
            val psshBoxLength = 4 + 4 + 4 + 16 + 4 + dataLength + if (keyIds != null) 4 + 16 * keyIds.size else 0
            val psshBox = ByteBuffer.allocate(psshBoxLength)
            psshBox.putInt(psshBoxLength) // size
            psshBox.putInt(1886614376) // type 'pssh'
            // The presence of key IDs selects version 1, with 1 in the top byte and flags zero;
            // without them the header int is 0, meaning version 0.
            psshBox.putInt(if (keyIds != null) 0x01 shl 24 else 0) // version+flags
            psshBox.putLong(psshUuid.mostSignificantBits)
            psshBox.putLong(psshUuid.leastSignificantBits)
            if (keyIds != null) {
                psshBox.putInt(keyIds.size)
                for (keyId in keyIds) {
                    psshBox.putLong(keyId.mostSignificantBits)
                    psshBox.putLong(keyId.leastSignificantBits)
                }
            }
            // With null or empty data the size field is not written, but the 4 bytes reserved for
            // it stay as the zeros the buffer was allocated with. The box therefore still ends in
            // a zero data size.
            if (psshData != null && psshData.size != 0) {
                psshBox.putInt(psshData.size)
                psshBox.put(psshData)
            }
            return psshBox.array()
        }

        /**
         * Parses a version 0 or 1 PSSH box.
         *
         * @param atom The atom to parse.
         * @return The parsed data, or null if `atom` is malformed.
         */
        @JvmStatic
        fun parsePssh(atom: ByteArray): PsshInfo? {
            val atomData = ByteReader(atom)
            // 32 bytes is the smallest box: size, type, version and flags, a 16-byte UUID, and a
            // data size.
            if (atomData.limit < 32) {
                // Advertised atom size is shorter than minimum.
                return null
            }
            atomData.setPosition(0)
            val atomSize = atomData.readInt()
            // Checked after the size int is read, so bytesLeft() + 4 is the whole buffer. A buffer
            // longer or shorter than the advertised size is rejected.
            if (atomSize != atomData.bytesLeft() + 4) {
                // Advertised atom size does not match buffer size.
                return null
            }
            val atomType = atomData.readInt()
            if (atomType != 1886614376) {
                // Atom type is not pssh.
                return null
            }
            // parseFullAtomVersion reads the version from the full-atom header int. Anything above
            // 1 is logged and rejected.
            val atomVersion = AtomHeaders.parseFullAtomVersion(atomData.readInt())
            if (atomVersion > 1) {
                MediaLog.w("PsshAtomUtil", "Unsupported pssh version: $atomVersion")
                return null
            }
            val psshUuid = UUID(atomData.readLong(), atomData.readLong())
            if (atomVersion == 1) {
                // Version 1 key IDs are skipped at 16 bytes each rather than returned; only the
                // UUID, the version and the data reach PsshInfo.
                val keyIdCount = atomData.readUnsignedIntToInt()
                atomData.skipBytes(keyIdCount * 16)
            }
            val dataSize = atomData.readUnsignedIntToInt()
            // The data must fill the rest of the box exactly, so trailing bytes after it also make
            // the box malformed.
            if (dataSize != atomData.bytesLeft()) {
                // Advertised data size does not match remaining atom size.
                return null
            }
            val data = ByteArray(dataSize)
            atomData.readBytes(0, dataSize, data)
            return PsshInfo(psshUuid, atomVersion, data)
        }

        /**
         * Returns the data of a PSSH box with the given UUID, parsed using [parsePssh].
         *
         * @param uuid The UUID whose associated initialization data is desired.
         * @param data A buffer with an entire 'pssh' box, starting from its size.
         * @return The associated data, or null on a mismatch or malformed box.
         */
        @JvmStatic
        fun getPsshData(uuid: UUID, data: ByteArray): ByteArray? {
            val psshInfo: PsshInfo? = parsePssh(data)
            if (psshInfo == null) {
                return null
            }
            // A box that parses but carries another UUID returns null as well, and logs both
            // UUIDs.
            if (uuid == psshInfo.uuid) {
                return psshInfo.data
            }
            MediaLog.w(
                "PsshAtomUtil",
                ("UUID mismatch. Expected: " + uuid + ", got: " + psshInfo.uuid + ".")
            )
            return null
        }


        /**
         * @param c is the color
         * @return css rgba string
         */
        @JvmStatic
        fun colorToRgbaString(c: Int): String {
            // Channels come out as 0–255 integers, and alpha is scaled to 0–1 with three decimals.
            // 0x80FF0000 gives "rgba(255,0,0,0.502)". Locale.US keeps the decimal point a dot in
            // every locale.
            val r = Color.red(c)
            val g = Color.green(c)
            val b = Color.blue(c)
            val a = Color.alpha(c) / 255.0
            return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", r, g, b, a)
        }

        @JvmStatic
        fun getGapInDirection(direction: Int, rect1: Rect, rect2: Rect): Int {
            // The gap is measured from rect1's leading edge to rect2's near edge, and overlap is
            // clamped to 0. For FOCUS_LEFT with rect1.left 100 and rect2.right 80 the gap is 20;
            // with rect2.right 120 it is 0.
            return when (direction) {
                View.FOCUS_LEFT -> rect1.left - rect2.right
                View.FOCUS_UP -> rect1.top - rect2.bottom
                View.FOCUS_RIGHT -> rect2.left - rect1.right
                View.FOCUS_DOWN -> rect2.top - rect1.bottom
                else ->
                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, "
                            + "FOCUS_LEFT, FOCUS_RIGHT}.")
            }.coerceAtLeast(0)
        }

        @JvmStatic
        fun getCenterDistanceInDirection(direction: Int, rect1: Rect, rect2: Rect): Int {
            // Measures how far the centers are apart across the move, using integer halves. For a
            // horizontal move, rect1 top 0 and height 100 has center 50, rect2 top 80 and height
            // 40 has center 100, and the result is 50.
            return when (direction) {
                View.FOCUS_LEFT, View.FOCUS_RIGHT -> abs((rect1.top + rect1.height() / 2) - (rect2.top + rect2.height() / 2))
                View.FOCUS_UP, View.FOCUS_DOWN -> abs((rect1.left + rect1.width() / 2) - (rect2.left + rect2.width() / 2))
                else ->
                    throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, "
                            + "FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }


        /**
         * Computes the scroll offset of a list for its scrollbar.
         */
        @JvmStatic
        fun computeScrollOffset(
            state: q1_2,
            helper: o0_2,
            startChild: View?,
            endChild: View?,
            layoutManager: e1_2,
            smoothScrollbarEnabled: Boolean
        ): Int {
            // Returns 0 whenever layoutManager.x() or state.b() is 0 or either child is null, so
            // the scrollbar shows no offset.
            if ((layoutManager.x() == 0
                        || state.b() == 0
                        || startChild == null
                        || endChild == null)
            ) {
                return 0
            }
            return if (!smoothScrollbarEnabled) {
                // Without smoothing, the offset is the absolute difference of e1_2.N for the two
                // children plus one. Values 10 and 14 give 5.
                abs(
                    e1_2.N(
                        startChild
                    ) - e1_2.N(endChild)
                ) + 1
            } else {
                // Compute the number of pixels below the startChild in the view.
                val laidOutArea = (helper.b(endChild) - helper.d(startChild))
                // The smoothed offset is helper.b(endChild) minus helper.d(startChild), capped at
                // helper.g().
                min(helper.g(), laidOutArea)
            }
        }

        /**
         * Computes the scroll range of a list for its scrollbar.
         */
        @JvmStatic
        fun computeScrollRange(
            state: q1_2,
            helper: o0_2,
            startChild: View?,
            endChild: View?,
            layoutManager: e1_2,
            smoothScrollbarEnabled: Boolean,
            inverseLayout: Boolean
        ): Int {
            // Same early 0 as computeScrollOffset for an empty state, an x() of 0 or a missing
            // child.
            if ((layoutManager.x() == 0
                        || state.b() == 0
                        || startChild == null
                        || endChild == null)
            ) {
                return 0
            }
            // The two N values are ordered so start is the smaller and end the larger, whichever
            // child is which.
            val startAdapterPos =
                min(
                    e1_2.N(
                        startChild
                    ),
                    e1_2.N(
                        endChild
                    )
                )
            val endAdapterPos =
                max(
                    e1_2.N(
                        startChild
                    ),
                    e1_2.N(
                        endChild
                    )
                )
            // itemsBefore counts from the start, or from the end when inverseLayout is set, and
            // never goes below 0. With b() 50, inverse and an end position of 14, it is 50 − 14 −
            // 1 = 35; without inverse and a start position of 10, it is 10.
            val itemsBefore =
                if (inverseLayout) max(0, state.b() - endAdapterPos - 1)
                else max(0, startAdapterPos)
            if (!smoothScrollbarEnabled) {
                return itemsBefore
            }
            val laidOutArea = abs(helper.b(endChild) - helper.d(startChild))
            val laidOutRange = abs(e1_2.N(startChild) - e1_2.N(endChild)) + 1

            // itemsBefore is scaled by the laid-out area per item, and the distance from
            // helper.f() to startChild is added. With N values 10 and 14 the range is 5, so an
            // area of 500 gives 100 per item, and itemsBefore 10 gives 1000 plus f() −
            // d(startChild), rounded.
            return Math.round(itemsBefore * (laidOutArea.toFloat() / laidOutRange)
                    + (helper.f() - helper.d(startChild)))
        }

        /**
         * Computes the scroll extent of a list for its scrollbar.
         */
        @JvmStatic
        fun computeScrollExtent(
            state: q1_2,
            helper: o0_2,
            startChild: View?,
            endChild: View?,
            lm: e1_2,
            smoothScrollbarEnabled: Boolean
        ): Int {
            // Same early 0 for an empty state, an x() of 0 or a missing child.
            if ((lm.x() == 0
                        || state.b() == 0
                        || startChild == null
                        || endChild == null)
            ) {
                return 0
            }
            if (!smoothScrollbarEnabled) {
                // Without smoothing, the extent is simply state.b().
                return state.b()
            }
            // smooth scrollbar enabled. try to estimate better.
            val laidOutArea = (helper.b(endChild) - helper.d(startChild))
            // The smoothed extent takes the area per laid-out item and multiplies it by state.b().
            // An area of 500 over a range of 5 with b() of 50 gives 5000, truncated to Int.
            val laidOutRange = (abs(
                e1_2.N(startChild)
                        - e1_2.N(endChild)
            ) + 1)
            // estimate a size for full list.
            return (laidOutArea.toFloat()
                / laidOutRange
                * state.b()).toInt()
        }

        @JvmStatic
        fun findViewByIdRecursive(root: View?, id: Int): View? {
            // Only the root's children are searched, each through its own findViewById, and the
            // first child subtree with a match wins. A root that is not a ViewGroup gives null
            // even if its own id matches, and so does a group whose own id matches but whose
            // children do not.
            if (root !is ViewGroup) return null
            val viewGroup: ViewGroup = root
            val childCount = viewGroup.childCount
            for (i in 0 until childCount) {
                val child: View = viewGroup.getChildAt(i)
                val result = child.findViewById<View>(id)
                if (result != null) return result
            }
            return null
        }


        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            // The exact name is tried first, then the name wrapped in backticks.
            var index = c.getColumnIndex(name)
            if (index >= 0) {
                return index
            }
            index = c.getColumnIndex("`" + name + "`")
            if (index >= 0) {
                return index
            }
            // On API 25 and lower, a column reported with a table prefix also matches. "t.title"
            // matches "title" by ending in ".title", and "`t.title`" matches through the backtick
            // suffix; the length check needs at least one prefix character before the dot.
            if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
                val names = c.columnNames
                val suffix = ".$name"
                val backTickSuffix = suffix + "`"
                var i = 0
                for (columnName in names) {
                    if (columnName.length >= name.length + 2
                        && (columnName.endsWith(suffix) || (columnName[0] == '`' && columnName.endsWith(backTickSuffix)))
                    ) {
                        return i
                    }
                    i++
                }
            }
            // The error lists the cursor's column names, or "unknown" when even reading those
            // fails, before throwing IllegalArgumentException.
            val availableColumnsStr = try {
                val availableColumns = c.columnNames
                availableColumns.joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil",
                    "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException(
                "column '$name' does not exist. Available columns: $availableColumnsStr"
            )
        }


        /** Clears the app's cache directories without a toast (the profile save, before a new account). */
        @JvmStatic
        fun clearAppCache(): Boolean = clearAppCache(ToastHelper.getAppContext(), false)

        @JvmStatic
        fun clearAppCache(context: Context?, isToast:Boolean): Boolean {
            // A null context gives false without deleting anything.
            context ?: return false
            return try {
                val internalCache = context.cacheDir
                val externalCache = context.externalCacheDir

                // deleteRecursively removes the cache directory itself as well as its contents.
                // Only the internal result is returned; the external cache, when present, is
                // deleted without affecting the answer.
                val internalDeleted = internalCache.deleteRecursively()
                externalCache?.deleteRecursively()

                // The toast only appears when isToast is set, internal deletion succeeded and the
                // string is not empty.
                if (internalDeleted && isToast) {
                    val msg = context.getString(R.string.cache_cleared)
                    if (!msg.isNullOrEmpty()) AppContextHolder.makeToast(context, 3000, 1, msg).show()
              }

                internalDeleted
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        @JvmStatic
        fun resetApiStatus() {
            // Every content-type status flag is set to false, and then the in-memory caches are
            // dropped through clearCaches.
            AppPreferences.putBoolean("movieCategoryApiStatus", false)
            AppPreferences.putBoolean("movieDataApiStatus", false)
            AppPreferences.putBoolean("seriesCategoryApiStatus", false)
            AppPreferences.putBoolean("seriesDataApiStatus", false)
            AppPreferences.putBoolean("backdropApiStatus", false)
            AppPreferences.putBoolean("liveCategoryApiStatus", false)
            AppPreferences.putBoolean("liveDataApiStatus", false)
            clearCaches()
        }

        @JvmStatic
        fun clearCaches() {
            // Drops every in-memory category or item cache held by the listed holders, so the next
            // reader reloads it.
            AppContextHolder.movieCache()?.items = null
            CollectionUtils.sharedCache = null
            ViewUtils.liveCategoryCache = null
            movieCategoryCache = null
            androidx.leanback.transition.g_2.a = null
        }

        @JvmStatic
        fun clearCacheForType(type: String?) {
            // Only "live", "movie" and "series" clear anything; any other value, including null,
            // does nothing.
            when (type) {
                "live" -> ViewUtils.liveCategoryCache = null
                "movie" -> movieCategoryCache = null
                "series" -> androidx.leanback.transition.g_2.a = null
            }
        }

        @JvmStatic
        fun logoutUser(context: Context?) {
            // The login screen by name, so these helpers build before the screens that use them.
            val intent = Intent().setClassName(context!!, "com.velbevel.devplayer.activities.EnterActivity")
            // The session state is reset to 0 before the two login flags are cleared.
            AppPrefs.sessionState = 0
            // Each flag is written with its own apply on the shared editor; a null editor skips
            // both writes silently.
            AppPreferences.prefsEditor?.apply {
                putBoolean("statusChecked", false)
                apply()
            }
            AppPreferences.prefsEditor?.apply {
                putBoolean("userLogin", false)
                apply()
            }
            // Clearing the task makes the login screen the only activity left, so Back cannot
            // return to the signed-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context?.startActivity(intent)
        }


        @JvmStatic
        fun getStringById(i: Int): String {
            // Always resolved against the application context held by AppContextHolder, not a
            // screen's own context.
            return AppContextHolder.context().getString(i)
        }


        @JvmStatic
        fun hasSameAspectRatio(imageDimens: RectF, target: RectF): Boolean {
            // Both ratios are rounded to three decimals and then compared with a tolerance of
            // 0.01. 1920×1080 and 1280×720 both give 1.778 and match, while 4:3 gives 1.333 and
            // does not.
            val imageRatio = imageDimens.width() / imageDimens.height()
            val imageMultiplier = Math.pow(10.0, 3.0).toFloat()
            val aspectRatioOfImageWidth = Math.round(imageRatio * imageMultiplier) / imageMultiplier
            val targetRatio = target.width() / target.height()
            val targetMultiplier = Math.pow(10.0, 3.0).toFloat()
            val aspectRatioOfTargetWidth = Math.round(targetRatio * targetMultiplier) / targetMultiplier
            val aspectRatioZoom = abs(aspectRatioOfImageWidth - aspectRatioOfTargetWidth)
            return aspectRatioZoom <= 0.01f
        }

        @JvmStatic
        fun decodeUrlOrBase64(p1: String): String {
            // Any input starting with "http", https included, is taken as a URL; everything else
            // is treated as Base64 text.
            val isHttpUrl = p1.startsWith("http")

            val urlDecoded: String = if (!isHttpUrl) {
                val urlNDS = SessionPrefs.prefs?.getString("panelNDS", "")

                try {
                    String(Base64.decode(p1, Base64.DEFAULT), StandardCharsets.UTF_8)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } else {
                // For URL input, every whitespace character is removed, including spaces inside
                // the string.
                val pat = Pattern.compile("\\s")
                pat.matcher(p1).replaceAll("")
            }

            val formattedUrl: String = when {
                urlDecoded.startsWith("http") && !urlDecoded.endsWith("/") -> "$urlDecoded/"
                urlDecoded.startsWith("http") && urlDecoded.endsWith("/") -> urlDecoded
                !urlDecoded.startsWith("http") && urlDecoded.endsWith("/") -> "http://$urlDecoded"
                else -> "http://$urlDecoded/"
            }

            return formattedUrl
        }


        @JvmStatic
        fun getBaseUrl(p1: String): String {
            var baseUrl = ""

            try {
                // Only the text before the first '&' is used, and it is kept up to and including
                // its last '/'. "a/b/c?x&y" gives "a/b/". Text with no slash gives "", since
                // lastIndexOf returns -1 and the substring is empty.
                val listCred = p1.split("&")
                if (listCred.isNotEmpty()) {
                    baseUrl = listCred[0].substring(0, listCred[0].lastIndexOf("/") + 1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return baseUrl
        }


        @JvmStatic
        fun removeSpecialChars(text: String?): String {
            // Null or empty input returns "".
            var value: String = text ?: ""
            try {
                value = if (!text.isNullOrEmpty()) {
                    text.replace("[^-+*.-\$#@\u2026]*", "")
                } else {
                    ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return value
        }


        @JvmStatic
        fun applyColorFilter(view: ImageView?, context: Context?) {
            context ?: return
            // The accent-color filter is applied only while the lockLol preference is true and a
            // view is given. Nothing is cleared when the preference is false.
            val isPinLocked = AppPreferences.prefs?.getBoolean("lockLol", false) ?: false
            if (isPinLocked && view != null) {
                view.setColorFilter(getAccentColor(context))
            }
        }

        @JvmStatic
        fun integerToFloat(data: Int?): Float {
            return try {
                // A null Int gives 0f; any non-null value is converted directly.
                data?.toFloat() ?: 0f
            } catch (e: Exception) {
                e.printStackTrace()
                0f
            }
        }

        @JvmStatic
        fun toFloatSafe(data: Double?): Float {
            return try {
                // A null Double gives 0f. A non-null value is narrowed to Float, so large
                // magnitudes become infinity and precision beyond Float is lost.
                data?.toFloat() ?: 0f
            } catch (e: Exception) {
                e.printStackTrace()
                0f
            }
        }

        @JvmStatic
        fun stringToFloat(value: String?): Float {
            var result = 0f
            // Null, empty and unparseable strings all give 0f. "1.5" gives 1.5f, and "abc" prints
            // its trace and gives 0f.
            if (value != null) {
                try {
                    if (value.isNotEmpty()) {
                        result = value.toFloat()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return result
        }

        @JvmStatic
        fun stringToInt(value: String): Int {
            // Takes a non-null string; text that is not an Int, including out-of-range numbers,
            // prints its trace and gives 0. Nullable callers go through parseIntSafe.
            return try {
                value.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

        @JvmStatic
        fun stringToLong(value: String?): Long {
            var result = 0L
            // Null, empty and unparseable strings give 0L; a parse failure also prints its trace.
            if (value != null) {
                try {
                    if (value.isNotEmpty()) {
                        result = value.toLong()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return result
        }

        @JvmStatic
        fun animateScaleX(
            view: View?,
            scaleValue: Float
        ){
            view?.let {
                // Animates from the view's current scaleX to the target over 150 ms; a null view
                // does nothing.
                val animator = ObjectAnimator.ofFloat(it, "scaleX", scaleValue)
                animator.duration = 150
                animator.start()
            }
        }

        @JvmStatic
        fun animateFavoriteIcon(imageView: ImageView?, isShow: Boolean) {
            imageView?.let { imageView ->
                val imageRes = if (isShow) R.drawable.ic_heart_selected
                else R.drawable.ic_heart_unselected
                // The icon is swapped before the pulse starts. It then grows to 1.3 from its
                // current scale and plays back once in reverse, 500 ms each way, so about one
                // second in total.
                imageView.setImageResource(imageRes)
                val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1.3f)
                val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1.3f)
                val animator = ObjectAnimator.ofPropertyValuesHolder(imageView, scaleXHolder, scaleYHolder)
                animator.cancel()
                animator.duration = 500
                animator.repeatCount = 1
                animator.repeatMode = ValueAnimator.REVERSE
                animator.start()
            }
        }


        @JvmStatic
        fun createFloatAnimator(
            view: View,
            fromValue: Float,
            toValue: Float,
            callback: AnimationUpdateCallback
        ): ValueAnimator {
            // The animator is returned unstarted, so the caller decides when to start it. Every
            // frame passes the linear value between the two ends and the view to the callback.
            val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(fromValue, toValue)
            valueAnimator.duration = 500
            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.addUpdateListener { animation: ValueAnimator ->
                val interpolatedValue = animation.animatedValue as Float
                callback.onUpdate(interpolatedValue, view)
            }

            return valueAnimator
        }


        @JvmStatic
        fun setViewTreeSavedStateOwner(view: View, owner: StateRegistryOwner?) {
            // Stores the owner as a tag under the saved-state registry owner id; passing null
            // clears it.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }


        @JvmStatic
        fun getDialogFixedWidth(context: Context): Int {
            val metrics = context.resources.displayMetrics
            // Portrait is judged by pixels, so a square display counts as landscape and uses the
            // major width.
            val isPortrait = metrics.widthPixels < metrics.heightPixels

            val value = TypedValue()
            context.resources.getValue(
                if (isPortrait) R.dimen.mr_dialog_fixed_width_minor
                else R.dimen.mr_dialog_fixed_width_major,
                value, true
            )

            // A dimension resource is converted to pixels, and a fraction is taken of the screen
            // width. Any other resource type returns WRAP_CONTENT, which is -2.
            val width = when (value.type) {
                TypedValue.TYPE_DIMENSION -> value.getDimension(metrics)
                TypedValue.TYPE_FRACTION -> value.getFraction(metrics.widthPixels.toFloat(), metrics.widthPixels.toFloat())
                else -> return ViewGroup.LayoutParams.WRAP_CONTENT
            }

            return width.toInt()
        }

        @JvmStatic
        fun getCategoryKey(type: String): String {
            // Any type not listed, including "movie", maps to "movie_category".
            return when (type) {
                "playlist" -> "playlist_category"
                "live" -> "live_category"
                "series" -> "series_category"
                else -> "movie_category"
            }
        }

        @JvmStatic
        fun playAnimatorsTogether(animatorSet: AnimatorSet, animatorList: ArrayList<Animator>) {
            // Find the longest total duration in the list
            var longest = 0L
            // longest is the largest start delay plus duration in the list; repeats are not
            // counted. Animators with delay 100 and duration 300 plus one with duration 250 give
            // 400.
            for (i in animatorList) {
                val currentTotalDuration = i.startDelay + i.duration
                longest = max(longest, currentTotalDuration)
            }
            // An empty animator that keeps the set running as long as the longest one.
            val delayAnimator = ValueAnimator.ofInt(0, 0)
            delayAnimator.duration = longest

            // The caller's list is modified: the timing animator is inserted at index 0 before the
            // list is handed to playTogether.
            animatorList.add(0, delayAnimator)
            animatorSet.playTogether(animatorList)
        }


        @JvmStatic
        fun getPrimaryDarkColor(context: Context): Int {
            val typedValue = TypedValue()
            // Resolves colorPrimaryDark from the theme; an attribute the theme lacks leaves 0.
            context.theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true)
            return typedValue.data
        }

        @JvmStatic
        fun getStatusBarColor(context: Context): Int {
            // Outside TV mode and not in landscape, the status bar takes the theme's dark primary
            // color; TV mode or landscape gives transparent.
            return if (AppPreferences.prefs?.getBoolean("isAppRunningInTV", false) != true && !isLandscape(context)) {
                getPrimaryDarkColor(context)
            } else {
                ContextResources.getColor(context, R.color.transparent)
            }
        }

        @JvmStatic
        fun isAtLeastAndroid13(): Boolean {
            // API level 33 is Android 13.
            return Build.VERSION.SDK_INT >= 33
        }


        @JvmStatic
        fun saveSortOrder(type: String, order: String) {
            // Unknown types leave sortKey null, and nothing is saved.
            val sortKey: String?
            when (type) {
                "favourite" -> {
                    sortKey = "favoriteSort"
                }
                "type_EPISODE" -> {
                    sortKey = "episodeSort"
                }
                "movie_category" -> {
                    // Changing a category sort also drops that type's cached category list, so the
                    // next load uses the new order.
                    movieCategoryCache = null
                    sortKey = "movieCatSort"
                }
                "playlist_category" -> {
                    sortKey = "playListCatSort"
                }
                "series" -> {
                    sortKey = "SeriesSort"
                }
                "live_category" -> {
                    ViewUtils.liveCategoryCache = null
                    sortKey = "jalmeBexSort"
                }
                "live" -> {
                    sortKey = "LiveSort"
                }
                "movie" -> {
                    sortKey = "VODSort"
                }
                "series_category" -> {
                    androidx.leanback.transition.g_2.a = null
                    sortKey = "seriesCatSort"
                }
                "playlist" -> {
                    sortKey = "playListSubCatSort"
                }
                else -> {
                    sortKey = null
                }
            }
            // A null preferences editor skips the save silently.
            sortKey?.let {
                AppPreferences.prefsEditor?.apply {
                    putString(sortKey, order)
                    apply()
                }
            }
        }

        @JvmStatic
        fun getAccentColor(context: Context): Int {
            // Theme ids 2, 3 and 4, as well as any unknown id including the default 1, all use
            // colorAccent; only 5 and 6 have their own accents.
            val isThemeChange = AppPreferences.prefs?.getInt("themes", 1) ?: 1
            return when (isThemeChange) {
                2, 3, 4 -> ContextResources.getColor(context, R.color.colorAccent)
                5 -> ContextResources.getColor(context, R.color.fiveColorAccent)
                6 -> ContextResources.getColor(context, R.color.sixColorAccent)
                else -> ContextResources.getColor(context, R.color.colorAccent)
            }
        }

        @JvmStatic
        fun getThemeShadowDrawable(context: Context): Drawable? {
            // Ids 4, 5 and 6 share the fourth shadow, while any id not listed falls back to the
            // first.
            val isThemeChange = AppPreferences.prefs?.getInt("themes", 1) ?: 1
            return when (isThemeChange) {
                2 -> ContextResources.getDrawable(context, R.drawable.theme_two_shadow)
                3 -> ContextResources.getDrawable(context, R.drawable.theme_three_shadow)
                4, 5 -> ContextResources.getDrawable(context, R.drawable.theme_four_shadow)
                6 -> ContextResources.getDrawable(context, R.drawable.theme_four_shadow)
                else -> ContextResources.getDrawable(context, R.drawable.theme_one_shadow)
            }
        }

        @JvmStatic
        fun applyTheme(activity: Activity) {
            // setTheme only affects views inflated afterwards, so this has to run before the
            // activity sets its content. Unknown ids use the base AppTheme.
            val theme = AppPreferences.prefs?.getInt("themes", 1) ?: 1
            when (theme) {
                2 -> activity.setTheme(R.style.AppTheme_Theme2)
                3 -> activity.setTheme(R.style.AppTheme_Theme3)
                4 -> activity.setTheme(R.style.AppTheme_Theme4)
                5 -> activity.setTheme(R.style.AppTheme_Theme5)
                6 -> activity.setTheme(R.style.AppTheme_Theme6)
                else -> activity.setTheme(R.style.AppTheme)
            }
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun setAppLocale(context: Context?) {
            // The language preference is taken as a bare language code, with "en" as the default.
            val language = AppPreferences.prefs?.getString("language", "en") ?: "en"
            if (context != null) {
                val resources = context.resources
                val appResources = context.applicationContext.resources
                val locale = Locale(language)
                // The JVM default locale changes too, which affects anything formatted with
                // Locale.getDefault(), such as getExpiryDateText.
                Locale.setDefault(locale)
                val configuration = Configuration()
                configuration.locale = locale
                // Both the given context's resources and the application's are updated, so strings
                // looked up through either one follow the new language.
                resources.updateConfiguration(configuration, resources.displayMetrics)
                appResources.updateConfiguration(configuration, resources.displayMetrics)
                val currentConfiguration = resources.configuration
                currentConfiguration.setLocale(locale)
                context.applicationContext.createConfigurationContext(currentConfiguration)
                context.createConfigurationContext(currentConfiguration)
            }
        }


        @JvmStatic
        fun showSortDialog(context: Context?, selectedSort: Int, callback: CategoryCallback) {
            val dialog: Dialog
            if (context != null) {
                // Nothing is shown for a null context. FEATURE_NO_TITLE is requested before
                // setContentView, as a window feature must be.
                dialog = Dialog(context)
                dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationBottomToTop
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.sort_alert_box)
                dialog.setCanceledOnTouchOutside(false)
                dialog.window?.let { window ->

                    val radioGroup = dialog.findViewById<RadioGroup>(R.id.rgRadioGroup)
                    val btnPositive = dialog.findViewById<Button>(R.id.buttonPositive)
                    btnPositive.text = context.getString(R.string.save)
                    val btnNegative = dialog.findViewById<Button>(R.id.buttonNegative)
                    val defaultRadioButton = dialog.findViewById<RadioButton>(R.id.rbDefault)
                    val aToZRadioButton = dialog.findViewById<RadioButton>(R.id.rbAtoZ)
                    val zToARadioButton = dialog.findViewById<RadioButton>(R.id.rbZtoA)
                    val topAddedRadioButton = dialog.findViewById<RadioButton>(R.id.rbTopAdded)
                    // The top-added option is always hidden, so only default, A-Z and Z-A are
                    // offered.
                    topAddedRadioButton?.visibility = View.GONE
                    // 1 preselects A-Z, 2 preselects Z-A, and any other value selects default.
                    when (selectedSort) {
                        1 -> aToZRadioButton.isChecked = true
                        2 -> zToARadioButton.isChecked = true
                        else -> defaultRadioButton.isChecked = true
                    }
                    btnNegative.setOnClickListener {
                        dialog.dismiss()
                    }

                    btnPositive.setOnClickListener {
                        // The dialog is not dismissed here. The checked radio button's id and the
                        // dialog both go to the callback, which decides when to close it.
                        val selectedRadioButtonId = radioGroup.checkedRadioButtonId
                        callback.onSort(selectedRadioButtonId,dialog)
                    }
                    btnPositive.onFocusChangeListener = FocusScaleListener(btnPositive, context, false)
                    btnNegative.onFocusChangeListener = FocusScaleListener(btnNegative, context, false)

                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.show()

                }
            }
        }

        @JvmStatic
        fun getSessionToken(browserRoot: Bundle): VersionedData? {
            try {
                // A missing token bundle returns null.
                val bundle = browserRoot.getParcelable<Bundle>("android.support.v4.media.session.SESSION_TOKEN2")
                    ?: return null
                // The class loader is set so the nested ParcelImpl can be unparcelled from the
                // bundle.
                bundle.classLoader = AppUtils::class.java.classLoader
                val parcelable = bundle.getParcelable<Parcelable>("a")
                // Anything other than a ParcelImpl throws, and that throw, like any other
                // RuntimeException in the block, is caught below and turned into null.
                if (parcelable !is ParcelImpl) {
                    throw IllegalArgumentException("Invalid parcel")
                }
                return parcelable.getVersionedParcel()
            } catch (e: RuntimeException) {
                return null
            }
        }

        @JvmStatic
        suspend fun queryStreams(source: StreamSource, query: String): Any? {
            // The source must be a StreamRepository, or the cast throws ClassCastException. The
            // search runs on the repository's IO dispatcher with an empty second argument.
            val repository = source as StreamRepository
            return withContext(repository.dispatchers.io) {
                repository.search(query, "")
            }
        }

        @JvmStatic
        fun resolveStyle(
            style: TextStyle?,
            styleIds: Array<String>?,
            globalStyles: Map<String, TextStyle>
        ): TextStyle? {
            // With no inline style, a single id returns the shared global style itself, and
            // several ids are chained into a new TextStyle. Null ids, or an empty array, return
            // null.
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                if (styleIds.size == 1) {
                    return globalStyles[styleIds[0]]
                }
                if (styleIds.size > 1) {
                    val chainedStyle = TextStyle()
                    for (id in styleIds) {
                        chainedStyle.chain(globalStyles[id])
                    }
                    return chainedStyle
                }
            } else {
                // An inline style is chained with each referenced global style in order and
                // returned as the same, modified instance. With ids ["a","b"], a is chained first
                // and b second.
                if (styleIds != null && styleIds.size == 1) {
                    style.chain(globalStyles[styleIds[0]])
                    return style
                }
                if (styleIds != null && styleIds.size > 1) {
                    for (id in styleIds) {
                        style.chain(globalStyles[id])
                    }
                }
            }
            return style
        }

        @JvmStatic
        fun interleave(first: String, second: String): String {
            // first must be equal in length to second or one longer; anything else throws. "abc"
            // and "de" give "adbec", while "ab" and "abc" throw.
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(first.length + second.length)
            for (i in first.indices) {
                builder.append(first[i])
                if (second.length > i) {
                    builder.append(second[i])
                }
            }
            return builder.toString()
        }


        @JvmStatic
        fun getIjkInternalPlayer(player: IMediaPlayer?): IjkMediaPlayer? {
            if (player == null) {
                return null
            }
            // Only one level of proxy is unwrapped. A proxy whose inner player is not an
            // IjkMediaPlayer, or any other player type, gives null.
            return if (player is IjkMediaPlayer) {
                player
            } else if (player is MediaPlayerProxy) {
                val proxy: MediaPlayerProxy = player
                val internal: IMediaPlayer? = proxy.getInternalMediaPlayer()
                if (internal is IjkMediaPlayer) {
                    internal
                } else {
                    null
                }
            } else {
                null
            }
        }

        @JvmStatic
        fun parseBlockSize(blockSizeKey: Int, bitstream: ByteReader?): Int {
            // Fixed keys give the size directly. Keys 2–5 give 576 shifted by key − 2, so 2 is 576
            // and 5 is 4608, and keys 8–15 give 256 shifted by key − 8, so 8 is 256 and 15 is
            // 32768. Keys 6 and 7 read an 8- or 16-bit value and add one, so the bitstream must be
            // non-null for them. Key 0 gives -1.
            when (blockSizeKey) {
                1 -> return FLAC_BLOCK_SIZE_192
                2, 3, 4, 5 -> return 576 shl blockSizeKey - 2
                6 -> // 8 bit
                    return bitstream!!.readUnsignedByte() + 1
                7 -> // 16 bit
                    return bitstream!!.readUnsignedShort() + 1
                8, 9, 10, 11, 12, 13, 14, 15 -> return 256 shl blockSizeKey - 8
                else -> return -1
            }
        }
        private const val FLAC_BLOCK_SIZE_192 = 192

        /**
         * Equal to Long.MIN_VALUE + 1. A caption time equal to it writes the data but no metadata.
         */
        private const val TIME_UNSET = -9223372036854775807L

        @JvmStatic
        fun parseCeaCaptions(
            captionTimeUs: Long,
            seiBuffer: ByteReader,
            outputs: Array<SampleSink>
        ) {
            val flags = seiBuffer.readUnsignedByte()
            // When bit 0x40 of the first byte is clear, nothing is written.
            if ((flags and 0x40) == 0) {
                return
            }
            seiBuffer.skipBytes(1) // Skips other_field (8) bits.
            // The low five bits give the count of 3-byte entries, so a first byte of 0x43 gives 3
            // entries and 9 bytes.
            val ccCount = flags and 0x1F
            val sampleLength = ccCount * 3
            val sampleStartPosition = seiBuffer.position
            for (output in outputs) {
                // Each output rewinds to the same start, so every output receives identical bytes.
                seiBuffer.setPosition(sampleStartPosition)
                output.writeData(sampleLength, seiBuffer)
                if (captionTimeUs != TIME_UNSET) {
                    output.writeMetadata(
                        captionTimeUs,
                        1,
                        sampleLength,  /* offset= */0,  /* cryptoData= */null
                    )
                }
            }
        }

        @JvmStatic
        fun parseSeiNalUnit(sampleTimeUs: Long, seiBuffer: ByteReader, outputs: Array<SampleSink>) {
            // Each round reads one payload. A single trailing byte is left unread.
            while (seiBuffer.bytesLeft() > 1) {

                // Parse payload type and payload size.
                var payloadType = 0
                // The type and size are each a sum of bytes that continues while the byte is 0xFF,
                // so 0xFF followed by 0x05 gives 260. Running out of bytes gives -1.
                do {
                    if (seiBuffer.bytesLeft() == 0) {
                        payloadType = -1
                        break
                    }
                    val b = seiBuffer.readUnsignedByte()
                    payloadType += b
                } while (b == 0xFF)
                var payloadSize = 0
                do {
                    if (seiBuffer.bytesLeft() == 0) {
                        payloadSize = -1
                        break
                    }
                    val b = seiBuffer.readUnsignedByte()
                    payloadSize += b
                } while (b == 0xFF)
                // nextPayloadPosition is computed before any payload byte is read, so the position
                // below lands correctly whether the payload is parsed, partly read or ignored.
                var nextPayloadPosition = seiBuffer.position + payloadSize
                // A missing or oversized payload size makes the rest of the unit be skipped by
                // jumping to the limit.
                if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                    MediaLog.w(TAG, "Skipping remainder of malformed SEI NAL unit.")
                    nextPayloadPosition = seiBuffer.limit
                } else if (payloadType == 4 && payloadSize >= 8) {
                    val countryCode = seiBuffer.readUnsignedByte()
                    var providerCode = 0
                    // The header fields are read in a fixed order. The provider code int is only
                    // present for identifier 49, and one extra byte is skipped for identifier 47.
                    val messageIdentifier: Int = seiBuffer.readUnsignedShort()
                    if (messageIdentifier == 49) {
                        providerCode = seiBuffer.readInt()
                    }
                    val userDataType: Int = seiBuffer.readUnsignedByte()
                    if (messageIdentifier == 47) {
                        seiBuffer.skipBytes(1)
                    }
                    // Captions are parsed only when every header value matches the expected
                    // constants, including the provider code for identifier 49.
                    var messageIsSupportedCeaCaption =
                        countryCode == 0xB5 && (messageIdentifier == 49 || messageIdentifier == 47) && userDataType == 3
                    if (messageIdentifier == 49) {
                        messageIsSupportedCeaCaption = messageIsSupportedCeaCaption and (providerCode == 1195456820)
                    }
                    if (messageIsSupportedCeaCaption) {
                        parseCeaCaptions(sampleTimeUs, seiBuffer, outputs)
                    }
                }
                // The reader always moves to the next payload boundary, whatever was read inside
                // this one.
                seiBuffer.setPosition(nextPayloadPosition)
            }
        }

        /**
         * Parses the meshes of a projection box, inflating the data first when it is compressed.
         *
         * @return The meshes, or null when the data is malformed or unsupported.
         */
        @JvmStatic
        fun parseMeshes(input: ByteReader): ArrayList<ProjectionMesh>? {
            var reader = input
            // The first byte must be 0, and the next seven bytes are skipped before the encoding
            // int.
            if (input.readUnsignedByte() != 0) {
                return null
            }
            input.skipBytes(7)
            val encoding = input.readInt()
            if (encoding == 1684433976) {
                // deflate-compressed data
                reader = ByteReader()
                // Inflater(true) expects raw deflate data with no zlib header. The inflater is
                // ended in finally so its native memory is freed even when inflating fails.
                val inflater = Inflater(true)
                try {
                    if (!MediaUtil.inflate(input, reader, inflater)) {
                        return null
                    }
                } finally {
                    inflater.end()
                }
            } else if (encoding != 1918990112) {
                // neither compressed nor raw
                return null
            }
            val meshes = ArrayList<ProjectionMesh>()
            var position = reader.position
            val limit = reader.limit
            // The data is a run of child boxes, each a size and type int. A size that does not
            // advance past the current position, or that runs beyond the limit, rejects the whole
            // input.
            while (position < limit) {
                val childEnd = reader.readInt() + position
                if (childEnd <= position || childEnd > limit) {
                    return null
                }
                // Only children of the mesh type are decoded; every other child is skipped by
                // jumping to its end.
                if (reader.readInt() == 1835365224) {
                    val mesh: ProjectionMesh? = run parse@{
                        val vertexCount = reader.readInt()
                        // The counts are capped at 10,000 vertex floats, 32,000 coordinates and
                        // 128,000 indices per part; exceeding any cap rejects the input.
                        if (vertexCount > 10000) {
                            return@parse null
                        }
                        val vertices = FloatArray(vertexCount)
                        for (i in 0 until vertexCount) {
                            vertices[i] = Float.fromBits(reader.readInt())
                        }
                        val coordinateCount = reader.readInt()
                        if (coordinateCount > 32000) {
                            return@parse null
                        }
                        val log2 = Math.log(2.0)
                        // Index widths are ceil(log2(count × 2)) bits, so 100 vertices give
                        // ceil(log2 200) = 8 bits.
                        val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                        val bits = BitReader(reader.data, 0)
                        // The bit reader works over the shared byte array from the current byte
                        // offset. The ByteReader's own position is not advanced, which is why the
                        // loop later jumps to childEnd.
                        bits.setPosition(reader.position * 8)
                        val coordinates = FloatArray(coordinateCount * 5)
                        val vertexIndices = IntArray(5)
                        var coordinateIndex = 0
                        for (coordinate in 0 until coordinateCount) {
                            for (component in 0 until 5) {
                                val previousIndex = vertexIndices[component]
                                val delta = bits.readBits(vertexIndexBits)
                                // zigzag-decoded delta to the previous index
                                val vertexIndex = ((delta shr 1) xor -(delta and 1)) + previousIndex
                                if (vertexIndex >= vertexCount || vertexIndex < 0) {
                                    return@parse null
                                }
                                // Each coordinate stores five floats taken from the vertex table:
                                // three position values followed by two texture values.
                                coordinates[coordinateIndex] = vertices[vertexIndex]
                                vertexIndices[component] = vertexIndex
                                coordinateIndex++
                            }
                        }
                        // align to the next byte
                        bits.setPosition((bits.getPosition() + 7) and 7.inv())
                        val partCount = bits.readBits(32)
                        val parts = arrayOfNulls<MeshPart>(partCount)
                        for (part in 0 until partCount) {
                            val textureId = bits.readBits(8)
                            val mode = bits.readBits(8)
                            val indexCount = bits.readBits(32)
                            if (indexCount > 128000) {
                                return@parse null
                            }
                            val coordinateIndexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
                            val positions = FloatArray(indexCount * 3)
                            val textureCoords = FloatArray(indexCount * 2)
                            var index = 0
                            for (i in 0 until indexCount) {
                                val delta = bits.readBits(coordinateIndexBits)
                                // Part indices are delta-coded from the previous index, starting
                                // again from 0 in each part, and must stay within the coordinate
                                // count.
                                index = ((delta shr 1) xor -(delta and 1)) + index
                                if (index < 0 || index >= coordinateCount) {
                                    return@parse null
                                }
                                val positionOffset = i * 3
                                val coordinateOffset = index * 5
                                // The first three floats of the chosen coordinate become the
                                // position and the last two the texture coordinate.
                                positions[positionOffset] = coordinates[coordinateOffset]
                                positions[positionOffset + 1] = coordinates[coordinateOffset + 1]
                                positions[positionOffset + 2] = coordinates[coordinateOffset + 2]
                                val textureOffset = i * 2
                                textureCoords[textureOffset] = coordinates[coordinateOffset + 3]
                                textureCoords[textureOffset + 1] = coordinates[coordinateOffset + 4]
                            }
                            parts[part] = MeshPart(textureId, positions, textureCoords, mode)
                        }
                        ProjectionMesh(parts)
                    }
                    // Any rejected mesh rejects the whole input rather than being dropped on its
                    // own.
                    if (mesh == null) {
                        return null
                    }
                    meshes.add(mesh)
                }
                reader.setPosition(childEnd)
                position = childEnd
            }
            return meshes
        }

        @JvmStatic
        fun getSelectedTrack(player: IMediaPlayer?, selectedTrack: Int): Int {
            // Returns -1 when the player is null or does not unwrap to an IjkMediaPlayer.
            val ijkMediaPlayer = getIjkInternalPlayer(player)?: return -1
            return ijkMediaPlayer.getSelectedTrack(selectedTrack)
        }


        @JvmStatic
        fun normalizeUrl(url: String): String {
            val str: String
            val pat = Pattern.compile("\\s")
            str = pat.matcher(url).replaceAll("")
            val finalLoginUrl: String = when {
                str.startsWith("http") && !str.endsWith("/") -> "$str/"
                str.startsWith("http") && str.endsWith("/") -> str
                !str.startsWith("http") && str.endsWith("/") -> "http://$str"
                else -> "http://$str/"
            }
            return finalLoginUrl
        }

        /**
         * Only the exact value "xtream code m3u" counts. A missing preference or a null prefs
         * object uses the non-m3u default.
         */
        @JvmStatic
        fun isM3uLogin() = (AppPreferences.prefs?.getString("login_type", "xtream code api") ?: "xtream code api") ==
                "xtream code m3u"

        /** M3U playlists carry no season/episode structure, so their series are kept as movies. */
        @JvmStatic
        fun isSeriesSavedAsMovie(): Boolean = isM3uLogin()

        /** The stream long-press play menu is offered only while the app label check passes. */
        @JvmStatic
        fun isPlayMenuEnabled(): Boolean = isAppLabelValid()

        @JvmStatic
        fun isPortrait(context: Context): Boolean =
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        /**
         * Same behavior as setAppLocale, under a second name.
         */
        @JvmStatic
        fun applyLanguage(context: Context?) = setAppLocale(context)

        @JvmStatic
        fun applyThemeToActivity(activity: Activity) = applyTheme(activity)

        /**
         * Same behavior as setFullscreenMode, including the TV-mode skip.
         */
        @JvmStatic
        fun applyOrientation(activity: Activity, orientation: Int) = setFullscreenMode(activity, orientation)


        /** The view binding library's child lookup (null when no view has the id). */
        @JvmStatic
        fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

        /**
         * Same as clearAppCache with explicit context and toast flag.
         */
        @JvmStatic
        fun clearCache(context: Context?, isToast: Boolean): Boolean = clearAppCache(context, isToast)

        @JvmStatic
        fun formatUrl(url: String): String = normalizeUrl(url)

        @JvmStatic
        fun getBackgroundColor(context: Context): Int = getMainBackgroundColor(context)

        @JvmStatic
        fun getBackgroundDrawable(context: Context): Drawable? = getThemeShadowDrawable(context)

        @JvmStatic
        fun getShadowDrawable(context: Context): Drawable? = getThemeShadowDrawable(context)

        @JvmStatic
        fun getThemeDrawable(context: Context): Drawable? = getThemeShadowDrawable(context)

        @JvmStatic
        fun isAndroid13OrLater(): Boolean = isAtLeastAndroid13()

        @JvmStatic
        fun isAndroid13OrAbove(): Boolean = isAtLeastAndroid13()

        @JvmStatic
        fun isApi33OrAbove(): Boolean = isAtLeastAndroid13()

        @JvmStatic
        fun parseFloatSafe(value: String?): Float = stringToFloat(value)

        /**
         * Null or empty strings give 0 here, since stringToInt only accepts non-null text.
         */
        @JvmStatic
        fun parseIntSafe(value: String?): Int = if (value.isNullOrEmpty()) 0 else stringToInt(value)

        @JvmStatic
        fun parseLongSafe(value: String?): Long = stringToLong(value)

        @JvmStatic
        fun unwrapIjkPlayer(player: IMediaPlayer?): IjkMediaPlayer? = getIjkInternalPlayer(player)

        /** The favourite heart: filled when the stream is a favourite, outlined otherwise. */
        @JvmStatic
        fun setFavouriteIcon(imageView: ImageView?, isFavourite: Boolean) {
            // A null view does nothing.
            imageView?.setImageResource(
                if (isFavourite) R.drawable.ic_heart_selected else R.drawable.ic_heart_unselected
            )
        }

        /** The favourite state icon of the detail screens; a null state counts as not favourite. */
        @JvmStatic
        fun setStateIcon(imageView: ImageView?, isFavourite: Boolean?) =
            setFavouriteIcon(imageView, isFavourite == true)

        /** Tells the user playback could not start; closes the screen when finish is true. */
        @JvmStatic
        fun showError(activity: Activity?, finish: Boolean) {
            activity ?: return
            // The toast appears only when the string is not empty, and finishing follows the toast
            // so the message outlives the screen.
            val message = activity.getString(R.string.small_problem)
            if (message.isNotEmpty()) AppContextHolder.makeToast(activity, 3000, 3, message).show()
            if (finish) activity.finish()
        }

        /** Runs a click action at most once per 500 ms, so a double tap does not open twice. */
        @JvmStatic
        fun setClickListener(view: View?, action: (View) -> Unit) {
            // lastClick belongs to this one listener, so the 500 ms window applies per
            // installation. Taps at t, t + 300 ms and t + 600 ms run the action for the first and
            // third.
            var lastClick = 0L
            view?.setOnClickListener { clicked ->
                val now = android.os.SystemClock.elapsedRealtime()
                if (now - lastClick >= 500L) {
                    lastClick = now
                    action(clicked)
                }
            }
        }

        /** The recently watched streams of the type ("movie", "series", "live"), read off the main thread. */
        @JvmStatic
        suspend fun loadDataSuspend(
            repository: datasource.RecentStreamSource,
            type: String
        ): ArrayList<com.velbevel.devplayer.models.StreamDataModel>? =
            withContext(kotlinx.coroutines.Dispatchers.IO) {
                repository.getRecentWatches(type)
            }

        @JvmStatic
        fun readFlacFrameHeader(
            data: ByteReader,
            flacStreamMetadata: FlacStreamMetadata,
            frameStartMarker: Int,
            sampleNumberHolder: SampleNumberHolder
        ): Boolean {
            // The starting position is kept so the header CRC can cover the bytes from here up to
            // the CRC byte.
            val frameStartPosition = data.position

            // Check the sync code.
            val frameHeaderBytes = data.readUnsignedInt()
            // The top 16 bits must equal the expected marker exactly. Its lowest bit set marks a
            // variable block size.
            val syncCode = frameHeaderBytes ushr 16
            if (syncCode != frameStartMarker.toLong()) {
                return false
            }
            val isBlockSizeVariable = (syncCode and 0x01L) == 0x01L

            // Fields are cut from the header int. For 0xFFF8C918, the sync code is 0xFFF8 with a
            // fixed block size, the block-size key is 12 (4096 samples), the sample-rate key 9,
            // the channel key 1 (two channels), the bits-per-sample key 4, and the reserved bit is
            // clear.
            val blockSizeKey = (frameHeaderBytes shr 12 and 0x0FL).toInt()
            val sampleRateKey = (frameHeaderBytes shr 8 and 0x0FL).toInt()
            val channelAssignmentKey = (frameHeaderBytes shr 4 and 0x0FL).toInt()
            val bitsPerSampleKey = (frameHeaderBytes shr 1 and 0x07L).toInt()
            val reservedBit = (frameHeaderBytes and 0x01L) == 0x01L

            // Validate channel count, bit depth and the reserved bit.
            val isChannelAssignmentValid = if (channelAssignmentKey <= 7) {
                // Keys 0 to 7 must equal the channel count minus one; keys 8 to 10 are accepted
                // only for a two-channel stream, and larger keys fail.
                channelAssignmentKey == flacStreamMetadata.channels - 1
            } else {
                channelAssignmentKey <= 10 && flacStreamMetadata.channels == 2
            }
            // The bits-per-sample key must be 0 or match the stream's lookup key, and the reserved
            // bit must be clear.
            if (!isChannelAssignmentValid
                || !(bitsPerSampleKey == 0 || bitsPerSampleKey == flacStreamMetadata.bitsPerSampleLookupKey)
                || reservedBit
            ) {
                return false
            }

            // Decode the UTF-8 coded frame or sample number.
            val utf8Value: Long
            try {
                // A badly coded number makes readUtf8EncodedLong throw NumberFormatException,
                // which rejects the frame.
                utf8Value = data.readUtf8EncodedLong()
            } catch (e: NumberFormatException) {
                return false
            }
            // With a fixed block size the coded value is a frame number and is scaled by the
            // maximum block size: frame 10 at 4096 samples starts at sample 40,960. A variable
            // block size gives the sample number directly.
            sampleNumberHolder.sampleNumber =
                if (!isBlockSizeVariable) utf8Value * flacStreamMetadata.maxBlockSizeSamples else utf8Value

            // Read or validate block size.
            val blockSizeSamples = parseBlockSize(blockSizeKey, data)
            // Keys 6 and 7 read extra bytes here. An unknown key, or a size above the stream's
            // maximum, rejects the frame.
            if (blockSizeSamples == -1 || blockSizeSamples > flacStreamMetadata.maxBlockSizeSamples) {
                return false
            }

            // Read or validate sample rate.
            if (sampleRateKey != 0) {
                // Key 0 skips the rate check. Keys 1 to 11 must equal the stream's lookup key.
                if (sampleRateKey <= 11) {
                    if (sampleRateKey != flacStreamMetadata.sampleRateLookupKey) {
                        return false
                    }
                } else {
                    val sampleRate = flacStreamMetadata.sampleRate
                    // Key 12 reads one byte in kHz, so 44 must match 44,000 exactly.
                    if (sampleRateKey == 12) {
                        if (data.readUnsignedByte() * 1000 != sampleRate) {
                            return false
                        }
                    } else {
                        if (sampleRateKey > 14) {
                            return false
                        }
                        // Key 13 reads a 16-bit rate in Hz and key 14 one in tens of Hz, so 4410
                        // means 44,100. Key 15 fails before any read.
                        val value = data.readUnsignedShort()
                        if ((if (sampleRateKey == 14) value * 10 else value) != sampleRate) {
                            return false
                        }
                    }
                }
            }

            // Parse frame header checksum.
            val expectedCrc = data.readUnsignedByte()

            // Compute the crc of the frame header.
            val frameEndPosition = data.position - 1
            // The CRC covers every byte from the frame start up to, but not including, the
            // checksum byte just read.
            val bytes = data.data
            var crc = 0
            var position = frameStartPosition
            while (position < frameEndPosition) {
                // Each byte is folded into the running CRC-8 through MediaUtil's lookup table,
                // starting from 0.
                crc = MediaUtil.crc8Table[crc xor (bytes[position].toInt() and 0xFF)]
                position++
            }

            // The header is accepted only when the computed CRC equals the stored one;
            // sampleNumberHolder may already have been written even when this is false.
            return crc == expectedCrc
        }

        /**
         * Log tag for the SEI parsing warnings.
         */
        private const val TAG = "CeaUtil"

    }

}
