/*
 * Sends HTTP requests through WeatherClient.instance and turns each raw string reply into a
 * BaseResponse for an ApiCallback. Each public request method passes a path and parameters to a
 * WeatherClient request method, wrapped in one of four adapter classes. The adapter sends network
 * errors to dispatchError and non-empty bodies to parseResponse. parseResponse accepts only a
 * parsed body with code 0 as success, and every result it produces is posted to
 * AppContext.mainExecutor().
 */
package app.http.api

import android.content.Context
import android.text.TextUtils
import app.AppContext
import app.device.UserSession
import app.http.api.paths.ApiPaths
import com.dorromex.baselib.http2.model.BaseResponse
import retrofit2.Call
import upload.JsonHelper

open class ApiClient {
    /**
     * Returns an empty map when context is null, and otherwise returns data unchanged. With the
     * default argument, both cases give a new empty map, which is what each default headers
     * parameter in this class receives.
     */
    private fun commonData(
        context: Context?,
        data: HashMap<String, String> = HashMap(),
        needToken: Boolean = true
    ): HashMap<String, String> {
        if (context == null) {
            return HashMap()
        }
        return data
    }

    /**
     * Bridges a WeatherClient callback to an ApiCallback. When the callback is null, replies are
     * dropped. The Json, Map and Field adapters below follow the same rules.
     */
    private class PlainCallbackAdapter(private val callback: ApiCallback?) : WeatherClient.Callback() {
        override fun onFailure(errorCode: Int, errorMsg: String?) {
            callback?.dispatchError(errorCode, errorMsg)
        }

        override fun onSuccess(jsonObject: String?) {
            // An empty or null body never reaches the JSON parser. It is reported with
            // ErrorCodes.parseErrorCode() and a fixed message instead.
            if (TextUtils.isEmpty(jsonObject)) {
                callback?.onFailure(ErrorCodes.parseErrorCode(), "解析服务器数据异常")
            } else {
                callback?.parseResponse(jsonObject)
            }
        }
    }

    private class JsonCallbackAdapter(private val callback: ApiCallback?) : WeatherClient.Callback() {
        override fun onFailure(errorCode: Int, errorMsg: String?) {
            callback?.dispatchError(errorCode, errorMsg)
        }

        override fun onSuccess(jsonObject: String?) {
            if (TextUtils.isEmpty(jsonObject)) {
                callback?.onFailure(ErrorCodes.parseErrorCode(), "解析服务器数据异常")
            } else {
                callback?.parseResponse(jsonObject)
            }
        }
    }

    private class MapCallbackAdapter(private val callback: ApiCallback?) : WeatherClient.Callback() {
        override fun onFailure(errorCode: Int, errorMsg: String?) {
            callback?.dispatchError(errorCode, errorMsg)
        }

        override fun onSuccess(jsonObject: String?) {
            if (TextUtils.isEmpty(jsonObject)) {
                callback?.onFailure(ErrorCodes.parseErrorCode(), "解析服务器数据异常")
            } else {
                callback?.parseResponse(jsonObject)
            }
        }
    }

    private class FieldCallbackAdapter(private val callback: ApiCallback?) : WeatherClient.Callback() {
        override fun onFailure(errorCode: Int, errorMsg: String?) {
            callback?.dispatchError(errorCode, errorMsg)
        }

        override fun onSuccess(jsonObject: String?) {
            if (TextUtils.isEmpty(jsonObject)) {
                callback?.onFailure(ErrorCodes.parseErrorCode(), "解析服务器数据异常")
            } else {
                callback?.parseResponse(jsonObject)
            }
        }
    }

    /**
     * Subclasses implement onFailure and onSuccess. dispatchError and parseResponse move delivery
     * onto AppContext.mainExecutor(), so those overrides run there.
     */
    abstract class ApiCallback {

        abstract fun onFailure(errorCode: Int, errorMsg: String?)

        abstract fun onSuccess(response: BaseResponse?)

        fun dispatchError(errorCode: Int, errorMsg: String?) {
            AppContext.mainExecutor().execute { onFailure(errorCode, errorMsg) }
        }

