// Stand-in for the app's base library (com.android.frame), which is not served: reads the server's reply
// {"code":..,"message":..,"show_data":..,"data":..}; a reply that is no JSON object is its own message.
package com.android.frame.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class AppJsonUtil {

    private static final Gson gson = new Gson();

    private static JsonObject parse(String result) {
        try {
            JsonElement root = new JsonParser().parse(result);
            return root.isJsonObject() ? root.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonElement data(String result) {
        JsonObject root = parse(result);
        return root == null ? null : root.get("data");
    }

    private static JsonElement child(JsonElement parent, String key) {
        return parent != null && parent.isJsonObject() ? parent.getAsJsonObject().get(key) : null;
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** data.key as text, "" when absent */
    public static String getString(String result, String key) {
        return text(child(data(result), key));
    }

    public static <T> T getObject(String result, Class<T> cls) {
        return gson.fromJson(data(result), cls);
    }

    public static <T> ArrayList<T> getArrayList(String result, Class<T> cls) {
        return list(data(result), cls);
    }

    /** data.key as a list */
    public static <T> ArrayList<T> getArrayList(String result, String key, Class<T> cls) {
        return list(child(data(result), key), cls);
    }

    private static <T> ArrayList<T> list(JsonElement array, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                list.add(gson.fromJson(e, cls));
            }
        }
        return list;
    }

    public static ResultInfo getResultInfo(String result) {
        ResultInfo info = new ResultInfo();
        JsonObject root = parse(result);
        if (root == null) {
            info.message = result;
        } else {
            JsonElement code = root.get("code");
            info.code = code != null && code.isJsonPrimitive() && code.getAsJsonPrimitive().isNumber() ? code.getAsInt() : -1;
            info.message = text(root.get("message"));
            info.show_data = text(root.get("show_data"));
        }
        return info;
    }

    public static class ResultInfo {
        int code = -1;
        String message = "";
        String show_data = "";

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getShow_data() {
            return show_data;
        }
    }
}
