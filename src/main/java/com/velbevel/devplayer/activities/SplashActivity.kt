/*
 * Shows a splash screen, then sends the user on to the next screen. onCreate inflates the layout,
 * checks that four required child views exist, builds the binding and posts navigation two seconds
 * later on the main looper. onResume applies the language, may clear the cache, and stores TV and
 * tablet detection results in preferences. The delayed refreshDataAndNavigate sets stored API
 * status flags to false when the saved update date is at least a day away from today. It then
 * starts the dashboard or import screen and finishes, and onDestroy cancels the post if it has not
 * yet run.
 */
package com.velbevel.devplayer.activities

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.SplashBinding
import app.network.NetworkUtils
import app.privirix.AppPreferences
import app.ui.ComponentBaseActivity
import app.util.AppUtils
import app.views.ViewUtils

import com.velbevel.kobralive.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.abs

class SplashActivity : ComponentBaseActivity() {

    companion object {
        const val startState = 0
    }

    lateinit var binding: SplashBinding

    /**
     * Bound to the main looper; it holds the delayed navigation callback so onDestroy can remove
     * it.
     */
    private val splashHandler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        AppUtils.applyThemeToActivity(this)

        onCreateBase(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Holds the ID of the first required view not found; each lookup runs only after the
        // previous one succeeded, so exactly one branch assigns it before the throw.
        val missingId: Int
        val id = R.id.companyName
        val companyName = AppUtils.findChildViewById(
            view,
            id
        ) as TextView?
        if (companyName != null) {
            val id2 = R.id.ivAppLogo
            val ivAppLogo = AppUtils.findChildViewById(
                view,
                id2
            ) as ImageView?
            if (ivAppLogo != null) {
                val id3 = R.id.textDevBy
                val textDevBy = AppUtils.findChildViewById(
                    view,
                    id3
                ) as TextView?
                if (textDevBy != null) {
                    val id4 = R.id.tvPre
                    val tvPre = AppUtils.findChildViewById(
                        view,
                        id4
                    ) as TextView?
                    if (tvPre != null) {
                        // The inflated root is cast to ConstraintLayout; a root of any other type
                        // throws ClassCastException here.
                        val layout = view as ConstraintLayout
                        binding = SplashBinding(layout, companyName, ivAppLogo, textDevBy, tvPre)
                        setContentView(layout)
                        fullscreen = false
                        ViewUtils.setVisibleState(binding.companyName, false)
                        ViewUtils.setVisibleState(binding.textDevBy, false)
                        binding.companyName.text = getString(R.string.velbevel)
                        AppUtils.applyColorFilter(binding.ivAppLogo, this)
                        ViewUtils.setEnabledState(binding.tvPre, true)
                        // After 2000 ms the callback runs refreshDataAndNavigate, which finishes
                        // this activity.
                        splashHandler.postDelayed({

                            refreshDataAndNavigate()

                        }, 2000)
                        // Returning here skips the throw below, which is reached only when one of
                        // the four lookups returned null.
                        return
                    } else {
                        missingId = id4
                    }
                } else {
                    missingId = id3
                }
            } else {
                missingId = id2
            }
        } else {
            missingId = id
        }
        // Fails at once with the full resource name of the missing view, for example the one for
        // ivAppLogo when only that view is absent.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    override fun onResume() {
        super.onResume()
        AppUtils.applyLanguage(this)
        // The cache is cleared on every resume unless the preference is explicitly false; a null
        // prefs object also counts as true.
        if (AppPreferences.prefs?.getBoolean("isAutoClearCache", true) ?: true) {
            AppUtils.clearAppCache(this, false)
        }
        val packageManager: PackageManager = this.packageManager
        val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Counts as TV if the UI mode type is television or any of four features is present; on
        // API 29 or lower, HDMI-CEC support or a case-insensitive match on one manufacturer name
        // also counts.
        val isTvDevice = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
                packageManager.hasSystemFeature("amazon.hardware.fire_tv") ||
                packageManager.hasSystemFeature("com.google.android.tv") ||
                packageManager.hasSystemFeature("android.hardware.type.television") ||
                packageManager.hasSystemFeature("android.software.leanback") ||
                (Build.VERSION.SDK_INT <= 29 &&
                        (packageManager.hasSystemFeature("android.hardware.hdmi.cec") || Build.MANUFACTURER.equals("zidoo", true)))
        // The flag is written only when an editor exists; a null editor leaves any stored value
        // unchanged.
        val editor = AppPreferences.editor
        if (editor != null) {
            editor.putBoolean("isAppRunningInTV", isTvDevice)
            editor.apply()
        }

        val config: Configuration = resources.configuration
        val screenSize = config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // A tablet is an extra-large screen, or a large one whose UI mode type is not television,
        // so a large TV screen is not counted.
        val isTabletDevice = (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) ||
                (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE &&
                        (config.uiMode and Configuration.UI_MODE_TYPE_MASK) != Configuration.UI_MODE_TYPE_TELEVISION)
        val tabletEditor = AppPreferences.editor
        if (tabletEditor != null) {
            tabletEditor.putBoolean("isAppRunningInTablet", isTabletDevice)
            tabletEditor.apply()
        }
    }

    override fun onDestroy() {
        // Passing null clears every pending post on this handler, so the delayed navigation cannot
        // start an activity after destruction.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun refreshDataAndNavigate() {
        // The staleness check runs unless the preference is explicitly false; a null prefs object
        // counts as enabled.
        if (AppPreferences.prefs?.getBoolean("autoDataUpdateEnable", true) != false) {
            val lastUpdateDate = AppPreferences.prefs?.getString("date", "") ?: ""
            // Stays 0 when the stored date is empty or unparsable, because parse throws and the
            // catch leaves it untouched, so no flags are reset.
            var differenceDays: Long = 0
            try {
                // Today's local midnight, so both dates are compared as day starts.
                val today = Calendar.getInstance()
                today.set(Calendar.HOUR_OF_DAY, 0)
                today.set(Calendar.MINUTE, 0)
                today.set(Calendar.SECOND, 0)
                today.set(Calendar.MILLISECOND, 0)
                val currentDate = today.time

                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val pastDate = dateFormat.parse(lastUpdateDate)

                // abs makes a stored future date count as well; for example, yesterday gives
                // 86,400,000 ms, which divides to 1 day, while across a daylight-saving change a
                // one-day gap can be 23 hours and floors to 0.
                val differenceInMillis = abs(currentDate.time - pastDate.time)
                differenceDays = differenceInMillis / (1000 * 60 * 60 * 24)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Flags are set to false only when at least one day has passed and the network check
            // also passes.
            if (differenceDays > 0 && NetworkUtils.isNetworkAvailable(this, true)) {
                AppPreferences.putBoolean("movieCategoryApiStatus", false)
                AppPreferences.putBoolean("movieDataApiStatus", false)
                AppPreferences.putBoolean("seriesCategoryApiStatus", false)
                AppPreferences.putBoolean("seriesDataApiStatus", false)
                AppPreferences.putBoolean("backdropApiStatus", false)
                AppPreferences.putBoolean("liveCategoryApiStatus", false)
                AppPreferences.putBoolean("liveDataApiStatus", false)
                AppPreferences.putBoolean("epg_api_status", false)
            }
        }
        // Navigate to appropriate screen
        val intent = Intent(
            this,
            if (AppUtils.isM3uLogin()) DashboardActivity::class.java
            else ImportActivity::class.java
        )
        startActivity(intent)
        // finish removes the splash from the back stack, so pressing Back from the next screen
        // does not return here.
        finish()
    }

}
