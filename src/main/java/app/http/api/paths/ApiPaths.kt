/*
 * Holds the request paths as constants. The functions return the /common/v1 paths each time they
 * are called. PATHS holds compile-time constants for the /weather/v1 and /user/v1 endpoints.
 * Because the PATHS entries are const val, they can be used inside annotations, which the
 * functions cannot. Each path begins with a slash, so a Retrofit call given one keeps only the
 * host of its base URL.
 */
package app.http.api.paths

/**
 * 天气服务接口路径（相对 WeatherClient 的 baseUrl）
 */
object ApiPaths {
    @JvmStatic
    fun config() = "/common/v1/config"

    @JvmStatic
    fun record() = "/common/v1/record"

    @JvmStatic
    fun event() = "/common/v1/event"

    @JvmStatic
    fun log() = "/common/v1/log"

    @JvmStatic
    fun report() = "/common/v1/report"

    @JvmStatic
    fun status() = "/common/v1/status"

    /** The paths of ApiService's requests, one per method. */
    object PATHS {
        /**
         * The /weather/v1 paths are for weather data; the run from bindPhonePath to verifyCodePath
         * uses the /user/v1 prefix instead.
         */
        const val areaPath = "/weather/v1/area"
        const val submitDataPath = "/weather/v1/submit"
        const val weatherPath = "/weather/v1/realtime"
        const val fortyPath = "/weather/v1/forty"
        const val fifteenPath = "/weather/v1/fifteen"
        const val rainPath = "/weather/v1/minute_rain"
        const val aqiPath = "/weather/v1/aqi"
        const val fetchWithParams6Path = "/weather/v1/params6"
        const val fetchWithParams7Path = "/weather/v1/params7"
        const val fetchWithParams8Path = "/weather/v1/params8"
        const val listPath = "/weather/v1/list"
        const val detailPath = "/weather/v1/detail"
        const val summaryPath = "/weather/v1/summary"
        const val timestampPath = "/weather/v1/timestamp"
        const val postMapPath = "/weather/v1/map"
        const val categoryPath = "/weather/v1/category"
        const val topPath = "/weather/v1/top"
        const val recentPath = "/weather/v1/recent"
        const val titlePath = "/weather/v1/title"
        /**
         * The four upload paths differ only in their last segment, t through w.
         */
        const val uploadDataTPath = "/weather/v1/upload/t"
        const val uploadDataUPath = "/weather/v1/upload/u"
        const val uploadDataVPath = "/weather/v1/upload/v"
        const val uploadDataWPath = "/weather/v1/upload/w"
        /**
         * A separate endpoint from config(), which points under /common/v1.
         */
        const val configPath = "/weather/v1/config"
        const val searchTitlePath = "/weather/v1/search/title"
        const val settingsPath = "/weather/v1/settings"
        const val searchKeywordPath = "/weather/v1/search/keyword"
        /**
         * Account calls start here and run for five entries before the /weather/v1 prefix resumes.
         */
        const val bindPhonePath = "/user/v1/bind_phone"
        const val avatarPath = "/user/v1/avatar"
        const val userInfoPath = "/user/v1/info"
        const val loginPath = "/user/v1/login"
        const val verifyCodePath = "/user/v1/verify_code"
        const val loadByIdPath = "/weather/v1/by_id"
        const val locationPath = "/weather/v1/location"
        const val remindDetailPath = "/weather/v1/remind/detail"
        const val remindDeletePath = "/weather/v1/remind/delete"
        const val constellationPath = "/weather/v1/constellation"
        const val updatePath = "/weather/v1/update"
    }
}
