package app.presenter;

import app.core.base.mvp.support.BasePresenter;
import app.view.FifteenDayView;

/**
 * Presenter for the fifteen-day view; it adds no behaviour of its own.
 */
public class FifteenDayPresenter extends BasePresenter<FifteenDayView> {
}
