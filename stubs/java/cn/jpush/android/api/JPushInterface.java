// Stand-in for the JPush SDK's JPushInterface (cn.jpush.android.api): no push service is reachable
// here, so init() gives the device a registration id of its own (kept for the install) and announces
// it to the app with the registration broadcast; getRegistrationID answers "" before init.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        final Context app = context.getApplicationContext();
        String id = prefs(app).getString("registration_id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs(app).edit().putString("registration_id", id).apply();
        }
        final Intent intent = new Intent(ACTION_REGISTRATION_ID)
                .setPackage(app.getPackageName())
                .addCategory(app.getPackageName())
                .putExtra(EXTRA_REGISTRATION_ID, id);
        new Handler(Looper.getMainLooper()).post(() -> app.sendBroadcast(intent));
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }
}
