package app.core.base.util;

import app.device.UserSession;

/**
 * The logged-in user's id, as the report and header code reads it.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /**
     * Never returns null; a missing user id comes back as an empty string.
     */
    public static String getUid() {
        String uid = UserSession.INSTANCE.getUserId();
        return uid == null ? "" : uid;
    }

    public static String getUserId() {
        return getUid();
    }
}
