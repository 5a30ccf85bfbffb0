/*
 * Gson adapter that reads JSON null as an empty string and writes Java null as JSON null, so a
 * null written and read back becomes "".
 */
package f.c0.b.network.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 功能描述：字符串转换处理
 */
public class StringTypeAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader in) throws IOException {
        // Json 中的 null 读为空字符串
        if ((in.peek() == JsonToken.NULL)) {
            in.nextNull();
            return "";
        }

        // nextString also accepts a number token and returns its text, so 12 reads as "12".
        return in.nextString();
    }

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        // 自定义如何把字符串嵌入到 Json 中
        // value 为 String
        if(value==null) {
            out.nullValue();
            return;
        }
        out.value(value);
    }
}
