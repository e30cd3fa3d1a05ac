package app.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

/**
 * Static helpers used around OkHttp requests. With them, code can read a JSON POST body into a map
 * through fastjson, change that map and post it again as JSON. Headers are set only when the name
 * is non-empty and the value is printable ASCII. A logging-interceptor builder with a fixed level
 * and tag is also supplied.
 */
public interface HttpUtils {
    @NonNull
    static LoggingInterceptor.Builder buildLogInterceptor() {
        return new LoggingInterceptor.Builder()
                .setLevel(Level.BASIC)
                .log(4)
                .loggable(true)
                .tag("HttpConn");
    }

    static boolean isJsonPost(@NonNull Request request) {
        if ("POST".equalsIgnoreCase(request.method())) {
            boolean isForm = request.body() instanceof FormBody;
            boolean isMultipart = request.body() instanceof MultipartBody;

            // Any POST whose body is not null, form or multipart counts as JSON, whatever its
            // declared content type.
            return !(request.body() == null || isForm || isMultipart);
        }
        return false;
    }

    static void addHeaderIfAbsent(@Nullable Request request, @Nullable Request.Builder requestBuilder, @Nullable String headName, @Nullable Object headValue) {
        if (request != null
                && headName != null
                && request.header(headName) == null) {
            // A header already on the original request is kept. For example, if "Token" is
            // present, no new value is set.
            HttpUtils.addHeaderIfValid(requestBuilder, headName, headValue);
        }
    }

    @Nullable
    static String readBody(@NonNull Request request) {
        String bodyStr = null;
        //读取
        try {
            if (request.body() != null) {
                Buffer buffer = new Buffer();
                // writeTo serialises the body into the buffer, which is then decoded as UTF-8. On
                // IOException the method returns null.
                request.body().writeTo(buffer);
                bodyStr = buffer.readUtf8();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bodyStr;
    }

    @Nullable
    static HashMap<String, Object> parseJsonMap(@Nullable String source) {
        HashMap<String, Object> paramObj = null;
        //读取
        if (!TextUtils.isEmpty(source)) {
            // The anonymous TypeReference subclass keeps the generic HashMap type for fastjson. A
            // null or empty source returns null without parsing.
            paramObj = JSON.parseObject(source, new TypeReference<HashMap<String, Object>>() {
            });
        }
        return paramObj;
    }

    /**
     * 检查字符串是否都是Ascii可打印字符
     *
     * @param source 欲检测的字符串
     * @return true 是Ascii可打印字符
     */
    static boolean isAsciiPrintable(@Nullable String source) {
        if (source == null) {
            return false;
        }
        for (char ch : source.toCharArray()) {
            // Only tab and codes 32 to 126 pass. For example, "é" (233) or a newline (10) makes
            // this return false.
            if (ch != '\t' && (ch < 32 || ch > 126)) {
                return false;
            }
        }
        return true;
    }


    @NonNull
    static Map<String, Object> parseRequestBody(@NonNull Request request) {
        Map<String, Object> requestParam = HttpUtils.parseJsonMap(HttpUtils.readBody(request));
        if (requestParam == null) {
            // A missing or empty body yields an empty map rather than null, so callers can add
            // entries directly.
            requestParam = new HashMap<>(5);
        }
        return requestParam;
    }

    static void addHeaderIfValid(@Nullable Request.Builder requestBuilder, @Nullable String headName, @Nullable Object headValue) {
        if (requestBuilder != null
                && StringUtilsKt.isNotEmpty(headName) && headValue != null) {
            // Values that fail the check are dropped silently. header() replaces any existing
            // value with the same name on the builder.
            if (isAsciiPrintable(headValue.toString())) {
                requestBuilder.header(headName, headValue.toString());
            }
        }
    }

    @NonNull
    static Request buildJsonPost(@NonNull Request.Builder requestBuilder, @NonNull Map<String, Object> requestParam) {
        // Sets the method to POST and replaces any previous body with the map serialised as UTF-8
        // JSON.
        return requestBuilder
                .post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(requestParam)))
                .build();
    }
}
