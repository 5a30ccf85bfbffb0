/*
 * Results of loading blessings: the list, or an error code with a nullable message.
 */
package app.blessing

import app.base.mvp.BaseView
import com.dorromex.weather.bean.ToolBlessingBean

/**
 * 祝福列表 View
 */
interface BlessingView : BaseView {
    fun onSuccess(list: List<ToolBlessingBean>)
    fun onError(code: Int, msg: String?)
}
