package app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A tap on the resident notification ("<pkg>_action_open_app_notification") opens the app as its
 * launcher icon does.
 */
public class OpenAppReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Null when the package has no launcher activity; the tap then does nothing.
        if (launch != null) {
            // A receiver's context needs NEW_TASK to start an activity; RESET_TASK_IF_NEEDED
            // brings an existing task to the front.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launch);
        }
    }
}
