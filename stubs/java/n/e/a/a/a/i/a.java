// Stand-in for the ROM permission check of an unidentified helper (obfuscated n.e.a.a.a.i.a):
// k(activity, callback, roms...) asks for notifications on the named phone makers' systems, where
// they are often off; reminders are pushed as notifications. Elsewhere, or with notifications on,
// the app goes on at once.
package n.e.a.a.a.i;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import n.e.a.a.a.h.c_2;

public class a {
    private static final a INSTANCE = new a();

    public static a f() {
        return INSTANCE;
    }

    public void k(Activity activity, c_2 callback, String... roms) {
        boolean listed = false;
        for (String rom : roms) {
            listed |= rom.equalsIgnoreCase(Build.MANUFACTURER);
        }
        if (listed && !NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            callback.a();
        } else {
            callback.onGranted();
        }
    }
}
