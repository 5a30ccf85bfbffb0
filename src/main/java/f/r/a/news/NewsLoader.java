/*
 * Base class for news sources. load stores the listener and calls the subclass's requestNews,
 * which must finish by calling insertAds with the fetched items or by calling notifyError.
 * insertAds splices ad items into the list at positions taken from the ad place config and passes
 * the result to the listener.
 */
package f.r.a.news;

import com.icecream.adshell.http.AdBean;

import app.ad.config.AdConfigManager;
import app.ad.news.impl.SimpleNewsAd;
import app.ad.news.api.NewsAdItem;

import java.util.List;

public abstract class NewsLoader {

    public String placeId;
    public NewsLoadListener listener;

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void load(String channelId, int pageIndex, boolean refresh, NewsLoadListener listener) {
        this.listener = listener;
        requestNews(channelId, pageIndex, refresh);
    }

    public abstract void requestNews(String channelId, int pageIndex, boolean refresh);

    public void notifyError() {
        if (listener != null) {
            listener.onError();
        }
    }

    /**
     * Configured ad indexes refer to the list before insertion, and validIndex shifts each one by
     * the number of ads already added. With 10 items and indexes 2 and 5, the ads land at 2 and 6;
     * an index at or beyond the current size is skipped. originSize keeps the count before
     * insertion, or 0 for null data.
     */
    public void insertAds(List<NewsAdItem> data, boolean refresh) {
        int originSize = 0;
        if (data != null) {
            AdBean.AdPlace adPlace = AdConfigManager.getInstance().getAdPlace(placeId);
            int validIndex = 0;
            originSize = data.size();
            if (adPlace != null && adPlace.getNewsConfigs() != null) {
                List<AdBean.NewsAd> adData = adPlace.getNewsConfigs().getNewsAd();
                if (null != adData) {
                    for (AdBean.NewsAd adItem : adData) {
                        int position = adItem.getIndex() + validIndex;
                        if (position < data.size()) {
                            NewsAdItem adNewsItem = new SimpleNewsAd(adItem.getAdList());
                            data.add(position, adNewsItem);
                            validIndex++;
                        }
                    }
                }
            }
        }
        if (listener != null) {
            listener.onLoaded(data, originSize, refresh);
        }
    }

}
