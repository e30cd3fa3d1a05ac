/*
 * Prepares request data for OkHttp. fixHeaders finds header values that are null or hold
 * characters outside printable ASCII and tab, reports them in a debug toast, and rewrites them in
 * the caller's map through normalizeValue. The multipart helpers add non-null form fields and
 * existing files to a MultipartBody.Builder, picking each file's media type from its name.
 * isInvalidValue and normalizeValue use the same character test, so detection and rewriting agree
 * on what is allowed.
 */
package net.jalvovia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util3.AppEnvUtil;

import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import com.white.lib.utils.ToastUtil;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface RequestBodies {

    /**
     * Rewrites String header values that are null, contain control characters or non-ASCII text, in place,
     * so the map must be mutable. OkHttp rejects newlines and non-ASCII characters in header
     * values.
     */
    static void fixHeaders(@Nullable Map<String, Object> headers) {
        if (headers != null) {
            List<String> invalidHeaders = filterValidHeaders(headers);
            if (CollectionUtils.isNotEmpty(invalidHeaders)) {
                // When no value is invalid the map is left untouched.
                replaceNullValues(headers, invalidHeaders);
            }
        }
    }


    static List<String> filterValidHeaders(Map<String, Object> headers) {
        // Only null and String values are tested; a value of another type, such as an Integer, is
        // never reported or rewritten.
        List<String> invalidHeaders = headers.keySet().stream()
                .filter(headerKey -> (headers.get(headerKey) instanceof String) || headers.get(headerKey) == null)
                .filter(headerKey -> isInvalidValue((String) headers.get(headerKey)))
                .collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(invalidHeaders)) {
            logInvalidHeaders(headers, invalidHeaders);
        }
        return invalidHeaders;
    }


    static void logInvalidHeaders(Map<String, Object> headers, List<String> invalidHeaders) {
        // Only debug builds show the toast; release builds still get the rewrite.
        if (AppEnvUtil.getAppConfig().isDebug()) {
            StringBuilder sb = new StringBuilder();
            for (String headerKey : invalidHeaders) {
                sb.append(headerKey + " : " + headers.get(headerKey) + "  ");
            }
            ToastUtil.show("请求Header参数异常 : " + sb.toString());
        }
    }


    static void replaceNullValues(Map<String, Object> headers, List<String> invalidHeaders) {
        for (String headerKey : invalidHeaders) {
            Object value = headers.get(headerKey);
            // The two checks are exclusive: a null value becomes the text "null", and a String is
            // passed through normalizeValue.
            if (value == null) {
                headers.put(headerKey, normalizeValue(null));
            }
            if (value instanceof String) {
                headers.put(headerKey, normalizeValue((String) value));
            }
        }
    }


    static boolean isInvalidValue(@Nullable String value) {
        if (value == null) {
            return true;
        } else {
            // 不允许换行符
            if (value.contains("\n")) {
                return true;
            }
            // Example: "a\rb" fails because \r (0x0D) is below 0x20, and "café" fails because é is
            // above 0x7E, while "a\tb" passes.
            return StringUtilsKt.containsChinese(value)
                    || !value.chars().allMatch(c -> c == '\t' || (c >= 0x20 && c < 0x7f));
        }
    }


    // 添加form表单内容
    static void addFormParts(@NonNull MultipartBody.Builder builder, @Nullable Map<String, Object> formParams) {
        if (formParams != null) {
            Set<String> keys = formParams.keySet();
            for (String key : keys) {
                Object value = formParams.get(key);
                // Entries with a null value are dropped, not sent as "null"; the key is trimmed
                // only after the emptiness check.
                if (StringUtilsKt.isNotEmpty(key) && value != null) {
                    builder.addFormDataPart(key.trim(), value.toString());
                }
            }
        }
    }

    // 添加文件参数
    static void addFileParts(@NonNull MultipartBody.Builder builder, @Nullable Map<String, List<File>> fileParts) {
        if (fileParts != null) {
            Set<String> keys = fileParts.keySet();
            for (String key : keys) {
                final List<File> files = fileParts.get(key);
                // A key mapped to null is skipped, and null or missing files in a list are skipped
                // silently, so the body can hold fewer parts than files given.
                if (files == null) {
                    continue;
                }
                for (int i = 0; i < files.size(); i++) {
                    final File file = files.get(i);
                    if (file != null && file.exists()) {
                        RequestBody body = RequestBody.create(mediaTypeOf(file.getPath()), file);
                        // Every file in a list is added under the same form key, each with its own
                        // file name and media type.
                        builder.addFormDataPart(key, file.getName(), body);
                    }
                }
            }
        }
    }

    static MediaType mediaTypeOf(@NonNull String filePath) {
        // Every '#' is removed before the lookup, e.g. "/x/a#1.png" is looked up as "/x/a1.png"; a
        // name with no known type falls back to application/octet-stream.
        String adaptPath = filePath.replace("#", "");
        String mediaType = URLConnection.getFileNameMap().getContentTypeFor(adaptPath);
        if (mediaType == null) {
            mediaType = "application/octet-stream";
        }
        return MediaType.parse(mediaType);
    }

    static String normalizeValue(@Nullable String value) {
        // A null value is sent as the four-letter text "null" rather than being dropped.
        if (value == null) {
            return "null";
        }

        // 不允许换行符
        String newTxt = value.replace("\n", "").replace("\r", "");

        // Only text containing Chinese, other non-ASCII or control characters is url-encoded.
        // Newlines are always removed first, so "a\nb" is sent as "ab".
        if (StringUtilsKt.containsChinese(newTxt)
                || !newTxt.chars().allMatch(c -> c == '\t' || (c >= 0x20 && c < 0x7f))) {
            // Example: "a\rb" becomes "ab" and is returned unchanged, while "café" still fails the
            // test after stripping and is URL-encoded.
            return CodecUtils.urlEncode(newTxt);
        }

        return newTxt;
    }
}
