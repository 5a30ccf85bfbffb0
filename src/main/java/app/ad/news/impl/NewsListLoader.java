/*
 * Loads one page of a feed channel for the ad place given to the constructor. The request runs on
 * an IO thread and its result is delivered on the Android main thread. The items are handed to the
 * inherited insertAds, and a failed request or an empty channel is reported through notifyError.
 */
package app.ad.news.impl;

import android.text.TextUtils;

import com.icecream.adshell.http.BaseResponse;
import com.icecream.adshell.newapi.dorromex.bean.YYNewsBean;
import com.icecream.adshell.newapi.dorromex.bean.YYNewsItemBean;

import f.r.a.news.NewsLoader;
import app.ad.helper.UserIdProvider;
import f.r.a.net.ApiClient;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class NewsListLoader extends NewsLoader {
    public NewsListLoader(String placeId) {
        this.setPlaceId(placeId);
    }

    @Override
    public void requestNews(String channel, int curPage, boolean isMore) {
        // An empty or null channel is reported as an error and no network request is made.
        if (TextUtils.isEmpty(channel)) {
            notifyError();
            return;
        }
        // The request sends the page number, channel, current user id and the placeId set in the
        // constructor; isMore is not sent and is only passed on to insertAds.
        ApiClient.getInstance().getApi().getFeedList(curPage, channel, UserIdProvider.getUserId(), placeId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<YYNewsBean>>() {
                    @Override
                    public void accept(BaseResponse<YYNewsBean> response) {
                        // A null response, null data or a null list is dropped silently: neither
                        // insertAds nor notifyError is called, so the caller gets no callback.
                        if (response != null && response.data != null) {
                            List<YYNewsItemBean> newsList = response.data.getNewsList();
                            if (newsList != null) {
                                // The items are copied into a new untyped list, so insertAds gets
                                // its own mutable list rather than the response's list.
                                List tempList = new ArrayList<>();
                                tempList.addAll(newsList);
                                NewsListLoader.this.insertAds(tempList, isMore);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        NewsListLoader.this.notifyError();
                    }
                });
    }
}
