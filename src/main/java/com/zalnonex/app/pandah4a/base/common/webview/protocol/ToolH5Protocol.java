package com.zalnonex.app.pandah4a.base.common.webview.protocol;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.consts.H5ProtocolErrorEnum;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.tool.EncryptType;
import com.ixrotix.panda.android.lib.tool.ToolEncode;
import com.ixrotix.panda.android.lib.tool.ToolEncrypt;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.Arrays;

/**
 * <p>
 *  H5协议 转换工具类。
 * </p>
 */
public class ToolH5Protocol {

    /**
     * Appended to the URL prefix before hashing in getMd5Code.
     */
    private static final String MD5_CODE = "panda2020";
    private static final String PROTOCOL_MODULE_LABEL = "module=";
    private static final String PROTOCOL_CODE_LABEL = "&code=";
    private static final String PROTOCOL_CALLBACK_LABEL = "&callback=";

    /**
     * Schemes accepted by isLegalProtocolScheme; getProtocolPrefix, which is built from app
     * config, is not consulted there.
     */
    public static final String[] protocolSchemeArray;

    static {
        protocolSchemeArray = new String[]{
                "easitakeout://",
                "hptakeout://",
                "pfmarket://"
        };
    }
    public static String getProtocolPrefix(){
        return ToolAppExt.getAppConfig().getProtocolPrefix()+"://";
    }

    /**
     * 返回协议错误异常。
     *
     * @param h5ProtocolContent 协议内容
     * @return 错误异常
     */
    public static H5ProtocolException getProtocolError(String h5ProtocolContent) {
        // Returns null when the content passes. An empty string yields CONTENT_IS_EMPTY and skips
        // the legality check; otherwise an unknown scheme or a missing module= yields
        // CONTENT_IS_ILLEGAL.
        H5ProtocolException protocolException = null;
        if (TextUtils.isEmpty(h5ProtocolContent)) {
            protocolException = new H5ProtocolException(H5ProtocolErrorEnum.CONTENT_IS_EMPTY);
        }

        if (protocolException == null && !isLegalProtocol(h5ProtocolContent)) {
            protocolException = new H5ProtocolException(H5ProtocolErrorEnum.CONTENT_IS_ILLEGAL);
        }
        if (protocolException != null) {
            protocolException.setProtocolUrl(h5ProtocolContent);
        }
        return protocolException;
    }

    /**
     * 是否是合法的协议。
     *
     * @param protocolUrl 协议字符串
     * @return true：是
     */
    public static boolean isLegalProtocol(String protocolUrl) {
        if (protocolUrl == null) {
            return false;
        }
        // The module= label may appear anywhere in the URL, not only right after the scheme.
        return
                isLegalProtocolScheme(protocolUrl)
                        && protocolUrl.contains(PROTOCOL_MODULE_LABEL);
    }

    public static boolean isLegalProtocolScheme(String protocolUrl){
        if (protocolUrl == null) {
            return false;
        }
        return Arrays.stream(protocolSchemeArray).anyMatch(protocolUrl::startsWith);
    }

    public static boolean isLegalCode(ProtocolModel protocolModel) {
        // getMd5Code returns the literal error when &code= is absent, so that value is refused
        // even if the URL's code field says the same.
        return !"error".equals(protocolModel.getCheckCode())
                && TextUtils.equals(protocolModel.getCheckCode(), protocolModel.getCode());
    }

    /**
     * 设置返回必须有的数据。那些数据，模板要对此次协议调用做出响应，
     * 都需要设置在此返回的Json中。<br/>
     * 为了更快定位到模板的执行失败情况<br/>
     *
     * @param responseModel 返回数据
     * @param callBackName  当前调用栈的唯一标识
     */
    public static void setResponseNecessaryData(BaseH5ResponseModel responseModel, String callBackName) {
        if (TextUtils.isEmpty(responseModel.getCallbackName())) {
            responseModel.setCallbackName(callBackName);
        }
        // A success value of 0 is treated as unset and becomes 1.
        if (responseModel.getSuccess() == 0) {
            responseModel.setSuccess(1);
        }
    }

    /**
     * 调用H5，把数据返回给H5<br/>
     *
     * @param webView       WebView 类
     * @param responseModel 返回数据实体。
     */
    public static void callH5(IBaseView<?> baseView, WebView webView, BaseH5ResponseModel responseModel) {
        // The callback name is spliced into JavaScript, so only names that pass isJsIdentifier are
        // allowed. Otherwise the user sees CALL_H5_ERROR and nothing is sent.
        if (webView == null || responseModel == null || !ToolText.isNotEmpty(responseModel.getCallbackName())
                || !isJsIdentifier(responseModel.getCallbackName())) {
            baseView.getMsgBox().showMsg(H5ProtocolErrorEnum.CALL_H5_ERROR.getShowMessage());
            String exceptionLog = "callH5 error! webView:" + webView + ", responseModel:" + responseModel;
            ToolException.printStackTrace("ToolH5Protocol", new Exception(exceptionLog));
            return;
        }
        // The model is serialized twice: first to JSON text, then that text to a quoted JSON
        // string literal. So {"success":1} is passed as "{\"success\":1}", and the JS callback
        // receives a string rather than an object.
        String jsMethodParams = JSON.toJSONString(JSON.toJSONString(responseModel));
        String callBackUrl = "javascript:javascriptBridgeHandle." + responseModel.getCallbackName() + "(" + jsMethodParams + ")";
        JSHookAop.loadUrl(webView, callBackUrl);
        webView.loadUrl(callBackUrl);
    }

