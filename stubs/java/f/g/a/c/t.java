// Stand-in for utilcode's CollectionUtils (com.blankj.utilcode.util.CollectionUtils) under its obfuscated name.
package f.g.a.c;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Collection;

public final class t {
    public static boolean r(Collection<?> collection) { return CollectionUtils.isEmpty(collection); }
    public static boolean t(Collection<?> collection) { return CollectionUtils.isNotEmpty(collection); }
}
