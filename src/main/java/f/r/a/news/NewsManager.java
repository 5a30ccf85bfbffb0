/*
 * Chooses a news loader by the ad place's news type and tracks the page number across calls,
 * relaying loader results to the NewsCallback. It is itself the NewsLoadListener passed to each
 * loader, so onLoaded and onError simply forward to the callback.
 */
package f.r.a.news;

import android.content.Context;
import android.text.TextUtils;

import com.icecream.adshell.http.AdBean;

import app.ad.config.AdConfigManager;
import app.ad.news.impl.NewsListLoader;
import app.ad.news.api.NewsAdItem;

import java.util.List;

public class NewsManager implements NewsLoadListener {
    private NewsCallback callback;
    private String placeId;
    public NewsLoader dorromexLoader;
    public NewsLoader baiduLoader;

    public NewsManager(Context context, NewsCallback callback, String placeId) {
        this.callback = callback;
        this.placeId = placeId;
        dorromexLoader = new NewsListLoader(placeId);
    }

    /**
     * Starts at 1; loadNews resets it on refresh and increments it otherwise, so the first call
     * without refresh asks for page 2.
     */
    private int pageIndex = 1;
    private boolean refreshing;

    private void notifyError() {
        if (callback != null) {
            callback.onError();
        }
    }

    public void setLoader(NewsLoader loader) {
        this.baiduLoader = loader;
    }

    public void loadNews(String channelId, boolean refresh) {
        // A missing channel or an unknown ad place reports an error without changing the page
        // number.
        if (channelId == null) {
            notifyError();
            return;
        }
        AdBean.AdPlace adPlace = AdConfigManager.getInstance().getAdPlace(placeId);
        if (adPlace == null) {
            notifyError();
            return;
        }
        this.refreshing = refresh;
        if (this.refreshing) {
            pageIndex = 1;
        } else {
            ++pageIndex;
        }
        // The type "dorromex" uses the NewsListLoader built in the constructor, while "baidu" and
        // any other type use the loader from setLoader. If that loader is null, no request is made
        // and no callback fires, although pageIndex has already changed.
        if (TextUtils.equals("baidu", adPlace.getNewsType())) {
            if (baiduLoader != null) {
                baiduLoader.load(channelId, pageIndex, refreshing, this);
            }
        } else if (TextUtils.equals("dorromex", adPlace.getNewsType())) {
            if (dorromexLoader != null) {
                dorromexLoader.load(channelId, pageIndex, refreshing, this);
            }
        } else {
            if (baiduLoader != null) {
                baiduLoader.load(channelId, pageIndex, refreshing, this);
            }
        }
    }

    @Override
    public void onLoaded(List<NewsAdItem> data, int originSize, boolean canLoadMore) {
        if (callback != null) {
            callback.onLoaded(data, originSize, canLoadMore);
        }
    }

    @Override
    public void onError() {
        notifyError();
    }
}
