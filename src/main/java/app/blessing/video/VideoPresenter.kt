package app.blessing.video

import app.api.ApiService
import app.base.mvp.BasePresenter
import app.http.api.ApiClient
import com.dorromex.baselib.http2.model.BaseResponse

/**
 * 视频页面 Presenter，通过 ApiService 加载视频数据
 */
class VideoPresenter : BasePresenter<VideoView>() {

    /**
     * The id is passed through unchanged; only the "video" field of the response is read.
     */
    fun loadVideo(id: Int) {
        ApiService.getInstanceLazy().loadById(id, object : ApiClient.ApiCallback() {
            override fun onFailure(code: Int, msg: String?) {
                // view is used without a null check here, unlike the blessing presenter.
                view.onError(code, msg)
            }

            override fun onSuccess(response: BaseResponse?) {
                val videoUrl = response?.toJsonValue("video")
                // A null or empty "video" value falls through to onFailure with code -100 instead
                // of onVideoUrlReady.
                if (!videoUrl.isNullOrEmpty()) {
                    view.onVideoUrlReady(videoUrl)
                } else {
                    onFailure(-100, "数据解析异常")
                }
            }
        })
    }
}
