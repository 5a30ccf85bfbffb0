/*
 * Turns ad lifecycle callbacks from screens and ad slots into analytics events. Each public report
 * method builds a value string, mostly shaped as position_page_slot_index_action, under a key made
 * of a slot prefix plus the platform. The string goes into a one-entry map through reportKeyValue
 * or reportJsonMap, which differ only in how the optional error text is supplied. trackEvent then
 * logs the map, hands it to uploadEvent for an AES-encrypted post to the log endpoint, and sends
 * the same map to MobclickAgent. recordEvent skips the upload and goes to MobclickAgent only, and
 * no state is kept between calls.
 */
package app.adreport

import ad.sdk.core.load.AdPlatform
import ad.sdk.core.load.AdPosition
import android.text.TextUtils
import app.AppContext
import app.crypto.AesCipher
import app.debug.log.LogTool
import app.http.api.ApiClient
import app.util.GsonUtils
import com.umeng.analytics.MobclickAgent
import com.dorromex.baselib.http2.model.SendDataEvent
import com.dorromex.baselib.http2.model.BaseResponse

object AdReporter {

    /**
     * 黄历 择吉日 激励视频广告
     */
    fun reportAlmanacAd(key: AdPlatform,type: AdAction, errorJson: String?){
        val data = "${AdPosition.REWARDVIDEOAD}_ALIMANAC_AD_择吉日_$type"
        // A null or empty errorJson becomes a null map, which reportJsonMap turns into an empty
        // error string, so no error field is uploaded; otherwise the text is wrapped as an "error"
        // entry and serialized to JSON.
        reportJsonMap(key = "ALIMANAC_$key", data = data,
            keyValue = if (errorJson != null && errorJson.isNotEmpty()) mapOf("error" to errorJson) else null)
    }

    /**
     * 黄历 白话文 激励视频广告
     */
    fun reportVernacularAlmanac(key: AdPlatform,type: AdAction, errorJson: String?){
        val data = "${AdPosition.REWARDVIDEOAD}_ALIMANAC_VERNACULAR_白话文_$type"
        reportJsonMap(key = "ALIMANAC_VERNACULAR_$key", data = data,
            keyValue = if (errorJson != null && errorJson.isNotEmpty()) mapOf("error" to errorJson) else null)
    }

    /**
     * XMSDK 插屏广告
     */
    fun reportXmsdkAd(platform: AdPlatform,type: AdAction, ID: String?){
        // ID is inserted after a hyphen as it stands, so a null ID appears as the text "null".
        val json = "${AdPosition.INTERSTITIAL}_XMSDK_X_AD-${ID}_$type"
        // No error is passed, so only the key and value are uploaded.
        reportKeyValue(key = "XMSDK_X_AD_$platform", data = json, error = null)
    }

    /**
     * XMSDK 游戏激励视频广告
     */
    fun reportXmsdkGameAd(platform: AdPlatform,type: AdAction, ID: String?){
        val json = "${AdPosition.REWARDVIDEOAD}_XMSDK_GAME_AD-${ID}_$type"
        reportKeyValue(key = "XMSDK_AD_$platform", data = json, error = null)
    }

    /**
     * Tab 插屏广告，url 为空时记为 N，其中的 "_" 替换为 "-"
     */
    fun reportTabAd(adType: AdPlatform, type: AdAction,url: String, errorJson: String? = null){
        var g = url
        // An empty url is written as "N", and underscores become hyphens so the url fills one
        // underscore-separated field; e.g. "a_b" yields <INTERSTITIAL>_TAB_AD_a-b_<type>.
        if(g.isEmpty()) g = "N"
        if (g.contains("_")) g = g.replace("_","-")
        g = "${AdPosition.INTERSTITIAL}_TAB_AD_${g}_${type}"
        reportKeyValue(key = "TAB_AD_$adType", data = g, error = errorJson)
    }

    /**
     * 天气 悬浮广告位
     */
    fun reportWeatherSuspension(type: AdAction){
        val data = "${AdPosition.from}_WEATHER_SUSPENSION_N_${type}"
        // The platform is fixed to AdPlatform.official here rather than taken from a parameter.
        reportKeyValue(key = "WEATHER_${AdPlatform.official}", data = data, error = null)
    }

    /**
     * 主页面 弹窗(POP)/退出(EXIT) 广告
     */
    fun reportMainTab(platform: AdPlatform,adType: AdPosition, type: AdAction, module: Int, errorJson: String? = null){
        var mType = ""
        // module 0 gives POP and 1 gives EXIT; any other value leaves the slot empty, producing
        // <adType>_MAIN__N_<type> with a doubled underscore.
        if(module == 0) mType = "POP" else if(module == 1) mType = "EXIT"
        mType = "${adType}_MAIN_${mType}_N_$type"
        reportKeyValue(key = "K_MAIN_$platform", data = mType, error = errorJson)
    }

