package app.blessing

import app.api.ApiService
import app.base.mvp.BasePresenter
import app.http.api.ApiClient
import com.google.gson.reflect.TypeToken
import com.dorromex.baselib.http2.model.BaseResponse
import com.dorromex.weather.bean.ToolBlessingBean

/**
 * 祝福列表页面 Presenter，通过 ApiService 加载祝福列表数据
 */
class BlessingPresenter : BasePresenter<BlessingView>() {

    /**
     * Failures and empty results both reach the view through onError, so the view gets a single
     * error path.
     */
    fun loadBlessings() {
        ApiService.getInstanceLazy().loadList(object : ApiClient.ApiCallback() {
            override fun onFailure(code: Int, msg: String?) {
                view?.onError(code, msg)
            }

            override fun onSuccess(response: BaseResponse?) {
                // The TypeToken subclass keeps the element type, so convert can build
                // List<ToolBlessingBean>; the cast accepts null when response is null.
                val data = response?.convert(BlessingListType().type) as List<ToolBlessingBean>?
                if (data != null && data.isNotEmpty()) {
                    view?.onSuccess(data)
                } else {
                    // An empty list is treated the same as a parse failure and reported as code
                    // -100.
                    onFailure(-100, "数据解析异常")
                }
            }
        })
    }

    /**
     * 泛型类型适配器，用于 Gson TypeToken 获取 List<ToolBlessingBean> 类型
     */
    private class BlessingListType : TypeToken<List<ToolBlessingBean>>()
}
