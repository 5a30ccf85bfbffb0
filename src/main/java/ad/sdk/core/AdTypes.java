package ad.sdk.core;

/**
 * description：广告类型、渠道常量类.
 * <p>
 */
public class AdTypes {
    /**
     * 开屏广告
     */
    public static final String splashType = "splash";

    /**
     * 自定义广告
     */
    public static final String customType = "custom";

    /**
     * table类型广告
     */
    public static final String tableType = "table";

    /**
     * 模板广告
     */
    public static final String templateType = "template";

    /**
     * banner广告
     */
    public static final String bannerType = "banner";

    /**
     * 运营广告
     */
    public static final String operationType = "operation";

    /**
     * 文本广告
     */
    public static final String textType = "text";

    /**
     * 激励视频广告
     */
    public static final String rewardVideoType = "rewardVideo";

    /**
     * 穿山甲广告
     */
    public static final String csjPlatform = "csj";

    /**
     * 腾讯广告
     */
    public static final String gdtPlatform = "gdt";

    /**
     * 百度广告
     */
    public static final String baiduPlatform = "baidu";

    /**
     * gromore广告
     */
    public static final String gromorePlatform = "gromore";

    /**
     * 快手广告
     */
    public static final String ksPlatform = "ks";

    /**
     * 自有运营渠道
     */
    public static final String operationAlias = "operation";

}
