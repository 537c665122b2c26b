/*
 * Wraps org.json and Gson to read one field from a JSON object string, convert JSON into an
 * object, a map or a list, and convert a map into JSON. getJsonString, fromJson, parseJsonMap and
 * toJson print parse or conversion errors and report them as null. parseJsonList lets Gson's
 * exceptions reach the caller.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static String getJsonString(String jStr, String key) {
        if (TextUtils.isEmpty(jStr)) {
            return null;
        }
        // This is a plain substring test. A key absent from the text returns "" without parsing. A
        // key that appears only inside a value still reaches the parser, where getString throws
        // and the result is null.
        if (!jStr.contains(key)) {
            return "";
        }
        String value = null;
        try {
            JSONObject jObj = new JSONObject(jStr);
            value = jObj.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    @Nullable
    public static <T> T fromJson(String jStr, Class<T> cls) {
        T t = null;

        Gson gson = new Gson();
        try {
            t = gson.fromJson(jStr, cls);
        } catch (Exception e) {
            e.printStackTrace();
            t = null;
        }
        return t;
    }

    /**
     * 解析json
     */
    public static HashMap<String, Object> parseJsonMap(String json) {
        HashMap<String, Object> dataMap = null;
        Gson parser = new Gson();
        // The anonymous TypeToken subclass captures the generic map type. Gson then returns JSON
        // numbers as Double, so {"n":1} maps n to 1.0.
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        try {
            dataMap = parser.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            dataMap = null;
        }
        return dataMap;
    }

    /**
     * 将map转为json
     */
    public static String toJson(Map<?, ?> data) {
        String resultJson = null;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // With complex map key serialization, a map whose keys are not plain values is written
            // as an array of key-value pairs instead of keys turned into strings.
            final Gson gson = gsonBuilder.enableComplexMapKeySerialization().create();
            resultJson = gson.toJson(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultJson;

    }

    /**
     * 解析json为列表
     *
     * @param type 具体类型
     */

    public static <T> List<T> parseJsonList(String json, Type type) {
        // type must be the full generic type, such as a TypeToken's getType for List<Foo>. With a
        // raw List class, elements come back as Gson's default types.
        Gson parser = new Gson();
        final List<T> dataList = parser.fromJson(json, type);
        return dataList;
    }
}
