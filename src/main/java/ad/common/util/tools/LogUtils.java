/*
 * Forwards ad log messages to LogUtil.debug, prefixed as "tag: msg" when a tag is given.
 */
package ad.common.util.tools;

import f.r.a.log.LogUtil;

/**
 * 广告日志
 */
public class LogUtils {
    public static void log(String tag, Object msg) {
        LogUtil.debug(tag + ": " + msg);
    }

    public static void log(String msg) {
        LogUtil.debug(msg);
    }
}
