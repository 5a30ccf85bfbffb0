/*
 * Callbacks reporting a download's start, progress against total length, success and completion,
 * each with the nullable URL.
 */
package app.download

import java.io.File

interface DownloadListener {
    fun onStart(url: String?)
    fun onSuccess(url: String?,file: File,name: String)
    fun onComplete(url: String?,file: File,name: String)
    fun onProgress(url: String?, progress: Long, length: Long)

}
