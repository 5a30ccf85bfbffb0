// Stand-in for the in-house ad shell (com.icecream.adshell): its config, beans and report types,
// members the app calls only.
package com.icecream.adshell.newapi.dorromex.bean;

import java.util.List;

/** A page of the app's own news feed. */
public class YYNewsBean {
    private List<YYNewsItemBean> newsList;

    public List<YYNewsItemBean> getNewsList() {
        return newsList;
    }
}
