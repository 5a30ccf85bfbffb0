/*
 * Wraps one shared Retrofit/OkHttp setup so callers can send GET, form, multipart, JSON and
 * protobuf requests to a weather server and get the reply as a raw String. The single instance
 * builds its OkHttpClient, Retrofit and HttpApi service once, in property order, and every request
 * method reuses that service. Each method builds a Call, enqueues it asynchronously, and returns
 * it so the caller can cancel it. Replies reach the caller's Callback either through
 * DefaultCallback or through an inline adapter that reports transport errors and thrown exceptions
 * as code -10000.
 */
package app.http.api

import app.BaseApplication
import app.util.GsonUtils
import f.c0.b.network.interceptor.HeaderInterceptor
import f.c0.b.network.interceptor.SignInterceptor
import upload.FileUploader
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so the companion's lazy instance is the only way to obtain a client.
 */
class WeatherClient private constructor() {
    /**
     * This must stay above retrofit, because createClient runs during retrofit's initializer;
     * declared later, it would still be 0 then, and OkHttp reads 0 as no timeout.
     */
    private val timeoutSeconds = 60L

    /**
     * 创建OkHttpClient
     */
    fun createClient(): OkHttpClient {
        val okHttpBuild = OkHttpClient.Builder()
        val httpLoggingInterceptor = HttpLoggingInterceptor()// 新建log拦截器
        // 设置日志Level
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        okHttpBuild.readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
        // 把拦截器添加到client中
        if (BaseApplication.getApplication().isDebug()) {
            // Added first, it logs each request as it enters the chain, before SignInterceptor and
            // HeaderInterceptor change it; BODY level logs full request and response bodies.
            okHttpBuild.addInterceptor(httpLoggingInterceptor)
        }
        okHttpBuild.addInterceptor(SignInterceptor())
        okHttpBuild.addInterceptor(HeaderInterceptor())
        return okHttpBuild.build()
    }

