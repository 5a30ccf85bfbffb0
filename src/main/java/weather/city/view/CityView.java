/*
 * Marker view for CityPresenter that adds nothing to BaseView.
 */
package weather.city.view;

import app.base.mvp.BaseView;

public interface CityView extends BaseView {
}
