/*
 * Lets a page register for share results. process answers the registration call with a model built
 * with false and does nothing else. Later, processShare pushes the default response to the page
 * through callH5.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share;

import android.webkit.WebView;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.Map;

/**
 * 分享状态监听，分享成功后回调H5
 */
public class ListenShareH5ProtocolService extends WebViewProtocolService {

    public static final String KEY = "share/listenShare";

    public ListenShareH5ProtocolService(IBaseView<?> baseView, WebView webView, IH5ProtocolAction action) {
        super(baseView, webView, action);
    }

    @Override
    public String getServiceKey() {
        return KEY;
    }

    @Override
    protected BaseH5ResponseModel process(ProtocolModel protocolModel, Map<String, BaseH5ProtocolService> h5CalledProtocolServiceMap) {
        return new BaseH5ResponseModel(false);
    }

    /**
     * Can run any number of times; each call made while a callback name is set sends another
     * response.
     */
    public void processShare() {
        // callbackName is inherited from the base service. When it is null or empty there is
        // nowhere to send the result, so the call returns silently.
        if (ToolText.isEmptyOrNull(callbackName)) {
            return;
        }
        callH5(createH5ResponseModel());
    }
}
