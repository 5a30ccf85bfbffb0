// Stand-in for the Umeng common SDK's UMUtils: the device's analytics id, made once per install.
package com.umeng.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class UMUtils {
    private UMUtils() {
    }

    public static String getUMId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("umeng_common", Context.MODE_PRIVATE);
        String id = sp.getString("umid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("umid", id).apply();
        }
        return id;
    }
}
