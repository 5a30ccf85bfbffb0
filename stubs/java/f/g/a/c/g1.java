// Stand-in for utilcode's SizeUtils (com.blankj.utilcode.util.SizeUtils) under its obfuscated name.
package f.g.a.c;

import com.blankj.utilcode.util.SizeUtils;

public final class g1 {
    public static int b(float dpValue) { return SizeUtils.dp2px(dpValue); }
    public static int g(float pxValue) { return SizeUtils.px2dp(pxValue); }
}
