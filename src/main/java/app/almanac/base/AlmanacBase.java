/*
 * Presenter subclass that adds nothing to BasePresenter beyond a no-argument constructor.
 */
package app.almanac.base;

import app.base.mvp.BasePresenter;

public class AlmanacBase extends BasePresenter {

    public AlmanacBase() {
    }

}
