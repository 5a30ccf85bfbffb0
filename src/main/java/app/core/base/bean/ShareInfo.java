package app.core.base.bean;

import com.dorromex.baselib.base.bean.BaseBean;

/**
 * The share card's configuration from the server: its text, icon and picture.
 */
public class ShareInfo extends BaseBean {
    /**
     * There are no setters, so these fields are only filled by JSON parsing; data is null when the
     * response has none.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends BaseBean {
        private String text;
        private String iconUrl;
        private String imageUrl;

        public String getText() {
            return text;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
