/*
 * Callback contract with four key/value channels split by severity and one free-text message
 * channel.
 */
package app.callbacks;

/**
 * 事件回调接口定义
 */
public interface EventCallback {
    void onInfo(String key, String value);

    void onWarning(String key, String value);

    void onError(String key, String value);

    void onDebug(String key, String value);

    void onMessage(String s);
}
