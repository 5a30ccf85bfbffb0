/*
 * Receives the GDT SDK's native load results for one GdtNativeAd. A nonempty list stores its first
 * item on the ad, then hands rendering to ShowAdConsumer on the Android main thread. An empty or
 * null list, or a no-ad error, is reported back through the ad's error helpers.
 */
package ad.gdt.nativead;

import android.content.Context;
import android.util.Log;

import com.arialyy.aria.util.ALog;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class GdtLoadListener implements NativeADUnifiedListener {

    public final GdtNativeAd ad;
    public final  Context context;

    public GdtLoadListener(GdtNativeAd gdtNativeAd, Context context1){
        ad = gdtNativeAd;
        context = context1;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> adList) {
        if (adList != null && adList.size() > 0) {
            Log.d(GdtNativeAd.getLogTag(ad), "广告加载条数" + adList.size());

            // This must come before the main-thread hop, because ShowAdConsumer reads the ad back
            // through getNativeAd; any items after the first are dropped.
            GdtNativeAd.setNativeAd(ad, adList.get(0));
            Observable.just(true).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ShowAdConsumer(this));
        }else{
            Log.d(GdtNativeAd.getLogTag(ad), "广告加载条数0");
            GdtNativeAd.reportEmptyAdList(ad,"广告列表为空");
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        ALog.d(GdtNativeAd.getLogTag(ad), GsonUtils.toJson(adError));
        GdtNativeAd.reportLoadError(ad, adError);
    }

}
