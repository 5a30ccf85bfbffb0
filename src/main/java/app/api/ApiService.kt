/*
 * Wraps the server endpoints as one method each, and every method forwards to the getWithParams,
 * post or postFile helpers inherited from ApiClient, together with a path from ApiPaths.PATHS and
 * the caller's ApiCallback. Results reach the caller only through that callback; only
 * searchByKeyword also hands back the underlying Retrofit call. Query-style methods send their
 * parameters as a plain map. The account, upload and lookup-by-id methods first build a small map,
 * serialize it to JSON with GsonUtils, and encrypt it with AesCipher.encryptDefault. The encrypted
 * string is then sent as the single "data" field. Callers share one lazily created instance
 * through the companion object.
 */
package app.api

import app.crypto.AesCipher
import app.debug.log.LogTool
import app.http.api.ApiClient
import app.http.api.paths.ApiPaths
import app.util.GsonUtils

/**
 * API 服务类，封装现有的网络请求方法
 */
class ApiService : ApiClient() {
    companion object {
        /**
         * The SYNCHRONIZED lazy delegate creates the instance at most once even when several
         * threads touch it first, so every accessor below returns that same object.
         */
        @JvmStatic
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiService() }

        /**
         * getInstance, getInstance2 and getInstanceLazy are interchangeable; each just returns
         * INSTANCE and triggers its creation on first use.
         */
        @JvmStatic
        fun getInstance() = INSTANCE

        @JvmStatic
        fun getInstance2() = INSTANCE

