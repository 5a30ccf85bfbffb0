/*
 * Callback contract with pause and resume hooks for an ad's host lifecycle.
 */
package ad.sdk.core.load;

/**
 * @description 广告生命周期回调
 */
public interface AdLifecycleListener {
    void onPause();

    void onResume();

}