    /**
     * 解析协议获取协议中的ProtocolModel的JsonString。
     *
     * @param protocolUrl 协议。
     * @return 存放着在 ProtocolMode 中包含的属性字段的Json字符串
     */
    public static String parseProtocolModelJsonString(String protocolUrl) {
        if (protocolUrl == null) {
            return "";
        }
        Uri deepLinkUri = Uri.parse(protocolUrl);
        String protocolPrefix = deepLinkUri.getScheme() + "://";
        String content = protocolUrl.substring(protocolPrefix.length());
        if (content.contains("?")) {
            content = content.substring(0, content.indexOf("?"));
        }
        StringBuilder paramsSb = new StringBuilder("{");
        String[] contentArray = content.split("&");
        for (String s : contentArray) {
            // Only the text between the first and second = is kept, so a value that contains = is
            // cut short. params is expected to be Base64 with * standing for =, which decodeUrl
            // turns back.
            String[] paramArray = s.split("=");
            String key = paramArray[0];
            String value = "";
            if (paramArray.length > 1) {
                value = "params".equals(key) ? decodeUrl(paramArray[1]) : paramArray[1];
            }
            appendKeyAndValue(paramsSb, key, value);
        }
        // Drops the trailing comma. split always returns at least one element, so at least one
        // pair was appended; empty content, for example, yields {"":""}.
        paramsSb
                .deleteCharAt(paramsSb.length() - 1)
                .append("}");
        return paramsSb.toString();
    }

    /**
     * 将协议转换ProtocolModel对象。
     *
     * @param jsonString  协议Json字符串
     * @param protocolUrl 协议
     * @return 此处可能是空对象
     */
    public static ProtocolModel transformProtocol2Model(String jsonString, String protocolUrl) {
        ProtocolModel protocolModel = null;
        if (jsonString != null && protocolUrl != null) {
            try {
                protocolModel = JSON.parseObject(jsonString, ProtocolModel.class);
                // The check code is hashed from the full URL. A parse failure, or a null result
                // that makes this call throw, is logged and null is returned.
                protocolModel.setCheckCode(getMd5Code(protocolUrl));
            } catch (Exception e) {
                ToolException.printStackTrace(ToolH5Protocol.class, e);
            }
        }
        return protocolModel;
    }

    private static boolean isJsIdentifier(String name) {
        // Uses Java identifier rules: cb_1 passes, while a.b, 1cb or anything with quotes or
        // parentheses fails.
        if (TextUtils.isEmpty(name) || !Character.isJavaIdentifierStart(name.charAt(0))) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isJavaIdentifierPart(c) || Character.isIdentifierIgnorable(c)) {
                return false;
            }
        }
        return true;
    }

    private static void appendKeyAndValue(StringBuilder paramsSb, String key, String value) {
        paramsSb.append("\"").append(key).append("\"");
        paramsSb.append(":");
        paramsSb.append(getValueForTransformString(value)).append(",");
    }

    private static String getValueForTransformString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "\"\"";
        }
        String jsonObjectFlag = "{";
        String jsonArrayFlag = "[";
        // Values starting with { or [ are inserted unquoted as raw JSON; other values are wrapped
        // in quotes without escaping.
        if (!value.startsWith(jsonObjectFlag) && !value.startsWith(jsonArrayFlag)) {
            return "\"" + value + "\"";
        }
        return value;
    }

    /**
     * 生成 字符串对应的MD5Code值。
     *
     * @param protocolContent 协议
     * @return MD5值
     */
    public static String getMd5Code(String protocolContent) {
        if (!protocolContent.contains(PROTOCOL_CODE_LABEL)) {
            return "error";
        }
        int md5CodeIndex = protocolContent.indexOf(PROTOCOL_CODE_LABEL);
        StringBuilder contentSb = new StringBuilder(protocolContent);
        String md5Original = contentSb.delete(md5CodeIndex, contentSb.length()).append(MD5_CODE).toString();
        String md5EncryptValue = ToolEncrypt.getEncryptString(md5Original, EncryptType.ENC_TYPE_MD5);
        // Only the first 15 characters of the digest are compared with the code field.
        if (md5EncryptValue.length() > 15) {
            md5EncryptValue = md5EncryptValue.substring(0, 15);
        }
        return md5EncryptValue;
    }

    private static String decodeUrl(String value) {
        if (value == null || TextUtils.isEmpty(value)) {
            return "";
        }
        // Turns every * back into = before Base64-decoding.
        return ToolEncode.decodeBase64(value.replaceAll("\\*", "="));
    }
}
