/*
 * Registers a non-null EventId with EventTracker as a callback and ignores a null one.
 */
package app.util2

import app.adreport.EventId
import app.adreport.EventTracker

fun EventId?.update() {
    if (this != null) {
        EventTracker.registerCallback(this)
    }
}

object ConfigUpdater {
    @JvmStatic
    fun update(id: EventId?) = id.update()
}
