/*
 * Runs the confirmed action of a confirmation dialog, with kind choosing how owner and argument
 * are cast. Kind 0 starts one of two view-model jobs for a profile, 1 refreshes users after a job,
 * and 2 opens stream details. Kind 3 opens the system settings page for this app, and any other
 * kind cancels the download whose id is stored in preferences. The casts are unchecked, so an
 * owner or argument of the wrong type for its kind throws ClassCastException.
 */
package app.ui

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.callbacks.ActionCallback as ConfirmCallback
import app.config.AppConfig
import app.binding.StreamFragment
import app.permission.PermissionEventHandler
import app.playback.DownloadCompletionHandler
import app.privirix.AppPreferences
import app.util.AppUtils
import app.viewmodel.jobs.DashboardComponent
import app.viewmodel.jobs.MultiUserRefreshJob
import app.viewmodel.jobs.StreamDeleter
import com.velbevel.devplayer.activities.ClearActivity
import com.velbevel.devplayer.activities.MultiUserActivity
import com.velbevel.devplayer.models.ProfileFragmentModel
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import com.velbevel.kobralive.R
import com.google.android.material.internal.k_2
import kotlinx.coroutines.launch

class ActionCallback(
    @JvmField val owner: Any,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : ConfirmCallback {
    override fun onConfirm() {
        when (kind) {
            0 -> {
                val model = owner as ProfileFragmentModel
                // Profiles with id 4 or above start the deleter with the fixed string favourite
                // and the raw type, which may be null. Lower ids start the other job, with a null
                // type replaced by an empty string; for example, id 5 goes to the deleter and id 2
                // to the other job.
                if (model.getId() >= 4) {
                    val viewModel = (argument as ClearActivity).viewModelLazy.value as StreamCatViewModel
                    val type = model.getType()
                    k_2.N(AppConfig.viewModelScope(viewModel), StreamDeleter(viewModel, type, "favourite", null))
                } else {
                    val viewModel = (argument as ClearActivity).viewModelLazy.value as StreamCatViewModel
                    val type = model.getType() ?: ""
                    k_2.N(AppConfig.viewModelScope(viewModel), DashboardComponent(viewModel, type, null))
                }
                // Runs for both branches with the original, possibly null type.
                AppUtils.clearCacheForType(model.getType())
            }
            1 -> {
                val activity = owner as MultiUserActivity
                val model = activity.getViewModel()
                val str = argument as String
                // Users are reloaded once the refresh job (the delete) has finished.
                AppConfig.viewModelScope(model).launch {
                    MultiUserRefreshJob(model, str).run()
                    activity.loadUsers()
                }
            }
            2 -> {
                val fragment = owner as StreamFragment
                val model = argument as StreamDataModel
                fragment.openStreamDetail(model)
            }
            3 -> {
                val activity = owner as Activity
                val permissionEventHandler = argument as PermissionEventHandler?
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package URI points the settings screen at this app's own details page.
                    intent.setData(Uri.fromParts("package", activity.packageName, null as String?))

                    // If a handler is given, it launches the intent; otherwise the activity starts
                    // it with request code 200, and the result comes back to that activity.
                    if (permissionEventHandler != null) permissionEventHandler.launch(intent)
                    else {
                        activity.startActivityForResult(intent, 200)
                    }
                    val message = AppUtils.getStringById(R.string.grant_the_permission)
                    // The toast is shown only when the resource string is non-empty, after the
                    // settings screen has been requested.
                    if (message.isNotEmpty()) ToastUtils.makeToast(
                        ToastUtils.appContext(),
                        3000,
                        0,
                        message
                    ).show()
                } catch (e : Exception) {
                    // Any failure, such as no activity being able to handle the settings intent,
                    // is only printed.
                    e.printStackTrace()
                }
            }
            else -> {
                val handler = owner as DownloadCompletionHandler
                val context = argument as Context
                try {
                    val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // With no preferences the id falls back to 0, and remove is still called with
                    // that id.
                    val downloadingId = AppPreferences.preferences?.getLong("downloadingItemId", 0L) ?: 0L
                    downloadManager.remove(*longArrayOf(downloadingId))
                    val message = context.getString(R.string.download_cancelled)
                    if (message.isNotEmpty()) ToastUtils.makeToast(
                        ToastUtils.appContext(),
                        3000,
                        1,
                        message
                    ).show()
                    // The stored id is reset only after remove and the toast have succeeded, so an
                    // exception before this point leaves the old id in place.
                    AppPreferences.prefsEditor?.putLong("downloadingItemId", 0L)?.apply()
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Dismissing the dialog does nothing.
     */
    override fun onCancel() {}
}
