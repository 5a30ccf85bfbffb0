package com.dorromex.weather.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

/**
 * The entries of one dream-book category.
 */
public class SeachSortListBean extends BaseBean {
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public static class Item extends BaseBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