        fun parseResponse(json: String?) {
            var ret: BaseResponse? = null
            if (!TextUtils.isEmpty(json)) {
                // A body that fails to parse leaves ret null instead of throwing, so a malformed
                // reply ends in onFailure just like a non-zero code.
                try {
                    ret = JsonHelper.parseJson<BaseResponse>(json, BaseResponse::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Only code 0 counts as success. For example, a body parsed with code 3 reaches
            // onFailure(3, its msg). An unparseable body reaches
            // onFailure(ErrorCodes.defaultCode(), the fallback message).
            if (ret == null || ret.code != 0) {
                mainExecutorFailure(ret)
            } else {
                AppContext.mainExecutor().execute { onSuccess(ret) }
            }
        }

        private fun mainExecutorFailure(ret: BaseResponse?) {
            AppContext.mainExecutor().execute {
                // this code makes the stored user session get cleared
                if (ret?.code == 10100) {
                    // The session is cleared before onFailure runs, so the failure handler already
                    // sees the cleared state.
                    UserSession.clear()
                }
                onFailure(ret?.code ?: ErrorCodes.defaultCode(), ret?.msg ?: "请求数据异常")
            }
        }
    }

    fun getConfig(callback: ApiCallback) {
        get(ApiPaths.config(), callback)
    }

    fun getWithParams(
        context: Context?,
        path: String,
        params: Map<String, Any> = HashMap(),
        headers: HashMap<String, String> = commonData(context),
        callback: ApiCallback? = null
    ): Call<String>? {
        // params is copied into a new HashMap because requestWithParams takes a HashMap while
        // callers may pass any Map. The returned Call comes straight from WeatherClient and may be
        // null.
        return WeatherClient.instance.requestWithParams(path, HashMap(params), headers, PlainCallbackAdapter(callback))
    }

    fun get(api: String, callback: ApiCallback? = null) {
        getWithParams(null, api, callback = callback)
    }

    fun post(
        context: Context?,
        path: String,
        params: HashMap<String, Any> = HashMap(),
        headers: HashMap<String, String> = commonData(context),
        callback: ApiCallback? = null
    ) {
        WeatherClient.instance.requestWithHeaders(path, params, headers, JsonCallbackAdapter(callback))
    }

    fun postFile(
        context: Context?,
        path: String,
        itemName: String,
        file: String,
        headers: HashMap<String, String> = commonData(context),
        callback: ApiCallback? = null
    ) {
        WeatherClient.instance.requestWithKeyValue(path, itemName, file, headers, FieldCallbackAdapter(callback))
    }

    fun postFile(
        context: Context?,
        api: String,
        map: Map<String, String>,
        headers: HashMap<String, String> = commonData(context),
        callback: ApiCallback? = null
    ) {
        // This overload sends the whole string map as the body through postMapBody, while the one
        // above sends a single named field.
        WeatherClient.instance.postMapBody(api, map, headers, MapCallbackAdapter(callback))
    }

    fun postRecord(data: String, callback: ApiCallback) {
        val params = HashMap<String, Any>()
        // The payload string travels under the single key "data". postEvent, postLog and
        // postReport build the same shape.
        params["data"] = data
        post(null, ApiPaths.record(), params, callback = callback)
    }

    fun postEvent(data: String, callback: ApiCallback) {
        val params = HashMap<String, Any>()
        params["data"] = data
        post(null, ApiPaths.event(), params, callback = callback)
    }

    fun postLog(data: String, callback: ApiCallback) {
        val params = HashMap<String, Any>()
        params["data"] = data
        post(null, ApiPaths.log(), params, callback = callback)
    }

    fun postReport(data: String, callback: ApiCallback) {
        val params = HashMap<String, Any>()
        params["data"] = data
        post(null, ApiPaths.report(), params, callback = callback)
    }

    fun sendEventData(data: String, onDone: () -> Unit) {
        // onDone runs whether the event post succeeds or fails, so callers can continue without
        // inspecting the result.
        postEvent(data, object : ApiCallback() {
            override fun onFailure(errorCode: Int, errorMsg: String?) = onDone()

            override fun onSuccess(response: BaseResponse?) = onDone()
        })
    }

    fun getStatus(callback: ApiCallback) {
        get(ApiPaths.status(), callback)
    }

    companion object {
        /**
         * The shared ApiClient is built on first access under a lock, so concurrent first calls
         * still get one instance. getInstance exposes the same object to Java callers.
         */
        @JvmStatic
        val INSTANCE: ApiClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ApiClient() }

        @JvmStatic
        fun getInstance(): ApiClient = INSTANCE
    }
}
