/*
 * Tells whether an Activity, or a Fragment's host Activity, can still be used, treating null as
 * not alive; from API 17 the destroyed state is checked too.
 */
package app.util

import android.app.Activity
import android.os.Build
import androidx.fragment.app.Fragment

fun Activity?.isActivityAlive(): Boolean {
    return if (this == null) false else when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 -> !isFinishing && !isDestroyed
        else -> !isFinishing
    }
}

fun Fragment?.isFragmentAlive(): Boolean {
    if (this == null) return false

    if (activity == null) return false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        if (activity!!.isFinishing) return false
        if (activity!!.isDestroyed) return false
        // Even with a live host, a fragment not yet added, or already removed, counts as dead.
        if (!isAdded) return false
    } else {
        // Below API 17, a fragment is dead only when its activity is finishing and it is also not
        // added.
        if (activity!!.isFinishing && !isAdded) return false
    }
    return true
}

object ActivityUtils {
    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean = activity.isActivityAlive()
}
