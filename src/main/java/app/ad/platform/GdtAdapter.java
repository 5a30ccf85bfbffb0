/*
 * Loads one native express ad through NativeExpressAD, sized from the loader's width and height,
 * and places it in adContainer. performLoad needs an initialized GDTADManager and a container
 * before it sends a request. The listener then drives the rest: it attaches and renders the view,
 * binds it on render success, signals loaded on exposure, and forwards clicks and closes. adView
 * holds the current ad so a later load or release can destroy it.
 */
package app.ad.platform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.icecream.adshell.http.AdBean;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import ad.sdk.core.load.AdPlatform;
import ad.sdk.core.load.BaseAdLoader;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

public class GdtAdapter extends BaseAdLoader {

    public GdtAdapter(AdBean.AdSource mAdSource) {
        super(mAdSource);
    }

    @Override
    public AdPlatform getAdType() {
        return AdPlatform.GDT;
    }

    @Override
    public void performLoad(final Context context) {
        if (!GDTADManager.getInstance().isInitialized()) {
            notifyErrorMessage("广告SDK未初始化");
            return;
        }

        if (adContainer == null) {
            notifyErrorMessage("mAdContainer为空");
            return;
        }

        ADSize adSize = new ADSize(width, height);
        NativeExpressAD nativeExpressADView = new NativeExpressAD(context, adSize, sdkPlaceId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                notifyErrorMessage(GsonUtils.toJson(adError));
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // Destroys the ad from any earlier load before taking the new one, so one
                // NativeExpressADView is kept per loader. This runs even when the new list turns
                // out empty.
                if (adView != null) {
                    adView.destroy();
                }
                if (null == list || list.size() <= 0) {
                    notifyErrorMessage("ad view list null");
                    return;
                }
                adView = list.get(0);
                // The render result arrives later through onRenderSuccess or onRenderFail, which
                // is where bindView or the error report happens.
                adView.render();// 手动渲染
                try {
                    // Clears whatever parent still holds the view so the addView below does not
                    // throw for a view that already has a parent.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeAllViews();
                    }
                    adContainer.removeAllViews();
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                notifyErrorMessage("onRenderFail()");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                if (nativeExpressADView != null) {
                    // The size passed to bindView is taken from the rendered view rather than from
                    // the requested ADSize.
                    bindView(nativeExpressADView, formatSize(nativeExpressADView.getWidth(), nativeExpressADView.getHeight()));
                } else {
                    notifyErrorMessage("onRenderSuccess NativeExpressADView == null");
                }
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                // Loaded is reported on exposure, not in onADLoaded, so a view that renders but is
                // never shown produces no loaded signal.
                notifyLoaded();
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                handleClick();
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                handleClose();
                // Checked again here because this callback can arrive long after performLoad's own
                // container check.
                if (null != adContainer) {
                    adContainer.removeAllViews();
                    adContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }
        });

        // Requests a single ad. The listener passed to the constructor receives every result, so
        // it must be set up before this call.
        nativeExpressADView.loadAD(1);
    }

    private NativeExpressADView adView;

    @Override
    public void release() {
        // Destroys the SDK view and nulls the field, so a second release call does nothing.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }
    
}
