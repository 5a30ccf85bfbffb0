/*
 * A singleton that holds the server ad config (AdBean), indexes its places by id in placeMap and
 * caches the config JSON in SharedPreferences under CACHE_KEY. fetchConfig first applies the
 * cached platform app ids to AdManager, but only before AdManager is initialised and when its
 * config is dynamic. It then requests a fresh config; on success it replaces config, rebuilds
 * placeMap and overwrites the cache. Lookups such as getAdPlace and getSplashConfigs load the
 * cache lazily when nothing is held in memory, so they work before the network answers. The app-id
 * getters read AdManager's applied config, not the AdBean.
 */
package app.ad.config;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.icecream.adshell.IceAdConfig;
import com.icecream.adshell.http.AdBean;
import com.icecream.adshell.http.BaseResponse;

import ad.sdk.core.AdManager;
import f.r.a.net.ApiClient;
import f.r.a.news.ContentType;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 广告配置管理
 */
public class AdConfigManager {
    /**
     * Preference key for the JSON of the last successful fetch; fetchConfig writes it, while
     * loadDynamicConfig and loadCachedConfig read it.
     */
    private static final String CACHE_KEY = "sp_key_ad_config";
    private static AdConfigManager instance;
    /**
     * Server config, null until the cache or a fetch fills it; each successful fetch replaces it
     * whole.
     */
    private AdBean config;
    /**
     * Index of config's places by place id; a later place with a duplicate id overwrites the
     * earlier one.
     */
    public HashMap<String, AdBean.AdPlace> placeMap = new HashMap<>();


    /**
     * Creates the single shared instance lazily, locking only while none exists yet.
     */
    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    @Nullable
    public static List<AdBean.Channel> getNewsChannels(String placeId,ContentType contentType) {
        AdBean.AdPlace place = AdConfigManager.getInstance().getAdPlace(placeId);
        if (place == null) {
            LogUtils.i("ConfigLog","getNewsChannels no placeId for " + placeId);
            return null;
        }
        List<AdBean.Channel> channels =null;
        AdBean.NewsConfigs configs = place.getNewsConfigs();

        // TextUtils.equals is null-safe, so a null newsType falls through to the last branch.
        if (TextUtils.equals("baidu",place.getNewsType())) {
            channels = new ArrayList<>();

            if (ContentType.VIDEO == contentType) {
                channels.add(new AdBean.Channel("推荐","1057"));
                channels.add(new AdBean.Channel("小品","1062"));
                channels.add(new AdBean.Channel("音乐","1058"));
                channels.add(new AdBean.Channel("搞笑","1059"));
                channels.add(new AdBean.Channel("影视","1060"));
                channels.add(new AdBean.Channel("游戏","1067"));
                channels.add(new AdBean.Channel("生活","1066"));
                channels.add(new AdBean.Channel("观天下","1064"));
                channels.add(new AdBean.Channel("娱乐","1061"));
                channels.add(new AdBean.Channel("社会","1063"));
            } else {
                channels.add(new AdBean.Channel("推荐","1022"));
                channels.add(new AdBean.Channel("娱乐","1001"));
                channels.add(new AdBean.Channel("视频","1057"));
                channels.add(new AdBean.Channel("热讯","1081"));
                channels.add(new AdBean.Channel("健康","1043"));
                channels.add(new AdBean.Channel("母婴","1042"));
                channels.add(new AdBean.Channel("生活","1035"));
                channels.add(new AdBean.Channel("游戏","1040"));
                channels.add(new AdBean.Channel("汽车","1007"));
                channels.add(new AdBean.Channel("财经","1006"));
                channels.add(new AdBean.Channel("科技","1013"));
                channels.add(new AdBean.Channel("热点","1021"));
                channels.add(new AdBean.Channel("搞笑","1025"));
                channels.add(new AdBean.Channel("体育","1002"));
                channels.add(new AdBean.Channel("时尚","1009"));
                channels.add(new AdBean.Channel("女人","1034"));
                channels.add(new AdBean.Channel("看点","1047"));
                channels.add(new AdBean.Channel("动漫","1055"));
            }
        } else if (TextUtils.equals("baiduCoalition",place.getNewsType())) {
            channels = new ArrayList<>();

            channels.add(new AdBean.Channel("推荐","1022"));
            channels.add(new AdBean.Channel("娱乐","1001"));
            channels.add(new AdBean.Channel("体育","1002"));
            channels.add(new AdBean.Channel("图片","1003"));
            channels.add(new AdBean.Channel("手机","1005"));
            channels.add(new AdBean.Channel("财经","1006"));
            channels.add(new AdBean.Channel("汽车","1007"));
            channels.add(new AdBean.Channel("房产","1008"));
            channels.add(new AdBean.Channel("热点","1021"));
            channels.add(new AdBean.Channel("本地","1080"));
            channels.add(new AdBean.Channel("热榜","1090"));
            channels.add(new AdBean.Channel("健康","1043"));
            channels.add(new AdBean.Channel("母婴","1042"));
        } else {
            if (configs != null) {
                channels = configs.getChannelList();
                // A null or empty server list is replaced by a default list of 8 channels.
                if (channels == null || channels.size() == 0) {
                    channels = new ArrayList<>();
                    channels.add(new AdBean.Channel("推荐","tuijian"));
                    channels.add(new AdBean.Channel("奇趣","qiqu"));
                    channels.add(new AdBean.Channel("搞笑","gaoxiao"));
                    channels.add(new AdBean.Channel("美食","meishi"));
                    channels.add(new AdBean.Channel("情感","qinggan"));
                    channels.add(new AdBean.Channel("军事","junshi"));
                    channels.add(new AdBean.Channel("养生","yangsheng"));
                    channels.add(new AdBean.Channel("历史","lishi"));
                }
            }
        }
        return channels;
    }

