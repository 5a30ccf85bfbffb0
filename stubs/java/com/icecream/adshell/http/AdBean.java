// Stand-in for the in-house ad shell (com.icecream.adshell): its config, beans and report types,
// members the app calls only.
package com.icecream.adshell.http;

import java.util.List;

/** The ad server's config: ad places with their sources and caps, SDK app ids, splash slots. */
public class AdBean {
    private List<AdPlace> adPlaces;
    private List<AdConfig> adConfigs;
    private List<SplashConfig> splashConfig;

    public List<AdPlace> getAdPlaces() {
        return adPlaces;
    }

    public List<AdConfig> getAdConfigs() {
        return adConfigs;
    }

    public List<SplashConfig> getSplashConfig() {
        return splashConfig;
    }

    public static class AdPlace {
        private String placeId;
        private String type;
        private List<AdSource> adList;
        private int intervalTime;
        private int countDaily;
        private int intervalTabTimes;
        private int intervalInterstitialTime;
        private NewsConfigs newsConfigs;
        private String newsType;

        public String getPlaceId() {
            return placeId;
        }

        public String getType() {
            return type;
        }

        public List<AdSource> getAdList() {
            return adList;
        }

        public int getIntervalTime() {
            return intervalTime;
        }

        public int getCountDaily() {
            return countDaily;
        }

        public int getIntervalTabTimes() {
            return intervalTabTimes;
        }

        public int getIntervalInterstitialTime() {
            return intervalInterstitialTime;
        }

        public NewsConfigs getNewsConfigs() {
            return newsConfigs;
        }

        public String getNewsType() {
            return newsType;
        }

        public void setPlaceId(String placeId) {
            this.placeId = placeId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setAdList(List<AdSource> adList) {
            this.adList = adList;
        }

    }
    public static class AdSource implements Comparable<AdSource> {
        private String adSource;
        private String sdkPlaceId;
        private int width;
        private int height;
        private int bannerTime;
        private int sort;
        private SdkDefaultPlaceId sdkDefaultPlaceId;
        private List<OperationData> operationData;

        public String getAdSource() {
            return adSource;
        }

        public String getSdkPlaceId() {
            return sdkPlaceId;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getBannerTime() {
            return bannerTime;
        }

        public int getSort() {
            return sort;
        }

        public SdkDefaultPlaceId getSdkDefaultPlaceId() {
            return sdkDefaultPlaceId;
        }

        public List<OperationData> getOperationData() {
            return operationData;
        }

        public void setAdSource(String adSource) {
            this.adSource = adSource;
        }

        public void setSdkPlaceId(String sdkPlaceId) {
            this.sdkPlaceId = sdkPlaceId;
        }

        /** Sources are tried by ascending sort, ties in the server's order. */
        @Override
        public int compareTo(AdSource other) {
            return Integer.compare(sort, other.sort);
        }

    }
    public static class SdkDefaultPlaceId {
        private String csjPlaceId;
        private String gdtPlaceId;

        public String getCsjPlaceId() {
            return csjPlaceId;
        }

        public String getGdtPlaceId() {
            return gdtPlaceId;
        }


    }
    public static class SplashConfig {
        private String type;
        private String placeId;

        public String getType() {
            return type;
        }

        public String getPlaceId() {
            return placeId;
        }


    }
    public static class AdConfig {
        private String appType;
        private String appId;

        public String getAppType() {
            return appType;
        }

        public String getAppId() {
            return appId;
        }


    }
    public static class NewsConfigs {
        private List<Channel> channelList;
        private List<NewsAd> newsAd;

        public List<Channel> getChannelList() {
            return channelList;
        }

        public List<NewsAd> getNewsAd() {
            return newsAd;
        }


    }
    public static class Channel {
        private String title;
        private String channelId;

        public String getTitle() {
            return title;
        }

        public String getChannelId() {
            return channelId;
        }

        public Channel(String title, String channelId) {
            this.title = title;
            this.channelId = channelId;
        }

    }
    public static class NewsAd {
        private int index;
        private List<AdSource> adList;

        public int getIndex() {
            return index;
        }

        public List<AdSource> getAdList() {
            return adList;
        }


    }
    public static class OperationData {
        private String type;
        private String url;
        private String title;
        private String imgUrl;
        private String deeplink;
        private String adUseType;
        private String intersTitial;
        private String rewardVideo;
        private String interactId;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getDeeplink() {
            return deeplink;
        }

        public String getAdUseType() {
            return adUseType;
        }

        public String getIntersTitial() {
            return intersTitial;
        }

        public String getRewardVideo() {
            return rewardVideo;
        }

        public String getInteractId() {
            return interactId;
        }


    }
}
