// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), members the app calls
// only: an event is logged, with its id and key/value map, instead of being sent to Umeng.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "UMeng";

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.d(TAG, eventId + " " + map);
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, eventId);
    }
}
