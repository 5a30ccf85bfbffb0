/*
 * Builds analytics events from page, tab and ad actions and sends each one two ways: as encrypted
 * JSON to the app's own API and as the same map to Umeng's MobclickAgent. Most public methods
 * format one key and value, then pass them through reportSingleEvent to reportEvent, which drives
 * both sends. The two vernacular error reporters go through reportSingleData and reportData, which
 * also log the map first. registerCallback ties an EventId's report callback to a shared pending
 * id and map. The calendar slide report is limited to once per 24 hours, using both memory and
 * SharedPreferences.
 */
package app.adreport

import ad.sdk.core.load.AdPlatform
import ad.sdk.core.load.AdPosition
import app.AppContext
import app.crypto.AesCipher
import app.debug.log.LogTool
import app.http.api.ApiClient
import com.blankj.utilcode.util.SPUtils as SpUtils
import app.util.GsonUtils
import com.umeng.analytics.MobclickAgent
import com.dorromex.baselib.http2.model.SendDataEvent

object EventTracker {

    /**
     * Holds -1 until a calendar slide has been reported in this process, so the in-memory check is
     * skipped until then.
     */
    private var lastSlideTime = -1L
    private var currentId: String = ""
    /**
     * Shared with currentId as the pending event for registerCallback; reportSingleEvent and
     * reportSingleData build their own maps and never touch it.
     */
    private val sendMap:HashMap<String,String> by lazy{
        HashMap<String,String>()
    }

    fun registerCallback(value: EventId) {
        // If a different id still has entries pending, those are sent under the old id before the
        // new key is recorded.
        value.report { id: String, key: String, valueName: String ->
            // flush what is still pending for a different id before reporting this one
            if (currentId.isNotEmpty() && currentId != id && sendMap.isNotEmpty()) {
                reportEvent(currentId, sendMap)
                currentId = ""
                sendMap.clear()
            }
            // The new key is merged into whatever map is left for this id and sent, then the id
            // and map are cleared so the next callback starts empty.
            currentId = id
            sendMap[key] = valueName
            reportEvent(currentId, sendMap)
            currentId = ""
            sendMap.clear()
        }
    }

    private fun uploadEvent(id: String, map: Map<String, String>) {
        // Wraps the id and map in a one-element SendDataEvent array, turns it into JSON with Gson
        // and encrypts that with AesCipher; the send's result callback does nothing.
        val data = AesCipher.encrypt(GsonUtils.toJson(SendDataEvent(arrayOf(SendDataEvent.SendDataSub(id, map)))))
        ApiClient.getInstance().sendEventData(data) { }
    }

    private fun reportEvent(id: String, map: Map<String, String>) {
        uploadEvent(id, map)
        // The same id and map also go to Umeng, so every event is counted in both places.
        MobclickAgent.onEvent(AppContext.getContext(), id, map)
    }

    private fun reportData(id: String, map: Map<String, String>, infos: Map<String, Any?>? = null) {
        // Logs the id and the map as JSON before sending; only reports routed through here get
        // this log line.
        LogTool.shared.log("","$id-${GsonUtils.toJson(map)}")
        reportEvent(id, map)
    }

    // ------------首页tab
    fun reportHomeTab(index: Int, type: AdAction) {
        val key = EventKey.K_HOME_TAB.name
        // Index 2 with the SHOW action gives "2_SHOW".
        val value = "" + index + "_" + type.name
        val id = AdSdkId.ID_AD.name
        reportSingleEvent(id, key, value)
    }

    fun reportHomeClick(tag: String) {
        val key = EventKey.K_HOME.name
        val value = "" + tag + "_CLICK"
        val id = AdSdkId.ID_APP.name
        reportSingleEvent(id, key, value)
    }

    fun reportMineTabIndex(index: Int) {
        val key = EventKey.K_MINE_TAB.name
        val value = "" + index
        val id = AdSdkId.ID_APP.name
        reportSingleEvent(id, key, value)
        LogTool.shared.log("新闻广告上报：","${id}_${key}_${value}")
    }

    fun reportMineTabShow(index: Int) {
        val key = EventKey.K_MINE_TAB.name
        val value = "" + index
        val id = AdSdkId.ID_APP.name
        reportSingleEvent(id, key, value)
        LogTool.shared.log("新闻广告上报：","${id}_${key}_${value}")
    }


    fun reportMineTabClick(index: Int) {
        val key = EventKey.K_MINE_TAB.name
        val value = "" + index + "_CLICK"
        val id = AdSdkId.ID_APP.name
        reportSingleEvent(id, key, value)
        LogTool.shared.log("新闻广告上报：","${id}_${key}_${value}")
    }

    private const val spKeyCalendarSlide = "SP_KEY_APP_CALENDAR_SLIDE"  //日历滑动 日期维度
    fun reportCalendarSlide(){
        // 24*3600*1000 is 86,400,000 ms, which fits in an Int; a slide reported 10 hours earlier
        // in this process returns here without reading preferences.
        if(lastSlideTime != -1L){
            if (System.currentTimeMillis() - lastSlideTime < 24*3600*1000) {
                return
            }
        }
        // The stored time covers process restarts; its default of 0 means the first slide ever is
        // always reported.
        val lastTime = SpUtils.getInstance().getLong(spKeyCalendarSlide, 0L)
        if (System.currentTimeMillis() - lastTime < 24*3600*1000) {
            return
        }
        val key = EventKey.CALENDAR.name
        val value = EventId.V_CALENDAR_TOP_MONTH_SLIDE.name
        val id = AdSdkId.ID_APP.name
        reportSingleEvent(id, key, value)
        // The time is saved only after the event is sent, in memory and in preferences, which
        // starts the next 24-hour window.
        lastSlideTime = System.currentTimeMillis()
        SpUtils.getInstance().put(spKeyCalendarSlide, lastSlideTime)
    }

