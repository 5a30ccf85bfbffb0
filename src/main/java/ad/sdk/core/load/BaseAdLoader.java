/*
 * Base for one platform's ad loader, which drives a single load and relays its events. The
 * constructor takes place ids, size and banner interval from an AdSource. setup then overlays
 * AdParams, fills requestData and calls the onPrepare hook and requestAd; requestAd checks the
 * context and place id, waits for the platform SDK to report ready and calls the subclass's
 * performLoad on the main thread. Subclasses report back through the notify and alias methods,
 * which forward to the AdListener and record success or failure in requestData. release detaches
 * the container and drops the listener, after which listener callbacks stop.
 */
package ad.sdk.core.load;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.icecream.adshell.ADRequestData;
import com.icecream.adshell.http.AdBean;
import com.qq.e.comm.managers.GDTADManager;

import app.ads.core.AdSdkInitializer;
import app.ads.core.init.AdSdkStatus;
import ad.platform.core.util.RetryPolicy;
import ad.platform.core.util.SdkNotReadyException;
import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

/**
 * 广告加载器基类。
 * 统一广告加载流程
 */
public abstract class BaseAdLoader {
    /**
     * Assigned in setup and cleared in release; every listener call in this class checks it for
     * null, so events before setup or after release are dropped.
     */
    public AdListener listener;//广告的监听
    /**
     * Per-load record of place id, size, source name, view size, result type (1 loaded, 0 error)
     * and error text, reachable through getRequestData and requestDataOf.
     */
    private ADRequestData requestData = new ADRequestData();
    public String sdkPlaceId;
    public String gdtPlaceId;
    public String csjPlaceId;
    /**
     * Comes from AdParams in setup; notifyLoaded measures it and release removes it from its
     * parent.
     */
    public ViewGroup adContainer;//广告容器
    public boolean skipEnabled;//是否支持跳过
    public boolean fullScreen;//是否全屏
    public int width;
    public int height;
    public String extraData;//透传参数
    /**
     * With a null adSource no field is set, so sdkPlaceId stays null and requestAd later stops
     * with the empty place id error unless a subclass assigns one first.
     */
    public BaseAdLoader(AdBean.AdSource adSource) {
        applySource(adSource);
    }
    public void onPrepare() {
    }
    /**
     * Stores the callback, overlays AdParams onto the AdSource defaults and records the request,
     * then runs onPrepare and requestAd in that order. A zero width or height in opts keeps the
     * source value: a 300x250 source with opts 0x100 gives 300x100.
     */
    public void setup(final Context context, AdParams opts, AdListener callback) {
        listener = callback;
        // A null opts leaves the container, flags and extraData unchanged, so with no earlier
        // container a later notifyLoaded reports at once without measuring.
        if (opts != null) {
            adContainer = opts.getContainer();
            if (opts.getWidth() != 0) {
                width = opts.getWidth();
            }
            if (opts.getHeight() != 0) {
                height = opts.getHeight();
            }
            fullScreen = opts.isDismissible();
            skipEnabled = opts.isInteractive();
            extraData = opts.getCustomData();
        }
        requestData.setPlaceId(sdkPlaceId);
        requestData.setWidth(width);
        requestData.setHeight(height);
        // onPrepare runs after requestData is filled, so size or sdkPlaceId changes made there
        // reach the load and the checks in requestAd but not requestData.
        onPrepare();
        requestAd(context);
    }
    /**
     * 加载广告
     */
    public abstract void performLoad(Context context);
    /**
     * 读取广告源配置。
     *
     * @param adSource 广告源
     */
    private void applySource(AdBean.AdSource adSource) {
        // Overwrites width and height with the source values, which setup may replace later;
        // csjPlaceId and gdtPlaceId are set only when the source carries default ids.
        if (adSource != null) {
            sdkPlaceId = adSource.getSdkPlaceId();
            width = adSource.getWidth();
            height = adSource.getHeight();
            bannerInterval = adSource.getBannerTime();
            AdBean.SdkDefaultPlaceId sdkDefaultPlaceId = adSource.getSdkDefaultPlaceId();
            if (sdkDefaultPlaceId != null) {
                csjPlaceId = sdkDefaultPlaceId.getCsjPlaceId();
                gdtPlaceId = sdkDefaultPlaceId.getGdtPlaceId();
            }
            requestData.setAdSource(adSource.getAdSource());
        }
    }
    /**
     * 获取广告类型
     *
     * @return 广告类型
     */
    public abstract AdPlatform getAdType();
    /**
     * Static route to the same requestData object that getRequestData returns; notifyLoaded uses
     * it inside its posted lambda.
     */
    public static ADRequestData requestDataOf(BaseAdLoader ad) {
        return ad.requestData;
    }
    /**
     * Each precondition failure goes through notifyErrorMessage and returns before any SDK check,
     * so performLoad is not reached.
     */
    public void requestAd(final Context context) {
        if (context == null) {
            notifyErrorMessage("context上下文为空");
            return;
        }
        // Only an Activity context is checked for finishing; an application context passes
        // straight on.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                notifyErrorMessage("宿主activity已销毁");
                return;
            }
        }
        if (TextUtils.isEmpty(sdkPlaceId)) {
            notifyErrorMessage("广告位ID为空");
            return;
        }
        // Checks SDK init on a background scheduler with a RetryPolicy of 3 and 100L, then calls
        // back on the scheduler from AndroidSchedulers.mainThread(). If the check still fails, onSdkError reports
        // a single error.
        Observable.just(Boolean.TRUE)
                .map(t -> checkSdkInit(t))
                .retryWhen(new RetryPolicy(3, 100L))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(t -> onSdkReady(context, t), e -> onSdkError(e));
    }
    /**
     * Throwing SdkNotReadyException is what makes retryWhen run this map again. An AdPlatform
     * outside the four listed cases keeps the default true and loads at once, and the ok argument
     * is ignored.
     */
    private Boolean checkSdkInit(Boolean ok) throws Throwable {
        boolean isInitSuccess = true;
        switch (getAdType()) {
            case TT:
                isInitSuccess = TTAdSdk.isInitSuccess();
                break;
            case gromore:
                isInitSuccess =  AdSdkStatus.isInitialized();
                break;
            case GDT:
                isInitSuccess = GDTADManager.getInstance().isInitialized();
                break;
            case KS:
                isInitSuccess = AdSdkInitializer.getInitResult();
                break;
        }
        if (!isInitSuccess) {
            throw new SdkNotReadyException("广告sdk未初始化");
        }
        return Boolean.TRUE;
    }
    /**
     * Runs on the main thread, so performLoad implementations may touch views; the emitted value
     * is ignored.
     */
    private void onSdkReady(Context context, Boolean ok) throws Throwable {
        performLoad(context);
    }
    /**
     * The throwable is discarded, and the same fixed message is reported whatever the cause.
     */
    private void onSdkError(Throwable err) throws Throwable {
        notifyErrorMessage("广告SDK未初始化");
    }
    /**
     * Serialises a two-key map, for example {"width":300,"height":250}, through GsonUtils.toJson.
     */
    public String buildSizeParams(Object widthValue, Object heightValue) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("width", widthValue);
        params.put("height", heightValue);
        return GsonUtils.toJson(params);
    }
    /**
     * If the container has no parent, getParent returns null and the removeView call throws; the
     * catch absorbs this, so the container is still cleared. Size, flags, extraData and
     * requestData are kept.
     */
    public void release() {
        if (adContainer != null) {
            try {
                ViewGroup parent = (ViewGroup) adContainer.getParent();
                parent.removeView(adContainer);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            adContainer = null;
        }
        listener = null;
        sdkPlaceId = null;
        csjPlaceId = null;
        gdtPlaceId = null;
    }
    /**
     * Copied from the source's banner time in applySource; neither setup nor release changes it.
     */
    public int bannerInterval;
    public ADRequestData getRequestData() {
        return requestData;
    }
    /**
     * 报告广告关闭。
     */
    public void closeAd() {
        if (listener != null) {
            listener.onAdClose(getAdType());
        }
    }
    /**
     * Same as finishAd(false).
     */
    public void finishAdSilently() {
        if (listener != null) {
            listener.onAdFinished(getAdType(), false);
        }
    }
    public void finishAd(boolean selfClick) {
        if (listener != null) {
            listener.onAdFinished(getAdType(), selfClick);
        }
    }
    /**
     * 报告广告加载完成。
     */
    public void notifyLoaded() {
        // Marks the request as loaded at once, then reads the container size 100 ms later in a
        // posted task. The second null check covers a release during the delay; in that case
        // listener is null too, so onAdLoaded is skipped.
        requestData.setType(1);
        if (adContainer != null) {
            adContainer.postDelayed(() -> {
                if (BaseAdLoader.this.adContainer != null) {
                    requestDataOf(BaseAdLoader.this).setViewWidth(adContainer.getWidth());
                    requestDataOf(BaseAdLoader.this).setViewHeight(adContainer.getHeight());
                }
                if (listener != null) {
                    listener.onAdLoaded(getAdType());
                }
            }, 100L);
        } else {
            if (listener != null) {
                listener.onAdLoaded(getAdType());
            }
        }
    }
    /**
     * 报告广告展示。
     */
    public void notifyShow() {
        if (listener != null) {
            listener.onAdShow(getAdType());
        }
    }
    public void notifyClick(String extraData) {
        if (listener != null) {
            listener.onAdClick(getAdType(), extraData);
        }
    }
    /**
     * The three notifyError variants check listener before calling reportError, so with no
     * listener they leave requestData untouched, whereas calling reportError directly always
     * records the error.
     */
    public void notifyError() {
        if (listener != null) {
            reportError("", true);
        }
    }
    /**
     * errData is serialised with GsonUtils, so the listener and requestData see its JSON text.
     */
    public void notifyErrorData(Object errData) {
        if (listener != null) {
            String errMsg = GsonUtils.toJson(errData);
            reportError(errMsg, true);
        }
    }
    public void notifyErrorMessage(String errMsg) {
        if (listener != null) {
            reportError(errMsg, true);
        }
    }
    /**
     * Unlike reportError, this passes the caller's code and message through.
     */
    public void notifyErrorDetail(String code, String message, String errMsg, boolean canRetry) {
        requestData.setErrorInfo(errMsg);
        requestData.setType(0);
        if (listener != null) {
            listener.onAdError(getAdType(), code, message, errMsg, canRetry);
        }
    }
    /**
     * Records the failure (type 0 plus its text) before notifying; code and message reach the
     * listener as empty strings.
     */
    public void reportError(String err, boolean canRetry) {
        requestData.setErrorInfo(err);
        requestData.setType(0);
        if (listener != null) {
            listener.onAdError(getAdType(), "", "", err, canRetry);
        }
    }
    /**
     * bindExpressView differs by mapping a null extra to an empty string instead of serialising
     * it.
     */
    public void notifyRender(View view, Object extra) {
        if (listener != null) {
            listener.onAdRendered(view, getAdType(), GsonUtils.toJson(extra));
        }
    }

    // The adapters' names for the notify methods above (see AdListener for what each one means).
    public void notifyAdShown() {
        // Reports a load, not a show: onAdLoaded fires, after the 100 ms container delay when a
        // container is set.
        notifyLoaded();
    }

    public void notifyAdClicked() {
        // Ends in onAdClose; no onAdClick is sent from here.
        closeAd();
    }

    public void handleClick() {
        // Also maps to onAdClose, the same as notifyAdClicked.
        closeAd();
    }

    public void notifySkipped() {
        // Sends onAdShow.
        notifyShow();
    }

    /**
     * notifyAdClosed, notifyClosed and handleClose all end in onAdFinished with selfClosed false,
     * never in onAdClose.
     */
    public void notifyAdClosed() {
        finishAdSilently();
    }

    public void notifyClosed() {
        finishAdSilently();
    }

    public void handleClose() {
        finishAdSilently();
    }

    public void notifyAdFinished(boolean selfClick) {
        finishAd(selfClick);
    }

    public void notifyLoadFailed() {
        // Reports a retryable error with empty text.
        notifyError();
    }

    /**
     * This four-argument overload keeps code and message, unlike the two-argument reportError.
     */
    public void reportError(String code, String message, String errMsg, boolean canRetry) {
        notifyErrorDetail(code, message, errMsg, canRetry);
    }

    public String formatSize(Object widthValue, Object heightValue) {
        return buildSizeParams(widthValue, heightValue);
    }

    /**
     * Passes extra to onAdRendered unchanged, with no serialisation.
     */
    public void bindView(View view, String extra) {
        if (listener != null) {
            listener.onAdRendered(view, getAdType(), extra);
        }
    }

    public void bindExpressView(View view, Object extra) {
        bindView(view, extra == null ? "" : GsonUtils.toJson(extra));
    }
}
