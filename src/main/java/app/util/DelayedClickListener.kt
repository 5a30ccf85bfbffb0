/*
 * Runs a click action, then makes the target view unclickable until delayMillis have passed.
 */
package app.util

import android.view.View

class DelayedClickListener(private val target: View, private val action: () -> Unit, private val delayMillis: Long) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        target.isClickable = false
        action.invoke()
        target.postDelayed({ target.isClickable = true }, delayMillis)
    }
}
