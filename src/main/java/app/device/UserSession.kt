/*
 * UserSession keeps the user's token, id and JSON profile in the "user" SharedPreferences file
 * through SPUtils, and mirrors token and id in memory. Reads fill the memory cache from
 * preferences only when the cache is empty. Saves write both places. clear empties both. A custom
 * ad type lives in a separate "user_ad" file, which clear leaves alone.
 */
package app.device

import android.text.TextUtils
import app.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import upload.JsonHelper
import java.lang.reflect.Type

object UserSession {

    private const val USER_SP_NAME = "user"
    private const val USER_INFO_KEY = "user_info"
    private const val USER_TEL_KEY = "user_tel"
    private const val TOKEN_KEY = "token"
    private const val USER_ID_KEY = "user_id"
    private const val AD_SP_NAME = "user_ad"
    private const val CUSTOM_TYPE_KEY = "tt_custom_type"

    val instance: UserSession get() = this

    // In-memory caches of the values stored in the "user" preferences
    @JvmStatic
    private var staticUserId: String? = null

    @JvmStatic
    private var staticUserToken: String? = null

    @JvmStatic
    private var staticUserTel: String? = null

    /**
     * Reading the token once loads it into the cache early.
     */
    fun initToken() {
        getUserToken()
    }

    fun saveToken(token: String) {
        staticUserToken = token
        SPUtils.getInstance(USER_SP_NAME).put(TOKEN_KEY, token)
    }

    fun getUserToken(): String? {
        // An empty or missing stored token leaves the cache as it is, so the result stays null or
        // empty.
        if (TextUtils.isEmpty(staticUserToken)) {
            val token = SPUtils.getInstance(USER_SP_NAME).getString(TOKEN_KEY, null)
            if (!TextUtils.isEmpty(token)) {
                staticUserToken = token
            }
        }
        return staticUserToken
    }

    fun saveCustomAdType(content: String?) {
        SPUtils.getInstance(AD_SP_NAME).put(CUSTOM_TYPE_KEY, content ?: "")
    }

    fun getCustomAdType(): String {
        return SPUtils.getInstance(AD_SP_NAME).getString(CUSTOM_TYPE_KEY, "")
    }

    /**
     * A null bean is skipped, so earlier saved info stays.
     */
    fun <T> saveUserInfo(bean: T?) {
        if (bean != null) {
            SPUtils.getInstance(USER_SP_NAME).put(USER_INFO_KEY, GsonUtils.toJson(bean))
        }
    }

    fun <T> getUserInfo(type: Type): T? {
        val user = SPUtils.getInstance(USER_SP_NAME).getString(USER_INFO_KEY, null)
        return JsonHelper.toBean(user, type)
    }

    fun saveUserId(uid: String) {
        staticUserId = uid
        SPUtils.getInstance(USER_SP_NAME).put(USER_ID_KEY, uid)
    }

    fun getUserId(): String? {
        // The same lazy load as the token: preferences are read only while the cached id is empty.
        if (TextUtils.isEmpty(staticUserId)) {
            val usId = SPUtils.getInstance(USER_SP_NAME).getString(USER_ID_KEY, null)
            if (!TextUtils.isEmpty(usId)) {
                staticUserId = usId
            }
        }
        return staticUserId
    }

    fun clear() {
        staticUserTel = null
        staticUserToken = null
        staticUserId = null
        // Clearing only the "user" file keeps the custom ad type saved under "user_ad".
        SPUtils.getInstance(USER_SP_NAME).clear()
    }

    /**
     * The check goes through getUserToken, so a token saved in an earlier run counts as logged in
     * before any saveToken call.
     */
    fun isLogin(): Boolean = !TextUtils.isEmpty(getUserToken())

}
