/*
 * Page and module keys; EventId.report sends the constant's name as the key.
 */
package app.adreport

/**
 * 上报事件的key（页面或模块）
 */
enum class EventKey {
    K_HOME, K_HOME_TAB, K_WEATHER_TAB, K_MASS_TAB, K_MINE_TAB, K_SHARE_PAGE, CALENDAR
}
