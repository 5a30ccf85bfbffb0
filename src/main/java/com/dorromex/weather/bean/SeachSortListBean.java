/*
 * Holds one category's entries as SeachViewBeanV2.Item objects, reusing that type rather than
 * defining its own.
 */
package com.dorromex.weather.bean;

import com.dorromex.baselib.base.bean.BaseBean;

import java.util.List;

/**
 * The entries of one dream-book category.
 */
public class SeachSortListBean extends BaseBean {
    private List<SeachViewBeanV2.Item> list;

    public List<SeachViewBeanV2.Item> getList() {
        return list;
    }
}

