/*
 * Dismisses a showing dialog only while the Activity behind its context is alive, printing rather
 * than throwing any exception, so callers need no guards. Both functions run the same steps, one
 * for Dialog and one for AppCompatDialog receivers.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatDialog

fun Dialog?.dismissSafely() {
    try {
        this?.takeIf {
            it.isShowing
        }?.apply {
            // The cast requires a ContextWrapper; any other context throws, the exception is
            // caught, and the dialog stays shown.
            val baseContext = (context as ContextWrapper).baseContext
            if (baseContext is Activity) {
                if (baseContext.isActivityAlive()) {
                    dismiss()
                }
            } else {
                dismiss()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun AppCompatDialog?.dismissSafely() {
    try {
        this?.takeIf {
            it.isShowing
        }?.apply {
            val baseContext = (context as ContextWrapper).baseContext
            if (baseContext is Activity) {
                if (baseContext.isActivityAlive()) {
                    dismiss()
                }
            } else {
                dismiss()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
