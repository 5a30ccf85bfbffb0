/*
 * Route path constants for the almanac pages, each a string under "/wnl/" that pages are
 * registered and opened by.
 */
package wnl.routes;

/**
 * 老黄历模块路由
 */
public class AlmanacRoutes {

    public static final String ALMANAC = "/wnl/almanac";
    // 指南针
    public static final String ALMANAC_COMPASS = "/wnl/almanacCompass";
    // 星座
    public static final String CONSTELLATION = "/wnl/constellation";
    public static final String ALMANAC_MODERN = "/wnl/almanacModern";
    // 宜忌 - 详情
    public static final String YI_JI_DETAIL = "/wnl/yiJiDetail";
    // 宜忌 - 时辰
    public static final String YI_JI_HOUR = "/wnl/yiJiHour";
    // 宜忌 - 查询
    public static final String YI_JI_QUERY = "/wnl/yiJiQuery";

}
