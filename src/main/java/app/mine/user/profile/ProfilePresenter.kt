/*
 * Sends profile edits for birthday, name, gender and avatar to the server and reports the outcome
 * to the attached ProfileView. The three field edits share the updateUserInfo endpoint, each
 * passing only its own named argument, while the avatar goes through uploadAvatar. Each success
 * handler reads the returned user from the "user" key of the data JSON and passes it to the view.
 * A user that fails to parse is rerouted to onFailure with code -100. Field edits report through
 * showUserUpdated and showUpdateError, and the avatar through showAvatarUpdated and
 * showUploadError.
 */
package app.mine.user.profile

import app.api.ApiService
import app.http.api.ApiClient.ApiCallback
import app.util2.TextUtil
import com.dorromex.baselib.http2.model.BaseResponse
import com.dorromex.weather.bean.UserInfoBean
import app.base.mvp.BasePresenter
import com.google.gson.reflect.TypeToken
import upload.JsonHelper

class ProfilePresenter : BasePresenter<ProfileView>(){

    fun updateBirthday(birthday: String){
        // Only birthday is named here, so the other updateUserInfo parameters keep their default
        // values.
        ApiService.getInstanceLazy().updateUserInfo(birthday = birthday,callback = object :
            ApiCallback() {
            override fun onSuccess(response: BaseResponse?) {
                // The updated user is read from the data JSON, the same way as in
                // UserPresenter.loadUser, so the view gets the server's copy and not the local
                // input.
                val userJson = TextUtil.getJsonValue(response?.toDataJson(), "user")
                val userInfo = JsonHelper.fromJson<UserInfoBean.User>(userJson,object:
                    TypeToken<UserInfoBean.User>(){}.type)
                if (userInfo != null) {
                    view2.showUserUpdated(userInfo)
                }else{
                    // Calling onFailure directly means a parse failure reaches showUpdateError
                    // just like a failed request.
                    onFailure(-100,"解析用户数据异常")
                }
            }

            override fun onFailure(code: Int, message: String?) {
                view2.showUpdateError(code,message)
            }

        })
    }

    /**
     * The flow is the same as in updateBirthday, with only name set.
     */
    fun updateName(name:String){
        ApiService.getInstanceLazy().updateUserInfo(name = name,callback = object :
            ApiCallback() {
            override fun onSuccess(response: BaseResponse?) {
                val userJson = TextUtil.getJsonValue(response?.toDataJson(), "user")
                val userInfo = JsonHelper.fromJson<UserInfoBean.User>(userJson,object:
                    TypeToken<UserInfoBean.User>(){}.type)
                if (userInfo != null) {
                    view2.showUserUpdated(userInfo)
                }else{
                    onFailure(-100,"解析用户数据异常")
                }
            }

            override fun onFailure(code: Int, message: String?) {
                view2.showUpdateError(code,message)
            }

        })
    }

    fun updateGender(type: Int){
        // type is passed through unchanged as sex, and no range check is made here.
        ApiService.getInstanceLazy().updateUserInfo(sex = type,callback = object :
            ApiCallback() {
            override fun onSuccess(response: BaseResponse?) {
                val userJson = TextUtil.getJsonValue(response?.toDataJson(), "user")
                val userInfo = JsonHelper.fromJson<UserInfoBean.User>(userJson,object:
                    TypeToken<UserInfoBean.User>(){}.type)
                if (userInfo != null) {
                    view2.showUserUpdated(userInfo)
                }else{
                    onFailure(-100,"解析用户数据异常")
                }
            }

            override fun onFailure(code: Int, message: String?) {
                view2.showUpdateError(code,message)
            }

        })
    }

    //更新头像
    fun updateHead(head: String){
        // head is handed to uploadAvatar as given. The reply is parsed like the field updates, but
        // its results go to the avatar-specific view methods.
        ApiService.getInstanceLazy().uploadAvatar(head,object : ApiCallback() {
            override fun onSuccess(response: BaseResponse?) {
                val userJson = TextUtil.getJsonValue(response?.toDataJson(), "user")
                val userInfo = JsonHelper.fromJson<UserInfoBean.User>(userJson,object:
                    TypeToken<UserInfoBean.User>(){}.type)
                if (userInfo != null) {
                    view2.showAvatarUpdated(userInfo)
                }else{
                    onFailure(-100,"解析用户数据异常")
                }
            }

            override fun onFailure(code: Int, message: String?) {
                view2.showUploadError(code,message)
            }

        })
    }


}