    /**
     * 开屏广告
     */
    fun reportSplashAd(key: AdPlatform, type: AdAction,errorJson: String? = null){
        val mType = "${AdPosition.SPLASH}_SPLASH_N_N_$type"
        reportKeyValue(key = "K_AD_SPLASH_$key", data = mType, error = errorJson)
    }

    /**
     * 开屏广告，按页面和广告类型区分
     */
    fun reportSplashAdDetail(key: AdPlatform, adDetailType:AdPosition, type: AdAction, adTypes:String,
                             page:String, errorJson: String? = null){
        val mType = "${adDetailType}_${page}_${adTypes}_N_$type"
        reportKeyValue(key = "SPLASH-AD_$key", data = mType, error = errorJson)
    }

    /**
     * 首页 Tab 广告
     */
    fun reportHomeTab(platform: AdPlatform,mAdDetailType: AdPosition, type: AdAction, module: Int,
                      index: Int = -1, errorJson: String? = null){
        var m = ""
        // module picks the slot name: 0 is SUSPENSION through 5 NEWS, and every other value falls
        // back to HOME.
        when(module){
            0 -> {
                m = "SUSPENSION"
            }
            1 -> {
                m = "W24"
            }
            2 -> {
                m = "W15"
            }
            3 -> {
                m = "LIVING"
            }
            4 -> {
                m = "FORECAST"
            }
            5 -> {
                m = "NEWS"
            }
            else -> {
                m = "HOME"
            }
        }
        // The default index -1 is written as N; e.g. module 2 with index 3 gives
        // <mAdDetailType>_HOME_W15_3_<type>.
        val r = if(index == -1) "N" else index.toString()
        val mType = "${mAdDetailType}_HOME_${m}_${r}_$type"
        reportKeyValue(key = "K_HOME_TAB_$platform", data = mType, error = errorJson)
    }

    /**
     * 我的 / 祝福 底部广告
     */
    fun reportMineTab(platform: AdPlatform, type: AdAction, module: Int, errorJson: String? = null){
//        1 祝福  0 我的
        var mType = ""
        // 0 is MINE and 1 is BLESSING; other values leave the slot name empty.
        if(module == 0) mType = "MINE" else if(module == 1) mType = "BLESSING"
        mType = "${AdPosition.NATIVE}_${mType}_BOTTOM_N_$type"
        reportKeyValue(key = "K_MINE_TAB_$platform", data = mType, error = errorJson)
    }

    /**
     * 预警 底部广告
     */
    fun reportRainWarning(platform: AdPlatform, type: AdAction){
        var mType = "${AdPosition.NATIVE}_WARNING_BOTTOM_N_$type"
        reportKeyValue(key = "K_RAIN_WARNING_$platform", data = mType, error = null)
    }

    /**
     * 空气质量 广告
     */
    fun reportAqi(platform: AdPlatform, index: Int, type: AdAction){
        // index is printed as given, with no N substitution for -1.
        var mType = "${AdPosition.NATIVE}_AQI_N_${index}_$type"
        reportKeyValue(key = "K_MASS_TAB_$platform", data = mType, error = null)
    }

    /**
     * 天气 Tab 40天天气预报广告
     */
    fun reportFortyDayAd(platform: AdPlatform, index: Int, type: AdAction){
        var mType = "${AdPosition.NATIVE}_FORTY_AD_${index}_$type"
        reportKeyValue(key = "K_WEATHER_TAB_$platform", data = mType, error = null)
    }

    /**
     * 天气 Tab 15天天气预报广告
     */
    fun reportW15Ad(platform: AdPlatform, index: Int, indexFragment: Int, type: AdAction){
        // indexFragment fills the slot field and index fills the index field.
        var mType = "${AdPosition.NATIVE}_W15_${indexFragment}_${index}_$type"
        reportKeyValue(key = "K_WEATHER_TAB_$platform", data = mType, error = null)
    }

    /**
     * 日历 标题右侧广告位
     */
    fun reportCalendarTitle( type: AdAction){
        val mType = "${AdPosition.from}_CALENDAR_TITLERIGHT_N_${type.name}"
        reportKeyValue(key = "CALENDAR_${AdPlatform.official}", data = mType, error = null)
    }

    /**
     * 日历 开运日广告位
     */
    fun reportCalendarJolly(platform: AdPlatform,adType: AdPosition, type: AdAction,index: Int = -1){
        // Among the calendar and almanac reports only this one maps index -1 to N; the others
        // below print the default as -1, e.g. <adType>_CALENDAR_JOLLYBOTTOM_-1_<name>.
        val mType = "${adType}_CALENDAR_JOLLY_${if (index == -1) "N" else index}_${type.name}"
        reportKeyValue(key = "CALENDAR_$platform", data = mType, error = null)
    }

