/*
 * Same contract as NewsCallback, used between the loaders and NewsManager.
 */
package f.r.a.news;

import app.ad.news.api.NewsAdItem;

import java.util.List;

public interface NewsLoadListener {
    void onLoaded(List<NewsAdItem> data, int originSize, boolean canLoadMore);

    void onError();
}
