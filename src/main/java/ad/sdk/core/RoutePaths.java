/*
 * Holds four route path strings as public constants; the class has no behaviour.
 */
package ad.sdk.core;

/**
 * @description 广告模块用到的一些路由地址
 */
public class RoutePaths {
    public static final String h5Path = "/base/h5";
    public static final String webPath = "/xm/web";
    public static final String xmsdkWebPath = "/xmsdk/web";
    public static final String feedbackPath = "/base/feedback";
}
