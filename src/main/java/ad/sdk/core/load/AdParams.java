/*
 * Request parameter bundle that callers can only read: every field is set by the nested Builder,
 * whose build copies its values in through private static setters. Nothing is validated, so any
 * reference may be null and the numbers may be zero. AdLoader and AdHandler read place, placeId
 * and position to find the sources and build the report key; the remaining fields are exposed
 * through getters for the loaders.
 */
package ad.sdk.core.load;

import android.view.ViewGroup;

import com.icecream.adshell.http.AdBean;

/**
 * @description 外部调用，请求广告时需要设置的参数
 */
public class AdParams {
    //广告容器
    private ViewGroup container;
    //广告位置枚举
    private AdPosition position;
    //广告监听器
    private AdListener listener;
    //广告配置信息（广告类型、广告列表等相关信息）
    private AdBean.AdPlace place;
    //广告位id
    private String placeId;
    //交互
    private boolean interactive;
    /**
     * Width and height default to 0 when the builder leaves them unset; no unit or range is
     * enforced here.
     */
    private int width;
    private int height;
    /**
     * Defaults to false when the builder leaves it unset.
     */
    private boolean dismissible;
    //自定义数据
    private String customData;


    /**
     * Each static setter writes one field of the given instance and returns the value written;
     * build ignores these returns.
     */
    private static ViewGroup setContainer(AdParams adParams, ViewGroup container) {
        adParams.container = container;
        return container;
    }

    private static AdPosition setPosition(AdParams adParams, AdPosition position) {
        adParams.position = position;
        return position;
    }

    private static AdListener setListener(AdParams adParams, AdListener listener) {
        adParams.listener = listener;
        return listener;
    }

    private static AdBean.AdPlace setPlace(AdParams adParams, AdBean.AdPlace place) {
        adParams.place = place;
        return place;
    }

    private static boolean setInteractive(AdParams adParams, boolean interactive) {
        adParams.interactive = interactive;
        return interactive;
    }

    private static int setWidth(AdParams adParams, int width) {
        adParams.width = width;
        return width;
    }

    private static int setHeight(AdParams adParams, int height) {
        adParams.height = height;
        return height;
    }

    private static boolean setDismissible(AdParams adParams, boolean dismissible) {
        adParams.dismissible = dismissible;
        return dismissible;
    }

    private static String setPlaceId(AdParams adParams, String placeId) {
        adParams.placeId = placeId;
        return placeId;
    }

    private static String setCustomData(AdParams adParams, String data) {
        adParams.customData = data;
        return data;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Joined with the place id into the report key, e.g. "1001_SPLASH"; a null position gives
     * "1001_null", which turns reporting off.
     */
    public AdPosition getPosition() {
        return position;
    }

    public AdListener getListener() {
        return listener;
    }

    /**
     * When non-null, AdLoader.loadAd uses this place directly and skips the config lookup by id.
     */
    public AdBean.AdPlace getPlace() {
        return place;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    /**
     * Fallback id: used for the config lookup when place is null, and by AdHandler when the place
     * has no id.
     */
    public String getPlaceId() {
        return placeId;
    }

    public String getCustomData() {
        return customData;
    }

    // Builder模式设置各个参数值变量
    public static class Builder {

        private ViewGroup container;
        private AdPosition position;
        private AdListener listener;
        private AdBean.AdPlace place;
        /**
         * Explicitly false, matching the defaults of the other primitive fields.
         */
        private boolean interactive = false;
        private int width;
        private int height;
        private boolean dismissible;
        private String placeId;
        private String customData;

        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder setPosition(AdPosition position) {
            this.position = position;
            return this;
        }

        public Builder setListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPlace(AdBean.AdPlace place) {
            this.place = place;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setDismissible(boolean dismissible) {
            this.dismissible = dismissible;
            return this;
        }

        public Builder setPlaceId(String placeId) {
            this.placeId = placeId;
            return this;
        }

        public Builder setInteractive(boolean interactive) {
            this.interactive = interactive;
            return this;
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        /**
         * Each call makes a new AdParams from the builder's current values, so one builder can
         * produce several instances; the container, listener and place references are shared, not
         * copied.
         */
        public AdParams build() {
            AdParams adParams = new AdParams();
            AdParams.setContainer(adParams, container);
            AdParams.setPosition(adParams, position);
            AdParams.setListener(adParams, listener);
            AdParams.setPlace(adParams, place);
            AdParams.setInteractive(adParams, interactive);
            AdParams.setWidth(adParams, width);
            AdParams.setHeight(adParams, height);
            AdParams.setDismissible(adParams, dismissible);
            AdParams.setPlaceId(adParams, placeId);
            AdParams.setCustomData(adParams, customData);
            return adParams;
        }
    }
}
