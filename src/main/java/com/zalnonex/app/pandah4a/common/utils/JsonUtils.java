package com.zalnonex.app.pandah4a.common.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：旧版接口数据（Gson JsonElement）与对象之间的转换。转换失败时返回 null（列表为空列表）。
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    @Nullable
    public static <T> T fromJson(@Nullable String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            LogUtils.log("JsonUtils.fromJson: " + e.getMessage());
            return null;
        }
    }

    @Nullable
    public static <T> T fromJson(@Nullable JsonElement json, Class<T> clazz) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            LogUtils.log("JsonUtils.fromJson: " + e.getMessage());
            return null;
        }
    }

    public static String toJson(@Nullable Object object) {
        return GSON.toJson(object);
    }

    /**
     * JSON 数组转列表
     */
    public static <T> List<T> getList(@Nullable JsonElement json, Class<T> clazz) {
        List<T> list = null;
        if (json != null && json.isJsonArray()) {
            try {
                list = GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
            } catch (Exception e) {
                LogUtils.log("JsonUtils.getList: " + e.getMessage());
            }
        }
        return list != null ? list : new ArrayList<>();
    }

    /**
     * JSON 数组字符串转列表
     */
    public static <T> List<T> getList(@Nullable String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            return getList(GSON.fromJson(json, JsonElement.class), clazz);
        } catch (Exception e) {
            LogUtils.log("JsonUtils.getList: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    /**
     * 响应中的服务器时间（毫秒）：status 为对象时取其 nowTime，为数值时即为时间；没有时为 0
     */
    public static long getNowTime(@Nullable JsonElement status) {
        try {
            if (status == null || status.isJsonNull()) {
                return 0;
            }
            if (status.isJsonObject()) {
                JsonObject object = status.getAsJsonObject();
                JsonElement nowTime = object.get("nowTime");
                return nowTime != null && !nowTime.isJsonNull() ? nowTime.getAsLong() : 0;
            }
            return status.isJsonPrimitive() ? status.getAsLong() : 0;
        } catch (Exception e) {
            LogUtils.log("JsonUtils.getNowTime: " + e.getMessage());
            return 0;
        }
    }
}
