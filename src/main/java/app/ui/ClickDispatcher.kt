/*
 * Handles clicks for many screens through one listener, with the type given at construction
 * choosing how owner and payload are cast and which branch runs. Branches start a speed test, play
 * catch-up programs, select categories and profiles, confirm episode downloads, open stream and
 * detail screens, clear a search and toggle player controls. The casts are unchecked, so the
 * creator must pair each type with matching objects or the click throws ClassCastException.
 * Several branches read the shared preferences for the player choice, the login type and the
 * tracked download id. ActionCallback kind 4 cancels and resets that same id.
 */
package app.ui

import android.app.DownloadManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.leanback.transition.g_2
import app.ui.widgets.MixedListAdapter as ParentAdapter
import app.callbacks.ProfileCallback as ProfileAdapterCallback
import app.channels.ChannelListAdapter
import app.databinding.CategoryBinding
import databinding.IjkControllerBinding
import app.databinding.SpeedTestBinding
import app.extensions.buildTimeshiftUrl
import app.extensions.frameActionButtons
import app.extensions.startPlaybackAction
import app.binding.CategoryFragment
import app.playback.PlaybackSourceTask as DownloadConfirmCallback
import app.privirix.AppPreferences
import app.speedtest.SpeedTestState
import app.ui.holder.StreamViewHolder as StreamAdapter
import app.ui2.CategoryAdapter3
import app.ui2.CategoryAdapter as ChildAdapter
import app.ui2.ContentAdapter as EpgViewHolder
import app.ui2.EpisodeAdapter
import app.ui2.PackageClickListener
import app.ui2.MultiTypeAdapter as ProfileFragmentAdapter
import app.util.AppUtils
import app.views.ViewUtils
import app.ui.CatchUpHolder as EpgClickListener
import app.ui.UiTaskRunnable as SpeedTestRunner
import com.velbevel.devplayer.activities.CatchUpActivity
import com.velbevel.devplayer.activities.ClearActivity
import com.velbevel.devplayer.activities.MovieDetailActivity
import com.velbevel.devplayer.activities.PlayExternalPlayerActivity
import com.velbevel.devplayer.activities.SeriesDetailActivity
import com.velbevel.devplayer.activities.SpeedTestActivity
import com.velbevel.devplayer.activities.StreamFragmentActivity
import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.models.EpgListing
import com.velbevel.devplayer.models.EpisodeSeasonModel
import com.velbevel.devplayer.models.ProfileFragmentModel
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.players.exo.ExoPlayerActivity
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper
import com.velbevel.kobralive.R
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat

