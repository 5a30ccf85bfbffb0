package app.ads.callback

import app.weather.base.mvp.view.BaseView

/**
 * Marker type that adds no members beyond BaseView.
 */
interface AdCallback : BaseView
