/*
 * Lists the ad slots, each holding two MessageFormat patterns: one for the ad id and one for the
 * report id. formatId and formatReport fill the {n} placeholders from their arguments by position.
 * For example, SPLASH_AD.formatId("A") gives "K_AD_SPLASH_A". A missing argument leaves its
 * placeholder as literal text such as "{1}". A numeric argument is formatted with locale grouping,
 * so 1000 becomes "1,000" in English locales.
 */
package app.adconfig;

import java.text.MessageFormat;

/**
 * desc   : 广告位类型
 */
public enum AdSlotType {

    SPLASH_AD(        //启动页
            "K_AD_SPLASH_{0}",                                  /* 广告id模板 */
            "{0}_SPLASH_N_N_{1}"                               /* 上报id模板 */
    ),

    MAIN_AD(          //主页
            "K_MAIN_{0}",
            "{0}_MAIN_{1}_N_{2}"
    ),

    MINE_AD(          //我的页
            "K_MINE_TAB_{0}",
            "{0}_{1}_BOTTOM_N_{2}"
    ),

    ALMANAC_AD(       //万年历tab
            "ALMANAC_{0}",
            "{0}_ALMANAC_ITEM_{1}_{2}"
    ),

    CALENDAR_AD(      //日历
            "CALENDAR_{0}",
            "{0}_CALENDAR_{1}_{2}_{3}"
    ),

    HOME_AD(          //首页tab
            "K_HOME_TAB_{0}",
            "{0}_HOME_{1}_{2}_{3}"
    ),

    /**
     * Uses the same id pattern as MINE_AD, so both slots format the same argument to the same ad
     * id; only the report pattern differs.
     */
    BLESSING_VIDEO_AD(  //祝福详情页
            "K_MINE_TAB_{0}",
            "{0}_BLESSINGDETAIL_N_N_{1}"
    );

    private String idPattern;
    private String reportPattern;

    AdSlotType(String idPattern, String reportPattern) {
        this.idPattern = idPattern;
        this.reportPattern = reportPattern;
    }

    public String formatId(Object... args) {
        return MessageFormat.format(this.idPattern, args);
    }

    public String formatReport(Object... args) {
        return MessageFormat.format(this.reportPattern, args);
    }

    public String getIdPattern() {
        return this.idPattern;
    }

    public String getReportPattern() {
        return this.reportPattern;
    }
}
