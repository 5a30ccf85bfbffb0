/*
 * Static shortcut to the user id held by UserSession.INSTANCE.
 */
package app.ad.helper;

import app.device.UserSession;

/**
 * 广告请求使用的用户id（登录用户的id）
 */
public class UserIdProvider {
    public static String getUserId() {
        return UserSession.INSTANCE.getUserId();
    }
}
