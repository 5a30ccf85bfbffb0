/*
 * Contract for one ad entry in a news list: it carries the ad sources and a view that is attached
 * later, the same display fields a news item shows (image URLs, item and news type, title, source,
 * publish time), and a click handler.
 */
package app.ad.news.api;

import android.view.View;

import com.icecream.adshell.http.AdBean;

import app.common.AdMarker;

import java.util.List;

/**
 * 新闻广告元数据
 *
 */
public interface NewsAdItem extends AdMarker {
    int TYPE_ONE = 1;
    int TYPE_TWO = 2;
    int TYPE_THREE = 3;
    View getAdView();

    void setAdView(View view);

    List<AdBean.AdSource> getAdList();

    /**
     * 广告的图片
     */
    List<String> getYYImageUrls();

    int getYYItemType();

    int getYYNewsType();

    /**
     * 标题
     */
    String getYYTitle();

    /**
     * 来源
     */
    String getYYSource();

    /**
     * 日期
     */
    String getYYPublishTime();

    /**
     * Receives the view that was tapped, so an implementation can act on that specific view.
     */
    void handlerClick(View view);
}
