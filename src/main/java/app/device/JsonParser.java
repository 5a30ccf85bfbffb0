package app.device;

import upload.JsonHelper;

/**
 * Static JSON forms Java callers use; the work is done by JsonHelper.
 */
public final class JsonParser {
    private JsonParser() {
    }

    /**
     * fromJson, parse and get are the same call; what bad JSON yields is up to JsonHelper.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return JsonHelper.parseJson(json, clazz);
    }

    public static <T> T parse(String json, Class<T> clazz) {
        return JsonHelper.parseJson(json, clazz);
    }

    public static <T> T get(String json, Class<T> clazz) {
        return JsonHelper.parseJson(json, clazz);
    }

    public static String toJson(Object value) {
        return JsonHelper.toJson(value);
    }
}
