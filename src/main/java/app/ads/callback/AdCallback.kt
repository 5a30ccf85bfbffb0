/*
 * Marker interface that lets ad callbacks serve wherever a BaseView is expected.
 */
package app.ads.callback

import app.base.mvp.BaseView

interface AdCallback : BaseView