        @JvmStatic
        fun getInstanceLazy() = INSTANCE
    }

    /**
     * 获取默认数据（无参数请求）
     */
    fun loadDefault(callback: ApiCallback) {
        // Same path as loadByLevelAndArea but with no parameter map, so the server sees no level
        // or area filter.
        getWithParams(null, path = ApiPaths.PATHS.areaPath, callback = callback)
    }

    /**
     * 获取按等级/区域筛选的数据
     * @param level 等级参数
     * @param areaId 区域ID参数
     */
    fun loadByLevelAndArea(level: Int? = null, areaId: Int? = null, callback: ApiCallback) {
        // Each filter is added only when non-null, so loadByLevelAndArea(level = 3) sends
        // {"level": 3}, and calling it with both null sends an empty map.
        val params = hashMapOf<String, Any>()
        level?.let { params["level"] = it }
        areaId?.let { params["area_id"] = it }
        getWithParams(null, path = ApiPaths.PATHS.areaPath, params = params, callback = callback)
    }

    /**
     * 提交数据到服务器
     * @param data 要提交的数据
     */
    fun submitData(data: String, callback: ApiCallback) {
        val params = hashMapOf<String, Any>()
        // The string goes in as-is under "data", without the JSON-and-encrypt step used by the
        // upload methods.
        params["data"] = data
        post(null, path = ApiPaths.PATHS.submitDataPath, params = params, callback = callback)
    }

    /**
     * 实况天气
     * @param paramDatas 请求参数
     */
    fun fetchWeather(paramDatas: Map<String, String>, callback: ApiCallback) {
        // The HashMap constructor copies the caller's entries, so later changes to paramDatas do
        // not alter the parameters already handed to the request; the sibling fetch methods below
        // use the same copy step.
        val params = HashMap(paramDatas)
        getWithParams(null, path = ApiPaths.PATHS.weatherPath, params = params, callback = callback)
    }

    /**
     * 40日天气
     * @param paramDatas 请求参数
     */
    fun fetchWithParams2(paramDatas: Map<String, String>, callback: ApiCallback) {
        val params = HashMap(paramDatas)
        getWithParams(null, path = ApiPaths.PATHS.fortyPath, params = params, callback = callback)
    }

    /**
     * 15日天气
     * @param paramDatas 请求参数
     */
    fun requestFifteenWeather(paramDatas: Map<String, String>, callback: ApiCallback) {
        val params = HashMap(paramDatas)
        getWithParams(null, path = ApiPaths.PATHS.fifteenPath, params = params, callback = callback)
    }

    /**
     * 分钟级降雨
     * @param paramDatas 请求参数
     */
    fun fetchWithParams4(paramDatas: Map<String, String>, callback: ApiCallback) {
        val params = HashMap(paramDatas)
        getWithParams(null, path = ApiPaths.PATHS.rainPath, params = params, callback = callback)
    }

    /**
     * 空气质量
     * @param paramDatas 请求参数
     */
    fun fetchAqiList(paramDatas: Map<String, String>, callback: ApiCallback) {
        val params = HashMap(paramDatas)
        getWithParams(null, path = ApiPaths.PATHS.aqiPath, params = params, callback = callback)
    }

    /**
     * 获取列表数据
     */
    fun loadList(callback: ApiCallback) {
        getWithParams(null, path = ApiPaths.PATHS.listPath, callback = callback)
    }

    /**
     * 获取详情数据
     */
    fun loadDetail(callback: ApiCallback) {
        getWithParams(null, path = ApiPaths.PATHS.detailPath, callback = callback)
    }

    /**
     * 获取概要数据
     */
    fun loadSummary(callback: ApiCallback) {
        getWithParams(null, path = ApiPaths.PATHS.summaryPath, callback = callback)
    }

    /**
     * 带时间戳请求
     */
    fun fetchWithTimestamp(callback: ApiCallback) {
        val params = hashMapOf<String, Any>()
        // Epoch milliseconds rendered as decimal text, e.g. 1000 ms becomes "1000", read at the
        // moment the request is built.
        params["timestamp"] = System.currentTimeMillis().toString()
        getWithParams(null, path = ApiPaths.PATHS.timestampPath, params = params, callback = callback)
    }

    /**
     * 使用 Map 参数的请求
     * @param map 请求参数
     */
    fun postMap(map: Map<String, Any>, callback: ApiCallback) {
        // Despite the name this issues getWithParams, not post, and passes the caller's map
        // directly without copying it.
        getWithParams(null, path = ApiPaths.PATHS.postMapPath, params = map, callback = callback)
    }

    /**
     * 按分类获取数据
     * @param name 分类名称
     */
    fun loadByCategory(name: String, callback: ApiCallback) {
        val params = hashMapOf<String, Any>()
        params["category"] = name
        getWithParams(null, path = ApiPaths.PATHS.categoryPath, params = params, callback = callback)
    }

    /**
     * 获取热门推荐数据
     */
    fun loadTop(callback: ApiCallback) {
        getWithParams(null, path = ApiPaths.PATHS.topPath, callback = callback)
    }

    /**
     * 获取最新数据
     */
    fun loadRecent(callback: ApiCallback) {
        getWithParams(null, path = ApiPaths.PATHS.recentPath, callback = callback)
    }

    /**
     * 根据标题搜索数据
     * @param name 标题
     */
    fun loadByTitle(name: String, callback: ApiCallback) {
        val params = hashMapOf<String, Any>()
        params["title"] = name
        getWithParams(null, path = ApiPaths.PATHS.titlePath, params = params, callback = callback)
    }

    /**
     * 上传t类型数据
     * @param map 要上传的数据
     */
    fun uploadDataT(map: HashMap<String, Any>, callback: ApiCallback) {
        val params = hashMapOf<String, Any>()
        // The whole map becomes one JSON string, encrypted into the "data" field; uploadDataU, V
        // and W repeat these steps exactly and differ only in the target path.
        params["data"] = AesCipher.encryptDefault(GsonUtils.toJson(map))
        post(null, path = ApiPaths.PATHS.uploadDataTPath, params = params, callback = callback)
    }

    /**
     * 上传u类型数据
     * @param map 要上传的数据
     */
    fun uploadDataU(map: HashMap<String, Any>, callback: ApiCallback) {
        val params = hashMapOf<String, Any>()
        params["data"] = AesCipher.encryptDefault(GsonUtils.toJson(map))
        post(null, path = ApiPaths.PATHS.uploadDataUPath, params = params, callback = callback)
    }

    /**
     * 上传v类型数据
     * @param map 要上传的数据
     */
    fun uploadDataV(map: HashMap<String, Any>, callback: ApiCallback) {
        val params = hashMapOf<String, Any>()
        params["data"] = AesCipher.encryptDefault(GsonUtils.toJson(map))
        post(null, path = ApiPaths.PATHS.uploadDataVPath, params = params, callback = callback)
    }

    /**
     * 上传w类型数据
     * @param map 要上传的数据
     */
    fun uploadDataW(map: HashMap<String, Any>, callback: ApiCallback) {
        val params = hashMapOf<String, Any>()
        params["data"] = AesCipher.encryptDefault(GsonUtils.toJson(map))
        post(null, path = ApiPaths.PATHS.uploadDataWPath, params = params, callback = callback)
    }

    /**
     * 拉取配置数据
     */
    fun loadConfig(callback: ApiCallback) {
        // Sent through post with no parameter map at all.
        post(null, path = ApiPaths.PATHS.configPath, callback = callback)
    }

    /**
     * 根据title搜索
     */
    fun searchByTitle(title: String, callback: ApiCallback) {
        // hashMapOf infers a String-to-String map here, which is passed in the params position
        // just like the explicit String-to-Any maps elsewhere.
        getWithParams(null, path = ApiPaths.PATHS.searchTitlePath, params = hashMapOf("title" to title), callback = callback)
    }

    /**
     * 获取设置项
     */
    fun loadSettings(callback: ApiCallback) {
        getWithParams(null, path = ApiPaths.PATHS.settingsPath, callback = callback)
    }

    /**
     * 根据keyword搜索
     */
    fun searchByKeyword(keyword: String, callback: ApiCallback): retrofit2.Call<String>? {
        // Unlike the other methods, this returns the Call produced by getWithParams, so a caller
        // can keep it, for example to cancel an earlier search when a new keyword arrives.
        val params = hashMapOf<String, Any>()
        params["keyword"] = keyword
        return getWithParams(null, path = ApiPaths.PATHS.searchKeywordPath, params = params, callback = callback)
    }

    /**
     * 绑定手机号
     */
    fun bindPhone(phone: String, callback: ApiCallback) {
        val params = hashMapOf<String, Any>()
        // The payload is the JSON object {"mobile": phone}, which is encrypted before it goes out
        // as "data".
        val paramsMap = hashMapOf("mobile" to phone)
        params["data"] = AesCipher.encryptDefault(GsonUtils.toJson(paramsMap))
        post(null, path = ApiPaths.PATHS.bindPhonePath, params = params, callback = callback)
    }

    /**
     * 上传头像
     */
    fun uploadAvatar(head: String, callback: ApiCallback) {
        // The avatar goes through postFile under the form item name "avatar"; head is forwarded as
        // the file argument without any checks here.
        postFile(null, path = ApiPaths.PATHS.avatarPath, itemName = "avatar", file = head, callback = callback)
    }

    /**
     * 修改用户信息
     */
    fun updateUserInfo(name: String? = null, sex: Int? = null, birthday: String? = null, callback: ApiCallback) {
        val params = hashMapOf<String, Any>()
        // params is the outer request map, while pMap gathers only the fields being changed; null
        // arguments are left out, so updateUserInfo(sex = 1) encodes {"sex": 1}.
        val pMap = hashMapOf<String, Any>()
        name?.let {
            pMap["name"] = it
        }
        sex?.let {
            pMap["sex"] = it
        }
        birthday?.let {
            pMap["birthday"] = it
        }
        LogTool.debug("修改用户信息", GsonUtils.toJson(pMap))
        // The encrypted string is what the server receives as "data", and the next line reads it
        // back through the params map, which is why it is cast to String.
        params["data"] = AesCipher.encryptDefault(GsonUtils.toJson(pMap))
        LogTool.debug("修改用户信息", AesCipher.decryptDefault(params["data"] as String))
        post(null, path = ApiPaths.PATHS.userInfoPath, params = params, callback = callback)
    }

    /**
     * 登录
     */
    fun loginWithToken(token: String, callback: ApiCallback) {
        val params = hashMapOf<String, Any>()
        // The token travels only inside the encrypted JSON {"token": token}, never as a plain
        // parameter.
        val paramsMap = hashMapOf("token" to token)
        params["data"] = AesCipher.encryptDefault(GsonUtils.toJson(paramsMap))
        post(null, path = ApiPaths.PATHS.loginPath, params = params, callback = callback)
    }

    /**
     * 校验验证码
     */
    fun verifyCode(phone: String, code: String, callback: ApiCallback) {
        val params = hashMapOf<String, Any>()
        // Both fields share one encrypted object, e.g. {"mobile": phone, "code": code}, so the
        // server gets them together under "data".
        val paramsMap = hashMapOf("mobile" to phone, "code" to code)
        params["data"] = AesCipher.encryptDefault(GsonUtils.toJson(paramsMap))
        post(null, path = ApiPaths.PATHS.verifyCodePath, params = params, callback = callback)
    }

    /**
     * 带参数请求6
     * @param paramDatas 请求参数
     */
    fun fetchWithParams6(paramDatas: Map<String, String>, callback: ApiCallback) {
        // fetchWithParams6, 7 and 8 share this copy-then-GET pattern and differ only in their path
        // constants.
        val params = HashMap(paramDatas)
        getWithParams(null, path = ApiPaths.PATHS.fetchWithParams6Path, params = params, callback = callback)
    }

    /**
     * 带参数请求7
     * @param paramDatas 请求参数
     */
    fun fetchWithParams7(paramDatas: Map<String, String>, callback: ApiCallback) {
        val params = HashMap(paramDatas)
        getWithParams(null, path = ApiPaths.PATHS.fetchWithParams7Path, params = params, callback = callback)
    }

    /**
     * 带参数请求8
     * @param paramDatas 请求参数
     */
    fun fetchWithParams8(paramDatas: Map<String, String>, callback: ApiCallback) {
        val params = HashMap(paramDatas)
        getWithParams(null, path = ApiPaths.PATHS.fetchWithParams8Path, params = params, callback = callback)
    }

    /**
     * 根据id查询数据
     */
    fun loadById(id: Int, callback: ApiCallback) {
        val params = hashMapOf<String, Any>()
        val paramsMap = hashMapOf<String, Any>()
        // The id stays an Int inside the JSON, so it is serialized as a number rather than a
        // quoted string before encryption.
        paramsMap["id"] = id
        params["data"] = AesCipher.encryptDefault(GsonUtils.toJson(paramsMap))
        post(null, path = ApiPaths.PATHS.loadByIdPath, params = params, callback = callback)
    }

    /**
     * 提醒详情
     */
    fun getRemindDetail(map: Map<String, Any>, callback: ApiCallback) {
        // The caller's map is passed through uncopied and unencrypted as GET parameters.
        getWithParams(null, path = ApiPaths.PATHS.remindDetailPath, params = map, callback = callback)
    }

    /**
     * 删除提醒
     */
    fun deleteRemind(map: HashMap<String, Any>, callback: ApiCallback) {
        // Here a caller-built map goes through post directly, without the "data" wrapping or
        // encryption used by the other post methods.
        post(null, path = ApiPaths.PATHS.remindDeletePath, params = map, callback = callback)
    }

    /**
     * 星座运势
     */
    fun getConstellation(key: String, callback: ApiCallback) {
        // Sends a single "key" parameter; the String-to-Any type is given explicitly.
        getWithParams(null, path = ApiPaths.PATHS.constellationPath, params = hashMapOf<String, Any>("key" to key), callback = callback)
    }

    /**
     * 根据经纬度获取所在地区
     */
    fun locateArea(lat: Double, lng: Double, callback: ApiCallback) {
        // Latitude and longitude stay Doubles in the map, so how they are turned into text is left
        // to getWithParams.
        getWithParams(null, path = ApiPaths.PATHS.locationPath, params = hashMapOf("lat" to lat, "lng" to lng), callback = callback)
    }

    /**
     * 检查新版本
     */
    fun checkUpdate(callback: ApiCallback) {
        // A bare GET with no parameters, so whatever the server needs to judge the version must
        // come from getWithParams or the server itself.
        getWithParams(null, path = ApiPaths.PATHS.updatePath, callback = callback)
    }
}
