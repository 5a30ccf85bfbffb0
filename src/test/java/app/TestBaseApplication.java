package app;

import java.io.IOException;
import java.io.UncheckedIOException;

import standin.StandInServer;

/** The app as every test runs it: its servers are the stand-in server, started before the app's services. */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        try {
            // Runs before super.onCreate so the services started there find a listening server.
            StandInServer.start();
        } catch (IOException e) {
            // Failing here fails app creation, so tests error out instead of running with no
            // server.
            throw new UncheckedIOException(e);
        }
        super.onCreate();
    }
}
