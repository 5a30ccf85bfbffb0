package app.ui.scroll;

/**
 * Told when a panel changes between collapsed and expanded.
 */
public interface OnPanelStateListener {
    void onStateChanged(PanelState state);
}
