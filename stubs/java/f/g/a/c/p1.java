// Stand-in for utilcode's Utils (com.blankj.utilcode.util.Utils) under its obfuscated name.
package f.g.a.c;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public final class p1 {
    public static Application a() { return Utils.getApp(); }
}
