/*
 * Process-wide singleton holding the ad setup: the config, the AdProvider that supplies the
 * AdLoader, an optional UrlProcessor and a list of OkHttp interceptors. initWithProvider stores
 * these, applies the config at once unless it is dynamic, and then asks AdConfigManager to fetch
 * config. Applying records the applied config, initialises the provider with the application
 * context and marks the manager initialized. A dynamic config stays unapplied until applyConfig or
 * reapplyConfig runs, and getAdLoader returns null until a provider is set.
 */
package ad.sdk.core;

import android.content.Context;

import com.icecream.adshell.IceAdConfig;

import app.ads.core.AdSdkInitializer;
import com.blankj.utilcode.util.Utils;

import app.ad.config.AdConfigManager;

import okhttp3.Interceptor;

import java.util.List;

/**
 * @description 广告管理器
 */
public class AdManager {
    private UrlProcessor urlProcessor;
    private IceAdConfig adConfig;
    private AdProvider adProvider;
    private List<Interceptor> interceptors;

    private static AdManager instance;
    private IceAdConfig appliedConfig;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static AdManager getInstance() {
        if (null == instance) {
            synchronized (AdManager.class) {
                if (null == instance) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    private boolean initialized = false;

    /**
     * 初始化adProvider
     *
     * @param context 上下文
     */
    private void initProvider(Context context) {
        // Skips provider init on a null context or null provider, yet applyConfig still marks the
        // manager initialized afterwards.
        if (context == null) {
            return;
        }
        if (adProvider != null) {
            adProvider.init(context);
        }
    }

    /**
     * Triggers a fresh config fetch through AdConfigManager; nothing is held or cleared in this
     * class.
     */
    public void clearCache() {
        AdConfigManager.getInstance().fetchConfig();
    }


    //---------------public func---------------//

    public AdLoader getAdLoader() {
        return adProvider != null ? adProvider.getLoader() : null;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public IceAdConfig getAdConfig() {
        return adConfig;
    }

    public UrlProcessor getUrlProcessor() {
        // Without a processor set, a new pass-through instance is built on each call and returns
        // both strings unchanged.
        return urlProcessor == null ? new UrlProcessor() {
            @Override
            public String resolveClickUrl(String content) {
                return content;
            }

            @Override
            public String resolveShowUrl(String content) {
                return content;
            }
        } : urlProcessor;
    }

    public IceAdConfig getAppliedConfig() {
        return appliedConfig;
    }

    public void setUrlProcessor(UrlProcessor urlProcessor) {
        this.urlProcessor = urlProcessor;
    }

    /**
     * 设置拦截器
     *
     * @param interceptors 外部传入的拦截器
     */
    public void setInterceptors(List<okhttp3.Interceptor> interceptors) {
        this.interceptors = interceptors;
    }

    /**
     * 使用初始化时传入的配置重新应用配置
     */
    public void reapplyConfig() {
        // Re-applies the config stored by initWithProvider, which may be null; a dynamic config
        // skipped at init is applied through this or applyConfig.
        applyConfig(getAdConfig());
    }

    /**
     * 使用配置
     *
     * @param adConfig 广告配置
     */
    public void applyConfig(IceAdConfig adConfig) {
        // The config is recorded as applied before the provider is initialised with the
        // application context from Utils.getApp().
        this.appliedConfig = adConfig;
        initProvider(Utils.getApp());
        initialized = true;
    }

    /**
     * 初始化调用
     *
     * @param config  广告配置
     * @param provider 获取渠道管理者
     * @param processor 内容处理器
     */
    public void initWithProvider(IceAdConfig config, AdProvider provider, UrlProcessor processor) {
        adConfig = config;
        adProvider = provider;
        urlProcessor = processor;
        // A null or dynamic config is stored but not applied, so isInitialized stays false until a
        // later apply.
        if (config != null && !config.isDynamic()) {
            this.applyConfig(config);
        }
        // The config fetch runs on each init call, whether or not the config was applied.
        this.clearCache();
    }

    /**
     * 使用默认渠道管理者初始化
     *
     * @param config    配置
     * @param processor 内容处理器
     */
    public void initWithDefaultProvider(IceAdConfig config, UrlProcessor processor) {
        // Same as initWithProvider with a new AdSdkInitializer as the provider.
        initWithProvider(config, new AdSdkInitializer(), processor);
    }

    /**
     * 获取是否已经初始化
     *
     * @return SDK是否初始化
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 内容处理器，未设置时原样返回内容
     */
    public interface UrlProcessor {
        /**
         * AdReporter passes its serialised report body through resolveClickUrl before sending it.
         */
        String resolveClickUrl(String content);
        String resolveShowUrl(String content);
    }
}
