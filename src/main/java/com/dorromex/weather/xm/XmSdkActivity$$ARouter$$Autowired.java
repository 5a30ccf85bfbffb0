/*
 * Copies intent extras into XmSdkActivity's @Autowired fields when onCreate calls ARouter's
 * inject. Each of the five keys is read with getString, so a missing key or a null extras bundle
 * leaves the field at its current value.
 */
package com.dorromex.weather.xm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XmSdkActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        XmSdkActivity xmSdkActivity = (XmSdkActivity) obj;
        // Example: extras without "url" leave pageUrl at its initial null, and onCreate then skips
        // initWebView.
        xmSdkActivity.pageUrl = xmSdkActivity.getIntent().getExtras() == null ? xmSdkActivity.pageUrl : xmSdkActivity.getIntent().getExtras().getString("url", xmSdkActivity.pageUrl);
        xmSdkActivity.adUseType = xmSdkActivity.getIntent().getExtras() == null ? xmSdkActivity.adUseType : xmSdkActivity.getIntent().getExtras().getString("adUseType", xmSdkActivity.adUseType);
        xmSdkActivity.interstitialKey = xmSdkActivity.getIntent().getExtras() == null ? xmSdkActivity.interstitialKey : xmSdkActivity.getIntent().getExtras().getString("intersTitial", xmSdkActivity.interstitialKey);
        xmSdkActivity.rewardVideoKey = xmSdkActivity.getIntent().getExtras() == null ? xmSdkActivity.rewardVideoKey : xmSdkActivity.getIntent().getExtras().getString("rewardVideo", xmSdkActivity.rewardVideoKey);
        xmSdkActivity.interactId = xmSdkActivity.getIntent().getExtras() == null ? xmSdkActivity.interactId : xmSdkActivity.getIntent().getExtras().getString("interactId", xmSdkActivity.interactId);
    }
}
