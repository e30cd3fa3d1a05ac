/*
 * Static helpers for building multipart bodies and sanitizing header maps. The multipart helpers
 * add non-null form values as text parts and existing files as file parts, with a MIME type
 * guessed from the file name. processHeaderParams finds header values that are null, contain a
 * newline or contain Chinese text. In the sandbox only, it shows a toast listing them, and it then
 * rewrites them in place through getValidValue.
 */
package com.zalnonex.app.pandah4a.base.net.http;

import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.tool.ToolEncode;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.toast.ToolToast;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ToolHttp {

    static MediaType guessMimeType(String path) {
        // '#' is stripped before the lookup, so "a#b.png" is looked up as "ab.png"; names with no
        // known type fall back to application/octet-stream.
        String replace = path.replace("#", "");
        String contentTypeFor = URLConnection.getFileNameMap().getContentTypeFor(replace);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return MediaType.parse(contentTypeFor);
    }

    /**
     * 新增表单参数
     */
    static void addFormFields(MultipartBody.Builder builder, Map<String, Object> formFields) {
        if (formFields == null) {
            return;
        }

        for (String key : formFields.keySet()) {
            Object value = formFields.get(key);

            // Null or empty keys and null values are skipped; keys are trimmed, and values are
            // sent as their toString text.
            if (ToolText.isNotEmpty(key) && value != null) {
                String text = value.toString();
                builder.addFormDataPart(key.trim(), text);
            }
        }
    }

    /**
     * 新增文件参数
     */
    static void addFilePart(MultipartBody.Builder builder, Map<String, List<File>> fileParts) {

        if (fileParts == null) {
            return;
        }

        for (String key : fileParts.keySet()) {
            List<File> files = fileParts.get(key);

            if (files == null) {
                continue;
            }

            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);

                // Null entries and files that don't exist on disk are left out without notice;
                // each remaining file becomes its own part under the same key, named after the
                // file.
                if (file != null && file.exists()) {
                    RequestBody body = RequestBody.create(ToolHttp.guessMimeType(file.getPath()), file);
                    builder.addFormDataPart(key, file.getName(), body);
                }
            }
        }

    }

    /**
     * 处理头部参数。
     */
    static void processHeaderParams(Map<String, Object> paramsMap) {
        if (paramsMap == null) {
            return;
        }

        // 检查请求header参数。
        List<String> errorKey = checkHeaderParams(paramsMap);

        if (ToolList.isNotEmpty2(errorKey)) {
            changeInvalidParams(paramsMap, errorKey);
        }

    }

    /**
     * Only values that are Strings or null are checked, so the String cast in the second filter
     * cannot fail; values of other types are never reported or changed.
     */
    static List<String> checkHeaderParams(Map<String, Object> paramsMap) {

        // 收集错误的参数名称。
        List<String> errorKey = paramsMap.keySet().stream()
                .filter(key -> (paramsMap.get(key) instanceof String) || (paramsMap.get(key) == null))
                .filter(key -> isParamsInvalid((String) paramsMap.get(key)))
                .collect(Collectors.toList());

        // 用户提示
        if (ToolList.isNotEmpty2(errorKey)) {
            logErrorTip(paramsMap, errorKey);
        }

        return errorKey;
    }

    /**
     * Only keys collected by checkHeaderParams are rewritten, and put replaces the existing value
     * under the same key.
     */
    static void changeInvalidParams(Map<String, Object> paramsMap, List<String> errorKey) {
        for (String key : errorKey) {
            Object obj = paramsMap.get(key);

            // 处理 null 值。
            if (obj == null) {
                paramsMap.put(key, getValidValue(null));
            }

            // 处理 String 值。
            if (obj instanceof String) {
                paramsMap.put(key, getValidValue((String) obj));
            }
        }

    }

    /**
     * The parameter holds a header value, not a name. Null counts as invalid, and so does any
     * value that contains a newline or Chinese text.
     */
    static boolean isParamsInvalid(String key) {
        if (key == null) {
            return true;
        }

        // 不能存在换行。
        if (key.contains("\n")) {
            return true;
        }

        // 不允许包含中文。可以 URL 编码解决。
        return ToolText.hasChinese(key);
    }

    /**
     * Production builds skip the toast; in the sandbox it lists each bad entry as "key : value".
     */
    static void logErrorTip(Map<String, Object> paramsMap, List<String> errorKey) {
        // 生产环境 不需要处理。
        if (!ToolAppExt.getAppConfig().isSandBoxEnvironment()) {
            return;
        }

        // 收集错误的参数信息。
        StringBuilder errorTip = new StringBuilder();
        for (String key : errorKey) {
            String tipTest = key + " : " + paramsMap.get(key) + "  ";
            errorTip.append(tipTest);
        }

        // 提示错误。
        ToolToast.showToast("请求Header参数异常 : " + errorTip.toString());

    }

    /**
     * 修改请求参数，处理异常情况。
     */
    static String getValidValue(String value) {
        // Null becomes the text "null". Otherwise newlines are removed, and if Chinese text
        // remains the whole value is URL-encoded; for example "a\nb" gives "ab".
        if (value == null) {
            return "null";
        }

        // 去除换行符。
        String changeValue = value.replace("\n", "");
        if (ToolText.hasChinese(changeValue)) {
            return ToolEncode.encodeUrl(changeValue);
        }

        return changeValue;
    }

}
