package app.ui.scroll;

/**
 * Told when a collapsible panel (the home page's header) settles expanded or collapsed.
 */
public interface OnPanelStateListener {

    /**
     * Only the two settled states are reported, never the positions in between.
     */
    void onStateChanged(PanelState state);

    enum PanelState {
        EXPANDED,
        COLLAPSED
    }
}
