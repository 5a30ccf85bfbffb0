/*
 * Serializes any object to a JSON string by delegating to GsonUtils.
 */
package app.lib.common.util;

import com.blankj.utilcode.util.GsonUtils;

/**
 * 对象转JSON
 */
public class JsonUtils {
    public static String toJson(Object object) {
        return GsonUtils.toJson(object);
    }
}
