package com.zalnonex.app.pandah4a.common.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The pay order parameters the server returns, turned into the order string the Alipay SDK takes.
 */
public final class MapUtils {

    private MapUtils() {
    }

    /**
     * The object's fields as text, in the server's order (null fields read as "").
     */
    @NonNull
    public static Map<String, String> getMap(@Nullable JsonObject jsonObject) {
        Map<String, String> map = new LinkedHashMap<>();
        if (jsonObject == null) {
            return map;
        }
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            JsonElement value = entry.getValue();
            String text;
            if (value == null || value.isJsonNull()) {
                text = "";
            } else if (value.isJsonPrimitive()) {
                text = value.getAsString();
            } else {
                text = value.toString();
            }
            map.put(entry.getKey(), text);
        }
        return map;
    }

    /**
     * key=value pairs joined by '&', each value URL-encoded (UTF-8).
     */
    @NonNull
    public static String buildOrderParam(@Nullable Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        if (map == null) {
            return "";
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(encode(entry.getValue()));
        }
        return sb.toString();
    }

    private static String encode(@Nullable String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
