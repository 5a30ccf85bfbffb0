/*
 * Turns ad SDK listener callbacks into analytics reports for one ad position. For each lifecycle
 * callback, two overridable hooks supply a type name and an event name for the platform, with a
 * null platform replaced by AdPlatform.NULL. A map report is sent only when both names are
 * non-empty. The request and result callbacks also record an SDK event keyed by place id and
 * position. Events for the splash position are also sent to the legacy splash report.
 */
package app.weather.main.adconfig

import android.view.View
import ad.sdk.core.load.AdListener
import ad.sdk.core.load.AdPlatform
import ad.sdk.core.load.AdPosition
import app.adreport.AdAction
import app.adreport.AdReporter as AdEventReporter
import app.adreport.AdSdkId

abstract class AdReporter(private val adDetailType: AdPosition) : AdListener {
    /**
     * Both hooks return empty by default, so no map report is sent until a subclass overrides
     * them.
     */
    open fun getAdTypeName(adType: AdPlatform): String = ""
    open fun buildEventName(adType: AdPlatform, adDetailType: AdPosition, adSendType: AdAction): String = ""

    // Only splash ads are still sent through the legacy report
    private fun sendOld(type: AdPlatform, adAction: AdAction, errorJson: String? = null) {
        when (adDetailType) {
            AdPosition.SPLASH -> AdEventReporter.reportSplashAd(type, adAction, errorJson)
            else -> {}
        }
    }

    /**
     * A request has no platform yet, so both names are built with AdPlatform.NULL.
     */
    override fun onAdRequest(placeId: String?) {
        getAdTypeName(AdPlatform.NULL).let {
            val sendT = buildEventName(AdPlatform.NULL, adDetailType, AdAction.REQUEST)
            if (it.isNotEmpty() && sendT.isNotEmpty()) {
                AdEventReporter.reportMap(adType = it, sendType = sendT)
            }
        }
        // The key joins place id and position: placeId "42" at SPLASH gives "42_SPLASH", and a
        // null placeId gives "null_SPLASH".
        AdEventReporter.recordEvent(AdSdkId.ID_AD_SDK.name, "${placeId}_${adDetailType.name}", "START")
    }

    //app内部广告统一回传
    override fun onAdResult(result: Boolean, placeId: String?, platform: String?, errorInfo: String?) {
        // Uses the same key as onAdRequest. The event text reads, for example, "p_42_FINISH_ERROR"
        // when result is false.
        AdEventReporter.recordEvent(
            AdSdkId.ID_AD_SDK.name,
            "${placeId}_${adDetailType.name}",
            "${platform}_${placeId}_FINISH_${if (result) "SUCCESS" else "ERROR"}"
        )
    }


    override fun onAdClose(type: AdPlatform?) {
        (type ?: AdPlatform.NULL).let {
            val adT = getAdTypeName(it)
            // A close is reported with the CLICK action in both the map report and the legacy
            // report.
            val sendT = buildEventName(it, adDetailType, AdAction.CLICK)
            if (adT.isNotEmpty() && sendT.isNotEmpty()) AdEventReporter.reportMap(adType = adT, sendType = sendT)
            sendOld(it, AdAction.CLICK)
        }

    }

    override fun onAdError(type: AdPlatform?, errorCode: String?, errorMsg: String?, errorJson: String?, isExecuteNextAd: Boolean) {
        (type ?: AdPlatform.NULL).let {
            val adT = getAdTypeName(it)
            val sendT = buildEventName(it, adDetailType, AdAction.ERROR)
            if (adT.isNotEmpty() && sendT.isNotEmpty()) AdEventReporter.reportMap(adType = adT, sendType = sendT)
            sendOld(it, AdAction.ERROR)
        }

    }

    override fun onAdLoaded(type: AdPlatform?) {
        (type ?: AdPlatform.NULL).let {
            val adT = getAdTypeName(it)
            val sendT = buildEventName(it, adDetailType, AdAction.SHOW)
            if (adT.isNotEmpty() && sendT.isNotEmpty()) AdEventReporter.reportMap(adType = adT, sendType = sendT)
            sendOld(it, AdAction.SHOW)
        }

    }

    override fun onAdFinished(type: AdPlatform?, isComplete: Boolean) {
        //点击跳过
        (type ?: AdPlatform.NULL).let {
            val adT = getAdTypeName(it)
            var sendT = ""
            sendT = buildEventName(it, adDetailType, AdAction.SKIPCLICK)
            if (adT.isNotEmpty() && sendT.isNotEmpty()) AdEventReporter.reportMap(adType = adT, sendType = sendT)
            // Splash always maps to CLOSECLICK. Other positions pick COMPLETE or NOTCOMPLETE from
            // isComplete.
            val oldAction = when (adDetailType) {
                AdPosition.SPLASH -> AdAction.CLOSECLICK
                else -> if (isComplete) AdAction.COMPLETE else if (!isComplete) AdAction.NOTCOMPLETE else AdAction.CLOSECLICK
            }
            sendOld(it, oldAction)
        }
    }

    /**
     * The show, render, reward and click callbacks are accepted but report nothing.
     */
    override fun onAdShow(type: AdPlatform?) {

    }

    override fun onAdRendered(view: View?, type: AdPlatform?, info: String?) {

    }

    override fun onRewardVerify(reward: Boolean) {

    }

    override fun onAdClick(type: AdPlatform?, msg: String?) {

    }
}