    /**
     * Builds an IceAdConfig from the server's per-platform app ids, carries app name, debug and
     * dynamic over from AdManager's current config, and applies the result. Does nothing once
     * AdManager is initialised. appType values other than csj, gdt, gromore, baidu and ks are
     * ignored, operation included, and a repeated type keeps the last app id.
     */
    private void applyAdConfigs(final List<AdBean.AdConfig> configs) {
        if (AdManager.getInstance().isInitialized()) return;
        IceAdConfig oldConfig = AdManager.getInstance().getAdConfig();
        IceAdConfig.Builder cfgBuilder = new IceAdConfig.Builder();
        if (oldConfig != null) {
            cfgBuilder.setAppName(oldConfig.getAppName());
            cfgBuilder.setDebug(oldConfig.isDebug());
            cfgBuilder.setDynamic(oldConfig.isDynamic());
        }
        for (AdBean.AdConfig config : configs) {
            switch (config.getAppType()) {
                case "csj":
                    cfgBuilder.setTtAppId(config.getAppId());
                    break;
                case "gdt":
                    cfgBuilder.setGdtAppId(config.getAppId());
                    break;
                case "gromore":
                    cfgBuilder.setTtGromoreAppId(config.getAppId());
                    break;
                case "baidu":
                    cfgBuilder.setBaiDuAppId(config.getAppId());
                    break;
                case "ks":
                    cfgBuilder.setKsAppId(config.getAppId());
                    break;
                case "operation":
                    break;
            }
        }
        Log.e("TAG", "根据配置初始化广告SDK");
        AdManager.getInstance().applyConfig(cfgBuilder.build());
    }
    /**
     * With no config the old map is left as it is; otherwise the map is cleared and refilled,
     * skipping null places.
     */
    private void buildPlaceMap() {
        if (config != null) {
            if (placeMap == null) {
                placeMap = new HashMap<>();
            }
            placeMap.clear();
            if (config.getAdPlaces() != null) {
                for (AdBean.AdPlace place : config.getAdPlaces()) {
                    if (place != null) {
                        placeMap.put(place.getPlaceId(), place);
                    }
                }
            }
        }
    }
    /**
     * Acts only before AdManager is initialised and when its config is dynamic, so
     * AdManager.getAdConfig must not be null at this point. A cached config with app ids goes
     * through applyAdConfigs; an empty cache, or one without adConfigs, goes to
     * AdManager.reapplyConfig instead.
     */
    private void loadDynamicConfig() {
        if (AdManager.getInstance().isInitialized()) {
            return;
        }
        if (!AdManager.getInstance().getAdConfig().isDynamic()) {
            return;
        }
        String cacheJson = SPUtils.getInstance().getString(CACHE_KEY, "");
        if (!TextUtils.isEmpty(cacheJson)) {
            AdBean cacheConfig = GsonUtils.fromJson(cacheJson, AdBean.class);
            if (cacheConfig.getAdConfigs() == null || cacheConfig.getAdConfigs().isEmpty()) {
                AdManager.getInstance().reapplyConfig();
            } else {
                applyAdConfigs(cacheConfig.getAdConfigs());
            }
        } else {
            AdManager.getInstance().reapplyConfig();
        }
    }
    /**
     * Reads the cache only while config is still null, but always rebuilds placeMap, so it also
     * re-indexes a config already in memory.
     */
    private void loadCachedConfig() {
        if (config == null) {
            String cacheJson = SPUtils.getInstance().getString(CACHE_KEY, "");
            LogUtils.i("ConfigLog","cacheJson:" + cacheJson);
            if (!TextUtils.isEmpty(cacheJson)) {
                config = GsonUtils.fromJson(cacheJson, AdBean.class);
            }
        }
        buildPlaceMap();
    }
    /**
     * The cached ids are applied synchronously before the request, so SDK setup does not wait on
     * the network. The request runs on the io scheduler and its result is handled on the main
     * thread.
     */
    public void fetchConfig() {
        // 从缓存加载并应用动态配置
        loadDynamicConfig();
        ApiClient.getInstance().getApi()
                .getAdConfig()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.functions.Consumer<BaseResponse<AdBean>>() {
                    @Override
                    public void accept(BaseResponse<AdBean> adCfg) throws Throwable {
                        // A null response or null data leaves config, placeMap and the cache as
                        // they were; the error path below only logs, so the previous config also
                        // stays in use after a failed fetch.
                        if (adCfg != null && adCfg.data != null) {
                            config = adCfg.data;
                            buildPlaceMap();

                            // Memory is already updated by the time serialising runs, so a failure
                            // here only leaves the cache stale.
                            try {
                                String cacheJson = GsonUtils.toJson(adCfg.data);
                                SPUtils.getInstance().put(CACHE_KEY, cacheJson);
                                LogUtils.i("ConfigLog","fetchConfig:" + cacheJson);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }, new io.reactivex.rxjava3.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable err) throws Throwable {
                        LogUtils.i("ConfigLog","fetchConfig:" + err.getMessage());
                    }
                });
    }

