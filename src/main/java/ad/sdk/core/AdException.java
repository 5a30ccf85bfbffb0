/*
 * Checked exception carrying only a message; AdHandler throws it to abort a load before its source
 * chain starts.
 */
package ad.sdk.core;

/**
 * @description 广告异常
 */
public class AdException extends Exception {
    public AdException(String msg) {
        super(msg);
    }
}
