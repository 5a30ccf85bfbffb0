/*
 * Drives city search: keyword searches and the hot-city list, each fetched through ApiService and
 * delivered to the attached CitySearchView. Only one search request is held at a time in
 * searchCall, and starting a new one cancels the previous call first. Every item in a successful
 * search result is tagged with the keyword that produced it, and the view gets that keyword
 * alongside the list.
 */
package weather.city.presenter;

import android.text.TextUtils;

import com.dorromex.baselib.http2.model.BaseResponse;
import com.dorromex.weather.module.city.bean.AreaInfo;
import com.dorromex.weather.module.city.bean.SearchCityBean;
import com.dorromex.weather.module.city.bean.SelectCityBean;

import app.api.ApiService;
import app.debug.log.LogTool;
import app.http.api.ApiClient;

import app.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import weather.city.view.CitySearchView;

public class CitySearchPresenter extends BasePresenter<CitySearchView> {

    /**
     * Holds the most recent search call so it can be cancelled; it is replaced on every non-empty
     * search.
     */
    private Call<String> searchCall;

    public void searchCity(String keyword) {
        // Null or empty keywords are ignored and leave any running search in place.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        // 取消之前的请求
        if (searchCall != null) {
            searchCall.cancel();
            searchCall = null;
        }

        // 发起新的请求
        searchCall = ApiService.getInstance().searchByKeyword(keyword, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse result) {
                // An empty response, a missing view or a failed conversion ends silently here, and
                // search failures never reach onCityError.
                if (result == null || result.getData() == null) {
                    return;
                }
                if (view == null) {
                    return;
                }
                SearchCityBean bean = result.convert(SearchCityBean.class);
                if (bean == null) {
                    return;
                }
                List<AreaInfo> searchResult = bean.getSearchArea();
                // A null list becomes an empty one, so the view is still called, with no items.
                if (searchResult == null) {
                    searchResult = new ArrayList<>();
                }
                for (AreaInfo areaInfo : searchResult) {
                    // Mutates the returned objects in place; searching "abc" marks every hit with
                    // "abc".
                    areaInfo.setKeyword(keyword);
                }
                view.showSearchResults(keyword, searchResult);
            }

            @Override
            public void onFailure(int code, @Nullable String message) {

            }
        });

    }

    public void loadHotCities() {
        ApiService.getInstance().loadSettings(new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(@Nullable BaseResponse result) {
                // Both lists come from one settings response, hot areas first and the plain area
                // list second, which matches the parameter order of showHotCities.
                if (result != null) {
                    SelectCityBean selectCityBean = result.convert(SelectCityBean.class);
                    if (selectCityBean != null) {
                        if (selectCityBean != null) {
                            if (view != null) {
                                view.showHotCities(selectCityBean.getHotAreaInfo(), selectCityBean.getAreaInfo());
                            }
                        } else {
                            if (view != null) {
                                view.onCityError();
                            }
                        }
                        return;
                    }
                }
                // A null result or a failed conversion is sent to onFailure with code -100 and the
                // server message when there is one. It is then logged and shown through
                // onCityError in the same way as a transport failure.
                onFailure(-100, result != null ? result.getMsg() : "");
            }

            @Override
            public void onFailure(int code, @Nullable String message) {
                LogTool.log("Http Error:" + message);
                if (view != null) {
                    view.onCityError();
                }
            }

        });
    }
}