    /**
     * Goes through getAdPlace, so it may load the cache as a side effect.
     */
    public boolean hasAdPlace(String placeId) {
        return AdConfigManager.getInstance().getAdPlace(placeId) != null;
    }

    /**
     * A null id returns null without touching the cache. A null or empty map triggers
     * loadCachedConfig first, so lookups work before the first fetch completes; while no places
     * are indexed, every call repeats that load.
     */
    public AdBean.AdPlace getAdPlace(String placeId) {
        if (placeId == null) {
            return null;
        }

        if (this.placeMap == null || this.placeMap.size() == 0) {
            loadCachedConfig();
        }

        AdBean.AdPlace result = null;
        if (placeMap != null) {
            LogUtils.d("获取广告配置id：" + placeId, placeMap.containsKey(placeId));
            result = placeMap.get(placeId);
        }

        return result;
    }

    /**
     * False when no config has been applied.
     */
    public boolean isDebugMode() {
        IceAdConfig runtimeCfg = getAdConfig();
        return runtimeCfg != null && runtimeCfg.isDebug();
    }

    /**
     * An unknown place yields an empty string, while a known place can still return a null
     * newsType.
     */
    @Nullable
    public String getNewsType(String placeId) {
        AdBean.AdPlace place = AdConfigManager.getInstance().getAdPlace(placeId);
        String newsType;
        if (place != null) {
            newsType = place.getNewsType();
        } else  {
            newsType = "";
        }
        return newsType;
    }
    /**
     * Takes the operationData of the first source whose adSource is "operation"; returns null when
     * the place is unknown, it has no source list, or no such source exists.
     */
    public List<AdBean.OperationData> getOperationList(String placeId) {
        AdBean.AdPlace place = AdConfigManager.getInstance().getAdPlace(placeId);
        if (place == null) {
            LogUtils.i("ConfigLog","loadOperationAd no placeId for " + placeId);
            return null;
        }
        List<AdBean.OperationData> operationDataList = null;
        List<AdBean.AdSource> sourceList = place.getAdList();
        if (sourceList != null) {
            for (AdBean.AdSource source : sourceList) {
                if (source == null) continue;
                if (TextUtils.equals("operation",source.getAdSource())) {
                    operationDataList = source.getOperationData();
                    break;
                }
            }
        }
        return operationDataList;
    }

