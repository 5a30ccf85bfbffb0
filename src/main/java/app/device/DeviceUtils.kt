/*
 * Collects device and app facts and runs common platform actions from one singleton: clipboard
 * reads, APK install intents, app-op checks, emulator heuristics, version lookups and opening
 * settings or URLs. Most methods that take a nullable Context return an empty string, -1, 0 or an
 * unfilled array, or do nothing, when it is null. Clipboard reading splits by API level. On
 * Android Q and later with an Activity, readClipboard posts a ClipboardReadTask to the window's
 * decor view, so the read runs later on that view's message queue. Older levels, or a null
 * Activity, read at once through the application context. Both paths report through a callback, so
 * callers cannot assume the text has arrived when readClipboard returns.
 */
package app.device

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AppOpsManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.FileProvider
import app.AppContext
import app.debug.log.LogTool
import app.util.showToast
import com.umeng.commonsdk.statistics.common.DeviceConfig
import java.io.File
import java.util.Locale

object DeviceUtils {
    /**
     * Gives the object itself as a property; it holds no state of its own.
     */
    val shared: DeviceUtils get() = this

    /**
     * App-op codes passed to checkAppOp; the getOp accessors further down expose them to callers.
     */
    private const val OP_SYSTEM_ALERT_WINDOW = 24
    private const val OP_POST_NOTIFICATION = 11

    /**
     * Runnable that postClipboardRead queues on the decor view. A missing clipboard service, no
     * primary clip, an empty clip or any exception all reach the callback as an empty string
     * rather than as an error.
     */
    private class ClipboardReadTask(
        private val activity: Activity,
        private val callback: (String) -> Unit
    ) : Runnable {
        override fun run() {
            try {
                val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                if (cm == null || !cm.hasPrimaryClip()) {
                    callback("")
                    return
                }
                val cd = cm.primaryClip
                if (cd == null || cd.itemCount < 1) {
                    callback("")
                    return
                }
                val item = cd.getItemAt(0)
                // A null item or null text becomes an empty string; toString flattens styled text
                // to plain characters.
                val text = item?.text ?: ""
                callback(text.toString())
            } catch (_: Exception) {
                callback("")
            }
        }
    }

    /**
     * Synchronous read used by readClipboard below Q or without an Activity. It reads the first
     * clip item through the application context and returns an empty string on any missing piece
     * or exception.
     */
    private fun getClipboardText(): String {
        var text = ""
        try {
            val clipboardManager = AppContext
                .getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                val clipData = clipboardManager.primaryClip
                if (clipData != null && clipData.itemCount >= 1) {
                    val item = clipData.getItemAt(0)
                    if (item != null) {
                        var textItem = item.text
                        if (textItem == null) {
                            textItem = ""
                        }
                        if (!TextUtils.isEmpty(textItem))
                            text = textItem.toString()
                    }
                }
            }
        } catch (_: Exception) {
        }

