// Stand-in for utilcode's ScreenUtils (com.blankj.utilcode.util.ScreenUtils) under its obfuscated name.
package f.g.a.c;

import com.blankj.utilcode.util.ScreenUtils;

public final class c1 {
    public static int g() { return ScreenUtils.getScreenHeight(); }
    public static int i() { return ScreenUtils.getScreenWidth(); }
}
