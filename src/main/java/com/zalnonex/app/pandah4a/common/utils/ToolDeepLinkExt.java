/*
 * Runs in-app deep links and builds them. A protocol URL is handed to DeepLinkProtocolSupporter's
 * processor on the main thread, and only while the owning view is still active. Links are built as
 * an inner "prefix + protocolName?query" URL. That URL can then be wrapped in a signed
 * deeplink/openPage URL, which carries it as Base64 JSON and ends with an MD5 code. hasProtocol
 * checks a received link for a named inner protocol.
 */
package com.zalnonex.app.pandah4a.common.utils;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.OpenPageProtocolParamsModel;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.supporter.DeepLinkProtocolSupporter;
import com.ixrotix.panda.android.lib.tool.ToolDeepLink;
import com.ixrotix.panda.android.lib.tool.ToolEncode;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.other.MainHandler;

import java.util.Map;
import java.util.Set;

public interface ToolDeepLinkExt {

    /**
     * Uses the IBaseView activity that MyActivityManager returns for the predicate. If there is
     * none, nothing happens.
     */
    static void processDeepLink(String protocolUrl) {
        MyActivityManager.getInstance().get(activity -> activity instanceof IBaseView).ifPresent(activity ->
                processDeepLink((IBaseView<?>) activity, protocolUrl));
    }

    static void processDeepLink(IBaseView<?> baseView, String protocolUrl) {
        processDeepLink(baseView, protocolUrl, null);
    }

    static void processDeepLink(IBaseView<?> baseView, String deepLinkH5Protocol, Map<String, Object> buData) {
        // Returns without acting on a null view, an inactive view, or an empty link.
        if (baseView == null || !baseView.isActive() || !ToolText.isNotEmpty(deepLinkH5Protocol)) {
            return;
        }
        MainHandler.Companion.get().post(() -> {
            // Activity is checked again inside the posted task, because the view can become
            // inactive between posting and running.
            if (baseView.isActive()) {
                new DeepLinkProtocolSupporter(baseView).getProtocolProcessor()
                        .processH5Protocol(deepLinkH5Protocol, buData);
            }
        });


    }

    /**
     * Parses the link into a ProtocolModel and reports whether its params text contains "://"
     * followed by protocolName. A parse failure, or a model or params that is null, gives false.
     */
    static boolean hasProtocol(String deepLinkUrl, String protocolName) {
        boolean result = false;
        try {
            String jsonString = ToolH5Protocol.parseProtocolModelJsonString(deepLinkUrl);
            ProtocolModel protocolModel = ToolH5Protocol.transformProtocol2Model(jsonString, deepLinkUrl);
            if (protocolModel != null && protocolModel.getParams() != null) {
                result = protocolModel.getParams().contains("://" + protocolName);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    static String createOuterDeeplink(String protocolName, Map<String, String> paramMap) {
        OpenPageProtocolParamsModel openPageProtocolParamsModel = new OpenPageProtocolParamsModel();
        openPageProtocolParamsModel.setUrl(createInnerDeeplink(protocolName, paramMap));
        // Base64 can end in '=' padding. Each '=' is replaced with a literal '*' before the value
        // is put into the query.
        String paramsValue = ToolEncode.encodeBase64(ToolJson.object2Json(openPageProtocolParamsModel)).replaceAll("=", "\\*");
        String outerDeeplink = ToolH5Protocol.getProtocolPrefix() + "module=deeplink&action=openPage&"
                + "params=" + paramsValue
                + "&callback=CALLBACK_NAME&code=";
        // The MD5 is computed over the URL that already ends in "code=", and then appended as the
        // code value. The code must be computed before it is appended, because the signature
        // covers everything up to that point.
        String md5Code = ToolH5Protocol.getMd5Code(outerDeeplink);
        return outerDeeplink + md5Code;

    }

    static String createInnerDeeplink(String protocolName, Map<String, String> paramMap) {
        return addParams2Url(ToolH5Protocol.getProtocolPrefix() + protocolName, paramMap);
    }

    static String addParams2Url(String url, Map<String, String> paramsMap) {
        if (url == null || url.trim().length() == 0) {
            return "";
        }
        //将Map转成query的表达式
        if (paramsMap == null) {
            return url;
        }
        StringBuilder urlSb = new StringBuilder(url);
        // The joining character for the first new parameter is added here. The isAppendParamSep
        // flag then puts "&" only before each later parameter.
        urlSb.append(url.contains("?") ? "&" : "?");
        Set<String> keys = paramsMap.keySet();
        boolean isAppendParamSep = false;
        for (String key : keys) {
            String paramValueInUrl = ToolDeepLink.queryParamsValue(urlSb.toString(), key);
            if (ToolText.isNotEmpty(key) && ToolText.isEmptyOrNull(paramValueInUrl)) {
                String paramValue = ToolEncode.encodeUrl(paramsMap.get(key));
                if (ToolText.isNotEmpty(paramValue)) {
                    urlSb.append(isAppendParamSep ? "&" : "").append(key.trim()).append("=").append(paramValue);
                    if (!isAppendParamSep) {
                        isAppendParamSep = true;
                    }
                }
            }
        }
        return urlSb.toString();
    }

}
