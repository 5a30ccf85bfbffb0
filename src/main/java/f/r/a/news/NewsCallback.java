/*
 * Receives loaded news with ads inserted, or a failure signal.
 */
package f.r.a.news;

import app.ad.news.api.NewsAdItem;

import java.util.List;

public interface NewsCallback {
    void onLoaded(List<NewsAdItem> data, int originSize, boolean canLoadMore);

    void onError();
}
