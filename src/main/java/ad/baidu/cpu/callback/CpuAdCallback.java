/*
 * Reports loaded Baidu content entries with their refresh flag, and loading-state changes.
 */
package ad.baidu.cpu.callback;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

public interface CpuAdCallback {
    void onAdsLoaded(List<IBasicCPUData> ads, boolean refreshing);
    void onStateChanged(boolean loading);
}
