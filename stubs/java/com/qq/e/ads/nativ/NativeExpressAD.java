// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.sdk.AdViews;

public class NativeExpressAD {
    private final Context context;
    private final String slot;
    private final NativeExpressADListener listener;

    /**
     * The ADSize argument is ignored in this stub, so views keep the placeholder's size; the real
     * GDT NativeExpressAD uses it to size the rendered template views.
     */
    public NativeExpressAD(Context context, ADSize size, String slot, NativeExpressADListener listener) {
        this.context = context;
        this.slot = slot;
        this.listener = listener;
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> list);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onADOpenOverlay(NativeExpressADView view);

        void onADCloseOverlay(NativeExpressADView view);
    }

    public void loadAD(int count) {
        AdError error = AdError.check(slot);
        AdViews.post(() -> {
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                views.add(new NativeExpressADView(context, slot, listener));
            }
            listener.onADLoaded(views);
        });
    }
}
