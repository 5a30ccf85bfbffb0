package app.debug.log;

/**
 * Static logging forms some callers use; everything goes through LogTool.
 */
public final class DebugLog {
    private DebugLog() {
    }

    /**
     * log and debug both log at debug level; only warn differs.
     */
    public static void log(String tag, String msg) {
        LogTool.debug(tag, msg);
    }

    public static void debug(String msg) {
        LogTool.debug(msg);
    }

    public static void warn(String tag, String msg) {
        LogTool.warn(tag, msg);
    }
}
