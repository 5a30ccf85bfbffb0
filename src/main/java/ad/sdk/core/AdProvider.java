/*
 * Contract for a provider that AdManager initialises with a context and asks for its AdLoader.
 */
package ad.sdk.core;

import android.content.Context;

/**
 * @description 提供各渠道管理器初始化、获取相应广告加载器
 * <p>
 * 主要功能：对不同渠道进行初始化，用于获取各自的广告加载器进行加载广告
 */
public interface AdProvider {
    void init(Context context);

    AdLoader getLoader();
}
