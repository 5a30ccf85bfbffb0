/*
 * Callback for push events: the registration id when it is received and each push message as JSON
 * text.
 */
package f.c0.b.push;

import android.content.Context;

public interface PushListener {
    void onRegistrationIdUpdated(Context context, String id);
    void onPushMessage(Context context, String msgJson);
}
