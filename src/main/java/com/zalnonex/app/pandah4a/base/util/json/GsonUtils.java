package com.zalnonex.app.pandah4a.base.util.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson helpers of the older request callbacks, which hand the response body, its extra part and
 * its headers over as JsonElements. Unparsable or missing input gives null (or an empty list, or
 * 0 for numbers) rather than an exception.
 */
@SuppressWarnings("unused")
public final class GsonUtils {

    /** The envelope field that carries the server's clock, in milliseconds. */
    private static final String KEY_NOW_TIME = "nowTime";

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    @Nullable
    public static <T> T fromJson(@Nullable JsonElement json, @NonNull Class<T> clazz) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Nullable
    public static <T> T fromJson(@Nullable String json, @NonNull Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Nullable
    public static <T> T fromJsonString(@Nullable String json, @NonNull Class<T> clazz) {
        return fromJson(json, clazz);
    }

    @Nullable
    public static <T> T parse(@Nullable JsonElement json, @NonNull Class<T> clazz) {
        return fromJson(json, clazz);
    }

    @Nullable
    public static <T> T parse(@Nullable String json, @NonNull Class<T> clazz) {
        return fromJson(json, clazz);
    }

    /** The elements of a JSON array as objects of the class; anything else gives an empty list. */
    @NonNull
    public static <T> List<T> toList(@Nullable JsonElement json, @NonNull Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (json == null || !json.isJsonArray()) {
            return list;
        }
        JsonArray array = json.getAsJsonArray();
        for (JsonElement element : array) {
            T item = fromJson(element, clazz);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    @NonNull
    public static String toJson(@Nullable Object object) {
        return GSON.toJson(object);
    }

    /**
     * The server time a response carries: the number itself, or the envelope's nowTime field of an
     * object; 0 when there is none.
     */
    public static long getServerTime(@Nullable JsonElement json) {
        if (json != null && json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            return toLong(object.get(KEY_NOW_TIME));
        }
        return toLong(json);
    }

    /** The element as a number, 0 when it is missing or not a number. */
    public static long toLong(@Nullable JsonElement json) {
        if (json == null || !json.isJsonPrimitive()) {
            return 0L;
        }
        try {
            return json.getAsLong();
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return 0L;
        }
    }
}