class ClickDispatcher(
    @JvmField val owner: Any,
    @JvmField val payload: Any,
    @JvmField val type: Int
) : View.OnClickListener {
    override fun onClick(view : View) {
        when (type) {
            0 -> {
                val binding = owner as SpeedTestBinding
                val activity = payload as SpeedTestActivity
                // The button is disabled first, and this branch never re-enables it, even on
                // failure.
                binding.startButton.isEnabled = false
                try {
                    // The state thread is created and started only once per activity, and later
                    // clicks reuse it. A new runner thread is started on every click.
                    if (activity.speedTestThread == null) {
                        val thread = SpeedTestState()
                        activity.speedTestThread = thread
                        thread.start()
                    }
                    (activity.binding as SpeedTestBinding).progressLayout.visibility = View.VISIBLE
                    // This pattern gives at most two decimals: 12.3456 becomes 12.35, and 7.0
                    // becomes 7.
                    val decimalFormat = DecimalFormat("#.##")
                    Thread(SpeedTestRunner(activity, decimalFormat, 0)).start()
                } catch (e: Exception) {
                    e.printStackTrace()
                    val message = e.message
                    // The stack trace is always printed, but a toast appears only for a non-empty
                    // message.
                    if (message != null && message.isNotEmpty()) {
                        ToastUtils.makeToast(activity, 3000, 3, message).show()
                    }
                }
            }
            1 -> {
                val holder = owner as EpgViewHolder
                val program = payload as EpgListing
                val activity = (holder.provider as EpgClickListener).activity
                // An empty result ends the click with no action.
                val fixedTimeshiftUrl = buildTimeshiftUrl(program, activity.streamId)

                if (fixedTimeshiftUrl.isNotEmpty()) {
                    val title = program.getTitle() ?: ""
                    // The title is decoded as Base64 UTF-8. Text that fails to decode becomes an
                    // empty title instead of stopping playback.
                    val unescapedTitle = try {
                        val decodedBytes = Base64.decode(title, Base64.DEFAULT)
                        String(decodedBytes, StandardCharsets.UTF_8)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }

                    // The saved player name selects the branch; if nothing is saved, the Native
                    // Player branch runs.
                    val player = AppPreferences.getString("catchup_player_name", "Native Player")

                    when (player) {
                        "Default Player" -> {
                            // Both built-in branches start the same activity. They differ only in
                            // the static player name set first and in the player_type extra, where
                            // Native Player sends Exo Player.
                            ExoPlayerActivity.playerName = "Default Player"

                            val intent = Intent(activity, StreamExoIJKPlayerActivity::class.java).apply {
                                putExtra("url", fixedTimeshiftUrl)
                                putExtra("title", unescapedTitle)
                                putExtra("player_type", "Default Player")
                                putExtra("type", "timeshift")
                                action = "timeshift"
                            }

                            activity.startActivity(intent)
                        }

                        "Native Player" -> {
                            ExoPlayerActivity.playerName = "Native Player"

                            val intent = Intent(activity, StreamExoIJKPlayerActivity::class.java).apply {
                                putExtra("url", fixedTimeshiftUrl)
                                putExtra("player_type", "Exo Player")
                                putExtra("title", unescapedTitle)
                                putExtra("type", "timeshift")
                                action = "timeshift"
                            }

                            activity.startActivity(intent)
                        }

                        else -> {
                            // Any other saved name is treated as an external app. Its stored
                            // package and name are passed along with the URL, but the title is not
                            // sent.
                            val packageName = AppPreferences.getString("catchup_player_package_name", "Native Player")
                            val appName = AppPreferences.getString("catchup_player_name", "Native Player")

                            val intent = Intent(activity, PlayExternalPlayerActivity::class.java).apply {
                                putExtra("package_name", packageName)
                                putExtra("app_name", appName)
                                putExtra("url", fixedTimeshiftUrl)
                            }

                            activity.startActivity(intent)
                        }
                    }
                }
            }
            2 -> {
                val adapter = owner as CategoryAdapter3
                val model = payload as CategoryModel
                // The selection is stored before the listener is told, and then every row is
                // rebound so the highlight follows the new category.
                adapter.selectedCategory = model
                adapter.listener.onCategorySelected(model)
                adapter.notifyDataSetChanged()
            }
            3 -> {
                val adapter = owner as ProfileFragmentAdapter
                val model = payload as ProfileFragmentModel
                (adapter.callback as ProfileAdapterCallback).onProfileLoaded(model)
            }
            4 -> {
                val adapter = owner as ProfileFragmentAdapter
                val model = payload as ProfileFragmentModel
                val activity = adapter.callback as ClearActivity
                // Opens a confirmation with an empty title and no message. Confirming runs
                // ActionCallback kind 0 with this profile and activity.
                frameActionButtons(activity, "", null, ActionCallback(model, activity, 0))
            }
            5 -> {
                val adapter = owner as EpisodeAdapter
                val model = payload as EpisodeSeasonModel
                val activity = adapter.callback as SeriesDetailActivity
                val helper = activity.downloadHelper
                // The whole download flow runs only when this call returns true.
                if (g_2.z(activity)) {
                    val downloadManager = activity.getSystemService("download") as DownloadManager
                    val query = DownloadManager.Query()
                    val downloadingId = AppPreferences.preferences?.getLong("downloadingItemId", 0L) ?: 0L
                    val toastHelper = helper.toastHelper
                    // A stored id of 0 is treated as no tracked download, so the status lookup is
                    // skipped.
                    if (downloadingId != 0L) {
                        query.setFilterById(downloadingId)
                        val cursor = downloadManager.query(query)
                        if (cursor.moveToFirst()) {
                            val status = cursor.getInt(cursor.getColumnIndex("status"))
                            // pending, running or paused: offer to cancel the current download
                            if (status == 1 || status == 2 || status == 4) {
                                val message = AppUtils.getStringById(R.string.download_progress)
                                ToastUtils.makeToast(toastHelper.context, 3000, 2, message).show()
                                // Confirming cancels the download through ActionCallback kind 4.
                                // Returning here skips both the already-downloaded check and the
                                // new download prompt.
                                frameActionButtons(
                                    activity,
                                    "",
                                    activity.getString(R.string.download_cancel_confirmation_message),
                                    ActionCallback(helper, activity, 4)
                                )
                                cursor.close()
                                return
                            }
                            // In DownloadManager, status 8 means successful and 16 means failed.
                            // Both clear the tracked id so the next click starts fresh, and only
                            // success also clears the progress flag.
                            if (status == 8) {
                                AppPreferences.setBoolean("isDownloadingProgress", false)
                                AppPreferences.prefsEditor?.putLong("downloadingItemId", 0L)?.apply()
                            } else if (status == 16) {
                                AppPreferences.prefsEditor?.putLong("downloadingItemId", 0L)?.apply()
                            }
                        }
                        cursor.close()
                    }
                    // The episode id, as a string, is the key for checking whether the file has
                    // already been downloaded.
                    if (helper.fileHelper.isFileDownloaded(model.getId().toString())) {
                        val message = AppUtils.getStringById(R.string.file_already_downloaded)
                        ToastUtils.makeToast(toastHelper.context, 3000, 2, message).show()
                    } else {
                        val title = model.getTitle() ?: ""
                        // The message ends with the title and a question mark; a null title leaves
                        // just the trailing space and question mark. Confirming runs the download
                        // task with this helper and episode.
                        frameActionButtons(
                            activity,
                            "",
                            activity.getString(R.string.download_confirmation_message) + " " + title + " ?",
                            DownloadConfirmCallback(null, helper, activity, model)
                        )
                    }
                }
            }
            6 -> {
                val adapter = owner as ParentAdapter
                val info = payload as ApplicationInfo
                // The label passed to the listener comes from the adapter's own package manager,
                // together with the raw package name.
                val pm : PackageManager = adapter.packageManager as PackageManager
                (adapter.listener as PackageClickListener).onPackageClick(
                    info.loadLabel(pm).toString(),
                    info.packageName
                )
            }
            7 -> {
                val adapter = owner as ChildAdapter
                val model = payload as CategoryModel
                val fragment = adapter.callback as CategoryFragment
                // The fragment's content type is written onto the clicked model itself before it
                // is sent to the next screen, so the adapter's copy changes too.
                model.setCategoryType(fragment.contentType)
                val bundle = Bundle().apply {
                    putParcelable("model", model)
                }
                val intent = Intent(fragment.context, StreamFragmentActivity::class.java).apply {
                    putExtra("model", model)
                    putExtras(bundle)
                }

                fragment.startActivity(intent)
            }
            8 -> {
                val adapter = owner as StreamAdapter
                val model = payload as StreamDataModel
                val context = adapter.context
                // Inside the movie detail screen, a click replaces the shown stream in place
                // instead of opening a new screen.
                if (context is MovieDetailActivity) {
                    context.streamData = model
                    context.populateDetails()
                } else {
                    val type = adapter.type
                    // Archive lists always open the catch-up screen for the stream id, whatever
                    // the stream type is.
                    if (type == "tv_archive") {
                        val intent = Intent(context, CatchUpActivity::class.java).apply {
                            putExtra("stream_id", model.getStreamId())
                        }
                        context.startActivity(intent)
                    } else {
                        val streamType = model.getStreamType()
                        // A null stream type, or one not matched below, makes the click do
                        // nothing.
                        if (streamType != null) {
                            val categoryId = adapter.categoryId
                            when (streamType) {
                                "live", "radio" -> startPlaybackAction(
                                    context,
                                    model,
                                    categoryId,
                                    type
                                )
                                "movie" -> {
                                    val loginType = AppPreferences.preferences?.getString("login_type", "xtream code api")
                                        ?: "xtream code api"
                                    // With the m3u login type, a movie plays directly instead of
                                    // opening its detail screen. This happens only if the label
                                    // check passes and either preferences are missing or the
                                    // full-login flag is true. With login_type unset, the default
                                    // value leads to the detail screen.
                                    if (loginType == "xtream code m3u") {
                                        if (AppUtils.isAppLabelValid()) {
                                            val preferences = AppPreferences.preferences
                                            if (preferences == null || preferences.getBoolean("isUserFullLogin", true))
                                                startPlaybackAction(
                                                    context,
                                                    model,
                                                    categoryId,
                                                    type
                                                )
                                        }
                                    } else {
                                        val intent = Intent(context, MovieDetailActivity::class.java).apply {
                                            putExtra("type", type)
                                            putExtra("model", model)
                                        }
                                        context.startActivity(intent)
                                    }
                                }

                                "series" -> {
                                    val loginType = AppPreferences.preferences?.getString("login_type", "xtream code api")
                                        ?: "xtream code api"
                                    // Follows the movie branch exactly, except that the non-m3u
                                    // case opens the series detail screen.
                                    if (loginType == "xtream code m3u") {
                                        if (AppUtils.isAppLabelValid()) {
                                            val preferences = AppPreferences.preferences
                                            if (preferences == null || preferences.getBoolean("isUserFullLogin", true))
                                                startPlaybackAction(
                                                    context,
                                                    model,
                                                    categoryId,
                                                    type
                                                )
                                        }
                                    } else {
                                        val intent = Intent(context, SeriesDetailActivity::class.java).apply {
                                            putExtra("type", type)
                                            putExtra("model", model)
                                        }
                                        context.startActivity(intent)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            9 -> {
                val binding = owner as CategoryBinding
                val fragment = payload as CategoryFragment
                // The search text is cleared first, then the adapter's filter runs with an empty
                // query; a null adapter skips only the filter step.
                binding.searchText.setText("")
                val adapter = fragment.adapter
                if (adapter != null) {
                    adapter.filter.filter("")
                }
                ViewUtils.updateVisibility(binding.searchView, true)
            }
            10 -> {
                val adapter = owner as ChannelListAdapter
                val model = payload as StreamDataModel
                // This is true when the clicked channel's number equals the one already selected,
                // so the callback can tell a repeat click from a new choice. For example, with 5
                // selected, a click on channel 5 gives true.
                val isSelected = adapter.selectedChannelNum == model.getNum()
                adapter.callback.onChannelSelected(model, isSelected)
            }

            else -> {
                val helper = owner as IJKPlayerHelper
                val n0 = payload as IjkControllerBinding
                // The controls are shown before play and pause is toggled, and then focus moves to
                // the previous button of the controller binding.
                helper.showControlsUi()
                helper.togglePlayPause()
                n0.previousButton.requestFocus()
            }
        }
    }
}
