package com.zalnonex.app.pandah4a.base.util;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request-parameter object as the text map a form or query sends: every non-null field by its
 * name, the subclass's own and its parents' (the base models' bookkeeping aside). Numbers, texts
 * and flags give their text; lists, maps and nested models give their JSON.
 */
public final class RequestParamsEncoder {

    private static final Gson GSON = new Gson();

    private RequestParamsEncoder() {
    }

    public static Map<String, String> toMap(Object params) {
        Map<String, String> map = new LinkedHashMap<>();
        if (params == null) {
            return map;
        }
        for (Class<?> type = params.getClass(); type != null && !isBaseType(type); type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || map.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(params);
                    if (value != null) {
                        map.put(field.getName(), asText(value));
                    }
                } catch (IllegalAccessException | RuntimeException e) {
                    // a field that cannot be read is left out
                }
            }
        }
        return map;
    }

    /**
     * The same map as toMap (Retrofit encodes the values when it sends them).
     */
    public static Map<String, String> encode(Object params) {
        return toMap(params);
    }

    private static String asText(Object value) {
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum) {
            return String.valueOf(value);
        }
        if (value instanceof Collection || value instanceof Map || value instanceof Serializable) {
            return GSON.toJson(value);
        }
        return String.valueOf(value);
    }

    /**
     * Object and the models' base classes, whose fields are no parameters.
     */
    private static boolean isBaseType(Class<?> type) {
        if (type == Object.class) {
            return true;
        }
        String name = type.getName();
        return name.startsWith("com.zalnonex.app.pandah4a.base.") && name.endsWith("Model")
                && (name.endsWith(".ParamBaseModel") || name.endsWith(".BaseModel")
                || name.endsWith(".BaseParcelableModel"));
    }
}
