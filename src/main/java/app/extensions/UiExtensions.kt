package app.extensions

import android.content.Context
import app.callbacks.ActionCallback
import app.util2.AppUtils
import com.velbevel.devplayer.models.EpgListing
import com.velbevel.devplayer.models.StreamDataModel

/** The catch-up (timeshift) address of a programme on the given channel. */
fun buildTimeshiftUrl(programme: EpgListing, streamId: String): String =
    AppUtils.buildTimeshiftUrl(programme, streamId)

/** The two-button confirmation dialog; the callback hears yes (onConfirm) or no (onCancel). */
fun frameActionButtons(context: Context, title: String?, message: String?, callback: ActionCallback?) =
    AppUtils.showConfirmationDialog(context, title, message, callback)

/** Plays the stream: on a connected cast session there, else with the chosen player. */
fun startPlaybackAction(context: Context, model: StreamDataModel, categoryId: String?, type: String) =
    AppUtils.playStreamWithCast(context, model, categoryId, type)
