/*
 * Declares a Retrofit service in which each call takes its full target address through @Url and
 * returns the raw response body as Call<String>, leaving parsing to callers. The methods differ
 * only in how they send data: form fields, query strings, a prebuilt body, or multipart parts.
 * @JvmSuppressWildcards keeps Kotlin's generic map types free of Java wildcards, which Retrofit
 * reads by reflection.
 */
package app.http.api

import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 使用Retrofit注解的通用请求接口
 */
@JvmSuppressWildcards
interface HttpApi {
    /*表单 上传*/
    @FormUrlEncoded()
    @POST()
    fun postForm(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String> = HashMap(),
        @FieldMap params: HashMap<String, Any>
    ): Call<String>

    /**
     * With encoded = false, Retrofit URL-encodes each key and value before appending it to the
     * query string of url.
     */
    @GET
    fun getQuery(
        @Url url: String,
        @QueryMap(encoded = false) map: Map<String, String>
    ): Call<String>

    /**
     * Values are typed Any, so Retrofit turns each into query text through its string converter,
     * by default toString().
     */
    @GET
    fun getQueryHeaders(
        @Url url: String,
        @QueryMap(encoded = false) map: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headers: HashMap<String, String> = HashMap()
    ): Call<String>

    /**
     * The body is sent as built, and its media type sets the Content-Type.
     */
    @POST
    fun postJson(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String> = HashMap(),
        @Body body: RequestBody
    ): Call<String>


    /**@Multipart  文件形式时 */
    @Multipart
    @POST
    fun postFile(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String> = HashMap(),
        @Part avatar: MultipartBody.Part?,
        @QueryMap map: Map<String, String> = HashMap()
    ): Call<String>

    /**
     * 文件形式时
     */
    @Multipart
    @POST
    fun postFileBodies(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String> = HashMap(),
        @PartMap partMap: Map<String, RequestBody>?
    ): Call<String>

    /**
     * 文件形式时
     */
    @Multipart
    @POST
    fun postFileCall(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String> = HashMap(),
        @Part front: MultipartBody.Part?,
        @Part behind: MultipartBody.Part?,
        @QueryMap map: Map<String, String> = HashMap()
    ): Call<String>

    /**
     * Multipart 用法
     */
    @Multipart
    @POST
    fun postFileCall(
        @Url url: String, @HeaderMap headers: HashMap<String, String> = HashMap(),
        @Part("front") front: RequestBody?,
        @Part("behind") behind: RequestBody?
    ): Call<String>
}
