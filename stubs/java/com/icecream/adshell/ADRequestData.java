// Stand-in for the in-house ad shell (com.icecream.adshell): its config, beans and report types,
// members the app calls only.
package com.icecream.adshell;

/** What one ad source was asked and answered, as reported to the ad server. */
public class ADRequestData {
    private String placeId;
    private String adSource;
    private int width;
    private int height;
    private int viewWidth;
    private int viewHeight;
    private int type;
    private String errorInfo;

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public String getAdSource() {
        return adSource;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    /** 1 = shown, 0 = error. */
    public void setType(int type) {
        this.type = type;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
