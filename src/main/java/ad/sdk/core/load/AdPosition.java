package ad.sdk.core.load;

/**
 * @description 广告位置类型
 */
public enum AdPosition {
    SPLASH, //开屏广告
    REWARDVIDEOAD, //激励视频广告
    BANNER, //banner广告
    INTERSTITIAL, //插屏广告
    NATIVE, //原生广告
    /**
     * Lower-case constants are used by name and spelling like the others.
     */
    from,//来源
    custom, //自定义
}
