/*
 * Exercises the push registration id under Robolectric in two ways. The first lets the app's own
 * start-up register with the push SDK. It then waits for the local server to receive a
 * /common/v1/report body whose common block carries that id, and checks that the id was saved
 * under sp_key_push_reg_id and that the report holds the package name and a location array. The
 * second feeds an id and then null straight into PushManager and expects the first id to survive.
 */
package f.c0.b.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.device.Preferences;
import cn.jpush.android.api.JPushInterface;
import standin.StandInServer;

@RunWith(AndroidJUnit4.class)
public class PushManagerTest {

    /** The app's start registers with the push SDK; the id is stored and goes up in the (encrypted) report. */
    @Test
    public void registrationIdIsStoredAndUploadedWithTheReport() throws Exception {
        StandInServer server = StandInServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        String id = JPushInterface.getRegistrationID(context);
        // An empty id here would mean the push SDK's init never ran during the app's start, since
        // getRegistrationID answers "" before init.
        assertFalse(id.isEmpty());
        JsonObject report = null;
        // Polls at most 500 rounds of 10 ms, about five seconds, and stops after the first round
        // that finds a matching report.
        for (int i = 0; i < 500 && report == null; i++) {
            Thread.sleep(10);
            // Runs the tasks queued on the main looper, which include the registration broadcast
            // posted by the push SDK's init, so the app can react and send its report.
            shadowOf(Looper.getMainLooper()).idle();
            for (JsonObject sent : server.received("/common/v1/report")) {
                if (sent.has("common") && id.equals(sent.getAsJsonObject("common").get("reg_id").getAsString())) {
                    report = sent;
                }
            }
        }
        assertNotNull("no report with the push id reached the server", report);
        assertEquals(id, Preferences.getString("sp_key_push_reg_id", ""));
        assertEquals(context.getPackageName(), report.getAsJsonObject("common").get("pg").getAsString());
        assertTrue(report.getAsJsonObject("params").get("location").isJsonArray());
    }

    /** A null id from the SDK keeps the stored one. */
    @Test
    public void nullIdKeepsTheStoredOne() {
        Context context = ApplicationProvider.getApplicationContext();
        PushManager.getInstance().setListener(null);
        PushManager.getInstance().onRegistrationIdReceived(context, "abc123");
        // With "abc123" already stored, this null must leave the value in place, so the read below
        // gives "abc123" rather than the "" default.
        PushManager.getInstance().onRegistrationIdReceived(context, null);
        assertEquals("abc123", Preferences.getString("sp_key_push_reg_id", ""));
    }
}
