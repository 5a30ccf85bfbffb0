package app.base.mvp;

/**
 * Marker for the views a BasePresenter drives.
 */
public interface BaseView {
}
