/*
 * Adds nothing to BaseView; it only types FifteenDayPresenter's view.
 */
package app.view;

import app.base.mvp.BaseView;

public interface FifteenDayView extends BaseView {
}
