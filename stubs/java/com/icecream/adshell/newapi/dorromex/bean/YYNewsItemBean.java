// Stand-in for the in-house ad shell (com.icecream.adshell): its config, beans and report types,
// members the app calls only.
package com.icecream.adshell.newapi.dorromex.bean;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.icecream.adshell.http.AdBean;

import java.util.List;

import app.ad.news.api.NewsAdItem;

/** One article of the app's own news feed; a click opens it in the app's web page. */
public class YYNewsItemBean implements NewsAdItem {
    private String title;
    private String source;
    private String publishTime;
    private String url;
    private List<String> images;
    private transient View adView;

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void setAdView(View view) {
        adView = view;
    }

    @Override
    public List<AdBean.AdSource> getAdList() {
        return null;
    }

    @Override
    public List<String> getYYImageUrls() {
        return images;
    }

    /** 1004 three images, 1005 one large image, 1006 text with thumbnail (as the Baidu items). */
    @Override
    public int getYYItemType() {
        if (images != null && images.size() > 2) {
            return 1004;
        }
        return images != null && images.size() > 0 ? 1005 : 1006;
    }

    @Override
    public int getYYNewsType() {
        return 0;
    }

    @Override
    public String getYYTitle() {
        return title;
    }

    @Override
    public String getYYSource() {
        return source;
    }

    @Override
    public String getYYPublishTime() {
        return publishTime;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void handlerClick(View view) {
        ARouter.getInstance().build("/base/h5").withString("url", url).withString("title", title).navigation();
    }
}
