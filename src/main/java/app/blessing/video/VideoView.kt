/*
 * Callbacks for a ready video URL, or an error code with a nullable message.
 */
package app.blessing.video

import app.base.mvp.BaseView

/**
 * 祝福视频 View：拿到视频地址后下载
 */
interface VideoView : BaseView {
    fun onVideoUrlReady(videoUrl: String)
    fun onError(code: Int, msg: String?)
}