    fun reportHomeTabAd(index: Int, type: AdAction) {
        val key = EventKey.K_HOME_TAB.name
        val value = "" + index + "_" + type.name
        val id = AdSdkId.ID_AD.name
        reportSingleEvent(id, key, value)
        LogTool.shared.log("新闻广告上报：","${id}_${key}_${value}")
    }

    fun reportWeatherTab(index: Int, indexAD: Int, type: AdAction) {
        val key = EventKey.K_WEATHER_TAB.name
        // The two indexes are joined with no separator: index 1 and indexAD 3 give "13_" followed
        // by the action name.
        val value = "" + index + "" + indexAD + "_" + type.name
        val id = AdSdkId.ID_AD.name
        reportSingleEvent(id, key, value)
    }

    fun reportMineTabAd(index: Int) {
        val key = EventKey.K_MINE_TAB.name
        val value = "" + index
        val id = AdSdkId.ID_APP.name
        reportSingleEvent(id, key, value)
    }

    fun reportMassTabEvent(index: Int, type: AdAction) {
        val key = EventKey.K_MASS_TAB.name
        val value = "" + index + "_" + type.name
        val id = AdSdkId.ID_AD.name
        reportSingleEvent(id, key, value)
    }

    fun reportShareClick(type: String) {
        val adId = AdSdkId.ID_APP.name
        val adPos = EventKey.K_SHARE_PAGE.name
        val adValue = "" + type + "_CLICK"
        reportSingleEvent(adId, adPos, adValue)
    }

    fun reportMainCalendarClick(data: String) {
        val key = "MAIN_CALENDAR"
        val value = "" + data + "_CLICK"
        val id = AdSdkId.ID_APP.name
        reportSingleEvent(id, key, value)
    }

    fun reportMainCalendarIndexClick(index: Int) {
        val key = "MAIN_CALENDAR"
        val value = "" + index + "_CLICK"
        val id = AdSdkId.ID_APP.name
        reportSingleEvent(id, key, value)
    }

    fun reportMainAlmanacList(data: String) {
        val key = "MAIN_CALENDAR"
        val value = "MAIN_ALMANAC_LIST_" + data + "_CLICK"
        val id = AdSdkId.ID_APP.name
        reportSingleEvent(id, key, value)
    }

    fun reportVernacularAlmanacClick() {
        val key = "ALIMANAC_VERNACULAR"
        val value = "ALIMANAC_VERNACULAR_CLICK"
        val id = AdSdkId.ID_APP.name
        reportSingleEvent(id, key, value)
    }

    fun reportVernacularError(key: AdPlatform, type: AdAction, error: String?) {
        // The platform's string form goes into the key, and the call relies on reportSingleData's
        // default id, ID_AD_NEW.
        val id = "ALIMANAC_VERNACULAR_" + key
        val value = AdPosition.REWARDVIDEOAD.toString()+"_ALIMANAC_VERNACULAR_白话文_"+type
        reportSingleData(key = id, value = value, infos = mapOf("error" to error))
    }
    fun reportVernacularAdError(key: AdPlatform, type: AdAction, error: String?) {
        val id = "ALIMANAC_$key"
        // The position's string is followed directly by the action, with no separator.
        val value = AdPosition.REWARDVIDEOAD.toString()+type
        reportSingleData(AdSdkId.ID_AD_NEW.name, id, value, mapOf("error" to error))
    }

    /**
     * Sends a single-entry map through reportData, so the event is logged as well as sent.
     */
    private fun reportSingleData(id: String = AdSdkId.ID_AD_NEW.name, key: String, value: String, infos: Map<String, Any?>? = null) {
        val dataMap = HashMap<String, String>()
        dataMap[key] = value
        reportData(id, dataMap, infos)
    }

    /**
     * Builds a new map on each call, so these reports never mix with the pending state used by
     * registerCallback.
     */
    private fun reportSingleEvent(id: String=AdSdkId.ID_APP.name, key: String, value: String) {
        val dataMap = HashMap<String, String>()
        dataMap[key] = value
        reportEvent(id, dataMap)
    }

    fun reportTypeEvent(name: String, type: AdAction) {
        val value = "" + name+ "_" + type
        val id = AdSdkId.ID_APP.name
        // The key is an empty string, so the event carries only the name and action as its value.
        reportSingleEvent(id, "", value)
        LogTool.shared.log("","${id}${value}")
    }


    fun reportLivingHome(index:Int = 0,type:AdAction) {
        val key = EventKey.K_HOME_TAB.name
        // SHOW ignores the index and sends a fixed value; any other action includes it, for
        // example index 3 gives "V_LIVING_3_" followed by the action name.
        val value = if(type == AdAction.SHOW){
            "V_LIVING_INDEX_SHOW"
        }else{
            "V_LIVING_" + index + "_" + type.name
        }
        val id = AdSdkId.ID_APP.name
        reportSingleEvent(id, key, value)
    }
    fun reportLivingAd(index:Int = 0,type:AdAction) {
        val key = EventKey.K_HOME_TAB.name
        // As in reportLivingHome, but the index follows "AD" directly: index 3 gives
        // "V_LIVING_INDEX_AD3_" followed by the action name.
        val value = if(type == AdAction.SHOW){
            "V_LIVING_INDEX_AD_SHOW"
        }else{
            "V_LIVING_INDEX_AD"+index + "_" + type.name
        }
        val id = AdSdkId.ID_AD.name
        reportSingleEvent(id, key, value)
    }

}
