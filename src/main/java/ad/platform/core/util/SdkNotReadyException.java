/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package ad.platform.core.util;

/**
 * 广告SDK尚未初始化完成
 */
public class SdkNotReadyException extends Exception {
    public SdkNotReadyException(String message) {
        super(message);
    }
}
