package app.ui.scroll;

/**
 * State of a collapsible panel: the outer list scrolled to its end (collapsed) or not (expanded).
 */
public enum PanelState {
    COLLAPSED, EXPANDED
}