        return text
    }

    /**
     * Defers the read until the decor view's queue runs the task. A null window or decor view
     * makes the callback fire immediately with an empty string.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private fun postClipboardRead(activity: Activity, callback: (String) -> Unit) {
        val decorView = activity.window?.decorView
        if (decorView == null) {
            callback("")
            return
        }
        decorView.post(ClipboardReadTask(activity, callback))
    }

    /**
     * Starts the system installer for parentFile/fileName, by default in the public Downloads
     * directory; for example "app.apk" resolves to Downloads/app.apk. An empty name or null
     * context returns without doing anything.
     */
    fun installApk(
        context: Context?,
        fileName: String,
        parentFile: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    ) {
        if (TextUtils.isEmpty(fileName) || context == null) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets a non-Activity context start the installer; the read-URI grant below is
        // added on top with addFlags.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val file = File(parentFile, fileName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //provider authorities
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                // Needs a FileProvider registered under packageName + ".fileprovider" whose paths
                // cover the file; otherwise getUriForFile throws and the method returns without
                // starting anything.
                val contentUri = FileProvider.getUriForFile(
                    context.applicationContext,
                    context.packageName + ".fileprovider",
                    file
                )
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }

    /**
     * Returns true below API 19. Otherwise it looks up the int-code overload of checkOpNoThrow by
     * reflection and returns true only when the op is MODE_ALLOWED for this package. Reflection
     * failures and non-Int results fall through to false.
     */
    private fun checkAppOp(context: Context, op: Int): Boolean {
        if (Build.VERSION.SDK_INT < 19) return true
        val application = context.applicationContext
        val pkg = application.packageName
        val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            val clazz = manager.javaClass
            val paramTypes =
                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)
            val method = clazz.getDeclaredMethod("checkOpNoThrow", *paramTypes)
            // Outside an incoming binder call, getCallingUid gives this process's own uid.
            val result = method.invoke(manager, op, Binder.getCallingUid(), pkg)
            if (result is Int) return result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    fun canDrawOverlays(context: Context): Boolean {
        return checkAppOp(context, OP_SYSTEM_ALERT_WINDOW)
    }

    fun canPostNotifications(context: Context): Boolean {
        return checkAppOp(context, OP_POST_NOTIFICATION)
    }

    /**
     * Writes the current clip back, then replaces the clipboard content with null text through
     * setText. Any exception is printed and swallowed.
     */
    fun clearClipboard() {
        val cm = AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (cm != null) {
            try {
                val clip = cm.primaryClip
                if (clip != null) {
                    cm.setPrimaryClip(clip)
                }
                cm.setText(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context?): String {
        if (context == null)
            return ""
        // The setting can be null, which is returned as an empty string.
        val value = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return value ?: ""
    }

    // Returns "1" when the device looks like an emulator, "0" otherwise.
    fun getEmulatorState(context: Context): String {
        // Checks whether any activity can handle a dial intent for a sample tel: number; a device
        // with no dialer is treated as an emulator below.
        val intent = Intent()
        intent.data = Uri.parse("tel:123456")
        intent.action = Intent.ACTION_DIAL
        val hasDialer = intent.resolveActivity(context.packageManager) != null
        val fp = Build.FINGERPRINT
        val model = Build.MODEL
        // Matches build fingerprint, model, serial, manufacturer, brand and device strings against
        // known emulator markers; any single match counts.
        val isEmu = fp.startsWith("generic")
                || fp.lowercase(Locale.getDefault()).contains("vbox")
                || fp.lowercase(Locale.getDefault()).contains("test-keys")
                || model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("MuMu")
                || model.contains("virtual")
                || Build.SERIAL.equals("android", ignoreCase = true)
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))

        // Returns "0" only when no marker matched, the product is not google_sdk, the operator
        // name is not "android" in any case, and a dialer exists. For example, a phone with
        // operator "T-Mobile" and a dialer gives "0", while a tablet without a dialer gives "1".
        if (!isEmu && Build.PRODUCT != "google_sdk") {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val no = tm.networkOperatorName
            if (no.lowercase(Locale.getDefault()) != "android" && hasDialer) {
                return "0"
            }
        }
        return "1"
    }

    /**
     * Reads the UMENG_CHANNEL meta-data value from the manifest, defaulting to an empty string.
     * Only NameNotFoundException is caught.
     */
    fun getUmengChannel(context: Context?): String {
        var ret = ""
        try {
            if (context == null)
                return ret

            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val value = applicationInfo.metaData.getString("UMENG_CHANNEL","")
            ret = value
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return ret
    }

    /**
     * Chooses the deferred decor-view read on Q and later when an Activity is given, and the
     * immediate read otherwise.
     */
    fun readClipboard(activity: Activity?, callback: (String) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && activity != null) {
            postClipboardRead(activity, callback)
        } else {
            callback(getClipboardText())
        }
    }

    @SuppressLint("HardwareIds")
    fun getMacAddress(context: Context?): String? {
        if (context == null)
            return ""
        val application = context.applicationContext
        val wm = application.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wi = wm.connectionInfo
        return wi.macAddress
    }

    /**
     * Exposes the private op codes so callers can pass the same values that checkAppOp uses.
     */
    fun getOpPostNotification(): Int {
        return OP_POST_NOTIFICATION
    }

    fun getOpSystemAlertWindow(): Int {
        return OP_SYSTEM_ALERT_WINDOW
    }

    /**
     * Trims characters up to space from MODEL, appends PRODUCT in parentheses, lowercases it and
     * cuts it to 30 characters. It then strips spaces and runs of two full-width spaces, so the
     * result can be shorter than 30. For example, " Pixel 7 " with "panther" becomes
     * "pixel7(panther)".
     */
    fun getDeviceModel(): String {
        var model = ""
        val modelRaw = Build.MODEL
        if (!TextUtils.isEmpty(modelRaw)) {
            model = modelRaw.trim { it <= ' ' }
        }

        model += "(" + Build.PRODUCT + ")"
        return model.lowercase(Locale.getDefault()).take(30)
            .replace(" ", "")
            .replace("　　", "")
    }

    /**
     * Looks up the platform dimen status_bar_height and returns its size in pixels, or 0 when the
     * context is null or the resource is absent.
     */
    fun getStatusBarHeight(context: Context?): Int {
        val identifier =
            context?.resources?.getIdentifier("status_bar_height", "dimen", "android") ?: 0
        return if (identifier > 0 && context != null) {
            context.resources?.getDimensionPixelSize(identifier) ?: 0
        } else 0
    }

    fun getOsRelease(): String? {
        return Build.VERSION.RELEASE
    }

    /**
     * Fills a two-slot array with the Umeng DeviceConfig device id and MAC and logs both. The
     * slots stay null on a null context or any exception, and the array itself is never null.
     */
    fun getDeviceIds(context: Context?): Array<String?>? {
        var ret = arrayOfNulls<String>(2)
        if (context != null) {
            try {
                ret[0] = DeviceConfig.getDeviceIdForGeneral(context)
                ret[1] = DeviceConfig.getMac(context)
                LogTool.debug("设备信息", "{\"device_id\":\"${ret[0]}\",\"mac\":\"${ret[1]}\"}")
            } catch (e: Exception) {
            }
        }
        return ret
    }

    /**
     * Only the int versionCode field is read, whichever flags are requested. A null context or
     * missing package gives -1.
     */
    fun getVersionCode(context: Context?): Int {
        if (context != null) {
            try {
                val pkgMgr = context.packageManager
                if (pkgMgr != null) {
                    var info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        pkgMgr.getPackageInfo(
                            context.packageName,
                            PackageManager.GET_SIGNING_CERTIFICATES
                        )
                    } else {
                        pkgMgr.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                    }
                    return info?.versionCode ?: -1
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return -1
    }

    /**
     * Returns the manifest versionName, or an empty string when it is absent or the lookup fails.
     */
    fun getVersionName(context: Context?): String {
        if (context != null) {
            try {
                val pkgMgr = context.packageManager
                if (pkgMgr != null) {
                    var info = pkgMgr.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_SIGNATURES
                    )
                    if (info != null) {
                        return info.versionName ?: ""
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    fun getSdkInt(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * Opens the system details screen for "package:<name>". Any exception from the lookup or from
     * starting the activity is swallowed, so the call may do nothing.
     */
    fun openAppSettings(context: Context?) {
        if (context != null) {
            try {
                context.applicationContext?.applicationInfo?.packageName?.let {
                    val uri: Uri = Uri.parse("package:${it}")
                    context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * A null or empty URL returns at once. A failed start, such as having no handler for the URI,
     * prints the stack trace and shows a toast.
     */
    fun openUrl(context: Context?, url: String?) {
        if (TextUtils.isEmpty(url))
            return

        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            "跳转失败".showToast(context)
        }
    }

}
