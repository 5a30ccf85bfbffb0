// Stand-in for the in-house ad shell (com.icecream.adshell): its config, beans and report types,
// members the app calls only.
package com.icecream.adshell.http;

public class AdCustomBean {
    public final String title;
    public final String desc;
    public final String imgUrl;

    public AdCustomBean(String title, String desc, String imgUrl) {
        this.title = title;
        this.desc = desc;
        this.imgUrl = imgUrl;
    }
}
