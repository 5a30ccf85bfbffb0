/*
 * Holds one volatile flag, set by AdSdkInitializer.init and visible to readers on any thread.
 */
package app.ads.core.init;

/**
 * GroMore聚合SDK初始化状态
 */
public class AdSdkStatus {
    private static volatile boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean done) {
        initialized = done;
    }
}
