// Stand-in for the PingPong payment SDK's GsonUtils (the SDK's glue is in the tree, its jar is not):
// JSON to and from objects with Gson.
package com.pellavo.mvvm.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
