// Stand-in for utilcode's LogUtils (com.blankj.utilcode.util.LogUtils) under its obfuscated name:
// the log calls used, each handed to a LogUtils level (the exact level of each letter is not known).
package f.g.a.c;

import com.blankj.utilcode.util.LogUtils;

public final class k0 {
    public static void l(Object... contents) { LogUtils.d(contents); }
    public static void m(Object... contents) { LogUtils.d(contents); }
    public static void o(Object... contents) { LogUtils.e(contents); }
    public static void p(Object... contents) { LogUtils.i(contents); }
    public static void G(Object... contents) { LogUtils.w(contents); }
}