    /**
     * The base URL comes from the "weather.server.url" system property when it is set. Scalars is
     * registered before Gson so that String bodies and replies are handled as plain text rather
     * than parsed as JSON.
     */
    private var retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("weather.server.url") ?: baseUrl)
            .client(createClient())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Created once and shared by every request method below.
     */
    private val apiService = retrofit.create(HttpApi::class.java)

    /**
     * Sends a GET request with query params and extra headers, and leaves reply handling to
     * DefaultCallback.
     */
    fun requestWithParams(url: String, params: HashMap<String, Any> = HashMap(), headers: HashMap<String, String> = HashMap(), callback: Callback): Call<String> {
        val requestCall = apiService.getQueryHeaders(url, params, headers)
        requestCall.enqueue(DefaultCallback(callback))
        return requestCall
    }

    fun requestWithMap(url: String, map: HashMap<String, String>, callback: Callback): Call<String> {
        val requestCall = apiService.getQuery(url, map)
        // This is fully qualified because, inside this class, plain Callback names the nested
        // WeatherClient.Callback.
        requestCall.enqueue(object : app.http.api.Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {
                // Both message fields may be null, so the caller can receive a null errorMsg.
                callback.onFailure(-10000, t.message ?: t.localizedMessage)
            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
                try {
                    // A 4xx/5xx reply goes to onFailure with the real HTTP code.
                    if (response.isSuccessful) callback.onSuccess(response.body())
                    else callback.onFailure(response.code(), response.message() ?: "网络请求失败")
                } catch (e: Exception) {
                    // This also catches exceptions thrown by the caller's own onSuccess, so
                    // onFailure can run after onSuccess has already started.
                    callback.onFailure(-10000, e.message ?: e.localizedMessage)
                }
            }
        })
        return requestCall
    }

    /**
     * Posts params as a form together with the given headers.
     */
    fun requestWithHeaders(url: String, params: HashMap<String, Any>, headers: HashMap<String, String> = HashMap(), callback: Callback): Call<String> {
        val requestCall = apiService.postForm(url, headers, params)
        requestCall.enqueue(DefaultCallback(callback))
        return requestCall
    }

    fun requestWithKeyValue(url: String, key: String, value: String, headers: HashMap<String, String> = HashMap(), callback: Callback): Call<String> {
        // FileUploader turns the key/value pair into a single multipart part.
        val requestCall = apiService.postFile(url, headers, FileUploader.instance.createFilePart(key, value))
        requestCall.enqueue(DefaultCallback(callback))
        return requestCall
    }

    fun postMapBody(url: String, map: Map<String, String>, headers: HashMap<String, String> = HashMap(), callback: Callback): Call<String> {
        // Each map entry becomes one body built by FileUploader.
        val requestCall = apiService.postFileBodies(url, headers, FileUploader.instance.createFileBodies(map))
        requestCall.enqueue(DefaultCallback(callback))
        return requestCall
    }

    fun postMapBodyLogged(url: String, map: Map<String, String>, headers: HashMap<String, String> = HashMap(), callback: Callback): Call<String> {
        val requestCall = apiService.postFileBodies(url, headers, FileUploader.instance.createFileBodies(map))
        requestCall.enqueue(object : app.http.api.Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {
                callback.onFailure(-10000, t.message ?: t.localizedMessage)
            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
                // This prints every reply to standard output, whatever the debug flag says.
                System.out.println("call = [" + call + "], response = [" + response + "]")
                try {
                    // As in requestWithMap and postProtobuf, non-2xx replies go to onFailure with
                    // the real HTTP code, e.g. 404 with its reason phrase.
                    if (response.isSuccessful) callback.onSuccess(response.body())
                    else callback.onFailure(response.code(), response.message() ?: "网络请求失败")
                } catch (e: Exception) {
                    callback.onFailure(-10000, e.message ?: e.localizedMessage)
                }
            }
        })
        return requestCall
    }

    fun postJson(url: String, json: String, headers: HashMap<String, String> = HashMap(), callback: Callback): Call<String> {
        // Sent with the JSON content type and UTF-8 encoding.
        val requestCall = apiService.postJson(url, headers, RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json))
        requestCall.enqueue(DefaultCallback(callback))
        return requestCall
    }

    fun postProtobuf(url: String, proto: String, headers: HashMap<String, String> = HashMap(), callback: Callback): Call<String> {
        // This reuses the postJson endpoint, and only the content type changes; the String is
        // encoded with the charset named in the media type.
        val requestCall = apiService.postJson(url, headers, proto.toRequestBody("application/x-protobuf; charset=utf-8".toMediaTypeOrNull()))
        requestCall.enqueue(object : app.http.api.Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {
                callback.onFailure(-10000, t.message ?: t.localizedMessage)
            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
                System.out.println("call = [" + call + "], response = [" + response + "]")
                try {
                    if (response.isSuccessful) callback.onSuccess(response.body())
                    else callback.onFailure(response.code(), response.message() ?: "网络请求失败")
                } catch (e: Exception) {
                    callback.onFailure(-10000, e.message ?: e.localizedMessage)
                }
            }
        })
        return requestCall
    }

    companion object {
        /**
         * The client is built once, on first access, even when several threads ask at once, so the
         * first caller pays for the OkHttp and Retrofit setup.
         */
        private val instanceHolder: WeatherClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WeatherClient() }
        @JvmStatic
        val instance: WeatherClient
            get() = instanceHolder

        private const val baseUrl = "https://api.forecast.example"
    }

    /**
     * errorCode is -10000 for transport failures and exceptions, or the HTTP status when an inline
     * adapter handles a non-2xx reply; onSuccess may get a null body.
     */
    abstract class Callback {
        /**
         * 访问服务器失败
         */
        abstract fun onFailure(errorCode: Int, errorMsg: String?)

        /**
         * 访问服务器成功，返回JSON串
         */
        abstract fun onSuccess(jsonObject: String?)
    }
}
