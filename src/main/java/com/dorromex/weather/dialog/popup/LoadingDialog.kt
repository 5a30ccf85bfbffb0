package com.dorromex.weather.dialog.popup

import android.app.Activity

/**
 * One loading dialog at a time (app.dialog.LoadingDialog) for the screen that last asked for it.
 */
object LoadingDialog {
    private var dialog: app.dialog.LoadingDialog? = null

    fun showFor(activity: Activity) {
        // Any earlier dialog is dismissed first, so two never show at once.
        dialog?.dismiss()
        dialog = app.dialog.LoadingDialog.openLoading(activity)
    }

    fun showWithMessage(message: String) {
        // Does nothing until showFor has opened a dialog. It re-shows a dismissed one with the new
        // message.
        dialog?.let {
            it.setMessage(message)
            if (!it.isShowing) it.show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun release() {
        dismiss()
        // Drops the dialog, so showWithMessage does nothing until the next showFor.
        dialog = null
    }
}
