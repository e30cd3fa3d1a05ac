/*
 * Answers the H5 set-loading call by showing or hiding the native loading indicator. It parses
 * statusToggle from the params. It only acts when the hosting view is a
 * BaseProtocolWebViewActivity. The page always gets the generic success response, including when
 * nothing was changed.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service;

import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.BaseProtocolWebViewActivity;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.LoadingH5ProtocolParamsModel;

import java.util.Map;

/**
 * h5设置加载状态
 *
 * <pre>{@code
 * #statusToggle 1-打开加载状态  0-关闭加载状态
 * window.PandaHjs.call('webview/setLoading',{
 *     "statusToggle": 1   # toggle true 打开loading
 * }, function(res) {})
 *
 * }</pre>
 */
public class SetLoadingH5ProtocolService extends WebViewProtocolService {

    /**
     * Returned by getServiceKey; the same string the H5 page passes as the first argument of its
     * call.
     */
    public static final String KEY = "webview/setLoading";

    public SetLoadingH5ProtocolService(IBaseView<?> baseView, WebView webView,
            IH5ProtocolAction protocolAction) {
        super(baseView, webView, protocolAction);
    }

    @Override
    public String getServiceKey() {
        return KEY;
    }

    @Override
    protected BaseH5ResponseModel process(ProtocolModel protocolModel, Map<String,
            BaseH5ProtocolService> protocolServiceMap) {
        LoadingH5ProtocolParamsModel paramsModel =
                JSON.parseObject(protocolModel.getParams(), LoadingH5ProtocolParamsModel.class);
        // With unparseable params or any other kind of host view, the loading state stays as it
        // was, yet the call still succeeds.
        if (paramsModel != null && baseView instanceof BaseProtocolWebViewActivity) {
            BaseProtocolWebViewActivity webViewActivity = (BaseProtocolWebViewActivity) baseView;
            // Only a toggle of exactly 1 shows the loading indicator; 0, or any other number such
            // as 2, hides it.
            webViewActivity.setLoadingVisible(1 == paramsModel.getStatusToggle());
        }
        return createH5ResponseModel();
    }
}
