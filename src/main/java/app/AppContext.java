/*
 * Gives static access to the BaseApplication instance and two executors: a cached thread pool for
 * background tasks and one that posts each task to the main looper. The four application and
 * context getters all return the same object, which stays null until BaseApplication.onCreate has
 * run.
 */
package app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Static access to the one application and its executors.
 */
public final class AppContext {
    public static final ThreadPool threadPool = new ThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Always posts through the Handler, so a task submitted on the main thread still runs later,
     * not inline.
     */
    private static final Executor MAIN_EXECUTOR = MAIN::post;

    private AppContext() {
    }

    public static BaseApplication getInstance() {
        return BaseApplication.getApplication();
    }

    public static BaseApplication getApplication() {
        return BaseApplication.getApplication();
    }

    public static Context getContext() {
        return BaseApplication.getApplication();
    }

    public static Context context() {
        return BaseApplication.getApplication();
    }

    public static Executor mainExecutor() {
        return MAIN_EXECUTOR;
    }

    public static final class ThreadPool {
        private final ExecutorService io = Executors.newCachedThreadPool();

        public Executor io() {
            return io;
        }
    }
}
