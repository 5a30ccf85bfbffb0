/*
 * Navigator sends the app to routed screens through ARouter, given a path string. One call takes
 * the path through a parse step that URL-encodes the "url=" value of h5 paths before parsing it as
 * a Uri; other calls pass a Bundle or let the caller fill in the Postcard. Only that first call
 * catches and logs errors.
 */
package app.config

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.debug.log.LogTool
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object Navigator {

    // URL-encodes the value of the "url=" parameter in h5 paths
    private fun decodeH5Url(url: String?): String? {
        // The parameter is copied to a var, so a failure part way returns the input unchanged.
        var url = url
        try {
            if (url != null && url.contains("/base/h5")) {
                var indexOfUrl = url.indexOf("url=")
                // The end is the first '&' or, if there is none, the string end. For
                // "/base/h5?url=a b", "url=" is at 9, the value starts at 13 and "a b" becomes
                // "a+b".
                var indexOfBeforeAnd = url.indexOf("&")
                if (indexOfBeforeAnd == -1) indexOfBeforeAnd = url.length
                if (indexOfUrl != -1) {
                    indexOfUrl += 4
                    val needEncode = url.substring(indexOfUrl, indexOfBeforeAnd)
                    val encoded = encodeUrl(needEncode)
                    // replace swaps every occurrence of the raw value in the path, not just the
                    // one after "url=".
                    url = url.replace(needEncode, encoded)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return url
        }
        return url
    }

    @Throws(UnsupportedEncodingException::class)
    private fun encodeUrl(url: String?): String {
        // Null or empty input yields "". Anything else is form-encoded as UTF-8, so a space
        // becomes '+'.
        return if (url == null || url.isEmpty()) url ?: "" else URLEncoder.encode(url, "UTF-8")

    }

    @JvmStatic
    @JvmOverloads
    fun navigate(path: String, context: Context? = null) {
        // A failed parse or route is logged with the raw path and swallowed, so callers get no
        // error.
        try {
            val uri = Uri.parse(decodeH5Url(path))
            ARouter.getInstance().build(uri).navigation(context)
        } catch (e: Exception) {
            LogTool.i("aroute","路由跳转异常: $path")
            e.printStackTrace()
        }
    }

    /**
     * The path goes to ARouter as given, with no h5 encoding and no catch.
     */
    fun navigateWithBundle(path: String, context: Context? = null, bundle: Bundle? = null) {
        ARouter.getInstance()
            .build(path)
            .with(bundle)
            .navigation(context)
    }

    fun navigateWithPostcard(
        path: String,
        context: Context? = null,
        setValue: ((postcard: Postcard) -> Postcard?)? = null
    ) {
        val uri = Uri.parse(path)
        val navigator = ARouter.getInstance()
            .build(uri)
            .apply {
                // The lambda's return value is ignored; it must change the Postcard in place.
                setValue?.invoke(this)
            }
        navigator.navigation(context)
    }


}
