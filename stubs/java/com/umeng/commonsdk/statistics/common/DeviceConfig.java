// Stand-in for the Umeng common SDK's device info (com.umeng.commonsdk.statistics.common.DeviceConfig),
// members the app calls only: the device's Android id; no MAC address is readable on current Android.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

public class DeviceConfig {
    /** What Android reports for the MAC address to apps. */
    private static final String NO_MAC = "02:00:00:00:00:00";

    public static String getDeviceIdForGeneral(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMac(Context context) {
        return NO_MAC;
    }
}
