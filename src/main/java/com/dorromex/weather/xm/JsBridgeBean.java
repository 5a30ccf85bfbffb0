/*
 * Plain public fields; the one class serves both message directions, and each side fills only its
 * own fields.
 */
package com.dorromex.weather.xm;

/**
 * XM 互动页与原生之间的消息：页面发来广告请求（pid、requestId、adType），
 * 原生回传广告事件（requestId、logType、extInfo）。
 */
public class JsBridgeBean {
    public String requestId;
    public String pid;
    public int adType;
    public int logType;
    public String extInfo;
}
