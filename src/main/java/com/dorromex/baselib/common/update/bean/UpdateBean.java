package com.dorromex.baselib.common.update.bean;

/**
 * A newer version offered by the server: its number, name, what changed and the APK to fetch.
 */
public class UpdateBean {
    /**
     * There are no setters, so a field missing from the parsed answer stays 0 or null.
     */
    private int versionCode;
    private String versionName;
    private String content;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
