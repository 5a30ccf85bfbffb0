/*
 * Statistics events, each tied to the page key it belongs to and a report id that defaults to
 * ID_APP. report passes the id name, the key name and the event's own name to the caller's sender,
 * so renaming any constant changes the reported text.
 */
package app.adreport

/**
 * 统计事件：事件名即枚举名，上报在所属模块的key与id下
 */
enum class EventId(private val key: EventKey, private val id: AdSdkId = AdSdkId.ID_APP) {
    /**
     * No entry passes an id, so every event here reports under ID_APP.
     */
    V_HOME_ADDRESS_CLICK(EventKey.K_HOME),
    V_HOME_AIR_MASS_CLICK(EventKey.K_HOME),
    V_HOME_REAINFALL_CLICK(EventKey.K_HOME),
    V_HOME_SHARE_CLICK(EventKey.K_HOME),
    V_HOME_SOHU_CLICK(EventKey.K_HOME),
    V_HOME_WEATHER15_SHOW(EventKey.K_HOME),
    V_EXIT_DIALOG_EXIT_CLICK(EventKey.K_HOME),
    V_EXIT_DIALOG_CONTINUE_CLICK(EventKey.K_HOME),
    V_CALENDAR_TOP_MONTH_SLIDE(EventKey.CALENDAR),
    V_ALMANAC_LUCKY_DAY_CLICK(EventKey.CALENDAR),
    V_ALMANAC_MORE_CLICK(EventKey.CALENDAR),
    V_ALMANAC_WRITINGS_CLICK(EventKey.CALENDAR),
    SHARE_VIEW_SHOW(EventKey.K_SHARE_PAGE),
    SHARE_VIEW_DOWN_CLICK(EventKey.K_SHARE_PAGE),
    SHARE_VIEW_FRIEND_CLICK(EventKey.K_SHARE_PAGE),
    SHARE_VIEW_FRIEND_Q_CLICK(EventKey.K_SHARE_PAGE),
    V_SHARE_DOWNLOAD_CLICK(EventKey.K_SHARE_PAGE),
    V_SHARE_FRIEND_CLICK(EventKey.K_SHARE_PAGE),
    MINE_BLESSING_PAGE_SHOW(EventKey.K_MINE_TAB),
    MINE_BLESSING_DETAIL_SHOW(EventKey.K_MINE_TAB);

    /** Hands (id, key, event name) to the sender. */
    fun report(send: (id: String, key: String, value: String) -> Unit) = send(id.name, key.name, name)
}
