// Stand-in for Aria's ALog logger: debug lines go to android.util.Log.
package com.arialyy.aria.util;

import android.util.Log;

public class ALog {
    private ALog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
