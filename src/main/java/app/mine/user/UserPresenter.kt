/*
 * Loads the signed-in user's data through three separate ApiService requests: token login,
 * settings and detail. Each request gets an anonymous ApiCallback whose onSuccess parses the
 * response and hands the result to the attached UserInfoView through view2. When parsing yields
 * nothing, onSuccess calls its own onFailure with code -100, so parse errors reach the view
 * through the same error method as request errors. The three calls share no state and need no
 * order.
 */
package app.mine.user

import app.api.ApiService
import app.http.api.ApiClient.ApiCallback
import app.util2.TextUtil
import com.dorromex.baselib.http2.model.BaseResponse
import com.dorromex.weather.bean.MineToolBean
import com.dorromex.weather.bean.UserInfoBean
import app.base.mvp.BasePresenter
import com.google.gson.reflect.TypeToken
import upload.JsonHelper

class UserPresenter : BasePresenter<UserInfoView>() {
    /**
     * 根据token获取用户信息
     */
    fun loadUserInfo(token: String){
        ApiService.getInstanceLazy().loginWithToken(token,object :
            ApiCallback() {
            override fun onSuccess(response: BaseResponse?) {
                // The whole response is converted to UserInfoBean; a null response also ends up as
                // null here and takes the -100 path.
                val user = response?.convert(UserInfoBean::class.java)
                if (user != null) {
                    view2?.showUserInfo(user)
                }else{
                    onFailure(-100,"用户信息解析失败")
                }
            }

            override fun onFailure(code: Int, message: String?) {
                view2?.showUserInfoError(code,message)
            }

        })
    }



    fun loadUser(){
        ApiService.getInstanceLazy().loadSettings(object : ApiCallback() {
            override fun onSuccess(response: BaseResponse?) {
                // The user object sits under the "user" key of the data JSON, so it is pulled out
                // as a JSON string first and then deserialized on its own.
                val userJson = TextUtil.getJsonValue(response?.toDataJson(), "user")
                val user = JsonHelper.fromJson<UserInfoBean.User>(userJson,object:
                    TypeToken<UserInfoBean.User>(){}.type)
                if (user != null) {
                    view2?.showUser(user)
                }else{
                    onFailure(-100,"解析用户数据异常")
                }
            }

            override fun onFailure(code: Int, message: String?) {
                view2?.showUserError(code,message)
            }

        })
    }

    fun loadTools(){
        ApiService.getInstanceLazy().loadDetail(object : ApiCallback() {
            override fun onSuccess(response: BaseResponse?) {
                // If toDataJson returns null, let is skipped and toolsJson stays null.
                val toolsJson = response?.toDataJson()?.let { TextUtil.getJsonValue(it, "tools") }
                // The anonymous TypeToken subclass keeps the MineToolBean element type, which Gson
                // would otherwise lose to generic erasure.
                val toolsList = JsonHelper.fromJson<List<MineToolBean>>(toolsJson,object:
                    TypeToken<List<MineToolBean>>(){}.type)
                // An empty tools list counts as a failure, the same as a missing one.
                if (null!=toolsList && toolsList.isNotEmpty()){
                    view2?.showTools(toolsList)
                } else {
                    onFailure(-100, "用户信息解析失败")
                }
            }

            override fun onFailure(code: Int, message: String?) {
                view2?.showToolsError(code,message)
            }

        })
    }

}
