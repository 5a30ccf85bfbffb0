// Stand-in for utilcode's GsonUtils (com.blankj.utilcode.util.GsonUtils) under its obfuscated name.
package f.g.a.c;

import com.blankj.utilcode.util.GsonUtils;

public final class f0 {
    public static <T> T h(String json, Class<T> type) { return GsonUtils.fromJson(json, type); }
    public static String u(Object object) { return GsonUtils.toJson(object); }
}
