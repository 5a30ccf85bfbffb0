/*
 * Reads the same "category" and "hot" keys as the plain string version, but each entry is an Item
 * carrying an image string and a title, so the JSON for each list must be an array of objects
 * rather than of strings.
 */
package com.dorromex.weather.bean;

import com.google.gson.annotations.SerializedName;
import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

public class SeachViewBeanV2 extends BaseBean {

    @SerializedName("category")
    private List<Item> category;
    @SerializedName("hot")
    private List<Item> hot;

    public List<Item> getCategory() {
        return category;
    }

    public List<Item> getHot() {
        return hot;
    }

    public void setCategory(List<Item> category) {
        this.category = category;
    }

    public void setHot(List<Item> hot) {
        this.hot = hot;
    }

    /**
     * Declared static so it can be instantiated without an enclosing SeachViewBeanV2 object.
     */
    public static class Item extends BaseBean {

        @SerializedName("image")
        private String image;
        @SerializedName("title")
        private String title;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
