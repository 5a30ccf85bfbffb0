/*
 * View interface that extends BaseView and declares no methods of its own.
 */
package app.almanac.listener;

import app.base.mvp.BaseView;

public interface AlmanacListener extends BaseView {

}
