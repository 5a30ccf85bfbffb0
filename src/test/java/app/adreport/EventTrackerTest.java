/*
 * Checks that tracking one event ends up as a request recorded at the StandInServer event
 * endpoint, with the event's name and key.
 */
package app.adreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import app.util2.ConfigUpdater;
import standin.StandInServer;

@RunWith(AndroidJUnit4.class)
public class EventTrackerTest {

    /** An event reaches the server's event endpoint, decrypted, under its id, key and name. */
    @Test
    public void eventArrivesDecrypted() throws Exception {
        StandInServer server = StandInServer.start();
        // The count taken before the call lets the test tell its own event apart from ones already
        // recorded.
        int before = server.received("/common/v1/event").size();
        ConfigUpdater.update(EventId.V_EXIT_DIALOG_EXIT_CLICK);
        List<JsonObject> events = server.received("/common/v1/event");
        // Polls up to 500 times at 10 ms, about five seconds, running queued main-looper work each
        // round so callbacks posted there can run.
        for (int i = 0; i < 500 && events.size() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            events = server.received("/common/v1/event");
        }
        assertFalse("no event reached the server", events.size() == before);
        // Reads the first item of the latest request's list array, which holds the event's name
        // and data fields.
        JsonObject sent = events.get(events.size() - 1).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("ID_APP", sent.get("name").getAsString());
        assertEquals("V_EXIT_DIALOG_EXIT_CLICK", sent.getAsJsonObject("data").get("K_HOME").getAsString());
    }
}
