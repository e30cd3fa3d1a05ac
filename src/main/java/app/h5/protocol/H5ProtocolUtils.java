/*
 * Static helpers for the H5 bridge. They check that a protocol URL starts with one of the known
 * schemes and contains module=, and turn the URL body into a JSON string. parseProtocolModel
 * parses that JSON together with the decoded URL into a ProtocolModel carrying a salted, truncated
 * MD5 check code, which checkCodeMatches compares with the code the page sent. Replies go back to
 * the page through callH5 as a javascript: URL, after fillCallbackDefaults has filled in an empty
 * callback name and an unset success flag.
 */
package app.h5.protocol;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException;
import com.ixrotix.panda.android.lib.tool.HashType;
import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.ixrotix.panda.android.lib.tool.HashUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ToastUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.Arrays;

import app.h5.ProtocolErrorCode;
import app.util3.AppEnvUtil;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * H5协议工具
 */
public class H5ProtocolUtils {

    /**
     * H5协议支持的三种scheme前缀
     */
    public static final String[] SCHEME_PREFIXES = new String[]{
            "easitakeout://",
            "hptakeout://",
            "pfmarket://"
    };

    /**
     * Writes one "key":value pair followed by a comma; parseProtocolToJson removes the last comma
     * once every pair has been written.
     */
    private static void appendParam(StringBuilder sb, @NonNull String key, @Nullable String value) {
        sb.append("\"").append(key).append("\"").append(":")
                .append(quoteValue(value))
                .append(",");
    }

    public static void callH5(@NonNull IBaseView<?> baseView, @Nullable WebView webView, @Nullable BaseH5ResponseModel responseModel) {
        // Nothing is sent unless there is a WebView, a model and a non-empty callback name;
        // otherwise the user sees a toast and the error is logged.
        if (webView == null || responseModel == null || !StringUtils.isNotEmpty(responseModel.getCallbackName())) {
            baseView.getMsgBox().showToast(ProtocolErrorCode.CALL_H5_ERROR.getShowMessage());
            final String errorMsg = "callH5 error! webView:" + webView + ", responseModel:" + responseModel;
            ToastUtils.logError("ToolH5Protocol", new Exception(errorMsg));
            return;
        }

        String jsonString = JSON.toJSONString(responseModel);
        // Both the callback name and the model JSON go through JSON.toJSONString again, so each
        // becomes a quoted JS string literal; a name cb gives
        // javascriptBridgeHandle["cb"]("{...}"), and the page receives the model as a string, not
        // an object.
        String url = "javascript:javascriptBridgeHandle[" + JSON.toJSONString(responseModel.getCallbackName()) +
                "](" + JSON.toJSONString(jsonString) + ")";
        TrackInstrument.loadUrl(webView, url);
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
    }

    @NonNull
    private static String decodeParams(@Nullable String params) {
        // A null or empty value decodes to "".
        if (params == null || TextUtils.isEmpty(params)) {
            return "";
        }
        // Each '*' is turned back into '=' before Base64 decoding, so padding sent as "YQ**"
        // becomes "YQ==", which decodes to "a".
        return CodecUtils.base64Decode(params.replaceAll("\\*", "="));
    }

    @NonNull
    public static String computeCheckCode(@NonNull String decodeUrl) {
        // Without an &code= marker, the sentinel "error" is returned, and checkCodeMatches never
        // accepts it.
        if (!decodeUrl.contains("&code=")) {
            return "error";
        }

        int codeIndex = decodeUrl.indexOf("&code=");
        StringBuilder stringBuilder = new StringBuilder(decodeUrl);
        // Everything from the first &code= onward is cut off and the salt literal is appended, so
        // "module=x&code=abc" hashes "module=x" plus the salt.
        String checkParams = stringBuilder.delete(codeIndex, stringBuilder.length())
                .append("CHECK_CODE_SALT")
                .toString();
        String checkCode = HashUtils.hashString(checkParams, HashType.ENC_TYPE_MD5);
        // Only the first 15 characters of the hash are kept, so the page's code must equal that
        // prefix.
        return checkCode.length() > 15 ? checkCode.substring(0, 15) : checkCode;
    }

