/*
 * Runs on the main thread after an ad has been stored and renders it into the loader's container;
 * it relies on that stored ad being non-null.
 */
package ad.gdt.nativead;

import android.app.Activity;

import com.icecream.adshell.http.AdCustomBean;

import io.reactivex.rxjava3.functions.Consumer;

public class ShowAdConsumer implements Consumer<Boolean> {

    private final GdtLoadListener loadListener;

    public ShowAdConsumer(GdtLoadListener gdtLoadListener){
        loadListener = gdtLoadListener;
    }

    @Override
    public void accept(Boolean aBoolean) throws Throwable {
        // The context is cast to Activity for rendering. performLoad only starts a load with an
        // Activity, so the cast holds for contexts that come from there.
        if(loadListener.context != null){
            /**
             * 封装广告数据
             */
            AdCustomBean adData = new AdCustomBean(GdtNativeAd.getNativeAd(loadListener.ad).getTitle(), GdtNativeAd.getNativeAd(loadListener.ad).getDesc(),
                    GdtNativeAd.getNativeAd(loadListener.ad).getImgUrl());

            GdtNativeAd.renderNativeAd(loadListener.ad, GdtNativeAd.getNativeAd(loadListener.ad), (Activity) loadListener.context);
        }else{
            GdtNativeAd.reportActivityError(loadListener.ad,"not null Activity");
        }
    }


}
