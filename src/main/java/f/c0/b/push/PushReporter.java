package f.c0.b.push;

import android.content.Context;
import android.util.Log;

import app.report.ReportUploader;

/**
 * Sends the device and location report, which carries the push id, whenever the push SDK hands out
 * a registration id.
 */
public class PushReporter implements PushListener {

    @Override
    public void onRegistrationIdUpdated(Context context, String id) {
        // Every registration id sends a full report, even when the id repeats.
        ReportUploader.report();
    }

    @Override
    public void onPushMessage(Context context, String msgJson) {
        // Push messages are only logged here.
        Log.d("PushReporter", "push message: " + msgJson);
    }
}
