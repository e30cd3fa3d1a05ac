/*
 * Lets the page register for back presses. The call itself returns a response built with false.
 * Once WebViewProtocolProcessor has recorded the service, each back press calls processReturnBack,
 * which answers the page through callH5.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service;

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
 * H5 通知原生监听返回键
 */
public class ListenBackH5ProtocolService extends WebViewProtocolService {
    public static final String KEY = "webview/listenBack";

    public ListenBackH5ProtocolService(IBaseView<?> baseView, WebView webView, IH5ProtocolAction protocolAction) {
        super(baseView, webView, protocolAction);
    }

    @Override
    public String getServiceKey() {
        return KEY;
    }

    @Override
    protected BaseH5ResponseModel process(ProtocolModel protocolModel, Map<String, BaseH5ProtocolService> protocolServiceMap) {
        return new BaseH5ResponseModel(false);
    }

    /**
     * 处理界面返回
     */
    public void processReturnBack() {
        // callbackName 不存在
        if (ToolText.isEmptyOrNull(callbackName)) {
            // Without a callback name there is nowhere to reply, so the back press is ignored.
            return;
        }

        // 回调 H5
        callH5(createH5ResponseModel());
    }
}