    /**
     * 日历 开运日下方广告位
     */
    fun reportCalendarBottom(platform: AdPlatform,adType: AdPosition, type: AdAction,index: Int = -1){
        val mType = "${adType}_CALENDAR_JOLLYBOTTOM_${index}_${type.name}"
        reportKeyValue(key = "CALENDAR_$platform", data = mType, error = null)
    }

    /**
     * 老黄历 自定义广告位
     */
    fun reportAlmanacCustom(type: AdAction, index: Int = -1){
        val mType = "${AdPosition.from}_ALMANAC_CUSTOM_${index}_${type.name}"
        reportKeyValue(key = "ALMANAC_${AdPlatform.official}", data = mType, error = null)
    }

    /**
     * 老黄历 最大广告位
     */
    fun reportAlmanacBig(type: AdAction, index: Int = -1){
        val mType = "${AdPosition.from}_ALMANAC_BIG_${index}_${type.name}"
        reportKeyValue(key = "ALMANAC_${AdPlatform.official}", data = mType, error = null)
    }

    /**
     * 老黄历 条目广告位
     */
    fun reportAlmanacItem(platform: AdPlatform, type: AdAction, index: Int = -1, errorJson: String? = null){
        // errorJson is forwarded unchanged as the error text of the upload.
        val mType = "${AdPosition.NATIVE}_ALMANAC_ITEM_${index}_${type.name}"
        reportKeyValue(key = "ALMANAC_$platform", data = mType, error = errorJson)
    }

    /**
     * 日历 周公下方广告位
     */
    fun reportCalendarZhougong(platform: AdPlatform, adType: AdPosition, type: AdAction, index: Int = -1){
        val mType = "${adType}_CALENDAR_ZHOUGONGBOTTOM_${index}_${type.name}"
        reportKeyValue(key = "CALENDAR_$platform", data = mType, error = null)
    }

    /**
     * 日历 悬浮广告位
     */
    fun reportCalendarTab(platform: AdPlatform, adType: AdPosition, type: AdAction){
        val mType = "${adType}_CALENDAR_SUSPEND_N_${type.name}"
        reportKeyValue(key = "CALENDAR_$platform", data = mType, error = null)
    }

    /**
     * 日历 星座广告位，stateType 为 0 时为 ASTRO，否则为 ASTROBOTTOM
     */
    fun reportAstro(platform: AdPlatform, type: AdAction, stateType: Int, index: Int = -1){
        var mType = "ASTROBOTTOM"
        // stateType 0 selects ASTRO; every other value keeps ASTROBOTTOM.
        if(stateType == 0) mType = "ASTRO"
        mType = "${AdPosition.NATIVE}_CALENDAR_${mType}_${index}_${type.name}"
        reportKeyValue(key = "CALENDAR_$platform", data = mType, error = null)
    }

    /**
     * 应用外广告，action 中的 "_" 会被去掉
     */
    fun reportAppOut(platform: AdPlatform = AdPlatform.NULL, adType: AdPosition = AdPosition.NATIVE, type: AdAction, action: String){
        // Underscores are removed from action so it stays one field, e.g. "lock_screen" becomes
        // "lockscreen"; with keyValue null the error string is empty and no error field is
        // uploaded.
        val mType = "${adType}_APP-OUT_${action.replace("_","")}_N_$type"
        reportJsonMap(key = "OUT-AD_$platform", data = mType, keyValue = null)
    }

    /**
     * 锁屏应用外广告，info 以 JSON 形式作为 error 上报
     */
    fun reportAppLock(platform: AdPlatform = AdPlatform.NULL, adType: AdPosition = AdPosition.NATIVE, type: AdAction, action: String, info: Map<String, Any?>? = null){
        val mType = "${adType}_APP-OUT_${action.replace("_","")}_N_$type"
        // info, when given, is serialized to JSON and uploaded as the error field; MobclickAgent
        // receives only the key and value.
        reportJsonMap(key = "OUT-LOCK_$platform", data = mType, keyValue = info)
    }

    /**
     * 祝福详情广告
     */
    fun reportBlessingDetail(platform: AdPlatform?, mAdDetailType: AdPosition, type: AdAction, errorJson: String? = null){
        val data = "${mAdDetailType}_BLESSINGDETAIL_N_N_${type}"
        // platform is nullable, and a null platform yields the key K_MINE_TAB_null.
        reportKeyValue(key = "K_MINE_TAB_$platform", data = data, error = errorJson)
    }

