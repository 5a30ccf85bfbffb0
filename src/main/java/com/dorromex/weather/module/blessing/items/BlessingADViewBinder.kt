/*
 * Renders a String list item as a native banner ad, using the string as the ad place id. The
 * holder loads only while the activity is alive. It clears the container, shows the card and waits
 * until after layout so the card's width can be read in dp. That width, the place id and a
 * listener are built into AdParams and handed to a new BannerAdController. The listener reports
 * load, error and close events to AdReporter for the mine tab, and hides the card when loading
 * fails.
 */
package com.dorromex.weather.module.blessing.items

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.dorromex.weather.R
import ad.splash.BannerAdController
import app.weather.main.adconfig.AdReporter as AdReportListener
import app.adconfig.AdSlotType as AdSendEnum
import app.adreport.AdAction
import app.adreport.AdReporter
import lib.common.base.screen.ScreenUtils
import app.util.ActivityUtils
import app.util.DimenUtils
import ad.sdk.core.load.AdParams
import ad.sdk.core.load.AdPlatform
import ad.sdk.core.load.AdPosition
import me.drakeet.multitype.ItemViewBinder

class BlessingADViewBinder(private val activity: Activity?) : ItemViewBinder<String, BlessingADViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.H2, parent, false)
        return ViewHolder(view, activity)
    }

    override fun onBindViewHolder(holder: BlessingADViewBinder.ViewHolder, item: String) {
        holder.bindAd(item)
    }

    inner class ViewHolder(itemView: View, private val activity: Activity?) : RecyclerView.ViewHolder(itemView) {
        fun bindAd(adid: String) {
            // With a null or dead activity nothing is loaded, and the row keeps whatever it
            // already contained.
            if (activity != null && ActivityUtils.isActivityAlive(activity)) {
                val frl = itemView.findViewById<FrameLayout>(R.id.blessing_ad_layout)
                loadAd(frl!!, adid)
            }
        }

        private fun loadAd(container: FrameLayout, adid: String) {
            // A recycled holder may still hold an earlier ad view, so it is removed before loading
            // again.
            container.removeAllViews()
            // Made visible again because an earlier error may have hidden this recycled card.
            itemView.findViewById<CardView>(R.id.E2)!!.visibility = View.VISIBLE
            // post runs after the pending layout pass, so the card has usually been measured by
            // then.
            itemView.findViewById<CardView>(R.id.E2)!!.post {
                // Both this branch and the fallback produce a width in dp for setWidth.
                var width = DimenUtils.pxToDp(itemView.findViewById<CardView>(R.id.E2)!!.width)
                // Example: if the card width is 0 on a 360 dp wide screen, the width becomes 360 -
                // 44 = 316 dp.
                if (width <= 0) {
                    // Card not measured yet: derive the width from the screen width
                    width = ScreenUtils.convertToDp(itemView.context, ScreenUtils.getScreenWidth(itemView.context)) - 44
                }
                // A new controller is created for each bind, so every rebind sends a new request.
                val l = BannerAdController()
                val params = AdParams.Builder()
                    .setContainer(container)
                    .setWidth(width)
                    .setPlaceId(adid)
                    .setPosition(AdPosition.NATIVE)
                    .setListener(object : AdReportListener(AdPosition.NATIVE) {
                        override fun onAdLoaded(adType: AdPlatform?) {
                            // A null platform is replaced with AdPlatform.NULL so the report
                            // always gets a platform value.
                            AdReporter.reportMineTab(adType ?: AdPlatform.NULL, AdAction.SHOW, 1)
                        }

                        override fun onAdError(adType: AdPlatform?, s: String?, s1: String?,  s2: String?, stillShow: Boolean) {
                            // After the base handling, the card is hidden so a failed slot takes
                            // no space, and s2 is passed on as the error detail.
                            super.onAdError(adType, s, s1, s2, stillShow)
                            itemView.findViewById<CardView>(R.id.E2)!!.visibility = View.GONE
                            AdReporter.reportMineTab(adType ?: AdPlatform.NULL, AdAction.ERROR, 1, s2)
                        }

                        override fun onAdClose(adType: AdPlatform?) {
                            AdReporter.reportMineTab(adType ?: AdPlatform.NULL, AdAction.CLICK, 1)
                        }

                        override fun onRewardVerify(isVerify: Boolean) {}
                        override fun onAdClick(adType: AdPlatform?, sourceId: String?) {}
                        override fun getAdTypeName(adType: AdPlatform): String {
                            // Ad type ids are formatted under the MINE_AD slot type.
                            return AdSendEnum.MINE_AD.formatId(adType)
                        }

                        override fun buildEventName(adType: AdPlatform, adDetailType: AdPosition, adSendType: AdAction): String {
                            // Report event names use the MINE_AD slot type with "BLESSING" as the
                            // page label.
                            return AdSendEnum.MINE_AD.formatReport(adDetailType, "BLESSING", adSendType)
                        }
                    })
                    .build()
                // The container is passed both inside params and as its own argument.
                l.load(activity, container, params)
            }
        }
    }
}
