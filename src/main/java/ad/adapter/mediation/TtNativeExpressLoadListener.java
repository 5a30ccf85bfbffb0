/*
 * Receives the result of a TT interaction express ad request made by TtTableAdAdapter. The first
 * returned ad is stored on the adapter, told to render, and given a TtExpressInteractionListener,
 * which carries on once the render finishes. Errors and empty results are reported to the adapter
 * as error messages.
 */
package ad.adapter.mediation;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import com.blankj.utilcode.util.GsonUtils;
import f.r.a.log.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TtNativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    public final TtTableAdAdapter adapter;
    /**
     * The context passed to performLoad; TtExpressInteractionListener later checks that it is an
     * Activity before showing.
     */
    public final Context context;

    public TtNativeExpressLoadListener(TtTableAdAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.debug("TT tableAd onError code:" + code + ", message: " + message + "\nnew:" + TtTableAdAdapter.getCodeIdForLog(adapter));

        // Code and message go as one JSON object with code and msg keys, since the adapter only
        // accepts a single message string.
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("msg", message);
        TtTableAdAdapter.reportExpressError(adapter, GsonUtils.toJson(map));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list counts as no ad. Only the first entry is used, and the slot asks
        // for one ad anyway.
        if (ads != null && ads.size() > 0) {
            TtTableAdAdapter.setExpressAd(adapter, ads.get(0));
            // The ad is read back through the getter after being stored, so both calls act on the
            // instance just saved.
            TtTableAdAdapter.getExpressAd(adapter).render();
            TtTableAdAdapter.getExpressAd(adapter).setExpressInteractionListener(new TtExpressInteractionListener(this));
        } else {
            LogUtil.debug("TT TableAd onNoAd");
            TtTableAdAdapter.reportExpressNoAd(adapter, "未拉取到广告列表");
        }
    }
}
