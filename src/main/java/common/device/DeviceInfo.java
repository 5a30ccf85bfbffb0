/*
 * Returns the first id that DeviceUtils reports for the app context. It returns an empty string
 * when no array comes back or its first entry is null.
 */
package common.device;

import app.AppContext;
import app.device.DeviceUtils;

/**
 * The device id reported with placement logs.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getDeviceId() {
        String[] ids = DeviceUtils.INSTANCE.getDeviceIds(AppContext.getContext());
        return ids == null || ids[0] == null ? "" : ids[0];
    }
}
