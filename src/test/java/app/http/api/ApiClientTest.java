/*
 * Runs ApiClient calls against the StandInServer started before each test. It checks three
 * outcomes: an encrypted report is accepted and recorded by the server; a body the server cannot
 * decrypt fails with the server's code and message; and code 10100 ends the login session.
 */
package app.http.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.dorromex.baselib.http2.model.BaseResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.crypto.AesCipher;
import app.device.UserSession;
import standin.StandInServer;

import com.google.gson.JsonObject;

@RunWith(AndroidJUnit4.class)
public class ApiClientTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    /** What one request ended in: the response, or "code msg" of a failure. */
    private static final class Result extends ApiClient.ApiCallback {
        /**
         * Null means no answer yet. A success stores the response, and a failure stores "code
         * message".
         */
        final AtomicReference<Object> outcome = new AtomicReference<>();

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            outcome.set(errorCode + " " + errorMsg);
        }

        @Override
        public void onSuccess(BaseResponse response) {
            outcome.set(response);
        }

        /**
         * Polls for up to about five seconds, idling the main looper so callbacks posted there
         * run, and fails if nothing has arrived by then.
         */
        Object await() throws InterruptedException {
            for (int i = 0; i < 500 && outcome.get() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull("no answer", outcome.get());
            return outcome.get();
        }
    }

    @Test
    public void anEncryptedReportIsReadBackByTheServer() throws Exception {
        Result result = new Result();
        ApiClient.getInstance().postReport(AesCipher.encryptDefault("{\"uid\":\"u1\",\"reg_id\":\"r9\"}"), result);

        assertTrue(result.await() instanceof BaseResponse);
        List<JsonObject> reports = server.received("/common/v1/report");
        // Any recorded report with reg_id r9 passes, since other reports may already be recorded.
        assertTrue(reports.stream().anyMatch(r -> r.has("reg_id") && "r9".equals(r.get("reg_id").getAsString())));
    }

    @Test
    public void aNonZeroCodeFailsWithTheServersCodeAndMessage() throws Exception {
        // The event count taken before the call shows that the rejected body was never recorded.
        int events = server.received("/common/v1/event").size();
        Result result = new Result();
        ApiClient.getInstance().postEvent("not encrypted", result);

        // The code and message are joined by a single space, as Result.onFailure writes them.
        assertEquals("400 data无法解密", result.await());
        assertEquals(events, server.received("/common/v1/event").size());
    }

    @Test
    public void code10100ClearsTheSession() throws Exception {
        // Clearing first leaves the freshly issued token as the session's only credentials.
        UserSession.INSTANCE.clear();
        UserSession.INSTANCE.saveToken(server.issueToken("u1"));
        Result valid = new Result();
        ApiClient.getInstance().getStatus(valid);
        // A token issued by the server gets a success whose user_id matches.
        assertEquals("u1", ((BaseResponse) valid.await()).toJsonValue("user_id"));
        assertTrue(UserSession.INSTANCE.isLogin());

        UserSession.INSTANCE.clear();
        UserSession.INSTANCE.saveToken("stale-token");
        Result stale = new Result();
        ApiClient.getInstance().getStatus(stale);
        // A token the server never issued gets code 10100, after which the session must be logged
        // out.
        assertTrue(((String) stale.await()).startsWith("10100 "));
        assertFalse(UserSession.INSTANCE.isLogin());
    }
}
