package app.device;

/**
 * The name some callers use for the app's EventBus; getDefault() is the same bus.
 */
public final class AppEventBus extends EventBus {
    /**
     * Never instantiated; AppEventBus.getDefault() calls the inherited static method and returns
     * the one shared EventBus.
     */
    private AppEventBus() {
    }
}
