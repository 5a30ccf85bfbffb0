/*
 * Binds FifteenDayView to BasePresenter and adds no behaviour of its own.
 */
package app.presenter;

import app.base.mvp.BasePresenter;
import app.view.FifteenDayView;

public class FifteenDayPresenter extends BasePresenter<FifteenDayView> {
}
