// Stand-in for the entry point of an unidentified ROM permission helper (obfuscated n.e.a.a.a.a):
// a() is its singleton and b(Application) its init, keeping the application for the checks of
// n.e.a.a.a.i.a.
package n.e.a.a.a;

import android.app.Application;

public class a {
    private static final a INSTANCE = new a();
    private Application application;

    public static a a() {
        return INSTANCE;
    }

    public void b(Application application) {
        this.application = application;
    }

    public Application application() {
        return application;
    }
}
