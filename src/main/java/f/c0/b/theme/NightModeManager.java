/*
 * Stores the night mode flag in preferences through one lazily created instance and tells
 * registered listeners each time it is set. isNightMode reads the stored value, with false as the
 * default.
 */
package f.c0.b.theme;

import app.device.Preferences;

import java.util.ArrayList;
import java.util.List;

public class NightModeManager {
    private List<ThemeListener> listeners = new ArrayList<>();
    private static final String NIGHT_MODE_KEY = "sp_key_night_mode";

    private static NightModeManager instance;

    public static NightModeManager getInstance() {
        if(instance==null) {
            synchronized (NightModeManager.class) {
                if(instance==null) {
                    instance = new NightModeManager();
                }
            }
        }
        return instance;
    }

    private void notifyListeners(boolean isNightMode) {
        if(listeners!=null) {
            // Listeners run synchronously in the order added; adding or removing one inside a
            // callback changes the list mid-iteration and makes ArrayList throw.
            for (ThemeListener listener:listeners) {
                listener.onNightModeChanged(isNightMode);
            }
        }
    }

    public boolean isNightMode() {
        return Preferences.getBoolean(NIGHT_MODE_KEY, false);
    }

    public void addListener(ThemeListener listener) {
        if(listener==null) return;
        // Null and already registered listeners are ignored, so each is called once per change.
        if(listeners==null||listeners.contains(listener)) return;
        listeners.add(listener);
    }

    public void setNightMode(boolean isNightMode) {
        // The value is saved before listeners run, so isNightMode already returns it inside
        // callbacks. Listeners are told even if the value did not change.
        Preferences.putBoolean(NIGHT_MODE_KEY, isNightMode);
        notifyListeners(isNightMode);
    }

    public void removeListener(ThemeListener listener) {
        if(listener==null) return;
        if(listeners==null||!listeners.contains(listener)) return;
        listeners.remove(listener);
    }
}
