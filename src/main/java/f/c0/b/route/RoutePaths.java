/*
 * Route path strings for base and xmsdk pages, shared by callers.
 */
package f.c0.b.route;

public class RoutePaths {
    // base
    public static final String FEEDBACK_PATH = "/base/feedback";
    public static final String H5_PATH = "/base/h5";

    // xmsdk
    public static final String WEB_PATH = "/xmsdk/web";
}