    /**
     * Returns null when the URL passes; otherwise it returns an exception that carries the URL. An
     * empty URL is reported before the scheme and module test runs.
     */
    public static H5ProtocolException validateProtocolUrl(@Nullable String protocolUrl) {
        H5ProtocolException e = null;
        if (TextUtils.isEmpty(protocolUrl)) {
            e = new H5ProtocolException(ProtocolErrorCode.CONTENT_IS_EMPTY);
        }

        if (e == null && !isLegalProtocol(protocolUrl)) {
            e = new H5ProtocolException(ProtocolErrorCode.CONTENT_IS_ILLEGAL);
        }

        if (e != null) {
            e.setProtocolUrl(protocolUrl);
        }

        return e;
    }

    @NonNull
    public static String getProtocolPrefix() {
        // The prefix comes from the app config and is not checked against SCHEME_PREFIXES, which
        // is the list isLegalProtocol uses.
        return AppEnvUtil.getAppConfig().getProtocolPrefix() + "://";
    }

    @NonNull
    private static String quoteValue(String param) {
        if (TextUtils.isEmpty(param)) {
            return "\"\"";
        }

        // Values that start like a JSON object or array are inserted raw so that they nest; this
        // is how a decoded params value becomes a sub-object.
        if (param.startsWith("{") || param.startsWith("[")) {
            return param;
        } else {
            return "\"" + param + "\"";
        }
    }

    public static boolean checkCodeMatches(@NonNull ProtocolModel model) {
        // The "error" sentinel is rejected explicitly, so a page code that is also "error" still
        // counts as a mismatch.
        return !"error".equals(model.getCheckCode())
                && TextUtils.equals(model.getCheckCode(), model.getCode());
    }

    public static boolean isLegalProtocol(@Nullable String rawUrl) {
        if (null == rawUrl) {
            return false;
        }
        // The URL only needs a listed prefix and the substring module= somewhere in it.
        return startsWithScheme(rawUrl) && rawUrl.contains("module=");
    }

    public static boolean startsWithScheme(@Nullable String rawUrl) {
        if (null == rawUrl) {
            return false;
        }

        return Arrays.stream(SCHEME_PREFIXES).anyMatch(rawUrl::startsWith);
    }

    @NonNull
    public static String parseProtocolToJson(@Nullable String protocolUrl) {
        if (protocolUrl == null) {
            return "";
        }

        Uri uri = Uri.parse(protocolUrl);
        protocolUrl = protocolUrl.substring((uri.getScheme() + "://").length());
        // Everything after the first ? is dropped, and only the text before it is read as
        // parameters.
        if (protocolUrl.contains("?")) {
            final String url = protocolUrl.substring(0, protocolUrl.indexOf("?"));
            protocolUrl = url;
        }
        StringBuilder jsonSb = new StringBuilder();
        jsonSb.append("{");

        String[] paramArray = protocolUrl.split("&");
        for (String item : paramArray) {
            // Splitting on = keeps only the text up to the next =, so Base64 padding inside params
            // has to travel as '*'.
            String[] split = item.split("=");

            String key = split[0];
            // Only the value of params is Base64-decoded; a key with no = gets an empty value.
            String value = split.length > 1 ? "params".equals(key) ? decodeParams(split[1]) : split[1] : "";
            appendParam(jsonSb, key, value);
        }

        // split always returns at least one item, so there is always a trailing comma to remove;
        // "module=a&params=e30*" ends as {"module":"a","params":{}}.
        jsonSb.deleteCharAt(jsonSb.length() - 1).append("}");
        return jsonSb.toString();
    }

    /**
     * 回调名为空时填充默认值，并默认标记为成功
     */
    public static void fillCallbackDefaults(@NonNull BaseH5ResponseModel responseModel, @NonNull String webView) {
        if (TextUtils.isEmpty(responseModel.getCallbackName())) {
            responseModel.setCallbackName(webView);
        }
        // A success value of 0 is treated as unset and becomes 1, so an explicit 0 never survives
        // this call.
        if (responseModel.getSuccess() == 0) {
            responseModel.setSuccess(1);
        }
    }

    @Nullable
    public static ProtocolModel parseProtocolModel(@Nullable String protocolUrl, @Nullable String decodeUrl) {
        ProtocolModel protocolModel = null;
        try {
            // Both inputs must be non-null or the result is null; protocolUrl here is parsed as
            // JSON text, as produced by parseProtocolToJson.
            if (protocolUrl != null && decodeUrl != null) {
                protocolModel = JSON.parseObject(protocolUrl, ProtocolModel.class);
                protocolModel.setCheckCode(H5ProtocolUtils.computeCheckCode(decodeUrl));
            }
        } catch (Exception e) {
            // Parse failures are logged and return null instead of throwing.
            ToastUtils.logException(H5ProtocolUtils.class, e);
        }
        return protocolModel;
    }

}
