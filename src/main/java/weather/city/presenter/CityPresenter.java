/*
 * Binds a CityView through the base presenter and adds no behaviour of its own.
 */
package weather.city.presenter;

import app.base.mvp.BasePresenter;

import weather.city.view.CityView;

public class CityPresenter extends BasePresenter<CityView> {
}
