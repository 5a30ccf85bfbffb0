// Stand-in for the JPush SDK's JPushInterface (cn.jpush.android.api): no push service is reachable
// here, so the device never gets a registration id and getRegistrationID answers "" as the SDK does
// before its first registration.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static String getRegistrationID(Context context) {
        return "";
    }
}