    /**
     * Default path for most reports: puts data under key in a new one-entry map and forwards error
     * unchanged to trackEvent, whose first argument is the event id, ID_AD_NEW unless given.
     */
    private fun reportKeyValue(id: String = AdSdkId.ID_AD_NEW.name, key: String, data: String, error: String? = null){
        val map: MutableMap<String, String> = HashMap()
        map[key] = data
        trackEvent(id, map, error)
    }

    /**
     * Like reportKeyValue, but extra fields arrive as a map that is serialized to a JSON string
     * and sent as the error text; a null map becomes an empty string, which uploadEvent skips.
     */
    private fun reportJsonMap(id: String = AdSdkId.ID_AD_NEW.name, key: String, data: String, keyValue: Map<String, Any?>? = null){
        val map: MutableMap<String, String> = HashMap()
        map[key] = data
        // keyValue 以 JSON 字符串的形式作为 error 上报
        trackEvent(id, map, if (keyValue == null) "" else com.blankj.utilcode.util.GsonUtils.toJson(keyValue))
    }

    /**
     * 上报广告位事件：adType 为广告位名，sendType 为事件名
     */
    fun reportMap(adType: String, sendType: String) {
        // Public entry that resolves to reportKeyValue with the default event id and no error.
        reportKeyValue(key = adType, data = sendType)
    }

    /**
     * This overload passes keyValue through, so its entries are merged as separate fields into the
     * uploaded map rather than into error; MobclickAgent still receives only key and data.
     */
    private fun reportMap(id: String = AdSdkId.ID_AD_NEW.name, key: String, data: String, keyValue: Map<String, String>? = null){
        val map: MutableMap<String, String> = HashMap()
        map[key] = data
        trackEvent(id, map, null, keyValue)
    }

    /**
     * 上报友盟，并上传到日志接口
     */
    private fun trackEvent(key: String, map: Map<String, String>, error: String? = null, keyValue: Map<String, String>? = null){
        // key here is the event id, not the key inside map.
        LogTool.debug("友盟上报", "$key-${GsonUtils.toJson(map)}")
        // The upload starts before the analytics call; both get the same map, but only the upload
        // receives error and keyValue.
        uploadEvent(key, map, error, keyValue)
        MobclickAgent.onEvent(AppContext.context(), key, map)
    }

    /**
     * 记录广告数据，只上报友盟
     */
    fun recordEvent(id: String = AdSdkId.ID_AD_SDK.name, key: String, value: String, errorJson: String? = null){
        // Goes to MobclickAgent only, under ID_AD_SDK by default; the encrypted upload is skipped.
        val map: MutableMap<String, String> = HashMap()
        map[key] = value
        LogTool.debug("友盟上报", "$id-${GsonUtils.toJson(map)}")
        MobclickAgent.onEvent(AppContext.context(), id, map)
    }

    /**
     * Public counterpart of reportKeyValue that lets callers choose the event id and pass an
     * error.
     */
    fun reportEvent(id: String = AdSdkId.ID_AD_NEW.name, key: String, value: String, errorJson: String? = null){
        reportKeyValue(id, key, value, errorJson)
    }

    private fun uploadEvent(key: String, map: Map<String, String>,error: String?, keyValue: Map<String, String>? = null){
        // Copying keeps the error and keyValue entries out of the map that trackEvent later gives
        // to MobclickAgent.
        val mMap: MutableMap<String, String> = HashMap(map)
        // A null or empty error adds nothing; otherwise it is stored under "error", and the !!
        // holds because isEmpty has already ruled out null.
        if(TextUtils.isEmpty(error)){
        }else{
            mMap["error"] = error!!
        }
        if(keyValue != null) {
            // keyValue is merged last, so an entry named "error" would replace the error text.
            mMap.putAll(keyValue)
        }
        // The payload is one SendDataSub pairing the event id with the fields, serialized to JSON
        // and AES-encrypted with the default settings before posting.
        val send = SendDataEvent(arrayOf(SendDataEvent.SendDataSub(key, mMap)))
        val adStr = AesCipher.encryptDefault(GsonUtils.toJson(send))
        val apiClient = ApiClient.getInstance()
        // Each post gets a new AdTracker, and the result is only logged, with no retry.
        apiClient.postLog(adStr, AdTracker())
    }

    /**
     * Callback for log posts that only writes the outcome to LogTool: the response on success, and
     * the code and message on failure.
     */
    private class AdTracker : ApiClient.ApiCallback() {
        override fun onSuccess(response: BaseResponse?) {
            LogTool.debug("友盟上报", response.toString())
        }

        override fun onFailure(errorCode: Int, errorMsg: String?) {
            LogTool.error("友盟上报", "$errorCode $errorMsg")
        }
    }
}
