/*
 * Nine actions an ad event can carry, from request to completion.
 */
package app.adreport

/**
 * 广告事件（上报时的动作名）
 */
enum class AdAction {
    REQUEST, SHOW, CLICK, ERROR, SKIPCLICK, SKIPCLICKVIEW, CLOSECLICK, COMPLETE, NOTCOMPLETE
}
