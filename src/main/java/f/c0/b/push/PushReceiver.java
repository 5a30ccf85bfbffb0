/*
 * Routes two push SDK broadcasts to the PushManager singleton. A new registration id goes to
 * onRegistrationIdReceived, and a custom message's text goes to dispatchPushMessage. Any other
 * action is ignored, and the extras are passed on as read, possibly null.
 */
package f.c0.b.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

/**
 * Receives the push SDK's broadcasts: the registration id and custom messages go to PushManager.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            PushManager.getInstance().onRegistrationIdReceived(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            PushManager.getInstance().dispatchPushMessage(context, intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
        }
    }
}
