package ad.sdk.core.load;

/**
 * @description 广告平台
 */
public enum AdPlatform {
    //空
    NULL,
    //百度
    BAIDU,
    //头条
    TT,
    //广点通
    GDT,
    //gromore
    gromore,
    //快手
    KS,

    /**
     * Lower-case constants are used by name and spelling like the others.
     */
    official,


}
