/*
 * Relays interaction-ad events from the TT SDK to the TtTableAdAdapter held by the load listener,
 * and shows the ad once its render succeeds. TtNativeExpressLoadListener creates it and passes
 * itself in, so the adapter and the load context both come through loadListener. Each event
 * becomes one call to a static TtTableAdAdapter helper.
 */
package ad.adapter.mediation;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import com.blankj.utilcode.util.GsonUtils;
import f.r.a.log.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class TtExpressInteractionListener implements TTNativeExpressAd.AdInteractionListener {
    public final TtNativeExpressLoadListener loadListener;

    public TtExpressInteractionListener(TtNativeExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        LogUtil.debug("TT TableAd onAdClicked");
        TtTableAdAdapter.notifyExpressClick(loadListener.adapter);
    }

    @Override
    public void onAdShow(View view, int type) {
        LogUtil.debug("TT TableAd onAdShow");
        TtTableAdAdapter.notifyExpressShow(loadListener.adapter);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        LogUtil.debug("TT TableAd onRenderFail");
        // Render failures are reported as a JSON object with code and msg keys, the same shape the
        // load listener uses for load errors.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        TtTableAdAdapter.reportExpressRenderFail(loadListener.adapter, GsonUtils.toJson(map));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        LogUtil.debug("TT TableAd onRenderSuccess");
        // The context is the one given to performLoad; a non-Activity context cannot show the ad
        // and is reported as an error.
        if (!(loadListener.context instanceof Activity)) {
            TtTableAdAdapter.reportExpressNoActivity(loadListener.adapter, "context not to Activity");
            return;
        }
        // The load listener stored this ad on the adapter before attaching this listener, so the
        // getter returns it unless release has cleared it.
        TtTableAdAdapter.getExpressAd(loadListener.adapter).showInteractionExpressAd((Activity) loadListener.context);
    }

    @Override
    public void onAdDismiss() {
        LogUtil.debug("TT TableAd onAdDismiss");
        // A dismiss is reported as a close through notifyClosed.
        TtTableAdAdapter.notifyExpressRendered(loadListener.adapter);
    }
}
