/*
 * A blessing category with an id, a title, a hint and its list of videos. Each BlessingSubBean
 * gives an id, an image, a title and a video. Both classes are Serializable, so a whole category
 * can go into an Intent or Bundle as one object when its list is serializable.
 */
package com.dorromex.weather.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 祝福分类：标题、提示语和该分类下的祝福视频
 */
public class ToolBlessingBean implements Serializable {
    private int id;
    private String title;
    private String hint;
    private List<BlessingSubBean> list;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public List<BlessingSubBean> getList() {
        return list;
    }

    /**
     * Holds one video of the category; image and video are plain strings that are not checked
     * here.
     */
    public static class BlessingSubBean implements Serializable {
        private int id;
        private String image;
        private String title;
        private String video;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }
    }
}
