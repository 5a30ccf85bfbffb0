/*
 * Gson factory that hands out StringTypeAdapter for values typed exactly as String.
 */
package f.c0.b.network.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * 功能描述：字符串转换处理
 */
public class StringAdapterFactory<T> implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Returning null makes Gson fall back to its other factories for every other type.
        if(rawType!=String.class) return null;
        return (TypeAdapter<T>) new StringTypeAdapter();
    }
}
