package app.viewmodel.jobs

import app.epg.ToastHelper

/*
 * The favourite removal jobs report through the toast helper under these names: success as the
 * helper's info toast, failure as its error toast.
 */

fun ToastHelper.showSuccess(messageResId: Int) = showInfoToast(messageResId)

fun ToastHelper.showError(messageResId: Int) = showErrorToast(messageResId)
