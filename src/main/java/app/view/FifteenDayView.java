package app.view;

import app.core.base.mvp.support.BaseView;

/**
 * View for the fifteen-day page; it declares no methods.
 */
public interface FifteenDayView extends BaseView {
}
