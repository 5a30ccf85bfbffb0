/*
 * Callback from NightModeManager that receives the flag each time it is set.
 */
package f.c0.b.theme;

public interface ThemeListener {
    void onNightModeChanged(boolean enable);
}