    /**
     * Same search as getOperationList, but returns the matching AdSource itself.
     */
    public AdBean.AdSource getOperationSource(String placeId) {
        AdBean.AdPlace place = AdConfigManager.getInstance().getAdPlace(placeId);
        if (place == null) {
            LogUtils.i("ConfigLog","loadOperationAd no placeId for " + placeId);
            return null;
        }
        AdBean.AdSource source = null;
        List<AdBean.AdSource> sourceList = place.getAdList();
        if (sourceList != null) {
            for (AdBean.AdSource s : sourceList) {
                if (s == null) continue;
                if (TextUtils.equals("operation",s.getAdSource())) {
                    source = s;
                    break;
                }
            }
        }
        return source;
    }

    /**
     * Tries the cache when config is null; if config is still null afterwards, there is no cached
     * config and null is returned.
     */
    public List<AdBean.SplashConfig> getSplashConfigs() {
        if (config == null) {
            loadCachedConfig();
        }
        if (config != null) {
            return config.getSplashConfig();
        }
        return null;
    }
    /**
     * These app-id getters read AdManager's applied config, not the fetched AdBean; each returns
     * an empty string only when no config is applied, and otherwise passes through whatever the
     * config holds.
     */
    public String getAppName() {
        String appName = "";
        IceAdConfig runtimeCfg = getAdConfig();
        if (runtimeCfg != null) {
            appName = runtimeCfg.getAppName();
        }
        return appName;
    }
    public String getBaiduAppId() {
        String baiduAppId = "";
        IceAdConfig runtimeCfg = getAdConfig();
        if (runtimeCfg != null) {
            baiduAppId = runtimeCfg.getBaiDuAppId();
        }
        return baiduAppId;
    }
    public String getGdtAppId() {
        String gdtAppId = "";
        IceAdConfig runtimeCfg = getAdConfig();
        if (runtimeCfg != null) {
            gdtAppId = runtimeCfg.getGdtAppId();
        }
        return gdtAppId;
    }

    public String getKsAppId() {
        String ksAppId = "";
        IceAdConfig runtimeCfg = getAdConfig();
        if (runtimeCfg != null) {
            ksAppId = runtimeCfg.getKsAppId();
        }
        return ksAppId;
    }

    public String getTtAppId() {
        String ttAppId = "";
        IceAdConfig runtimeCfg = getAdConfig();
        if (runtimeCfg != null) {
            ttAppId = runtimeCfg.getTtAppId();
        }
        return ttAppId;
    }
    public String getTtGromoreAppId() {
        String ttAppId = "";
        IceAdConfig runtimeCfg = getAdConfig();
        if (runtimeCfg != null) {
            ttAppId = runtimeCfg.getTtGromoreAppId();
        }

        return ttAppId;
    }
    /**
     * Returns AdManager.getAppliedConfig(), the config that isDebugMode and the app-id getters
     * read.
     */
    public IceAdConfig getAdConfig() {
        return AdManager.getInstance().getAppliedConfig();
    }
    public String getTtConfig(){
        String ttConfig = "";
        IceAdConfig runtimeCfg = getAdConfig();
        if (runtimeCfg != null) {
            ttConfig = runtimeCfg.getTtConfig();
        }
        return ttConfig;
    }
}
