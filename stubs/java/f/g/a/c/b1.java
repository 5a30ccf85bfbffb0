// Stand-in for utilcode's SPUtils (com.blankj.utilcode.util.SPUtils) under its obfuscated name:
// getInstance, get and put as called, handed to a real SPUtils.
package f.g.a.c;

import com.blankj.utilcode.util.SPUtils;

public final class b1 {
    private final SPUtils sp;

    private b1(SPUtils sp) { this.sp = sp; }

    public static b1 i() { return new b1(SPUtils.getInstance()); }
    public static b1 k(String name) { return new b1(SPUtils.getInstance(name)); }

    public String r(String key, String defValue) { return sp.getString(key, defValue); }
    public int n(String key, int defValue) { return sp.getInt(key, defValue); }
    public boolean f(String key, boolean defValue) { return sp.getBoolean(key, defValue); }
    public void B(String key, String value) { sp.put(key, value); }
    public void x(String key, int value) { sp.put(key, value); }
    public void v(String key, float value) { sp.put(key, value); }
    public void F(String key, boolean value) { sp.put(key, value); }
    public void a() { sp.clear(); }
}
