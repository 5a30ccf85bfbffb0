/*
 * Holds the server's reply envelope as parsed by Gson, keeping data as a raw JsonElement so
 * callers pick its type later with convert. Each accessor treats missing or JSON-null data as no
 * data, so convert, toDataJson and toJsonValue then return null instead of parsing.
 */
package com.dorromex.baselib.http2.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * 服务器返回的统一结构：{code, msg, data}，code 为 0 表示成功
 */
public class BaseResponse implements Serializable {
    /**
     * One shared Gson instance serves all conversions and toString.
     */
    private static final Gson GSON = new Gson();

    private int code;
    private String msg;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** The data as JSON; null when the answer has none. */
    public JsonElement getData() {
        // Both a missing field (null) and an explicit JSON null (JsonNull) count as no data.
        return data == null || data.isJsonNull() ? null : data;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public <T> T convert(Class<T> type) {
        return getData() == null ? null : GSON.fromJson(data, type);
    }

    public <T> T convert(Type type) {
        return getData() == null ? null : GSON.<T>fromJson(data, type);
    }

    /** The data as JSON text. */
    public String toDataJson() {
        return getData() == null ? null : data.toString();
    }

    /** One field of the data object, as text. */
    public String toJsonValue(String key) {
        if (getData() == null || !data.isJsonObject() || !data.getAsJsonObject().has(key)) {
            return null;
        }
        JsonElement value = data.getAsJsonObject().get(key);
        // Example: for data {"n":5,"o":{"a":1},"z":null}, key "n" gives "5", "o" gives the text
        // {"a":1}, and "z" gives null.
        return value.isJsonPrimitive() ? value.getAsString() : value.isJsonNull() ? null : value.toString();
    }

    @Override
    public String toString() {
        return GSON.toJson(this);
    }
}
