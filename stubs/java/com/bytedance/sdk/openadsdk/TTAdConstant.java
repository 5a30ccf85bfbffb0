// Stand-in for the TT/Pangle ad SDK (com.bytedance.sdk.openadsdk), members the app calls only:
// ads are plain placeholder views naming their slot (standin.sdk.AdViews), no network.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
    int HORIZONTAL = 2;

    enum RitScenes {
        HOME_OPEN_BONUS, CUSTOMIZE_SCENES
    }
}
