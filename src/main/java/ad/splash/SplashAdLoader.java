/*
 * Loads a splash ad through an AdTypeFactory that is created on first use and then reused, with a
 * fresh NoOpAdListener when the caller supplies no listener. Once pause() has been called, no
 * later load on this instance does anything, and destroy() drops the factory so the next load
 * builds a new one.
 */
package ad.splash;

import android.content.Context;

import app.ads.core.AdTypeFactory;

import ad.sdk.core.load.AdListener;
import ad.sdk.core.load.AdParams;
import ad.sdk.core.load.NoOpAdListener;

public class SplashAdLoader {
    private AdTypeFactory loader;
    private boolean paused;

    public void pause() {
        this.paused = true;
    }

    public void destroy() {
        if (this.loader != null) {
            this.loader.destroy();
            this.loader = null;
        }
    }

    public void load(Context context, AdParams params) {
        if (params != null) {
            this.loadInternal(context, params, params.getListener());
        }
    }

    /**
     * Returns without loading when context or params is null, or after pause(). The listener comes
     * from params.getListener() when called through load().
     */
    public void loadInternal(Context context, AdParams params, AdListener listener) {
        if (context != null && params != null) {
            if (!this.paused) {
                if (listener == null) {
                    listener = new NoOpAdListener();
                }

                if (this.loader == null) {
                    this.loader = new AdTypeFactory();
                }

                this.loader.load(context, params, listener);
            }
        }
    }
}
