/*
 * Kotlin extensions that let any value, including null, be passed to LogTool at four levels with
 * an optional tag.
 */
package app.util

import app.debug.log.LogTool

fun Any?.logDebug(tag: String? = null) {
    LogTool.debug(tag, this)
}

fun Any?.logError(tag: String? = null) {
    LogTool.error(tag, this)
}

fun Any?.logInfo(tag: String? = null) {
    LogTool.info(tag, this)
}

fun Any?.logWarn(tag: String? = null) {
    LogTool.warn(tag, this)
}
