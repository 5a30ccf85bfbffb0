/*
 * Plain ad entry that holds only its ad sources and a view set later. Every display getter returns
 * null or 0, the item type is a fixed 2001, and a click does nothing.
 */
package app.ad.news.impl;

import android.view.View;

import com.icecream.adshell.http.AdBean;

import app.ad.news.api.NewsAdItem;

import java.util.List;

/**
 * 默认的普通广告类型
 */
public class SimpleNewsAd implements NewsAdItem {
    /**
     * Starts as null until setAdView is called or the public field is written directly.
     */
    public View adView;
    private List<AdBean.AdSource> adList;

    public SimpleNewsAd(List<AdBean.AdSource> adList) {
        this.adList = adList;
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void setAdView(View adView) {
        this.adView = adView;
    }

    @Override
    public List<AdBean.AdSource> getAdList() {
        return adList;
    }

    @Override
    public List<String> getYYImageUrls() {
        return null;
    }

    @Override
    public int getYYItemType() {
        // Every instance reports the same item type, 2001, which is not one of the 1 to 3
        // constants declared on NewsAdItem.
        return 2001;
    }

    @Override
    public int getYYNewsType() {
        return 0;
    }

    @Override
    public String getYYTitle() {
        return null;
    }

    @Override
    public String getYYSource() {
        return null;
    }

    @Override
    public String getYYPublishTime() {
        return null;
    }

    @Override
    public void handlerClick(View view) {

    }
}
